/*
 * Shows autocomplete suggestions in a RecyclerView, where each item is a string from which
 * SuperParser reads a "type" field and the main and secondary text. Binding picks an icon by type,
 * fills two text lines, puts a string resource in place of a blank title, hides a blank secondary
 * line, and takes every colour from the shared ColorStyle instance. A tap on a row passes the item
 * string and its position to the registered OnItemClickListener. getItemCount also shows or hides
 * the optional view passed to setEmpty each time the count is queried.
 */
package org.ta.easy.activity.autocompleate.autocomplete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.ta.easy.BaseActivity;
import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.utils.parse_json.SuperParser;

public class AutoCompleateAdapter extends RecyclerView.Adapter<AutoCompleateAdapter.ViewItemHolder> {

    /**
     * Receives row taps. It is called without a null check, so setOnItemClickListener must run
     * before any row can be tapped.
     */
    OnItemClickListener listener;
    /**
     * Suggestion strings, kept as the list reference passed in, so changes the caller makes to
     * that list show up once the adapter is notified.
     */
    List<String> mapAutocomplete;
    Context context;

    /**
     * Optional empty-state view; while it is null, getItemCount skips the visibility toggle.
     */
    TextView empty;

    private final LayoutInflater mInflater;

    public AutoCompleateAdapter( Context context, List<String> mapTransition) {
        this.mapAutocomplete =  mapTransition;
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setEmpty(TextView empty) {
        this.empty = empty;
    }

    @Override
    public ViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row without attaching it to the parent, because RecyclerView attaches rows
        // itself.
        return new ViewItemHolder ( mInflater.inflate(R.layout.item_autocompleare, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewItemHolder viewHolder, int i) {

        // The position is read when the tap happens rather than taken from i, so a row that moved
        // since binding reports its current index, and a detached row reports nothing.
        viewHolder.satrtlin.setOnClickListener(view -> {
            int position = viewHolder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            listener.onItemClick(mapAutocomplete.get(position), position);
        });
        String type = "";

        // The "type" value decides which icon is drawn and whether the two text lines come from a
        // nested "address" field or from the top level of the item.
        type = SuperParser.getTypePoleString(mapAutocomplete.get(viewHolder.getAdapterPosition()), "type");

        // "history" and unrecognised types read main and secondary from the item itself, and every
        // other case reads them from inside "address". Home, work, history, favorite and finder
        // get their own icons, while address, find, unknown and the default share ic_start_vector.
        switch (type) {
            case "home":
                BaseActivity.VecImage1(viewHolder.image, "ic_home2_vector", ColorStyle.getInstance()._BcGroundWindowAlt());
                viewHolder.textstart.setText(SuperParser.getTypePoleString(SuperParser.getTypePoleString(mapAutocomplete.get(viewHolder.getAdapterPosition()),"address"),"main"));
                viewHolder.startrcity.setText(SuperParser.getTypePoleString(SuperParser.getTypePoleString(mapAutocomplete.get(viewHolder.getAdapterPosition()),"address"),"secondary"));
                break;
            case "work":
                BaseActivity.VecImage1(viewHolder.image, "ic_work2_vector", ColorStyle.getInstance()._BcGroundWindowAlt());
                viewHolder.textstart.setText(SuperParser.getTypePoleString(SuperParser.getTypePoleString(mapAutocomplete.get(viewHolder.getAdapterPosition()),"address"),"main"));
                viewHolder.startrcity.setText(SuperParser.getTypePoleString(SuperParser.getTypePoleString(mapAutocomplete.get(viewHolder.getAdapterPosition()),"address"),"secondary"));
                break;
            case "history":
                BaseActivity.VecImage1(viewHolder.image, "ic_history", ColorStyle.getInstance()._BcGroundWindowAlt());
                viewHolder.textstart.setText(SuperParser.getTypePoleString(mapAutocomplete.get(viewHolder.getAdapterPosition()),"main"));
                viewHolder.startrcity.setText(SuperParser.getTypePoleString(mapAutocomplete.get(viewHolder.getAdapterPosition()),"secondary"));
                break;
            case "favorite":
                BaseActivity.VecImage1(viewHolder.image, "ic_favorite_border_vector", ColorStyle.getInstance()._BcGroundWindowAlt());
                viewHolder.textstart.setText(SuperParser.getTypePoleString(SuperParser.getTypePoleString(mapAutocomplete.get(viewHolder.getAdapterPosition()),"address"),"main"));
                viewHolder.startrcity.setText(SuperParser.getTypePoleString(SuperParser.getTypePoleString(mapAutocomplete.get(viewHolder.getAdapterPosition()),"address"),"secondary"));
                break;
            case "finder":
                BaseActivity.VecImage1(viewHolder.image, "ic_magnify", ColorStyle.getInstance()._BcGroundWindowAlt());
                viewHolder.textstart.setText(SuperParser.getTypePoleString(SuperParser.getTypePoleString(mapAutocomplete.get(viewHolder.getAdapterPosition()),"address"),"main"));
                viewHolder.startrcity.setText(SuperParser.getTypePoleString(SuperParser.getTypePoleString(mapAutocomplete.get(viewHolder.getAdapterPosition()),"address"),"secondary"));
                break;
            case "address":
                BaseActivity.VecImage1(viewHolder.image, "ic_start_vector", ColorStyle.getInstance()._BcGroundWindowAlt());
                viewHolder.textstart.setText(SuperParser.getTypePoleString(SuperParser.getTypePoleString(mapAutocomplete.get(viewHolder.getAdapterPosition()),"address"),"main"));
                viewHolder.startrcity.setText(SuperParser.getTypePoleString(SuperParser.getTypePoleString(mapAutocomplete.get(viewHolder.getAdapterPosition()),"address"),"secondary"));
                break;
            case "find":
                BaseActivity.VecImage1(viewHolder.image, "ic_start_vector", ColorStyle.getInstance()._BcGroundWindowAlt());
                viewHolder.textstart.setText(SuperParser.getTypePoleString(SuperParser.getTypePoleString(mapAutocomplete.get(viewHolder.getAdapterPosition()),"address"),"main"));
                viewHolder.startrcity.setText(SuperParser.getTypePoleString(SuperParser.getTypePoleString(mapAutocomplete.get(viewHolder.getAdapterPosition()),"address"),"secondary"));
                break;
            // "unknown" items put a fixed label in front of the secondary text. Because of that
            // prefix, the visibility check below never hides the secondary line for this type.
            case "unknown":
                BaseActivity.VecImage1(viewHolder.image, "ic_start_vector", ColorStyle.getInstance()._BcGroundWindowAlt());
                viewHolder.textstart.setText(SuperParser.getTypePoleString(SuperParser.getTypePoleString(mapAutocomplete.get(viewHolder.getAdapterPosition()),"address"),"main"));
                viewHolder.startrcity.setText("Найти: "+SuperParser.getTypePoleString(SuperParser.getTypePoleString(mapAutocomplete.get(viewHolder.getAdapterPosition()),"address"),"secondary"));
                break;
            default:
                BaseActivity.VecImage1(viewHolder.image, "ic_start_vector", ColorStyle.getInstance()._BcGroundWindowAlt());
                viewHolder.textstart.setText(SuperParser.getTypePoleString(mapAutocomplete.get(viewHolder.getAdapterPosition()),"main"));
                viewHolder.startrcity.setText(SuperParser.getTypePoleString(mapAutocomplete.get(viewHolder.getAdapterPosition()),"secondary"));
                break;
        }

        // A title that is empty or whitespace-only is replaced with the map_point string, so the
        // first line is never blank.
        if (viewHolder.textstart.getText().toString().trim().equals(""))
            viewHolder.textstart.setText(context.getString(R.string.map_point));

        viewHolder.textstart.setTextColor(ColorStyle.getInstance().getTextMainColor());

        // The secondary line is hidden when it is blank or is the literal text "null", and it is
        // set visible explicitly otherwise, so its visibility always follows the current item.
        if (viewHolder.startrcity.getText().toString().trim().equals("null")|| viewHolder.startrcity.getText().toString().trim().equals(""))
            viewHolder.startrcity.setVisibility(View.GONE);
        else
            viewHolder.startrcity.setVisibility(View.VISIBLE);

        viewHolder.startrcity.setTextColor(ColorStyle.getInstance().getLightGray());

        viewHolder.main.setBackgroundColor(ColorStyle.getInstance().getLineColor());
    }

    @Override
    public int getItemCount() {
        // Toggles the empty-state view as a side effect whenever RecyclerView asks for the count,
        // so it tracks the list size without a separate notification: 0 items shows it, and 1 or
        // more hides it.
        if(empty != null) {
            if (mapAutocomplete.size() <= 0)
                empty.setVisibility(View.VISIBLE);
            else
                empty.setVisibility(View.GONE);
        }
        return mapAutocomplete.size();
    }

    /**
     * Looks up the row's child views once when the row is inflated.
     */
    class ViewItemHolder extends RecyclerView.ViewHolder {
        private final TextView textstart;
        private final TextView startrcity;
        private final LinearLayout satrtlin;
        private final ImageView image;
        private final LinearLayout main;

        ViewItemHolder(View itemView) {
            super(itemView);
            textstart = itemView.findViewById(R.id.textstart);
            startrcity = itemView.findViewById(R.id.startrcity);
            satrtlin = itemView.findViewById(R.id.satrtlin);
            image = itemView.findViewById(R.id.image);
            main = itemView.findViewById(R.id.main);
            // Marks the holder as not recyclable, so RecyclerView does not return it to the shared
            // pool for reuse at another position.
            setIsRecyclable(false);
        }
    }

    /**
     * Replaces any earlier listener, because only one listener is kept.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener =(OnItemClickListener) listener;
    }


    /**
     * Callback that receives the raw item string and its adapter position at the moment of the
     * tap.
     */
    public interface OnItemClickListener{
        void onItemClick(String mapTransition, int position);

    }

}
