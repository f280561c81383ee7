/*
 * The driver and car photos full screen: the photos of the driver handed in the intent come
 * from the service's host; a photo the driver lacks ("null" from the server) keeps the layout's picture.
 */
package org.ta.easy.activity.dialog;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.ta.easy.AppRunner;
import org.ta.easy.R;
import org.ta.easy.instances.Driver;
import org.ta.easy.queries.StandIn;

@RunWith(AppRunner.class)
public class PhotoPreviewTest {

    @Test
    public void photosOfTheDriverShown_missingOneKeepsThePicture() {
        StandIn.useService();
        Driver driver = new Driver();
        driver.set_imageCar("/taxi/images/cars/1.png");
        driver.set_imageDriver("null");
        PhotoPreview screen = Robolectric.buildActivity(PhotoPreview.class, new Intent(RuntimeEnvironment.getApplication(), PhotoPreview.class)
                .putExtra(PhotoPreview.BUNDLE_DRIVER_KEY, driver)).setup().get();
        ImageView car = screen.findViewById(R.id.car);
        StandIn.waitFor(() -> car.getDrawable() instanceof BitmapDrawable);
        assertTrue(((BitmapDrawable) car.getDrawable()).getBitmap().getWidth() > 1);
        assertTrue(!(((ImageView) screen.findViewById(R.id.driver)).getDrawable() instanceof BitmapDrawable));
    }
}
