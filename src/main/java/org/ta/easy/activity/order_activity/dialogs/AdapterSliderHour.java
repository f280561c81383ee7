/*
 * Shows the hour or minute labels of the pre-order time pickers, one label per row. Every row is
 * bound dimmed; the time dialog raises the centred row to full opacity while it scrolls.
 */
package org.ta.easy.activity.order_activity.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;

public class AdapterSliderHour extends RecyclerView.Adapter<AdapterSliderHour.ViewHolder> {

    private final List<String> values;
    private final LayoutInflater mInflater;

    public AdapterSliderHour(List<String> values, Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.values = values;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_slider_hour, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.hour_text.setText(values.get(position));
        holder.hour_text.setTextColor(ColorStyle.getInstance().getTextMainColor());
        holder.hour_text.setAlpha(.4f);
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView hour_text;

        ViewHolder(View itemView) {
            super(itemView);
            hour_text = itemView.findViewById(R.id.hour_text);
        }
    }
}
