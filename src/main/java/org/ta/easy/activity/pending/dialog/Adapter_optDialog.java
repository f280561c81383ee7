/*
 * Shows a tariff's additional options as check boxes and keeps a caller-supplied list of selected
 * option ids in step with them. Each row is bound from the tariff's additional list at the
 * holder's position. Its label shows the name in bold plus the surcharge, and it is checked when
 * that id is in the selected list. Toggling a row adds or removes the id in that same list.
 * Because the list is held by reference, the caller sees every change directly in the list it
 * passed in.
 */
package org.ta.easy.activity.pending.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.TaxiServiceTariffs;

public class Adapter_optDialog extends RecyclerView.Adapter<Adapter_optDialog.ViewHolder> {

    /**
     * Selected option ids, shared with the constructor's caller; check changes mutate this very
     * list rather than a copy.
     */
    List<Integer> additionalOptions;
    Context ctx;
    TaxiServiceTariffs tariffslist;
    int currentSelect;
    private final LayoutInflater mInflater;
    private OnItemClickListener mItemClickListener;

    // data is passed into the constructor
    public Adapter_optDialog(Context context, TaxiServiceTariffs tariffslist,
                             List<Integer> additionalOptions) {
        this.mInflater = LayoutInflater.from(context);
        this.ctx = context;
        this.tariffslist = tariffslist;
        this.additionalOptions = additionalOptions;
    }

    // inflates the row view from layout file
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_services_list, parent, false);

        return new ViewHolder(view);
    }

    // binds the data to the check box in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The label is HTML so the name renders bold; e.g. name Child seat with value 20 gives
        // "<b>Child seat</b>  +20", and a currency or percent suffix is appended below.
        String value = "<b>" + tariffslist.getAdditionalList().get(holder.getAdapterPosition()).getName() + "</b>  "
                + "+" + tariffslist.getAdditionalList().get(holder.getAdapterPosition()).getValue();

        // Percent-based options get "%" instead of the service currency, so a value of 10 reads
        // "+10%" rather than an absolute amount.
        if (!tariffslist.getAdditionalList().get(holder.getAdapterPosition()).isPercents()) {
            value = value + TaxiService.getInstance().getCurrency();
        } else {
            value = value + "%";
        }

        holder.item_service.setText(Html.fromHtml(value));

        holder.item_service.setTextColor(ColorStyle.getInstance().getTextMainColor());

        // Linear scan over the selected ids; the row is checked if any entry equals this option's
        // id, so duplicate entries still give a single check.
        boolean checked = false;
        for (int i = 0; i < additionalOptions.size(); i++) {
            if (additionalOptions.get(i).equals(tariffslist.getAdditionalList().get(holder.getAdapterPosition()).getId()))
                checked = true;
        }

        holder.item_service.setChecked(checked);

        // ColorStateList picks the first state set that matches, so enabled boxes take the first
        // entry; since all four colors are the same main text color, the tint looks identical in
        // every state.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{-android.R.attr.state_enabled}, // disabled
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_pressed}  // pressed
        };

        int[] colors = new int[]{
                ColorStyle.getInstance().getTextMainColor(),
                ColorStyle.getInstance().getTextMainColor(),
                ColorStyle.getInstance().getTextMainColor(),
                ColorStyle.getInstance().getTextMainColor()
        };

        ColorStateList myList = new ColorStateList(states, colors);
        holder.item_service.setButtonTintList(myList);

        // The listener is attached after setChecked, so this newly set listener is not triggered
        // by the programmatic check above.
        holder.item_service.setOnCheckedChangeListener((checkBox, isChecked) -> {
            if (isChecked) {
                // Adding is guarded by contains so repeated checks never put the same id in twice.
                if (!additionalOptions.contains(tariffslist.getAdditionalList().get(holder.getAdapterPosition()).getId()))
                    additionalOptions.add(tariffslist.getAdditionalList().get(holder.getAdapterPosition()).getId());
            } else {
                if (additionalOptions.contains(tariffslist.getAdditionalList().get(holder.getAdapterPosition()).getId())) {
                    // removeAll with a one-element list drops every occurrence of the id, e.g. [3,
                    // 5, 5] loses both 5s and leaves [3], unlike a single remove.
                    List<Integer> unCheck = new ArrayList<>();
                    unCheck.add(tariffslist.getAdditionalList().get(holder.getAdapterPosition()).getId());
                    additionalOptions.removeAll(unCheck);
                }
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // Row positions map one-to-one onto the tariff's additional list, which onBindViewHolder
        // indexes by the same position.
        return tariffslist.getAdditionalList().size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox item_service;

        ViewHolder(View itemView) {
            super(itemView);

            // Each row layout must contain a CheckBox with id item_service; it carries both the
            // label and the selection.
            item_service = itemView.findViewById(R.id.item_service);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(List<Integer> additionalOptions);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
