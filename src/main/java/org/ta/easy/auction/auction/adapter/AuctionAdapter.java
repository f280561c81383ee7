/*
 * Binds the auction offers that drivers send into cards. Each card shows the price with the
 * currency, the car model, the driver's photo and name, the distance, the arrival time and the
 * rating. The cancel button reports a decline, and tapping the progress bar reports an accept,
 * both through OnDeclineAcceptOfferInterface. Each progress bar counts down over the offer's
 * lifetime; when it reaches zero, the offer is deleted from the local database and the bar stops
 * taking clicks. The offer list is held by reference and returned as is by getDataList. addNewItem
 * does not notify the adapter, so the caller must do that. removeOffer posts its notification
 * through the context cast to Activity, so the context must be an Activity.
 */
package org.ta.easy.auction.auction.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.List;
import java.util.Locale;

import org.ta.easy.AppDB;
import org.ta.easy.R;
import org.ta.easy.auction.auction.helper.OnDeclineAcceptOfferInterface;
import org.ta.easy.auction.auction.socketMessageAuction.SocketMessageAuctionData;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.sip.sample.common.interfaces.OnSingleClickListener;

public class AuctionAdapter extends
        RecyclerView.Adapter<AuctionAdapter.ViewItemHolder> {

    Context context;
    private final LayoutInflater mInflater;
    private final OnDeclineAcceptOfferInterface onDeclineAcceptOfferInterface;
    List<SocketMessageAuctionData> socketMessageAuctionDataList;

    public AuctionAdapter(Context context, List<SocketMessageAuctionData> socketMessageAuctionDataList, OnDeclineAcceptOfferInterface onDeclineAcceptOfferInterface) {
        this.socketMessageAuctionDataList = socketMessageAuctionDataList;
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.onDeclineAcceptOfferInterface = onDeclineAcceptOfferInterface;
    }

    @NonNull
    @Override
    public ViewItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewItemHolder(mInflater.inflate(R.layout.item_auction, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AuctionAdapter.ViewItemHolder holder, int position) {
        // Styling is reapplied on every bind because holders are recycled between rows.
        initStyle(holder);
        SocketMessageAuctionData socketMessageAuctionData = socketMessageAuctionDataList.get(holder.getAbsoluteAdapterPosition());

        // The cost is joined to the currency with a space, for example 150 and "USD" give "150
        // USD".
        holder.tvOfferPrice.setText(socketMessageAuctionData.getCost().toString() + " " + TaxiService.getInstance().getCurrency());
        holder.tvOfferCarModel.setText(socketMessageAuctionData.getDriver().getCar().getModel());
        Glide
                .with(holder.ivDriverImage.getContext())
                .load(TaxiService.getInstance().getUrlString(socketMessageAuctionData.getDriver().getImg()))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_smile))
                .circleCrop()
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(holder.ivDriverImage);
        holder.tvOfferDriverName.setText(socketMessageAuctionData.getDriver().getFullName());

        // The raw distance is divided by 1000 to get kilometres. Unit setting 1 selects miles and
        // any other value selects kilometres. Whole values print with no decimals and others with
        // two. For example, 3000 gives "3 km", and 2500 gives "2.50 km" or, in miles (1.5534…),
        // "1.55 mi".
        double kilometers = socketMessageAuctionData.getDistance() / 1000d;
        double miles = kilometers * 0.621371d;
        if (TaxiService.getInstance().getSettings().getDistanceUnit() == 1) {
            if (miles == Math.floor(miles)) {
                holder.tvOfferDistance.setText(String.format(Locale.US, "%.0f mi", miles));
            } else {
                holder.tvOfferDistance.setText(String.format(Locale.US, "%.2f mi", miles));
            }
        } else {
            if (kilometers == Math.floor(kilometers)) {
                holder.tvOfferDistance.setText(String.format(Locale.US, "%.0f km", kilometers));
            } else {
                holder.tvOfferDistance.setText(String.format(Locale.US, "%.2f km", kilometers));
            }
        }


        // Seconds are rounded up to whole minutes, so 61 gives "2 min", 120 gives "2 min" and 0
        // gives "0 min".
        holder.tvOfferTime.setText((int) Math.ceil(socketMessageAuctionData.getTime() / 60d) + " min");
        holder.tvOfferRaiting.setText(String.valueOf(socketMessageAuctionData.getDriver().getRating()));

        holder.btnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onDeclineAcceptOfferInterface != null)
                    onDeclineAcceptOfferInterface.onDeclineAction(socketMessageAuctionData, position);
            }
        });
        holder.progress_bar.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onDeclineAcceptOfferInterface != null)
                    onDeclineAcceptOfferInterface.onAcceptAction(socketMessageAuctionData, position);
            }
        });
        // Called on every bind, so a row that is rebound or recycled restarts its countdown from
        // full.
        initProgressBar(holder.progress_bar, socketMessageAuctionData);
    }

    private void initProgressBar(ProgressBar progressBar, SocketMessageAuctionData socketMessageAuctionData) {
        // The cast requires a layered progress drawable with the track at index 0 and the fill at
        // index 1.
        LayerDrawable progressDrawable = (LayerDrawable) progressBar.getProgressDrawable();
        Drawable backgroundDrawable = progressDrawable.getDrawable(0);
        Drawable progressDrawableFill = progressDrawable.getDrawable(1);
        // Track uses the brand color at half opacity
        backgroundDrawable.setColorFilter(TaxiService.getInstance().getBrandColor() & 0xFFFFFF | 0x80000000, PorterDuff.Mode.SRC_IN);
        progressDrawableFill.setColorFilter(TaxiService.getInstance().getBrandColor(), PorterDuff.Mode.SRC_IN);
        // The progress-bar time is in seconds and becomes milliseconds here, for example 15 gives
        // 15000 ms.
        long timeProgressbar = socketMessageAuctionData.getTimeProgressbar() * 1000L;
        progressBar.setProgress(100);
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, socketMessageAuctionData.getId().toString(), progressBar.getProgress(), 0);
        animation.setDuration(timeProgressbar);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int animProgress = (Integer) valueAnimator.getAnimatedValue();
                // Progress is set from each animated value, so the bar falls from 100 to 0 over
                // the offer's time.
                progressBar.setProgress(animProgress);
            }
        });
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AppDB.getInstance().getDatabase().getOffers().delete(socketMessageAuctionData);
                // Stops accept taps on an expired offer. A later bind sets a new click listener,
                // and setOnClickListener makes the view clickable again.
                progressBar.setClickable(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animation.start();
    }


    /**
     * Sets colours from ColorStyle and makes price, time and distance bold.
     */
    private void initStyle(AuctionAdapter.ViewItemHolder holder) {
        holder.cvContainer.setCardBackgroundColor(ColorStyle.getInstance()._BcGroundWindow());
        holder.tvOfferPrice.setTypeface(null, Typeface.BOLD);
        holder.tvOfferTime.setTypeface(null, Typeface.BOLD);
        holder.tvOfferDistance.setTypeface(null, Typeface.BOLD);
        holder.tvOfferPrice.setTextColor(ColorStyle.getInstance().getTextMainColor());
        holder.tvOfferCarModel.setTextColor(ColorStyle.getInstance().getTextMainColor());
        holder.tvOfferDriverName.setTextColor(ColorStyle.getInstance().getTextMainColor());
        holder.tvOfferTime.setTextColor(ColorStyle.getInstance().getTextMainColor());
        holder.tvOfferDistance.setTextColor(ColorStyle.getInstance().getTextMainColor());
        holder.tvOfferRaiting.setTextColor(ColorStyle.getInstance().getTextMainColor());
        holder.vwLine.setBackgroundColor(ColorStyle.getInstance().getLightGrayAlt());

    }

    public void addNewItem(SocketMessageAuctionData socketMessageAuctionData) {
        this.socketMessageAuctionDataList.add(socketMessageAuctionData);
    }

    public List<SocketMessageAuctionData> getDataList() {
        return socketMessageAuctionDataList;
    }

    public void removeOffer(int position) {
        if (position >= 0 && position < socketMessageAuctionDataList.size()) {
            // When this is the last item, the whole list is refreshed instead of animating one
            // removal. Out-of-range positions are ignored. The notification is posted to the UI
            // thread, so callers may remove from another thread.
            if (socketMessageAuctionDataList.isEmpty() || socketMessageAuctionDataList.size() == 1) {
                socketMessageAuctionDataList.remove(position);
                ((Activity) context).runOnUiThread(() -> notifyDataSetChanged());
            } else {
                socketMessageAuctionDataList.remove(position);
                ((Activity) context).runOnUiThread(() -> notifyItemRemoved(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        return socketMessageAuctionDataList.size();
    }

    /**
     * Looks up every child view once per inflated row, so binding does not search the layout
     * again.
     */
    static class ViewItemHolder extends RecyclerView.ViewHolder {
        private final TextView tvOfferPrice;
        private final TextView tvOfferCarModel;
        private final ImageView ivDriverImage;
        private final TextView tvOfferDriverName;
        private final TextView tvOfferTime;
        private final TextView tvOfferDistance;
        private final TextView tvOfferRaiting;
        private final Button btnCancel;
        private final ProgressBar progress_bar;
        private final View vwLine;
        private final CardView cvContainer;

        ViewItemHolder(View itemView) {
            super(itemView);
            tvOfferPrice = itemView.findViewById(R.id.tvOfferPrice);
            tvOfferCarModel = itemView.findViewById(R.id.tvOfferCarModel);
            ivDriverImage = itemView.findViewById(R.id.ivDriverImage);
            tvOfferDriverName = itemView.findViewById(R.id.tvOfferDriverName);
            tvOfferTime = itemView.findViewById(R.id.tvOfferTime);
            tvOfferDistance = itemView.findViewById(R.id.tvOfferDistance);
            tvOfferRaiting = itemView.findViewById(R.id.tvOfferRaiting);
            btnCancel = itemView.findViewById(R.id.btnCancel);
            progress_bar = itemView.findViewById(R.id.progress_bar);
            vwLine = itemView.findViewById(R.id.vwLine);
            cvContainer = itemView.findViewById(R.id.cvContainer);
        }


    }
}
