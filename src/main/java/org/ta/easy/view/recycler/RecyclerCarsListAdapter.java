/*
 * Binds a copied list of car responses to rows showing the driver's name, the car's model and
 * colour, its plate and a round driver photo loaded with Glide. The list is copied in the
 * constructor and again in setDataChanged, and getData returns that copy, so a position from the
 * click listener can index getData directly. Taps anywhere on a row are reported with the position
 * read at tap time.
 */
package org.ta.easy.view.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.ta.easy.R;
import org.ta.easy.activity.choice_car.classs.Response;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;

/**
 * Nearby free cars to choose from: driver photo and name, car model and colour, plate. A tap
 * reports the row. The adapter owns its vertical LinearLayoutManager.
 */
public class RecyclerCarsListAdapter extends RecyclerView.Adapter<RecyclerCarsListAdapter.ViewListItemHolder> {
    /**
     * The adapter's own copy of the caller's list; setDataChanged replaces it rather than editing
     * it.
     */
    private List<Response> mItems;
    /**
     * Used only to start the Glide image requests.
     */
    private final Context mContext;
    private final LayoutInflater mInflater;
    private final LinearLayoutManager mLinearLayoutManager;

    private OnRecyclerViewClickListener mListener;

    public RecyclerCarsListAdapter(Context context, List<Response> items) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mItems = new ArrayList<>(items);
    }

    public LinearLayoutManager getLayoutManager() {
        return mLinearLayoutManager;
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener l) {
        mListener = l;
    }

    public void setDataChanged(List<Response> items) {
        mItems = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy; editing it without a notify call leaves the rows
     * stale.
     */
    public List<Response> getData() {
        return mItems;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public ViewListItemHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ViewListItemHolder(mInflater.inflate(R.layout.item_car_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewListItemHolder holder, final int position) {
        holder.onBind(mItems.get(position));
    }

    class ViewListItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView mPhoto;
        private final TextView mDriver;
        private final TextView mModel;
        private final TextView mNumber;

        ViewListItemHolder(View v) {
            super(v);
            mPhoto = v.findViewById(R.id.photo_driver);
            mDriver = v.findViewById(R.id.driver);
            mModel = v.findViewById(R.id.model);
            mNumber = v.findViewById(R.id.number);
            // The listener is set once per holder; because the position is read at click time, a
            // recycled holder needs no new listener.
            v.setOnClickListener(this);
        }

        void onBind(Response car) {
            mDriver.setText(car.getFullName());
            mDriver.setTextColor(ColorStyle.getInstance().getTextMainColor());
            // Drivers may come without a car; the row then shows only the driver.
            if (car.getCar() != null) {
                // Example: model Camry and colour white give "Camry white".
                mModel.setText(String.format("%s %s", car.getCar().getModel(), car.getCar().getColor()));
                mNumber.setText(car.getCar().getPlateNumber());
            } else {
                // Both fields are cleared so a recycled row does not keep the previous car's text.
                mModel.setText("");
                mNumber.setText("");
            }
            mModel.setTextColor(ColorStyle.getInstance().getLightGray());
            mNumber.setTextColor(ColorStyle.getInstance().getLightGray());
            // The photo URL is built from car.getImg() by TaxiService; ic_user shows while loading
            // and on error, and circleCrop cuts the image to a circle.
            Glide.with(mContext)
                    .load(TaxiService.getInstance().getUrlString(car.getImg()))
                    .apply(new RequestOptions().placeholder(R.drawable.ic_user).error(R.drawable.ic_user))
                    .circleCrop()
                    .into(mPhoto);
        }

        @Override
        public void onClick(View v) {
            final int pos = getAdapterPosition();
            // Nothing is reported when there is no listener or the row has no adapter position,
            // such as a row being removed.
            if (mListener != null && pos != RecyclerView.NO_POSITION) {
                mListener.onClick(v, pos);
            }
        }
    }
}
