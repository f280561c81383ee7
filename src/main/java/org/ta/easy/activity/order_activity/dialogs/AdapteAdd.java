/*
 * Lists a tariff's additional options as checkboxes and keeps the ids of the ticked ones in a list
 * that starts with the order's ids. Binding a row looks up the option at the holder's adapter
 * position, builds its label, and ticks the box when that option's id is in the list. A click adds
 * or removes the id and hands the whole list to the listener. Ticking changes only this adapter's
 * list until the listener acts on it.
 */
package org.ta.easy.activity.order_activity.dialogs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.ta.easy.R;
import org.ta.easy.activity.pending.dialog.Adapter_optDialog;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.instances.TaxiServiceTariffs;

public class AdapteAdd extends RecyclerView.Adapter<AdapteAdd.ViewHolder> {

    /**
     * Ids of the ticked options, in the order they were ticked; Add keeps out duplicates.
     */
    List<Integer> additions = new ArrayList<>();

    Context ctx;
    TaxiServiceTariffs tariffs;
    private final LayoutInflater mInflater;
    private Adapter_optDialog.OnItemClickListener mItemClickListener;
    OrderDB orderDB;
    public AdapteAdd(Context context, TaxiServiceTariffs tariffs, OrderDB orderDB1) {
        this.mInflater = LayoutInflater.from(context);
        this.ctx = context;
        this.tariffs = tariffs;
        orderDB = orderDB1;
        // Puts the order's ids into this adapter's own list, so options already chosen show as
        // ticked on the first bind.
        additions.addAll(orderDB1.getAdd_tariff());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_add, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {



        // Tint with two states: unchecked boxes use the main text color, and checked boxes use the
        // brand color.
        int[][] colorStates = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };
        int[] colors = new int[]{
                ColorStyle.getInstance().getTextMainColor(),
                ColorStyle.getInstance().BrandColor()
        };

        ColorStateList colorStateList = new ColorStateList(colorStates, colors);
        CompoundButtonCompat.setButtonTintList(holder.lan_check,colorStateList);
        holder.lan_check.setTextColor(ColorStyle.getInstance().getTextMainColor());

        // A positive value is shown after the name. Percent options use "%.0f" plus a percent
        // sign, so "Pet" with value 10 gives "Pet (10%)". Other options print the value with %s
        // followed by the service currency. A value of zero or less shows only the name.
        if( tariffs.getAdditionalList().get(holder.getAdapterPosition()).getValue()>0) {
            holder.lan_check.setText(String.format(Locale.getDefault(), tariffs.getAdditionalList().get(holder.getAdapterPosition()).isPercents()?"%s (%.0f%s)":"%s (%s %s)"  , tariffs.getAdditionalList().get(holder.getAdapterPosition()).getName(), tariffs.getAdditionalList().get(holder.getAdapterPosition()).getValue(), tariffs.getAdditionalList().get(holder.getAdapterPosition()).isPercents()?"%":TaxiService.getInstance().getCurrency()));
        }else if( tariffs.getAdditionalList().get(holder.getAdapterPosition()).getValue()<= 0) holder.lan_check.setText(String.format("%s"  , tariffs.getAdditionalList().get(holder.getAdapterPosition()).getName()));

        // Reset first, because recycled holders keep the previous row's check state. Without it,
        // an option that is not ticked could appear checked.
        holder.lan_check.setChecked(false);
        for(int i = 0; i<additions.size(); i++){
            if(additions.get(i).equals(tariffs.getAdditionalList().get(holder.getAdapterPosition()).getId())) {
                holder.lan_check.setChecked(true);
                holder.lan_check.setTextColor(ColorStyle.getInstance().BrandColor());
            }
        }

        // The checkbox has already toggled when this runs, so isChecked() gives the new state.
        holder.lan_check.setOnClickListener(view -> {

            if (holder.lan_check.isChecked()) {
                Add(tariffs.getAdditionalList().get(holder.getAdapterPosition()).getId());
                holder.lan_check.setTextColor(ColorStyle.getInstance().BrandColor());
            }
            else {
                Remove(tariffs.getAdditionalList().get(holder.getAdapterPosition()).getId());
                holder.lan_check.setTextColor(ColorStyle.getInstance().getTextMainColor());
            }

            // The listener must be set before any click. It receives this adapter's own list
            // object after every change.
            mItemClickListener.onItemClick(additions);
        });




    }
    /**
     * Removes, by index, the entries whose unboxed value equals i.
     */
    public void Remove(int i){
        for(int h = 0; h<additions.size(); h++){
            if(additions.get(h)== i){
                additions.remove(h);
            }
        }

    }
    /**
     * Adds i only when it is absent. On a duplicate it logs and returns with the list unchanged.
     */
    public void Add(int i){

        for(int h = 0; h<additions.size(); h++){
            if(additions.get(h)== i){
                Log.e("dl83jf23fdssd", "-");
                return;
            }
        }
        additions.add(i);
    }

    @Override
    public int getItemCount() {
        // The row count follows the tariff's option list, not the ticked list.
        return tariffs.getAdditionalList().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        CheckBox lan_check;
        LinearLayout item;
        ViewHolder(View itemView) {
            super(itemView);
            lan_check =itemView.findViewById(R.id.lan_check);
            item = itemView.findViewById(R.id.item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(List<Integer> Additions);
    }

    /**
     * Stores the callback that every checkbox click calls.
     */
    public void setOnItemClickListener(Adapter_optDialog.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
