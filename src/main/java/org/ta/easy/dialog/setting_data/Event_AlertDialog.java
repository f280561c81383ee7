/*
 * Shows an event notification: its title, its body rendered as markdown in a colour matching the
 * style, and an image fetched from the service host and cropped to a wide strip. Everything is
 * built in onCreate from the EventNotification passed in; the image arrives later through a Glide
 * callback that posts its work back to the activity. Callers can reach the continue button through
 * getBut1, and create() here shows the dialog rather than only building it.
 */
package org.ta.easy.dialog.setting_data;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import org.billthefarmer.markdown.MarkdownView;
import org.ta.easy.R;
import org.ta.easy.activity.dialog.DialogA;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.TaxiService;

public class Event_AlertDialog extends DialogA {
    public Event_AlertDialog(Context context, EventNotification eventNotification) {
        super(new ContextThemeWrapper(context, R.style.FullDialog));
        // The context must be an Activity, because the image callbacks cast it to post work on its
        // UI thread.
        this.context = context;
        this.eventNotification = eventNotification;
    }

    @BindView(R.id.markdown_view)
    MarkdownView text;
    @BindView(R.id.btnContinue)
    Button btnContinue;
    @BindView(R.id.title)
    TextView title;
    Context context;
    EventNotification eventNotification;
    @BindView(R.id.main)
    LinearLayout main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_dialog);
        ButterKnife.bind(this);
        onStartSize(95);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        main.setBackgroundResource(ColorStyle.getInstance().getBckDialog2());


        set_buttons(btnContinue, TaxiService.getInstance().getBrandColor());
        // Title text comes straight from the notification; its colour is set later in setStyle.
        title.setText(eventNotification.getTitle());
        if (ColorStyle.getInstance().isDark()) {
            text.loadMarkdown("<span style=\"color:#ffffff;\">"

                    + eventNotification.getBody()
                    + "</span>");
        } else {
            text.loadMarkdown("<span style=\"color:#000000;\">"

                    + eventNotification.getBody()
                    + "</span>");
        }


        // The address is the https scheme, then the host from getIp, then the image path with no
        // separator added, so the path must carry its own leading slash.
        String url = "https://" + TaxiService.getInstance().getIp() + eventNotification.getImg();

        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {


                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Doubles both sides with no filtering, e.g. a 400x300 image becomes
                        // 800x600.
                        Bitmap bitmap = Bitmap.createScaledBitmap(resource, resource.getWidth() * 2, resource.getHeight() * 2, false);

                        int bitmapWidth = bitmap.getWidth();
                        int bitmapHeight = bitmap.getHeight();

                        // crop a vertically centered strip with a 7:3 aspect ratio
                        int height = 3 * bitmapWidth / 7;
                        // With 800x600: height = 3*800/7 = 342 by integer division and top =
                        // (600-342)/2 = 129, so rows 129 through 470 are kept.
                        int top = (bitmapHeight - height) / 2;

                        // A picture wider than 7:3 gives a negative top, e.g. 1400x400 needs 600
                        // rows and top becomes -100, so no crop is made and the image view is left
                        // as laid out.
                        if (top >= 0 && bitmapWidth > 0 && height > 0) {
                            Bitmap[] b1 = {Bitmap.createBitmap(bitmap, 0, top, bitmapWidth, height)};
                            ((Activity) context).runOnUiThread(() -> Glide.with(context).load(b1[0]).into(imageView));


                        }


                    }

                    // Runs when Glide clears this target, and hides the image view; onLoadFailed
                    // is not overridden, so a failed download leaves the view unchanged.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        ((Activity) context).runOnUiThread(() -> imageView.setVisibility(View.GONE));
                    }

                });


        setStyle();
    }


    /**
     * Bound by the ButterKnife.bind call in onCreate like the other fields, so it is ready before
     * the Glide callbacks use it.
     */
    @BindView(R.id.image)


    ImageView imageView;

    /**
     * Called at the end of onCreate, after the views are bound; calling it before the dialog is
     * shown would hit unbound fields.
     */
    public void setStyle() {
        title.setTextColor(ColorStyle.getInstance().getTextMainColor());
        text.setBackgroundColor(ColorStyle.getInstance()._BcGroundWindow2());

    }


    @OnClick(R.id.btnContinue)
    public void btnContinue() {
        dismiss();
    }

    /**
     * Lets callers attach their own click listener; setOnClickListener replaces the bound one, so
     * the dismiss on click is lost unless the caller dismisses too.
     */
    public Button getBut1() {
        return btnContinue;
    }


    @Override
    public void create() {
        show();
    }

    public void close() {
        dismiss();
    }
}
