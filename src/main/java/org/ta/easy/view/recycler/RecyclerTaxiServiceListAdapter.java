/*
 * Keeps its own copy of the service list. putServices replaces that copy and redraws every row,
 * onCreateViewHolder inflates a row binding, and onBindViewHolder fills it from getItem with
 * colours read from the shared ColorStyle. Each holder attaches its tap handler once, in its
 * constructor, and the handler reads mListener only when a tap happens, so the listener can be set
 * before or after rows exist.
 */
package org.ta.easy.view.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.ta.easy.databinding.ItemTaxiServiceListBinding;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;

/**
 * The taxi services to choose from: each row shows the service's name and city; a tap reports the
 * row. The adapter owns its vertical LinearLayoutManager.
 */
public class RecyclerTaxiServiceListAdapter extends RecyclerView.Adapter<RecyclerTaxiServiceListAdapter.ViewListItemHolder> {
    private List<TaxiService> mItems = new ArrayList<>();
    private final LayoutInflater mInflater;
    private final LinearLayoutManager mLinearLayoutManager;

    private OnRecyclerViewClickListener mListener;

    public RecyclerTaxiServiceListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    /**
     * The caller must put this manager on the RecyclerView, and a layout manager can be attached
     * to only one RecyclerView, so one adapter instance serves one list.
     */
    public LinearLayoutManager getLayoutManager() {
        return mLinearLayoutManager;
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener l) {
        mListener = l;
    }

    public void putServices(List<TaxiService> services) {
        // Because the list is copied, later changes to the caller's list show only after another
        // putServices call; a null list throws here.
        mItems = new ArrayList<>(services);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0..size-1.
     */
    public TaxiService getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public ViewListItemHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ViewListItemHolder(ItemTaxiServiceListBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewListItemHolder holder, final int position) {
        holder.onBind(getItem(position));
    }

    class ViewListItemHolder extends RecyclerView.ViewHolder {
        private final ItemTaxiServiceListBinding mBinding;

        ViewListItemHolder(ItemTaxiServiceListBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // The position is read at tap time, so a row that moved reports where it is now.
            binding.getRoot().setOnClickListener(v -> {
                final int pos = getAdapterPosition();
                // NO_POSITION occurs while a row is being removed or before a pending data change
                // is laid out, so such taps are dropped, as are taps made while no listener is
                // set.
                if (mListener != null && pos != RecyclerView.NO_POSITION) {
                    mListener.onClick(v, pos);
                }
            });
        }

        void onBind(TaxiService service) {
            mBinding.serviceName.setText(service.getName());
            // Colours are read on every bind, so a ColorStyle change shows on rows bound after it.
            mBinding.serviceName.setTextColor(ColorStyle.getInstance().getTextMainColor());
            mBinding.serviceCity.setText(service.getCity());
            mBinding.serviceCity.setTextColor(ColorStyle.getInstance().getLightGray());
        }
    }
}
