/*
 * Shows bonus history entries, each as a signed colored operation mark, an amount and a date. Rows
 * are fed through setDataChanged, and callers attach the vertical LinearLayoutManager created
 * here. Colors come from resources once at construction and from the ColorStyle singleton on each
 * bind.
 */
package org.ta.easy.view.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.bonus.BonusHistory;

public class RecyclerBonusesListAdapter extends RecyclerView.Adapter<RecyclerBonusesListAdapter.ViewListItemHolder> {
    private List<BonusHistory> mItems;
    private final LayoutInflater mInflater;
    private final LinearLayoutManager mLinearLayoutManager;
    
    /**
     * Resolved once in the constructor, so each bind reuses the same color ints.
     */
    private final int mGreen;
    private final int mRed;

    public RecyclerBonusesListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        
        mGreen = context.getResources().getColor(R.color.md_green_500);
        mRed = context.getResources().getColor(R.color.md_red_500);
    }

    public LinearLayoutManager getLayoutManager() {
        return mLinearLayoutManager;
    }

    public void setDataChanged(List<BonusHistory> items) {
        // Copies the given list, so changes the caller makes afterwards do not show until the next
        // call.
        mItems = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public List<BonusHistory> getData() {
        return mItems;
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    /**
     * Returns null only for an empty list; onBind then leaves the row unchanged.
     */
    private BonusHistory getItem(int position) {
        return getItemCount() > 0 ? mItems.get(position) : null;
    }

    @Override
    public ViewListItemHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ViewListItemHolder(mInflater.inflate(R.layout.item_bonus_history, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewListItemHolder holder, final int position) {
        holder.onBind(getItem(position));
    }

    @Override
    public void onViewRecycled(final ViewListItemHolder holder) {
        super.onViewRecycled(holder);
    }

    class ViewListItemHolder extends RecyclerView.ViewHolder {
        private final TextView mType;
        private final TextView mCount;
        private final TextView mDate;
        private final LinearLayout main;

        ViewListItemHolder(View v) {
            super(v);
            mType = (TextView) v.findViewById(R.id.operation_type);
            mCount = (TextView) v.findViewById(R.id.count);
            mDate = (TextView) v.findViewById(R.id.date_time);
            main = (LinearLayout) v.findViewById(R.id.main);
        }

        void onBind(final BonusHistory bonus) {
            if (bonus != null) {
                // Only operation type 0 counts as a credit and gets a green plus. Every other
                // value gets a red minus sign.
                boolean isp = bonus.getOperation_type() == 0;
                mType.setText(isp ? "+" : "\u2212");
                mType.setTextColor(isp ? mGreen : mRed);
                mCount.setText(getCount(bonus.getCount()));
                mCount.setTextColor(ColorStyle.getInstance().getTextMainColor());
                mDate.setHint(getFormatDateTime(bonus.getTimestamp(), bonus.getDate_time()));
                mDate.setHintTextColor(ColorStyle.getInstance().getLightGray());
                main.setBackgroundColor(ColorStyle.getInstance().getLineColor());
            }
        }

        /**
         * Formats the double with %s, which uses Double.toString, so 15 shows as "15.0" and 2.5 as
         * "2.5".
         */
        public String getCount(double count) {
            return String.format("%s", count);
        }

        public String getFormatDateTime(long timestamp, String dataTime) {
            // A timestamp of 0 means none was given, so the stored date string is shown as is. Any
            // other value is taken as seconds and multiplied by 1000, e.g. 60 becomes 60000 ms. It
            // is then formatted in the device's default date-time style.
            if (timestamp == 0) {
                return dataTime;
            }
            Date time = new Date(new Timestamp(timestamp * 1000L).getTime());
            return DateFormat.getDateTimeInstance().format(time);
        }
    }
}
