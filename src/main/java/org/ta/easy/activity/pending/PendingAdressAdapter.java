/*
 * Lists the route points of the followed order: main line and secondary line of each stored
 * address, the first marked as the start and the others as stops. The dashed connector beside the
 * list is shown only while the route has more than one point.
 */
package org.ta.easy.activity.pending;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.ColorStyle;

public class PendingAdressAdapter extends RecyclerView.Adapter<PendingAdressAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private final LinearLayout dashedLine;
    private OrderDB orderDB;

    /**
     * The dashed line must be stored before setOrderInfo runs, because that call already sets its
     * visibility for the first order.
     */
    public PendingAdressAdapter(Context context, OrderDB orderDB, LinearLayout dashedLine) {
        this.mInflater = LayoutInflater.from(context);
        this.dashedLine = dashedLine;
        setOrderInfo(orderDB);
    }

    /**
     * Only replaces the order and updates the connector; visible rows change only when the caller
     * notifies the adapter. Example: three stored addresses make the line VISIBLE, while one
     * address or a null order (0 rows) makes it GONE.
     */
    public void setOrderInfo(OrderDB orderDB) {
        this.orderDB = orderDB;
        dashedLine.setVisibility(getItemCount() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_pending_adress, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row index is passed straight to the order's address getters, so they must accept
        // every index below getItemCount.
        holder.adress_main.setText(orderDB.getAdr_Main(position));
        holder.adress_main.setTextColor(ColorStyle.getInstance().getTextMainColor());
        holder.adress_secondary.setText(orderDB.getAdr_Secondary(position));
        holder.adress_secondary.setTextColor(ColorStyle.getInstance().getLightGray());
        // A secondary line that is blank after trimming, such as "  ", is hidden rather than shown
        // as an empty gap.
        holder.adress_secondary.setVisibility(orderDB.getAdr_Secondary(position).trim().isEmpty() ? View.GONE : View.VISIBLE);
        // Only the first row gets the start icon; every later row gets the stop icon.
        BaseActivity.VecImage1Stroke2(holder.adress_point, position == 0 ? "start_new_point" : "end_new_point", ColorStyle.getInstance()._BcGroundWindowAlt());
    }

    @Override
    public int getItemCount() {
        // A null order yields no rows, which also keeps the connector hidden.
        return orderDB == null ? 0 : orderDB.getAdress_j().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView adress_main;
        TextView adress_secondary;
        ImageView adress_point;

        ViewHolder(View itemView) {
            super(itemView);
            adress_main = itemView.findViewById(R.id.adress_main);
            adress_secondary = itemView.findViewById(R.id.adress_secondary);
            adress_point = itemView.findViewById(R.id.adress_point);
        }
    }
}
