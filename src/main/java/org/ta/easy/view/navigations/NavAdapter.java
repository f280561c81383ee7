/*
 * Shows the navigation drawer's menu items as rows built from the item_menu layout, and passes row
 * taps to the listener given through setOnItemClickListener. Each row is bound in the same way:
 * text, divider and icon colours come from the shared ColorStyle, then the item's type string
 * decides whether the row stays visible. Bonus and promo rows are hidden when the stored settings
 * turn bonuses off, and the card row is hidden when card payment is disabled. The listener must be
 * set before the user taps a row, because the click handler calls it without a null check.
 */
package org.ta.easy.view.navigations;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.ta.easy.AppDB;
import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.view.ViewUtil;
import org.ta.easy.view.navigations.classses.MenuItemm;

public class NavAdapter extends RecyclerView.Adapter<NavAdapter.ViewHolder> {

    private OnItemClickListener mItemClickListener;
    private final LayoutInflater mInflater;
    List<MenuItemm> menuItemms;
    Context ctx;
    /**
     * Read once, when the adapter is constructed, from the first stored settings record, so the
     * settings table needs at least one row by then; changes made later are not seen by this
     * adapter.
     */
    boolean useBonuses = AppDB.getInstance().getDatabase().getSettingALL().getAll().get(0).getResponse().getService().getUseBonuses();

    /**
     * The list is kept by reference, so getItemCount and every bind read the caller's list
     * directly.
     */
    public NavAdapter(List<MenuItemm> menuItemms, Context context) {
        mInflater = LayoutInflater.from(context);
        this.menuItemms = menuItemms;
        this.ctx = context;
    }

    public void UpdateRotation() {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_name;
        ImageView imgg;
        FrameLayout line;
        final ViewGroup.LayoutParams params;

        ViewHolder(View itemVieww) {
            super(itemVieww);
            params = itemVieww.getLayoutParams();
            item_name = itemVieww.findViewById(R.id.item_name);
            imgg = itemVieww.findViewById(R.id.imgg);
            line = itemVieww.findViewById(R.id.line);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.item_name.setTextColor(ColorStyle.getInstance().getTextMainColor());
        holder.line.setBackgroundColor(ColorStyle.getInstance().getLineColor());

        // Every list lookup in this method uses getBindingAdapterPosition, not the position
        // parameter.
        holder.item_name.setText(menuItemms.get(holder.getBindingAdapterPosition()).getName());
        // When an item has no icon, the image view is cleared.
        if(menuItemms.get(holder.getBindingAdapterPosition()).getIcon()!=null) {
            holder.imgg.setImageResource(ViewUtil.get_int_Drawable(menuItemms.get(holder.getBindingAdapterPosition()).getIcon(),ctx));
        } else {
            holder.imgg.setImageDrawable(null);
        }
        holder.imgg.setColorFilter(ColorStyle.getInstance().getLightGray(), PorterDuff.Mode.SRC_IN);

        // The listener field is read when the row is tapped, not when it is bound, so it can be
        // set after the adapter is attached.
        holder.itemView.setOnClickListener(view -> mItemClickListener.onItemClick(menuItemms.get(holder.getBindingAdapterPosition())));

        // Each row starts visible with its original layout params; type strings not listed below
        // keep it that way. Hiding a row sets both GONE and 0×0 layout params, so it takes up no
        // space in the list.
        holder.itemView.setVisibility(View.VISIBLE);
        holder.itemView.setLayoutParams(holder.params);
        switch (menuItemms.get(holder.getBindingAdapterPosition()).getType()){
            case "bonuses":
                if(!useBonuses){
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
                break;
            case "promo":
                if(!useBonuses){
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
                break;
            case "cards":

                if(!TaxiService.getInstance().getSettings().isCardPayEnable()){
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
                break;

            // Only the label changes here, and only when the app package equals one specific
            // value; the tap still reports the same item.
            case "favorite":
                if(TaxiService.getInstance().getPacKage().equals("taxi.corva")){
                    holder.item_name.setText("Favoritos");
                }
                break;
        }
    }


    @Override
    public int getItemCount() {
        return menuItemms.size();
    }

    public interface OnItemClickListener {
        void onItemClick(MenuItemm data);
    }


    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

}
