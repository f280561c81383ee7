/*
 * Shows saved addresses in a RecyclerView, where each list entry is a raw string that
 * SuperParser.getTypePoleString reads in layers. The "address" part supplies the "main" and
 * "secondary" texts, and the "type" part picks the row icon or hides the row. Taps on a row
 * container go to the listener from setOnItemClickListener, together with that entry's raw string
 * and its position. removeItem changes the list passed to the constructor in place and then
 * redraws every row.
 */
package org.ta.easy.activity.favorit.fav_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.utils.parse_json.SuperParser;

public class FavAdapter extends RecyclerView.Adapter<FavAdapter.ViewItemHolder> {

    /**
     * This holds the caller's list reference, not a copy, so removeItem also removes the entry
     * from the caller's list.
     */
    List<String> favoriteAddressList;
    private final LayoutInflater mInflater;
    Context context;

    public FavAdapter(Context context, List<String> list) {
        this.favoriteAddressList = list;
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @NonNull
    @Override
    public ViewItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_autocompleare, parent, false);
        return new ViewItemHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull FavAdapter.ViewItemHolder holder, int position) {
        // The "address" value pulled from the entry is parsed again below for "main" and
        // "secondary", so it is itself a nested string of the same form.
        @SuppressLint("ResourceType") String address = SuperParser.getTypePoleString(favoriteAddressList.get(holder.getAdapterPosition()), "address");
        holder.startrcity.setText(SuperParser.getTypePoleString(address,"secondary"));
        // The favorite icon is set first as the default, and the type switch below replaces it for
        // known types.
        BaseActivity.VecImage1(holder.image,"ic_favorite_border_vector", ColorStyle.getInstance().getLightGray());

        holder.textstart.setText(SuperParser.getTypePoleString(address,"main"));
        holder.textstart.setTextColor(ColorStyle.getInstance().getTextMainColor());
        holder.main.setBackgroundColor(ColorStyle.getInstance().getLineColor());

        // The types home, work and favorite each get their own icon. Any other type shrinks the
        // row to 0x0, so it takes no space but still counts in getItemCount.
        switch (SuperParser.getTypePoleString(favoriteAddressList.get(holder.getAdapterPosition()),"type")) {
            case "home":
                BaseActivity.VecImage1(holder.image,"ic_home2_vector", ColorStyle.getInstance().getLightGray());
                break;
            case "work":
                BaseActivity.VecImage1(holder.image,"ic_work2_vector", ColorStyle.getInstance().getLightGray());
                break;
            case "favorite":
                BaseActivity.VecImage1(holder.image,"ic_favorite_border_vector", ColorStyle.getInstance().getLightGray());
                break;
            default:
                holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                break;
        }

        // If "main" is blank or only whitespace, the row shows the map_point text instead.
        if(SuperParser.getTypePoleString(address,"main").trim().equals("")){
            holder.textstart.setText(context.getString(R.string.map_point));
        }


        // The lambda keeps the position from bind time and reports the unparsed entry string. A
        // listener must be set before the first tap.
        holder.satrtlin.setOnClickListener(view -> {
            listener.onItemClick(favoriteAddressList.get(position), position);
        });

        if(holder.textstart.getText().toString().trim().equals("")) holder.textstart.setText(context.getString(R.string.map_point));

        holder.startrcity.setTextColor(ColorStyle.getInstance().getLightGray());
    }


    @Override
    public int getItemCount() {
        return favoriteAddressList.size();
    }

    class ViewItemHolder extends RecyclerView.ViewHolder {
        private final TextView textstart, startrcity;
        private final LinearLayout satrtlin, main;
        private final ImageView image;

        ViewItemHolder(View itemView) {
            super(itemView);
            textstart = itemView.findViewById(R.id.textstart);
            startrcity = itemView.findViewById(R.id.startrcity);
            satrtlin = itemView.findViewById(R.id.satrtlin);
            image = itemView.findViewById(R.id.image);
            main = itemView.findViewById(R.id.main);
            // Holders are never recycled, so the 0x0 layout params from the default branch cannot
            // carry over to another entry.
            setIsRecyclable(false);
        }
    }

    /**
     * position must be in range, or List.remove throws IndexOutOfBoundsException.
     * notifyDataSetChanged then rebinds every row, which refreshes the positions captured in the
     * click lambdas.
     */
    public void removeItem(int position) {
        favoriteAddressList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * This returns the unparsed entry string, the same value the click listener receives.
     */
    public String getData(int i) {
        return favoriteAddressList.get(i);
    }

    public interface OnItemClickListener {
        void onItemClick(String address, int position);
    }

    OnItemClickListener listener;


    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }
}
