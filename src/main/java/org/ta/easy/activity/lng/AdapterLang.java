/*
 * Lists the app languages, each row with a flag, a name and a checkbox. Only the row whose
 * getLang_setting equals lang_saver is checked and colored in the brand color. A tap on a row's
 * name or checkbox sends that row's setting code to the listener. LangActivity's listener then
 * calls setLng and rebinds, so the check moves to the tapped row.
 */
package org.ta.easy.activity.lng;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;

public class AdapterLang extends RecyclerView.Adapter<AdapterLang.ViewHolder> {

    List<LngClass> lngClassList = new ArrayList<>();
    private final LayoutInflater mInflater;
    /**
     * This is the code of the selected language. It is compared with equals in every bind, so it
     * must not be null.
     */
    String lang_saver;
    Context ctx;

    public AdapterLang(Context context, List<LngClass> list, String lng) {
        this.mInflater = LayoutInflater.from(context);
        this.lngClassList = list;
        this.lang_saver = lng;
        this.ctx = context;
    }

    @NonNull @Override public AdapterLang.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.mInflater.inflate(R.layout.item_lang, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(@NonNull AdapterLang.ViewHolder holder, int position) {
        // The text color is reset on every bind, so a recycled view that was once highlighted does
        // not keep the brand color.
        holder.main.setBackgroundColor(ColorStyle.getInstance().getLineColor());

        holder.lang_name.setText(lngClassList.get(position).Name);
        holder.lang_name.setTextColor(ColorStyle.getInstance().getTextMainColor());

        // The first state matches unchecked boxes (the minus sign negates the attribute) and uses
        // _BcGroundWindow. The checked state uses BrandColor.
        ColorStateList colorStates = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked} },
                new int[]{ColorStyle.getInstance()._BcGroundWindow(), ColorStyle.getInstance().BrandColor()});
        CompoundButtonCompat.setButtonTintList(holder.lan_check, colorStates);

        // A tap on the name checks the box at once, before the listener runs. Unlike the checkbox
        // path there is no null check, so a listener must be set before any name is tapped.
        holder.lang_name.setOnClickListener(v -> {
            holder.lan_check.setChecked(true);
                mItemClickListener.onItemClick(lngClassList.get(position).getLang_setting());
            notifyDataSetChanged();
        });

        if(lang_saver.equals(lngClassList.get(position).getLang_setting())){
            holder.lang_name.setTextColor(TaxiService.getInstance().getBrandColor());
            holder.lan_check.setChecked(true);
        }else
            holder.lan_check.setChecked(false);

        // Tapping the checkbox also reports the row's code, but only if a listener is set.
        holder.lan_check.setOnClickListener((View v) -> {
            if(mItemClickListener!=null){
                mItemClickListener.onItemClick(lngClassList.get(position).getLang_setting());
                notifyDataSetChanged();
            }
        });

        holder.lang_img.setBackgroundResource(lngClassList.get(position).getImageLang());
    }


    @Override
    public int getItemCount() {
        return lngClassList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView lang_img;
        CheckBox lan_check;
        TextView lang_name;
        LinearLayout main;
       ViewHolder(View itemView) {
            super(itemView);
            lang_img = itemView.findViewById(R.id.lang_img);
            lan_check = itemView.findViewById(R.id.lan_check);
            lang_name = itemView.findViewById(R.id.lang_name);
            main = itemView.findViewById(R.id.main);
        }
    }


    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String lang);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * This only stores the code. The caller must call notifyDataSetChanged for the check mark to
     * move.
     */
    public void setLng(String lang){
        this.lang_saver = lang;
    }

}
