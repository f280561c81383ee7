/*
 * Binds a copied list of saved orders to rows showing date, route and cost, each with its own menu
 * button. A single click handler serves both the row and the button and tells them apart by view
 * id. A row tap goes to the click listener, while the button opens a popup built from
 * menu_history, and the item chosen there goes to the menu listener. Both listeners are optional
 * and receive the adapter position read at tap time.
 */
package org.ta.easy.view.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.ta.easy.R;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;

/**
 * Past trips: date, route (first and last address) and cost of each. A tap on a row and an item of
 * the row's menu (repeat the trip, view it) are reported with the row's position. The adapter owns
 * its vertical LinearLayoutManager.
 */
public class RecyclerHistoryListAdapter extends RecyclerView.Adapter<RecyclerHistoryListAdapter.ViewListItemHolder> {
    /**
     * A copy of the list from setDataChanged; it is empty until then, so no rows show.
     */
    private List<OrderDB> mItems = new ArrayList<>();
    private final LayoutInflater mInflater;
    private final LinearLayoutManager mLinearLayoutManager;

    private OnRecyclerViewClickListener mListener;
    private OnRecyclerViewMenuListener mMenuListener;

    public RecyclerHistoryListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    public LinearLayoutManager getLayoutManager() {
        return mLinearLayoutManager;
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener l) {
        mListener = l;
    }

    public void setOnRecyclerViewMenuListener(OnRecyclerViewMenuListener l) {
        mMenuListener = l;
    }

    public void setDataChanged(List<OrderDB> items) {
        mItems = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public ViewListItemHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ViewListItemHolder(mInflater.inflate(R.layout.item_history_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewListItemHolder holder, final int position) {
        holder.onBind(mItems.get(position));
    }

    class ViewListItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView mDate;
        private final TextView mAddress;
        private final TextView mCost;
        /**
         * The menu button; its clicks are told apart from row clicks by its id.
         */
        private final TextView mMenu;

        ViewListItemHolder(View v) {
            super(v);
            mDate = v.findViewById(R.id.date);
            mAddress = v.findViewById(R.id.address);
            mCost = v.findViewById(R.id.cost);
            mMenu = v.findViewById(R.id.address_menu);
            v.setOnClickListener(this);
            mMenu.setOnClickListener(this);
        }

        void onBind(OrderDB order) {
            mDate.setText(getDate(order.getCreatedAt()));
            // last is the index of the final address. Two or more addresses show first → last,
            // e.g. three addresses give last = 2 and "A → C". A single address shows just that
            // one, and none falls back to the map_point string.
            int last = order.getAdress_j().size() - 1;
            if (last > 0) {
                mAddress.setText(String.format("%s → %s", order.getAdr_Main(0), order.getAdr_Main(last)));
            } else if (last == 0) {
                mAddress.setText(order.getAdr_Main(0));
            } else {
                mAddress.setText(R.string.map_point);
            }
            // The cost is shown with two decimals in the device locale and followed by the
            // currency, e.g. 125.5 becomes "125.50" (or "125,50" in a comma locale); a null cost
            // leaves the field blank.
            mCost.setText(order.getCost() == null ? "" : String.format(Locale.getDefault(), "%.2f %s", order.getCost(), TaxiService.getInstance().getCurrency()));

            mAddress.setTextColor(ColorStyle.getInstance().getTextMainColor());
            mDate.setTextColor(ColorStyle.getInstance().getLightGray());
            mCost.setTextColor(ColorStyle.getInstance().getTextMainColor());
            mMenu.setTextColor(ColorStyle.getInstance().getTextMainColor());
        }

        /**
         * The order's creation time (e.g. 2024-05-01T10:15:00+0300) as local "dd.MM.yyyy HH:mm".
         */
        private String getDate(String createdAt) {
            if (createdAt == null) {
                return "";
            }
            try {
                // The input is parsed with Locale.US so the fixed pattern reads the same on any
                // device, then formatted in the device's locale and time zone.
                return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
                        .format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(createdAt));
            } catch (ParseException e) {
                // Text that does not match the pattern is shown as received instead of failing the
                // bind.
                return createdAt;
            }
        }

        @Override
        public void onClick(View v) {
            final int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            if (v.getId() == R.id.address_menu) {
                // The popup is anchored to the menu button and built anew on every tap.
                PopupMenu menu = new PopupMenu(v.getContext(), v);
                menu.getMenuInflater().inflate(R.menu.menu_history, menu.getMenu());
                // pos is captured when the menu opens, so the chosen item reports the position the
                // row had at that moment.
                menu.setOnMenuItemClickListener(item -> {
                    if (mMenuListener != null) {
                        mMenuListener.onMenuItemClick(v, pos, item);
                    }
                    // Returns true, which marks the item click as handled whether or not a menu
                    // listener is set.
                    return true;
                });
                menu.show();
            } else if (mListener != null) {
                mListener.onClick(v, pos);
            }
        }
    }
}
