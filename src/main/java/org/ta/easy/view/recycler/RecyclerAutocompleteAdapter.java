/*
 * Shows address suggestions in a list. Callers attach the vertical LinearLayoutManager this
 * adapter creates, feed rows through setDataChanged, and get clicks back as adapter positions.
 * Each row chooses its icon, title and grey hint from the item's data type: 1 for nearby places, 2
 * for autocomplete results, and any other value for the third layout.
 */
package org.ta.easy.view.recycler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.ta.easy.R;
import org.ta.easy.activity.autocompleate.old.AddressPush;

public class RecyclerAutocompleteAdapter extends RecyclerView.Adapter<RecyclerAutocompleteAdapter.ViewListItemHolder> {
    private List<AddressPush> mItems;
    private final LayoutInflater mInflater;
    private final LinearLayoutManager mLinearLayoutManager;

    private Drawable[] mDrawables;
    private OnRecyclerViewClickListener mListener;

    /**
     * mItems stays null until setDataChanged, and getItemCount reports 0 in that state.
     */
    public RecyclerAutocompleteAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener l) {
        mListener = l;
    }

    public LinearLayoutManager getLayoutManager() {
        return mLinearLayoutManager;
    }

    /**
     * Copies the list, so later changes to the caller's list do not reach the rows until the next
     * call.
     */
    public void setDataChanged(List<AddressPush> items) {
        mItems = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own copy; changing it alters the rows without a notify call.
     */
    public List<AddressPush> getData() {
        return mItems;
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    private AddressPush getItem(int position) {
        return getItemCount() > 0 ? mItems.get(position) : null;
    }

    @Override
    public ViewListItemHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The listener is captured when the holder is created. A listener set later reaches only
        // holders created after that.
        return new ViewListItemHolder(mInflater.inflate(R.layout.item_autocomplete_list2, parent, false), mListener);
    }

    @Override
    public void onBindViewHolder(final ViewListItemHolder holder, final int position) {
        holder.onBind(getItem(position));
    }

    @Override
    public void onViewRecycled(final ViewListItemHolder holder) {
        super.onViewRecycled(holder);
    }

    class ViewListItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView mPoint;
        private final TextView mAddress;
        private final ImageView mLogo;
        private final OnRecyclerViewClickListener mListener;

        private final int POINT = R.drawable.ic_map_marker_grey600_48dp;
        private final int ROAD = R.drawable.ic_map_marker_distance_grey600_48dp;

        ViewListItemHolder(View v, final OnRecyclerViewClickListener l) {
            super(v);
            mListener = l;
            mPoint = (TextView) v.findViewById(R.id.point);
            mAddress = (TextView) v.findViewById(R.id.address);
            mLogo = (ImageView) v.findViewById(R.id.logo);

            v.setOnClickListener(this);
        }

        /**
         * Visibility is reset first because a recycled holder may have had the hint row hidden by
         * an earlier bind.
         */
        void onBind(final AddressPush address) {
            mAddress.setVisibility(View.VISIBLE);
            switch (address.getDataType()) {
                case 1: nearestPlaces(address); break;
                case 2: autoComplete(address); break;
                default: googlePlaces(address);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            }

            // The position is read at click time. NO_POSITION, given while the row is being
            // removed or before layout, is not reported.
            final int pos = getAdapterPosition();

            if (mListener != null && pos != RecyclerView.NO_POSITION) {
                mListener.onClick(v, pos);
            }
        }

        private void autoComplete(AddressPush p) {
            // Without a point name, the row shows the road icon. The title is "street house" when
            // a house exists and the one-line string otherwise, e.g. street "Main" and house "5"
            // give "Main 5". The hint is "city street", or just the street when there is no city.
            if (p.getPoint() == null || p.getPoint().isEmpty()) {
                mLogo.setImageResource(ROAD);
                if (p.getHouse() == null || p.getHouse().isEmpty()) {
                    mPoint.setText(p.getOneStr());
                } else {
                    mPoint.setText(String.format("%s %s", p.getStreet(), p.getHouse()));
                }
                if (p.getCity() == null || p.getCity().isEmpty()) {
                    mAddress.setHint(p.getStreet());
                } else {
                    mAddress.setHint(String.format("%s %s", p.getCity(), p.getStreet()));
                }
            } else {
                // With a point name, the point name is the title. The hint row is hidden when
                // there is no city.
                mLogo.setImageResource(POINT);
                mPoint.setText(p.getPoint());
                if (p.getCity() == null || p.getCity().isEmpty()) {
                    mAddress.setVisibility(View.GONE);
                } else {
                    mAddress.setHint(String.format("%s %s", p.getCity(), p.getStreet()));
                }
            }
        }

        private void nearestPlaces(AddressPush p) {
            mLogo.setImageResource(POINT);
            mPoint.setText(p.getPoint());
            // The hint row is hidden only for a non-null empty street; a null street goes to
            // setHint.
            if (p.getStreet() != null && p.getStreet().isEmpty()) {
                mAddress.setVisibility(View.GONE);
            } else {
                mAddress.setHint(p.getStreet());
            }
        }

        private void googlePlaces(AddressPush p) {
            mLogo.setImageResource(POINT);
            mPoint.setText(p.getOneStr());
            // Same hint rule as nearestPlaces, but the title comes from the one-line string
            // instead of the point name.
            if (p.getStreet() != null && p.getStreet().isEmpty()) {
                mAddress.setVisibility(View.GONE);
            } else {
                mAddress.setHint(p.getStreet());
            }
        }
    }
}
