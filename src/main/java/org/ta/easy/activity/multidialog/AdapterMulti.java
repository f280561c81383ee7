/*
 * Shows each OrderDB record as a RecyclerView row with its first main address, a reformatted
 * creation time and a status label whose text and typeface follow the order's status string.
 * Holders look up their views once, and onBindViewHolder refills and recolours them from the
 * shared ColorStyle singleton on every bind. Row taps go to one OnItemClickListener, which the
 * click handler calls directly, so setOnItemClickListener has to be called before any row can be
 * tapped.
 */
package org.ta.easy.activity.multidialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.view.ViewUtil;

public class AdapterMulti extends RecyclerView.Adapter<AdapterMulti.ViewHolder> {

    /**
     * Holds the caller's list object itself, so every bind and getItemCount read that same list,
     * and changes to it appear only after the adapter is notified or replaced.
     */
    List<OrderDB> listOrder;

    private final LayoutInflater mInflater;
    /**
     * Stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener mItemClickListener;
    Context ctx;

    public AdapterMulti(Context context,  List<OrderDB> result) {

        this.mInflater = LayoutInflater.from(context);
        this.ctx = context;
        this.listOrder = result;


    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_order_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {




        holder.main.setText(ctx.getString(R.string.map_point));

        // Reads the holder's current adapter position rather than the position argument.
        OrderDB order =  listOrder.get(holder.getAdapterPosition());

        // A null or empty first main address falls back to the map-point label, so "" and null
        // show the same text.
        if (order.getAdr_Main(0) != null) {
            if (!order.getAdr_Main(0).equals(""))
                holder.main.setText(order.getAdr_Main(0));
            else
                holder.main.setText(ctx.getString(R.string.map_point));
        } else {
            holder.main.setText(ctx.getString(R.string.map_point));
        }

        holder.seconditem.setTextColor(ColorStyle.getInstance().getLightGray());
        holder.main.setTextColor(ColorStyle.getInstance().getTextMainColor());
        holder.status_order.setTextColor(ColorStyle.getInstance().getTextMainColor());
        holder.line.setBackgroundColor(ColorStyle.getInstance().getLineColor());

        // Parses year-month-day, a literal T, hour:minute:second and a numeric zone offset such as
        // +0300, then reprints the instant as day.month.year hour:minute in the device's default
        // time zone; a null or unparseable value shows "-".
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.getDefault());
        if(order.getCreatedAt()!=null){
            try {
                Date date = inputFormat.parse(order.getCreatedAt());
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
               String formattedDate = outputFormat.format(date);
                holder.seconditem.setText(formattedDate);
            } catch (ParseException e) {
                holder.seconditem.setText("-");
            }

        }else{
            holder.seconditem.setText("-");
        }



        // A null status, or one outside these cases, shows the italic non-active label.
        if(order.getStatus()!=null){
        switch (order.getStatus()) {
            // Both spellings of the new status share the search-time text.
            case "new_":
            case "new":
                holder.status_order.setText(ViewUtil.SearchTextTime(ctx, order));
                holder.status_order.setTypeface(null, Typeface.NORMAL);
                break;
            case "confirmed":
                    holder.status_order.setText(ViewUtil.ConfirmedTextTime(ctx,order));
                    holder.status_order.setTypeface(null, Typeface.NORMAL);
                break;
            case "arrived":
                holder.status_order.setText(ctx.getString(R.string.car_has_arrived));
                holder.status_order.setTypeface(null, Typeface.BOLD);

                break;
            case "active":
                holder.status_order.setText(ctx.getString(R.string.nice_trip));
                holder.status_order.setTypeface(null, Typeface.BOLD);
                break;
            // Unpaid orders get fixed English text rather than a string resource, in bold.
            case "unpaid":
                holder.status_order.setText("Need card paymant");
                holder.status_order.setTypeface(null, Typeface.BOLD);
                break;
            default:
                holder.status_order.setText(ctx.getText(R.string.non_active));
                holder.status_order.setTypeface(null, Typeface.ITALIC);
                break;
        }
        }else{
            holder.status_order.setText(ctx.getText(R.string.non_active));
            holder.status_order.setTypeface(null, Typeface.ITALIC);
        }

        // Re-tints the location icon with the brand colour on every bind.
        BaseActivity.VecImage1(holder.icon,"ic_mdi_location_on", ColorStyle.getInstance().BrandColor());

        // The listener is replaced on each bind, and it reads the position again when clicked
        // because the row may have moved; a row that is no longer in the adapter reports
        // NO_POSITION and the tap is ignored.
        holder.itemView.setOnClickListener(v->{
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            mItemClickListener.onItemClick(listOrder.get(pos), pos);
        });

    }

    /**
     * Caches the row's views by id from item_order_list so that binds avoid repeated lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView main;
        TextView seconditem;
        ImageView icon;
        TextView status_order;
        LinearLayout line;

        ViewHolder(View itemView) {
            super(itemView);


            main = itemView.findViewById(R.id.main);

            seconditem = itemView.findViewById(R.id.seconditem);

            icon = itemView.findViewById(R.id.icon);

            status_order = itemView.findViewById(R.id.status_order);

            line = itemView.findViewById(R.id.line);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(OrderDB order, int pos);
    }


    @Override
    public int getItemCount() {
        return listOrder.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

}
