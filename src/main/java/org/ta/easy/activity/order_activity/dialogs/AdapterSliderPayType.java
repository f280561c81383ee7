/*
 * Shows payment types as text rows and reports a tapped row by its adapter position, which the
 * caller maps back to its own list. The row text is the type's name, with the default card
 * appended for "card" types. It is replaced by the cashless name when getI() returns 1.
 */
package org.ta.easy.activity.order_activity.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.ta.easy.R;
import org.ta.easy.activity.order_activity.utilclass.TypePay;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;

public class AdapterSliderPayType extends RecyclerView.Adapter<AdapterSliderPayType.ViewHolder> {

    ArrayList<TypePay> typePays;
    Context ctx;
    private final LayoutInflater mInflater;
    private OnItemClickListener mItemClickListener;


    public AdapterSliderPayType (ArrayList<TypePay> typePays, Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.typePays = typePays;
        this.ctx = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_slider_paytype, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Non-card types show their plain name. Card types get CardText() appended.
        if (!typePays.get(position).getPaymentType().equals("card")) {
            holder.text_paytype.setText(typePays.get(position).getName());
        } else {
            holder.text_paytype.setText(typePays.get(position).getName()+ CardText());

        }

        // Runs after the name is set, so getI() == 1 overrides both branches above.
        if (typePays.get(position).getI() == 1) {
            holder.text_paytype.setText(typePays.get(position).getCashless_name());
        }


        holder.text_paytype.setTextColor(ColorStyle.getInstance().getTextMainColor());
        // Reads getAdapterPosition() at tap time, so the reported position matches the current
        // list. The listener must be set before any tap.
        holder.itemView.setOnClickListener(view -> mItemClickListener.onItemClick(holder.getAdapterPosition()));

    }

    @Override
    public int getItemCount() {
        return typePays.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView text_paytype;
        ViewHolder(View itemView) {
            super(itemView);
            text_paytype =itemView.findViewById(R.id.text_paytype);

        }
    }
    /**
     * Returns " (value)" only when the stored default card is longer than four characters. For
     * example, "**** 1234" (9 chars) gives " (**** 1234)", while "1234" gives "".
     */
    public String CardText(){
        String card = "";
        String cards_last = TaxiService.getInstance().getCard_default();
        if(cards_last.length()>4) {
            card = " (" + cards_last + ")";
        }
        return card;
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
