/*
 * Declares the contract between the map screen and its presenter. The view shows or hides the GPS
 * and confirm buttons, sets a point title and shows an out-of-area message. The presenter resolves
 * addresses and positions, starts and stops the cars display and accepts updated orders.
 */
package org.ta.easy.instances.map;

import android.content.Context;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import org.ta.easy.BaseMapActivity;
import org.ta.easy.activity.autocompleate.old.AddressPush;

public interface iMap {

    interface ActivityView {
        void showGpsButton(boolean visible);

        void useConfirmButton(boolean visible);

        void setPlaceMapTitlePoint(String str);

        void OutOfArea(String massage );
    }

    /**
     * Because it extends OnMapReadyCallback and the play-services LocationListener, one presenter
     * object can be registered both for the map-ready callback and for location updates.
     */
    interface Presenter extends OnMapReadyCallback, LocationListener {
        /*
            loading preferences into the map activity
         */
        public void doLoadPreferences(BaseMapActivity baseMapActivity);

        void doStartCars();
        void doStopCars();

        void detectAddress(LatLng point, Context context);
        LatLng getPositionOnMap();

        /*
         On start in search: return old address
         */
        AddressPush doGetAddress();

        /*
           When search point click
        */
        void doChooseAddress(AddressPush pos);

        void doDetectPosition(Context baseMapActivity);

        void doAcceptUpdatedOrder(int orderID);

        GoogleMap getMap();
        LatLng getPosition();
        void onCameraIdle();
    }
}
