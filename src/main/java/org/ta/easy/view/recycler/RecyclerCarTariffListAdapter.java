/*
 * Renders one bordered row per tariff and keeps a single selected index, mSelected, which
 * setDataChanged sets and a tap moves. Selection is shown only by the border colour: the brand
 * colour on the selected row, the line colour on the others. A tap rebinds just the old and the
 * new row, then calls the listener with isChecked true.
 */
package org.ta.easy.view.recycler;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.TaxiServiceTariffs;

/**
 * Single choice among the tariffs (car types), each row with its name and calculated price. The
 * prices map is the caller's own, keyed by car type and read on every bind, so the caller edits it
 * and calls notifyDataSetChanged. A value is "x|price|text": the price is shown with the currency,
 * a blank value shows nothing. A tap selects the row and reports it as checked.
 */
public class RecyclerCarTariffListAdapter extends RecyclerView.Adapter<RecyclerCarTariffListAdapter.ViewListItemHolder> {
    /**
     * A copy of the list passed to setDataChanged.
     */
    private List<TaxiServiceTariffs.Tariff> mItems = new ArrayList<>();
    /**
     * The caller's map, not a copy, so its edits appear once the rows are rebound.
     */
    private final HashMap<String, String> mPrices;
    private final LayoutInflater mInflater;
    /**
     * Index of the highlighted row; any value outside 0..size-1, such as -1, highlights no row.
     */
    private int mSelected;

    private OnRecyclerViewCheckListener mListener;

    public RecyclerCarTariffListAdapter(Context context, HashMap<String, String> prices) {
        mInflater = LayoutInflater.from(context);
        mPrices = prices;
    }

    public void setOnRecyclerViewCheckListener(OnRecyclerViewCheckListener l) {
        mListener = l;
    }

    /**
     * selected is the index to highlight; passing -1 leaves every row unselected.
     */
    public void setDataChanged(List<TaxiServiceTariffs.Tariff> items, int selected) {
        mItems = new ArrayList<>(items);
        mSelected = selected;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public ViewListItemHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ViewListItemHolder(mInflater.inflate(R.layout.item_tarif_list_info, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewListItemHolder holder, final int position) {
        holder.onBind(mItems.get(position), position == mSelected);
    }

    class ViewListItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View mContainer;
        private final TextView mName;
        private final TextView mPrice;

        ViewListItemHolder(View v) {
            super(v);
            mContainer = v.findViewById(R.id.item_tariff_list_linaer);
            mName = v.findViewById(R.id.item_tarif_list_info_Name);
            mPrice = v.findViewById(R.id.item_tarif_list_info_Price);
            // The row's progress indicator is hidden when the holder is created and is never shown
            // by this adapter.
            v.findViewById(R.id.progress_info_tarif_list).setVisibility(View.GONE);
            mContainer.setOnClickListener(this);
        }

        void onBind(TaxiServiceTariffs.Tariff tariff, boolean selected) {
            mName.setText(tariff.getName());
            mName.setTextColor(ColorStyle.getInstance().getTextMainColor());
            String price = mPrices.get(tariff.getCarType());
            // Example: "1|150|Economy" splits into three parts and shows 150 followed by the
            // currency; null, "" or a value without "|" gives fewer than two parts and a blank
            // price.
            String[] parts = price == null ? new String[0] : price.split("\\|");
            mPrice.setText(parts.length > 1 ? parts[1] + TaxiService.getInstance().getCurrency() : "");
            mPrice.setTextColor(ColorStyle.getInstance().getLightGray());

            GradientDrawable shape = new GradientDrawable();
            shape.setColor(ColorStyle.getInstance().getTariffColor());
            // The stroke is 2 pixels wide, and the fill colour is the same for every row.
            shape.setStroke(2, selected ? TaxiService.getInstance().getBrandColor() : ColorStyle.getInstance().getLineColor());
            mContainer.setBackground(shape);
        }

        @Override
        public void onClick(View v) {
            final int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // The old index is saved before it is replaced, so both the old and the new row get
            // redrawn; tapping the row that is already selected just rebinds that row twice.
            int previous = mSelected;
            mSelected = pos;
            notifyItemChanged(previous);
            notifyItemChanged(pos);
            // Reported on every tap, including a tap on the row that was already selected.
            if (mListener != null) {
                mListener.onCheckedChanged(v, pos, true);
            }
        }
    }
}
