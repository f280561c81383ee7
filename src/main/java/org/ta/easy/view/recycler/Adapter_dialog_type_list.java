/*
 * Shows the payment types as checkable rows in a dialog and moves the check only after any pending
 * event notices are accepted. The constructor checks the row whose payment type matches the active
 * job at the selected order index. A click first reports the row's payment type to the listener.
 * If the row is not already checked, its getI() value picks an event group (0→6, 1→7, 2→8). The
 * group's events are then shown one at a time through CreateAlert11, and only the last
 * confirmation moves currentSelect. An empty group moves the check at once.
 */
package org.ta.easy.view.recycler;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.ta.easy.AppDB;
import org.ta.easy.R;
import org.ta.easy.activity.order_activity.utilclass.TypePay;
import org.ta.easy.dialog.setting_data.EventNotification;
import org.ta.easy.dialog.setting_data.Event_AlertDialog;
import org.ta.easy.dialog.setting_data.Event_AlertDialog2;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.queries.api.utils.Utility;

public class Adapter_dialog_type_list extends RecyclerView.Adapter<Adapter_dialog_type_list.ViewHolder> {
    /**
     * Kept as passed, not copied, so the caller's list and this adapter share the same rows.
     */
    ArrayList<TypePay> typePays;
    Context ctx;

    private final LayoutInflater mInflater;
    private OnItemClickListener mItemClickListener;
    /**
     * Index of the checked row. It changes only on a click with an empty event group or when the
     * last dialog in a CreateAlert11 chain is confirmed.
     */
    int currentSelect;
    // data is passed into the constructor

    public Adapter_dialog_type_list(ArrayList<TypePay> typePays, Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.typePays = typePays;
        this.ctx = context;
        currentSelect = 0;
        // Every matching index overwrites the previous one, so the last match wins; with no match
        // the first row stays checked. The selected order value is used as an index into the full
        // active-job list.
        for (int i = 0; i < typePays.size(); i++) {
            if (AppDB.getInstance().getDatabase().activeJobDAO().getAll().get(TaxiService.getInstance().getSelectOrder()).getPayment_type().equals(typePays.get(i).getPaymentType()))
                currentSelect = i;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.dialog_type_pay_itsingle, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (!typePays.get(position).getPaymentType().equals("card")) {
            holder.radioButton.setText(typePays.get(position).getName());
        } else {
            // Card rows get the default card text appended, e.g. a name plus " (…)" when
            // CardText() returns a suffix.
            holder.radioButton.setText(typePays.get(position).getName() + CardText());
        }

        if (position == currentSelect)
            holder.radioButton.setChecked(true);

        // The listener fires before the selection test, so it also fires when the checked row is
        // clicked again and before any notice is confirmed.
        holder.radioButton.setOnClickListener(view -> {
            if (mItemClickListener != null)
                mItemClickListener.onItemClick(typePays.get(position).getPaymentType());
            if (currentSelect != position) {

                // getI() values other than 0, 1 and 2 start no dialogs and leave the check where
                // it was.
                if (typePays.get(position).getI() == 0) {
                    if (TaxiService.getInstance().getES(6, ctx).size() != 0) {
                        List<EventNotification> es = TaxiService.getInstance().getES(6, ctx);
                        final List<Event_AlertDialog> listAlert = new ArrayList<>();
                        for (int i = 0; i < es.size(); i++) {
                            EventNotification l = es.get(i);
                            listAlert.add(new Event_AlertDialog(ctx, l));
                        }
                        // listAlert is built with one entry per event, so its size matches es and
                        // the chain can reach the last event.
                        CreateAlert11(listAlert, 0, es, position);
                    } else {
                        currentSelect = position;
                        notifyDataSetChanged();
                    }


                }

                if (typePays.get(position).getI() == 1) {
                    if (TaxiService.getInstance().getES(7, ctx).size() != 0) {
                        List<EventNotification> es = TaxiService.getInstance().getES(7, ctx);
                        final List<Event_AlertDialog> listAlert = new ArrayList<>();
                        for (int i = 0; i < es.size(); i++) {
                            EventNotification l = es.get(i);
                            listAlert.add(new Event_AlertDialog(ctx, l));
                        }
                        CreateAlert11(listAlert, 0, es, position);
                    } else {
                        currentSelect = position;
                        notifyDataSetChanged();
                    }
                }
                if (typePays.get(position).getI() == 2) {
                    if (TaxiService.getInstance().getES(8, ctx).size() != 0) {
                        List<EventNotification> es = TaxiService.getInstance().getES(8, ctx);

                        ctx.getSharedPreferences("PERSISTANT_STORAGE_NAME", Context.MODE_PRIVATE);


                        final List<Event_AlertDialog> listAlert = new ArrayList<>();
                        for (int i = 0; i < es.size(); i++) {
                            EventNotification l = es.get(i);
                            listAlert.add(new Event_AlertDialog(ctx, l));
                        }
                        CreateAlert11(listAlert, 0, es, position);
                    } else {
                        currentSelect = position;
                        notifyDataSetChanged();
                    }
                }
            }

        });
        // Recycled holders keep their old checked state, so the state is set from currentSelect on
        // every bind.
        holder.radioButton.setChecked(position == currentSelect);
        // The separator image is hidden on the last row only.
        if (position == typePays.size() - 1) {
            holder.imageView5.setVisibility(View.GONE);

        } else {
            holder.imageView5.setVisibility(View.VISIBLE);
        }
    }

    public void UpdateRotation() {
    }

    @Override
    public int getItemCount() {
        return typePays.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckedTextView radioButton;
        TextView cardname;
        ImageView imageView5;

        ViewHolder(View itemView) {
            super(itemView);

            radioButton = itemView.findViewById(R.id.radioBut_paytype);
            cardname = itemView.findViewById(R.id.cardname);
            imageView5 = itemView.findViewById(R.id.imageView5);

        }


    }

    /**
     * Returns a suffix only when the default card string is longer than 4 characters. For example,
     * "**** 1234" gives " (**** 1234)", while "1234" gives "".
     */
    public String CardText() {
        String c = TaxiService.getInstance().getCard_default();
        String ret = "";
        if (c.length() > 4) {
            ret = " (" + c + ")";
        }
        return ret;
    }

    AlertDialog deleteDialog;

    /**
     * index selects the event to show. listAlert is read only for its size, so it must
     * have the same length as events for the chain to reach the last event.
     */
    public void CreateAlert11(final List<Event_AlertDialog> listAlert, final int index, final List<EventNotification> events, final int position) {
        // Events with type id 1 use a one-button dialog that always advances the chain. All other
        // types use Event_AlertDialog2, whose first button advances only when ifCheck() is true.
        if (events.get(index).getTypeId() == 1) {
            final Event_AlertDialog event_alertDialogg = new Event_AlertDialog(ctx, events.get(index));
            event_alertDialogg.show();
            event_alertDialogg.getBut1().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records that the event was seen. "event_<id>" stores its reusable flag and
                    // "event_data<id>" stores its parsed update time, both in the same preferences
                    // file. The second apply also commits the long written after the first.
                    String name = "event_" + events.get(index).getId();
                    SharedPreferences prefs = ctx.getSharedPreferences("PERSISTANT_STORAGE_NAME", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean(name, events.get(index).getReusable());
                    editor.apply();
                    String Datanew = "event_data" + events.get(index).getId();
                    editor.putLong(Datanew, Utility.getDate(events.get(index).getUpdatedAt()));
                    editor.apply();
                    // Index 0 of a 3-event list opens index 1, and index 1 opens index 2. Index 2
                    // is the last one, so it moves the check to position and redraws.
                    if (index < (listAlert.size() - 1)) {
                        CreateAlert11(listAlert, index + 1, events, position);
                    } else {
                        currentSelect = position;
                        notifyDataSetChanged();
                    }
                    // The next dialog is opened before this one closes.
                    event_alertDialogg.close();
                }
            });
        } else {
            final Event_AlertDialog2 event_alertDialogg = new Event_AlertDialog2(ctx, events.get(index));
            event_alertDialogg.show();
            event_alertDialogg.getBut1().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (event_alertDialogg.ifCheck()) {
                        String name = "event_" + events.get(index).getId();
                        SharedPreferences prefs = ctx.getSharedPreferences("PERSISTANT_STORAGE_NAME", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean(name, events.get(index).getReusable());
                        editor.apply();
                        String Datanew = "event_data" + events.get(index).getId();
                        editor.putLong(Datanew, Utility.getDate(events.get(index).getUpdatedAt()));
                        editor.apply();
                        if (index < (listAlert.size() - 1)) {
                            CreateAlert11(listAlert, index + 1, events, position);
                        } else {
                            currentSelect = position;
                            notifyDataSetChanged();
                        }
                        event_alertDialogg.close();
                    }
                }
            });
            // The second button ends the chain without moving the check. Flags already stored for
            // earlier events in the chain are kept.
            event_alertDialogg.getBut2().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    event_alertDialogg.close();
                    if (deleteDialog != null)
                        deleteDialog.dismiss();
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mItemClickListener = l;
    }

    /**
     * Receives the payment type string of the clicked row, not its position.
     */
    public interface OnItemClickListener {
        void onItemClick(String data);
    }
}
