/*
 * Shows a confirmation dialog for one driver and car. The constructor stores the driver and
 * listener, and onCreate fills the text fields and sets up a flip card with the car photo on one
 * side and the driver photo on the other. setImage loads both remote photos, and it runs again
 * after every flip. The dialog ends through cancel or okk, and each one dismisses it and reports
 * back to the listener. The driver must be non-null before onCreate runs, because onCreate reads
 * it without checking.
 */
package org.ta.easy.activity.choice_car;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import org.ta.easy.R;
import org.ta.easy.activity.dialog.DialogA;
import org.ta.easy.databinding.DialogCarConfirmBinding;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.Driver;
import org.ta.easy.instances.TaxiService;
import org.ta.easy.view.widget.AutoScrollableTextView;

public class DialogCar extends DialogA {
    Context ctx;
    Listener listener;
    Driver driver;

    @BindView(R.id.main)         LinearLayout main;
    @BindView(R.id.photo_car)    ImageView photo_car;
    @BindView(R.id.photo_driver) ImageView photo_driver;
    @BindView(R.id.flip_view)    EasyFlipView flip_view;
    @BindView(R.id.driver)       AutoScrollableTextView driver_text;

    /**
     * Only stores its arguments; all view work waits until onCreate, when the layout exists.
     */
    public DialogCar(@NonNull Context context, Driver driver, Listener listener) {
        super(context);
        ctx = context;
        this.listener = listener;
        this.driver = driver;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before ButterKnife.bind, because bind finds the annotated views
        // in this window and fails if they are absent.
        setContentView(DialogCarConfirmBinding.inflate(LayoutInflater.from(ctx)).getRoot());
        ButterKnife.bind(this);
        // Sizes the window to 95% of the display width, for example 1080 px gives 1026 px, with
        // its height wrapping the content.
        onStartSize(95);
        // A transparent window background lets the themed background of main, set on the next
        // line, form the dialog's visible shape.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        main.setBackgroundResource(ColorStyle.getInstance().getBckDialog2());
        driver_text.setText(driver.getDriverName());
        ((TextView)findViewById(R.id.model)).setText(driver.getModelCar());
        ((TextView)findViewById(R.id.color)).setText(driver.getColor());
        ((TextView)findViewById(R.id.number)).setText(driver.getNumber());
        ((TextView)findViewById(R.id.call_number)).setText(driver.getCallsign());

        // Starts in the front-side state: the driver view is empty and the car view shows the
        // light-gray tinted placeholder until setImage replaces it.
        photo_driver.setImageBitmap(null);
        photo_car.setImageResource(R.drawable.title_car_taxi_list);
        photo_car.setColorFilter(ColorStyle.getInstance().getLightGray(), PorterDuff.Mode.SRC_IN);

        // On each flip, the side being revealed first gets its tinted placeholder and the other
        // side's image is cleared, then setImage reloads both photos.
        flip_view.setOnFlipListener((easyFlipView, newCurrentSide) -> {
            if(newCurrentSide == EasyFlipView.FlipState.BACK_SIDE) {
                photo_driver.setImageResource(R.drawable.ic_user);
                photo_driver.setColorFilter(ColorStyle.getInstance().getLightGray(), PorterDuff.Mode.SRC_IN);
                photo_car.setImageBitmap(null);
                setImage();
            } else {
                photo_driver.setImageBitmap(null);
                photo_car.setImageResource(R.drawable.title_car_taxi_list);
                photo_car.setColorFilter(ColorStyle.getInstance().getLightGray(), PorterDuff.Mode.SRC_IN);
                setImage();
            }
        });
        setImage();
    }
    /**
     * For each photo, a path is loaded only when it is non-null, is not the literal text "null"
     * after trimming, and is not empty; the URL comes from TaxiService.getUrlString and the image
     * is cropped to a circle. In every other case a dark theme keeps the light-gray tint on the
     * placeholder.
     */
    public void setImage() {
        if(driver.getImageDriver()!=null) {
            if(!driver.getImageDriver().trim().equals("null")) {
                if (!driver.getImageDriver().isEmpty()) {
                    // The tint is removed before loading, so the downloaded photo is not painted
                    // over with a flat gray.
                    photo_driver.setColorFilter(null);
                    Glide.with(ctx)
                        .load(TaxiService.getInstance().getUrlString(driver.getImageDriver()))
                        .apply(new RequestOptions().placeholder(R.drawable.ic_user))
                        .circleCrop()
                        .into(photo_driver);
                } else if (ColorStyle.getInstance().isDark()) {
                    photo_driver.setColorFilter(ColorStyle.getInstance().getLightGray(), PorterDuff.Mode.SRC_IN);
                }
            } else if (ColorStyle.getInstance().isDark()) {
                photo_driver.setColorFilter(ColorStyle.getInstance().getLightGray(), PorterDuff.Mode.SRC_IN);
            }
        } else if (ColorStyle.getInstance().isDark()) {
            photo_driver.setColorFilter(ColorStyle.getInstance().getLightGray(), PorterDuff.Mode.SRC_IN);
        }
        if(driver.getImageCar()!=null) {
            if(!driver.getImageCar().trim().equals("null")) {
                if (!driver.getImageCar().isEmpty()) {
                    photo_car.setColorFilter(null);
                    Glide.with(ctx)
                        .load(TaxiService.getInstance().getUrlString(driver.getImageCar()))
                        .apply(new RequestOptions().placeholder(R.drawable.title_car_taxi_list))
                        .circleCrop()
                        .into(photo_car);
                } else if (ColorStyle.getInstance().isDark()) {
                    photo_car.setColorFilter(ColorStyle.getInstance().getLightGray(), PorterDuff.Mode.SRC_IN);
                }
            } else if (ColorStyle.getInstance().isDark()) {
                photo_car.setColorFilter(ColorStyle.getInstance().getLightGray(), PorterDuff.Mode.SRC_IN);
            }
        } else if (ColorStyle.getInstance().isDark()) {
            photo_car.setColorFilter(ColorStyle.getInstance().getLightGray(), PorterDuff.Mode.SRC_IN);
        }
    }
    /**
     * This overrides Dialog.cancel, so a cancel started by the framework, such as the back button,
     * also reaches the listener before dismissing.
     */
    @Override
    @OnClick(R.id.cancel)
    public void cancel() {
        listener.cancel();
        dismiss();
    }
    /**
     * The dialog is dismissed first and only then given the chosen driver through confirm.
     */
    @OnClick(R.id.okk)
    public void okk() {
        dismiss();
        listener.confirm(driver);
    }

    /**
     * Callbacks from the dialog: cancel when it is abandoned and confirm with the driver shown
     * when it is accepted.
     */
    public interface Listener {
        void cancel();
        void confirm(Driver driver);
    }
}
