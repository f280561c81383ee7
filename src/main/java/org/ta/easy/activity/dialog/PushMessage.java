/*
 * Shows a push message as a dialog-style activity. The Message arrives as a Parcelable in the
 * intent extras under BUNDLE_MESSAGE_KEY; its title and text are shown with links made clickable,
 * and an optional image is loaded in the background. The image view stays hidden unless the image
 * loads. The continue button is tinted with the brand color and only finishes the activity.
 */
package org.ta.easy.activity.dialog;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import org.ta.easy.R;
import org.ta.easy.instances.Message;
import org.ta.easy.instances.TaxiService;

public class PushMessage extends AppCompatActivity {

    /**
     * Extras key under which the caller must put the Parcelable Message.
     */
    public static final String BUNDLE_MESSAGE_KEY = "MESSAGE_KEY";
    TextView title3342;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_push);
        TextView textView = (TextView) findViewById(R.id.message);
        ImageView perview_image = (ImageView) findViewById(R.id.image);
        Bundle bundle = getIntent().getExtras();
        title3342 = (TextView) findViewById(R.id.title3342);
        // SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing or panning when a keyboard
        // appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        if (bundle != null) {
            if (bundle.containsKey(BUNDLE_MESSAGE_KEY)) {
                Message m = bundle.getParcelable(BUNDLE_MESSAGE_KEY);
                if (m != null) {
                    textView.setText(m.getMessage());
                    // The concatenation turns the title into a String before it is set.
                    title3342.setText(m.getTitle()+"");
                    // Runs after setText, because Linkify scans the text already in the view and
                    // turns web URLs, email addresses, phone numbers and map addresses into links.
                    Linkify.addLinks(textView, Linkify.ALL);
                    // An empty image string hides the view; otherwise the view's visibility is
                    // changed only by onResourceReady below.
                    if(!m.getImage().isEmpty()) {
                        RequestListener requestListener = new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
                                                        boolean isFirstResource) {
                                // Returning false lets the failure go to the target as usual; the
                                // image view is left as it was.
                                return false;
                            }
                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                           DataSource dataSource, boolean isFirstResources) {
                                // The bitmap is placed by hand here because submit() loads into a
                                // future rather than into the view, and this listener runs on
                                // Glide's thread, so the view is changed on the UI thread;
                                // returning true marks the result as handled by this listener.
                                runOnUiThread(() -> {
                                    perview_image.setVisibility(View.VISIBLE);
                                    perview_image.setImageBitmap(resource);
                                });
                                return true;
                            }
                        };
                        // Decodes the image as a bitmap scaled to fit inside 600×600 px with its
                        // aspect ratio kept, and starts the load without blocking the UI thread.
                        Glide.with(getApplicationContext()).asBitmap()
                            .load(m.getImage())
                            .apply(new RequestOptions().override(600,600).centerInside())
                            .listener(requestListener)
                            .submit()
                        ;
                    } else perview_image.setVisibility(View.GONE);
                }
            }
        }
        Button button = (Button) findViewById(R.id.btnContinue);
        this.set_buttons(button, TaxiService.getInstance().getBrandColor());
        button.setOnClickListener(clk->{
            finish();
        });
    }
    /**
     * Same one-color rounded background as the dialog base classes: all four states share
     * color_idd and the corner radius is 10 px.
     */
    public void set_buttons(Button t, int color_idd){
        GradientDrawable shape =  new GradientDrawable();
        int[] colors = new int[] {color_idd,color_idd,color_idd,color_idd};
        int[][] states = new int[][] {
            new int[] { android.R.attr.state_pressed}, // pressed
            new int[] { android.R.attr.state_focused}, // focused
            new int[] { android.R.attr.state_activated}, // activated
            new int[] { }  // default
        };
        shape.setColor(new ColorStateList(states, colors));
        shape.setCornerRadius(10);
        t.setBackground(shape);
    }
}
