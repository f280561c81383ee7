/*
 * Declares the contract between the car-waiting screen and its presenter: the presenter takes
 * lifecycle calls, driver and order updates and road-drawing requests, while the view shows the
 * search timer, order and car details and state changes.
 */
package org.ta.easy.instances.map;

import java.util.List;

import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.service.classes.todriver.ToDriver;

public interface iMapsWaiting {

    interface Presenter {
        void drawRoad(final int idcar, final float degrees,final String iddriver, final ToDriver t);

        public void setHeightMainLayout(float heightMainLayout);

        public void UpdateDriver(ToDriver toD);

        void updateAuctionOrder(List<Integer> dataarrayorderUpdated, double latitude, double longitude);

        public void lookStatus(OrderDB or);
        void doOrderRemove(int idorder);

        /**
         * These four methods are named after activity lifecycle steps; the interface itself
         * enforces no call order.
         */
        public void doStart();
        public void doDestroy();
        public void doStop();
        public void doPause();
    }

    interface ActivityView {
        void showSearchingCar(int time);

        void UpdateOrder();

        void InitBut(boolean b);

        void doUpdateTaxiCarInfo(String param,String param1,String param2,String param3,String param4,String param5,String param6,String param7);
        public void onChangeState(String state);
        void LiveDrivers();


    }
}
