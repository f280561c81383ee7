package org.ta.easy.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.ta.easy.R;
import org.ta.easy.instances.ColorStyle;
import org.ta.easy.instances.Driver;

/**
 * Card about one car on the map, shown in an AlertDialog: driver name, car model, colour and
 * plate, with the two photos that the caller loads into viewDriverPhoto/viewCarPhoto. The
 * caller wires btnContinue (choose this car).
 */
public class DriverView extends FrameLayout {

    private final ImageView mDriverPhoto;
    private final ImageView mCarPhoto;

    public DriverView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_driver, this, true);
        mDriverPhoto = findViewById(R.id.photo_driver);
        mCarPhoto = findViewById(R.id.photo_car);
    }

    public void setDriverInfo(Driver driver) {
        setText(R.id.driver, driver.getDriverName());
        setText(R.id.model, driver.getModelCar());
        setText(R.id.color, driver.getColor());
        setText(R.id.number, driver.getNumber());
    }

    private void setText(int id, String text) {
        TextView view = findViewById(id);
        view.setText(text);
        view.setTextColor(ColorStyle.getInstance().getTextMainColor());
    }

    public ImageView viewDriverPhoto() {
        return mDriverPhoto;
    }

    public ImageView viewCarPhoto() {
        return mCarPhoto;
    }
}
