/*
 * Shows a fixed row of seven day cells in a RecyclerView, each with a number and a name from
 * TimeDialog.DataOfWeek. A single selected index, select_pos, draws its cell at full opacity and
 * the rest dimmed. Tapping a cell reports that day to the registered listener, stores its index
 * and redraws every row. setPosition changes the selection without notifying the listener.
 */
package org.ta.easy.activity.order_activity.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;

public class WeekAdapter extends RecyclerView.Adapter<WeekAdapter.ViewHolder> {


    private final LayoutInflater mInflater;
    List<TimeDialog.DataOfWeek> dataOfWeekList=new ArrayList<>();
    Context ctx;
    private OnItemClickListener mItemClickListener;
    /**
     * Index of the highlighted day; it starts at the first cell.
     */
    int select_pos=0;

    // data is passed into the constructor
    public WeekAdapter(Context context, List<TimeDialog.DataOfWeek>   dataOfWeekList) {
        this.mInflater = LayoutInflater.from(context);
        ctx=context;
        this.dataOfWeekList=dataOfWeekList;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_week, parent, false);
        return new ViewHolder(view);
    }



    // binds the data to the TextViews in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // Reads from getAdapterPosition rather than the position argument. The list must hold at
        // least seven entries, because the item count is fixed.
        holder.dd.setText(dataOfWeekList.get(holder.getAdapterPosition()).dd);
        holder.name.setText(dataOfWeekList.get(holder.getAdapterPosition()).getName());


        holder.itemView.setOnClickListener(view -> {
            // The listener must be set through setOnItemClickListener before any tap, since it is
            // called without a null check.
            int clicked = holder.getAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) return;
            mItemClickListener.onItemClick(dataOfWeekList.get(clicked));
            select_pos=clicked;
            // Redraws every row so that the previously selected cell goes back to the dimmed look.
            notifyDataSetChanged();
        });


        // Only the alpha differs between the two branches: 1 when selected and 0.4 otherwise.
        // Colors and the transparent bottom line are the same in both.
        if (select_pos== holder.getAdapterPosition()) {

            holder.dd.setTextColor(ColorStyle.getInstance().getTextMainColor());
            holder.name.setTextColor(ColorStyle.getInstance().getLightGray());
            holder.name.setAlpha(1f);
            holder.dd.setAlpha(1f);
            holder.botlin.setBackgroundColor(Color.TRANSPARENT);
        } else {
            holder.dd.setTextColor(ColorStyle.getInstance().getTextMainColor());
            holder.name.setTextColor(ColorStyle.getInstance().getLightGray());
            holder.name.setAlpha(.4f);
            holder.dd.setAlpha(.4f);
            holder.botlin.setBackgroundColor(Color.TRANSPARENT);
        }




    }

    // total number of rows
    @Override
    public int getItemCount() {
        // Always seven cells, whatever the size of dataOfWeekList.
        return 7;
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder  {
        TextView dd, name;
        FrameLayout botlin;

        ViewHolder(View itemView) {
            super(itemView);
            dd =  itemView.findViewById(R.id.dd);
            name = itemView.findViewById(R.id.name);
            botlin = itemView.findViewById(R.id.botlin);

        }
    }

    // allows clicks events to be caught
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    // receives clicks on a day item
    public interface OnItemClickListener {
        void onItemClick(TimeDialog.DataOfWeek item);
    }

    /**
     * Lets the caller choose the highlighted day, for example to restore a selection, without
     * calling the click listener.
     */
    public void setPosition(int position){
        select_pos=position;
        notifyDataSetChanged();
    }


}
