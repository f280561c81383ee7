/*
 * Shows one check box per extra option from the map given to setDataChanged, with the map's key
 * order as the row order. mItems holds the keys so a position can be mapped back to its option,
 * while mChecked is the caller's map itself, so a toggle writes the new state straight into it
 * before the listener is told. setCurrencyName should come before setDataChanged or a rebind,
 * since labels read mCurrency at bind time.
 */
package org.ta.easy.view.recycler;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiServiceTariffs;

/**
 * The order's extra options as check boxes, in the map's order, each labelled with its name and
 * surcharge ("+20" with the currency, or "+10%" for a percent option). The map's value is the
 * option's checked state; a change is kept there and reported with the row's position. The adapter
 * owns its vertical LinearLayoutManager.
 */
public class RecyclerAdditionalListAdapter extends RecyclerView.Adapter<RecyclerAdditionalListAdapter.ViewListItemHolder> {
    /**
     * The keys of mChecked in iteration order, so that position n is the nth option.
     */
    private final List<TaxiServiceTariffs.Additional> mItems = new ArrayList<>();
    /**
     * The same map object that setDataChanged received; it is read on bind and written on toggle.
     */
    private LinkedHashMap<TaxiServiceTariffs.Additional, Boolean> mChecked = new LinkedHashMap<>();
    private final LayoutInflater mInflater;
    private final LinearLayoutManager mLinearLayoutManager;
    /**
     * The suffix after a non-percent value; it stays empty until setCurrencyName is called.
     */
    private String mCurrency = "";

    private OnRecyclerViewCheckListener mListener;

    public RecyclerAdditionalListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    public LinearLayoutManager getLayoutManager() {
        return mLinearLayoutManager;
    }

    public void setOnRecyclerViewCheckListener(OnRecyclerViewCheckListener l) {
        mListener = l;
    }

    public void setCurrencyName(String currency) {
        mCurrency = currency;
    }

    /**
     * Replaces all rows; an empty map leaves zero rows.
     */
    public void setDataChanged(LinkedHashMap<TaxiServiceTariffs.Additional, Boolean> items) {
        mChecked = items;
        mItems.clear();
        mItems.addAll(items.keySet());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public ViewListItemHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ViewListItemHolder(mInflater.inflate(R.layout.item_services_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewListItemHolder holder, final int position) {
        holder.onBind(mItems.get(position));
    }

    class ViewListItemHolder extends RecyclerView.ViewHolder {
        private final CheckBox mOption;

        ViewListItemHolder(View v) {
            super(v);
            mOption = v.findViewById(R.id.item_service);
            mOption.setTextColor(ColorStyle.getInstance().getTextMainColor());
            mOption.setButtonTintList(ColorStateList.valueOf(ColorStyle.getInstance().getTextMainColor()));
        }

        void onBind(TaxiServiceTariffs.Additional option) {
            // Example: name Baggage, value 20 and currency "$" give a bold Baggage followed by "
            // +20$", while a percent option with value 10 ends in "+10%".
            String value = "<b>" + option.getName() + "</b>  +" + option.getValue() + (option.isPercents() ? "%" : mCurrency);
            mOption.setText(Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY));
            // The listener is removed first, so setting the bound state reports nothing.
            mOption.setOnCheckedChangeListener(null);
            // An option missing from the map, or mapped to null, shows unchecked.
            mOption.setChecked(Boolean.TRUE.equals(mChecked.get(option)));
            mOption.setOnCheckedChangeListener((box, isChecked) -> {
                // The position is looked up when the box is toggled; a row with no adapter
                // position, such as one being removed, is ignored.
                final int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The map is written before the listener call, so the listener already sees the
                // new state there.
                mChecked.put(mItems.get(pos), isChecked);
                if (mListener != null) {
                    mListener.onCheckedChanged(itemView, pos, isChecked);
                }
            });
        }
    }
}
