/*
 * Shows an event notification that asks for confirmation: a title, the body and a confirm text as
 * two markdown views, an image fetched from the service host and cropped to a wide strip, a
 * checkbox and two buttons. onCreate fills everything from the EventNotification, and the image
 * arrives later through a Glide callback posted to the activity's UI thread. Callers get the
 * buttons through getBut1 and getBut2, read the checkbox with ifCheck and close the dialog with
 * close; only the continue button has its own click handler here.
 */
package org.ta.easy.dialog.setting_data;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.CompoundButtonCompat;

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

public class Event_AlertDialog2 extends DialogA {
    public Event_AlertDialog2(Context context, EventNotification eventNotification) {
        super(new ContextThemeWrapper(context, R.style.FullDialog));
        // The context must be an Activity, because the image callbacks cast it to post work on its
        // UI thread.
        this.context = context;
        this.eventNotification = eventNotification;
    }

    @BindView(R.id.markdown_view)
    MarkdownView text;
    /**
     * Holds the notification's confirm text, shown apart from the body.
     */
    @BindView(R.id.markdown_view2)
    MarkdownView markdown_view2;

    @BindView(R.id.btnContinue)
    Button btnContinue;
    /**
     * Has no click handler bound in this class; its behaviour comes only from what a caller
     * attaches through getBut2.
     */
    @BindView(R.id.btnCancel)
    Button btnCancel;

    @BindView(R.id.title)
    TextView title;
    Context context;
    EventNotification eventNotification;
    @BindView(R.id.main)
    LinearLayout main;

    /**
     * Its state is never read here; callers query it through ifCheck.
     */
    @BindView(R.id.checkBox)
    CheckBox checkBox;


    @BindView(R.id.image)


    ImageView imageView;

    @BindView(R.id.markdownlin)
    LinearLayout markdownlin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_dialog2);
        ButterKnife.bind(this);
        onStartSize(95);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        main.setBackgroundResource(ColorStyle.getInstance().getBckDialog2());


        set_buttons(btnContinue, TaxiService.getInstance().getBrandColor());
        title.setText(eventNotification.getTitle());
        // A space is appended after the body before the closing span, in both colour branches.
        if (ColorStyle.getInstance().isDark()) {
            text.loadMarkdown("<span style=\"color:#ffffff;\">"

                    + eventNotification.getBody() + " "
                    + "</span>");
        } else {
            text.loadMarkdown("<span style=\"color:#000000;\">"

                    + eventNotification.getBody() + " "
                    + "</span>");
        }
        // The confirm text gets the same white or black span rule and trailing space as the body.
        if (ColorStyle.getInstance().isDark()) {
            markdown_view2.loadMarkdown("<span style=\"color:#ffffff;\">"

                    + eventNotification.getTextConfirm() + " "
                    + "</span>");
        } else {
            markdown_view2.loadMarkdown("<span style=\"color:#000000;\">"

                    + eventNotification.getTextConfirm() + " "
                    + "</span>");
        }


        // The image path is appended directly after the host with no separator, so it must carry
        // its own leading slash.
        String url = "https://" + TaxiService.getInstance().getIp() + eventNotification.getImg();

        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {


                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Doubles both sides with no filtering, e.g. a 300x300 image becomes
                        // 600x600.
                        Bitmap bitmap = Bitmap.createScaledBitmap(resource, resource.getWidth() * 2, resource.getHeight() * 2, false);

                        int bitmapWidth = bitmap.getWidth();
                        int bitmapHeight = bitmap.getHeight();

                        // crop a vertically centered strip with a 7:3 aspect ratio
                        int height = 3 * bitmapWidth / 7;
                        // With 600x600: height = 3*600/7 = 257 by integer division and top =
                        // (600-257)/2 = 171, so a 600x257 strip from row 171 is kept.
                        int top = (bitmapHeight - height) / 2;

                        // A picture wider than 7:3 gives a negative top, e.g. 1400x400 gives
                        // height 600 and top -100, so no crop is made and the image view keeps its
                        // layout.
                        if (top >= 0 && bitmapWidth > 0 && height > 0) {
                            Bitmap[] b1 = {Bitmap.createBitmap(bitmap, 0, top, bitmapWidth, height)};
                            ((Activity) context).runOnUiThread(() -> Glide.with(context).load(b1[0]).into(imageView));


                        }


                    }

                    // Runs when Glide clears this target and hides the image view; a failed
                    // download calls neither method here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        ((Activity) context).runOnUiThread(() -> imageView.setVisibility(View.GONE));
                    }

                });


        setStyle();
    }

    public void setStyle() {
        title.setTextColor(ColorStyle.getInstance().getTextMainColor());
        markdownlin.setBackgroundColor(ColorStyle.getInstance()._BcGroundWindow2());
        text.setBackgroundColor(ColorStyle.getInstance()._BcGroundWindow2());
        // Both buttons go through the overriding set_buttons below, so cancel and continue get the
        // same flat brand colour.
        set_buttons(btnCancel, TaxiService.getInstance().getBrandColor());
        set_buttons(btnContinue, TaxiService.getInstance().getBrandColor());
        markdown_view2.setBackgroundColor(ColorStyle.getInstance()._BcGroundWindow2());
        // ColorStateList picks the first row that matches; the empty set matches every state, so
        // it must stay last or it would hide the checked row.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},  // checked
                new int[]{}  // unchecked
        };
        // Both states share the main text colour, so the checkbox tint does not change when
        // toggled.
        int[] colors = new int[]{

                ColorStyle.getInstance().getTextMainColor(),
                ColorStyle.getInstance().getTextMainColor(),
        };
        // The tint is applied both through the compat helper and directly as the compound drawable
        // tint.
        CompoundButtonCompat.setButtonTintList(checkBox, new ColorStateList(states, colors));
        checkBox.setCompoundDrawableTintList(new ColorStateList(states, colors));


    }


    /**
     * Setting a new click listener on this button replaces the bound one that dismisses the
     * dialog.
     */
    public Button getBut1() {
        return btnContinue;
    }

    public Button getBut2() {
        return btnCancel;
    }

    public void close() {
        dismiss();
    }

    /**
     * Valid only while the views are bound, that is, after the dialog has been shown.
     */
    public boolean ifCheck() {
        return checkBox.isChecked();
    }

    @OnClick(R.id.btnContinue)
    public void btnContinue() {
        dismiss();
    }

    @Override
    public void set_buttons(Button t, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(
                new ColorStateList(
                        new int[][]{
                                new int[]{android.R.attr.state_pressed},
                                new int[]{android.R.attr.state_focused},
                                new int[]{android.R.attr.state_activated},
                                new int[]{}
                        }, new int[]{
                        color,
                        color,
                        color,
                        color}
                )
        );
        drawable.setCornerRadius(10);
        t.setBackground(drawable);
    }
}
