/*
 * Lists bank cards and opens a popup menu from each row's menu view. A menu choice is reported to
 * the listener with the row's adapter position and the chosen item. The constructor flag picks
 * which of two menu resources is inflated and is copied into every holder. Each bind records
 * whether the card may be made default, which decides whether the menu_default entry is shown.
 */
package org.ta.easy.view.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.queries.payment.data.BankCard;
import org.ta.easy.view.widget.NoParentTextView;

public class RecyclerCardsListAdapter extends RecyclerView.Adapter<RecyclerCardsListAdapter.ViewListItemHolder> {
    private List<BankCard> mItems;
    private final LayoutInflater mInflater;
    private final LinearLayoutManager mLinearLayoutManager;

    private OnRecyclerViewMenuListener mMenuListener;

    /**
     * Whether this adapter's card menu offers deletion; its holders get the same value.
     */
    private final boolean mDeleteCard;
    /**
     * delete_card is fixed for the adapter's lifetime and reaches holders only in
     * onCreateViewHolder.
     */
    public RecyclerCardsListAdapter(Context context,boolean delete_card) {
        mInflater = LayoutInflater.from(context);
        mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mDeleteCard = delete_card;
    }

    public LinearLayoutManager getLayoutManager() {
        return mLinearLayoutManager;
    }

    public void setOnRecyclerViewMenuListener(OnRecyclerViewMenuListener l) {
        mMenuListener = l;
    }

    public void setDataChanged(List<BankCard> items) {
        // Copies into a new list, so the rows do not follow changes the caller makes to items.
        mItems = new ArrayList<>();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public List<BankCard> getData() {
        return mItems;
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    /**
     * Returns null for an empty list. Any other out-of-range position throws from List.get.
     */
    public BankCard getItem(int position) {
        return getItemCount() > 0 ? mItems.get(position) : null;
    }

    @Override
    public ViewListItemHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = mInflater.inflate(R.layout.item_card, parent, false);
        // Set the menu listener before holders are created; a holder created with no listener
        // never opens the menu.
        ViewListItemHolder holder = new ViewListItemHolder(v, mMenuListener);
        // The holder is static, so the adapter's flag is handed over through this field instead of
        // being read from the adapter.
        holder.mDeleteCard = mDeleteCard;
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewListItemHolder holder, final int position) {
        holder.onBind(getItem(position));
    }

    static class ViewListItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView mType;
        private final TextView mCardNum;
        private final TextView mDefault;
        NoParentTextView address_menu;
        private final LinearLayout main;

        private final OnRecyclerViewMenuListener mMenuListener;

        /**
         * True when the card is verified and not yet the default, i.e. when "make default" should
         * be offered.
         */
        private boolean isDefault = false;
        /**
         * Always overwritten with the adapter's flag right after construction in
         * onCreateViewHolder.
         */
        private boolean mDeleteCard = true;

        ViewListItemHolder(View v, OnRecyclerViewMenuListener l) {
            super(v);
            mType = (ImageView) v.findViewById(R.id.type);
            mCardNum = (TextView) v.findViewById(R.id.card_number);
            mDefault = (TextView) v.findViewById(R.id.marker);
            address_menu = (NoParentTextView) v.findViewById(R.id.address_menu);
            main = (LinearLayout) v.findViewById(R.id.main);

            mMenuListener = l;

            if (l != null) {
                v.findViewById(R.id.address_menu).setOnClickListener(this);
            }
        }

        void onBind(final BankCard cards) {
            if (cards != null) {
                isDefault = !cards.isDefault() && cards.isVerified();
                // A verified card shows its number as text, with the marker visible only on the
                // default card. An unverified card shows the number as a grey hint with the text
                // cleared, and a marker hint for verification.
                if (cards.isVerified()) {
                    mCardNum.setText(cards.getNumber());
                    mCardNum.setTextColor(ColorStyle.getInstance().getTextMainColor());
                    mDefault.setVisibility(cards.isDefault() ? View.VISIBLE : View.GONE);
                    mDefault.setText(R.string.card_default);
                } else {
                    mCardNum.setText("");
                    mCardNum.setHint(cards.getNumber());
                    mDefault.setVisibility(View.VISIBLE);
                    mDefault.setText("");
                    mCardNum.setTextColor(ColorStyle.getInstance().getTextMainColor());
                    mDefault.setHint(R.string.verification);
                    mCardNum.setHintTextColor(ColorStyle.getInstance().getLightGray());
                }
                main.setBackgroundColor(ColorStyle.getInstance().getLineColor());
                address_menu.setTextColor(ColorStyle.getInstance().getTextMainColor());

               BaseActivity.VecImage1(mType,"ic_credit_card",ColorStyle.getInstance().getLightGray());
            }
        }

        private void onCreateContextMenu(final View v) {
            PopupMenu menu = new PopupMenu(v.getContext(), v);
            if (  mDeleteCard ){
                menu.getMenuInflater().inflate(R.menu.menu_cards_manage, menu.getMenu());
            }else menu.getMenuInflater().inflate(R.menu.menu_cards_manage2, menu.getMenu());
            menu.setOnMenuItemClickListener(item -> {
                // The position is read when the item is picked, so a row moved after the menu
                // opened reports its new position.
                final int pos = getAdapterPosition();

                if (mMenuListener != null && pos != RecyclerView.NO_POSITION) {
                    mMenuListener.onMenuItemClick(v, pos, item);
                }
                // Returning false leaves the click unconsumed for the menu framework.
                return false;
            });
            // Uses the isDefault value from the latest bind, so the entry follows the card
            // currently shown in the holder.
            menu.getMenu().findItem(R.id.menu_default).setVisible(isDefault);
            menu.show();
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.address_menu) {
                onCreateContextMenu(v);
            }
        }
    }
}
