/*
 * Shows the car and driver photos of a driver passed in the launching intent under
 * BUNDLE_DRIVER_KEY. Each photo loads only when its path is present, non-empty and not the literal
 * "null"; otherwise that view keeps whatever the layout shows.
 */
package org.ta.easy.activity.dialog;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.ta.easy.R;
import org.ta.easy.instances.Driver;
import org.ta.easy.instances.TaxiService;

public class PhotoPreview extends AppCompatActivity {

    /**
     * Extras key under which the caller must put a Parcelable Driver.
     */
    public static final String BUNDLE_DRIVER_KEY = "DRIVER_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_preview);
        // A missing bundle, key or driver simply leaves the screen with its layout defaults.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            if(bundle.containsKey(BUNDLE_DRIVER_KEY)) {
                Driver driver = bundle.getParcelable(BUNDLE_DRIVER_KEY);
                if(driver!=null) {
                    String url_driver = driver.getImageDriver();
                    String url_car = driver.getImageCar();
                    // The path is turned into a full URL by TaxiService and loaded without
                    // cropping, with the car placeholder shown meanwhile.
                    if (url_car != null && !url_car.isEmpty() && !url_car.trim().equals("null")) {
                        Glide.with(getApplicationContext())
                            .load(TaxiService.getInstance().getUrlString(url_car))
                            .apply(new RequestOptions().placeholder(R.drawable.title_car_taxi_list))
                            .into((ImageView) findViewById(R.id.car));
                    }
                    if (url_driver != null && !url_driver.isEmpty() && !url_driver.trim().equals("null")) {
                        Glide.with(getApplicationContext())
                            .load(TaxiService.getInstance().getUrlString(url_driver))
                            .apply(new RequestOptions().placeholder(R.drawable.ic_user))
                            .into((ImageView) findViewById(R.id.driver));
                    }
                }
            }
        }
    }
}
