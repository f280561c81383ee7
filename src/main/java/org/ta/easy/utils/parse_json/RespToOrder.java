/*
 * Turns a server order Response into an OrderDB by copying its fields one by one, and finds an
 * order's index in the locally stored active-job list. parseResponse fills the record and
 * getPositionOrder reads the database.
 */
package org.ta.easy.utils.parse_json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.ta.easy.AppDB;
import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.utils.parse_json.classes.Response;

public class RespToOrder {


    public static OrderDB parseResponse(Response orderOnLine) {
        OrderDB downloadOrder = new OrderDB();
        downloadOrder.setId_order(orderOnLine.getId());
        downloadOrder.setStatus(orderOnLine.getStatus());
        // String.valueOf turns the tariff into text; a null tariff becomes "null".
        downloadOrder.setTariff_car(String.valueOf(orderOnLine.getTariff()));
        // The same options list is stored both as add_tariff and as additionalOptions.
        downloadOrder.setAdd_tariff(orderOnLine.getAdditionalOptions());
        downloadOrder.setAdditionalOptions(orderOnLine.getAdditionalOptions());
        downloadOrder.setAdditionalCost(orderOnLine.getAdditionalCost());
        downloadOrder.setPayment_type(orderOnLine.getPaymentType());
        downloadOrder.setBaseCost(orderOnLine.getBaseCost());
        downloadOrder.setCost(orderOnLine.getCost());
        downloadOrder.setBonus(orderOnLine.getBonus());
        // The route is dereferenced here and in the point loop below, so the response must include
        // one.
        downloadOrder.setRoute(orderOnLine.getRoute());
        // The route's distance comes in metres; distance_fact is read in kilometres.
        downloadOrder.setDistance_fact(orderOnLine.getRoute().getDistance() == null ? null : orderOnLine.getRoute().getDistance() / 1000);
        downloadOrder.setCreatedAt(orderOnLine.getCreatedAt());
        downloadOrder.setAdvancedAt(orderOnLine.getAdvancedAt());
        downloadOrder.setArrivalAt(orderOnLine.getArrivalAt());
        downloadOrder.setArrivedAt(orderOnLine.getArrivedAt());
        downloadOrder.setUpdatedAt(orderOnLine.getUpdatedAt());
        downloadOrder.setFreeWaitTime(orderOnLine.getFreeWaitTime());
        downloadOrder.setGeneral_time(orderOnLine.getGeneralTime());
        downloadOrder.setDistance(orderOnLine.getDistance());
        downloadOrder.setWaitTime(orderOnLine.getWaitTime());
        downloadOrder.setChatRoomId(orderOnLine.getChatRoomId());
        downloadOrder.setCar(orderOnLine.getCar());
        downloadOrder.setReceiptLink(orderOnLine.getReceiptLink());
        downloadOrder.setDriver(orderOnLine.getDriver());
        downloadOrder.setAuction(orderOnLine.getAuction());

        // Each route point is serialised to JSON and stored at its own index, so the stops keep
        // their server order.
        for (int i = 0; i < orderOnLine.getRoute().getPoints().size(); i++) {
            Gson gson = new GsonBuilder().create();
            String group = gson.toJson(orderOnLine.getRoute().getPoints().get(i));
            downloadOrder.replaceAdress_j(i, group);
        }
        return downloadOrder;
    }


    /**
     * Scans the whole list without stopping, so with duplicate ids it returns the last match: ids
     * [5, 8, 5] and id 5 give 2. It returns -1 when the id is absent, and a null id throws on
     * equals.
     */
    public static int getPositionOrder(Integer id_order) {
        List<OrderDB> orderDBList = AppDB.getInstance().getDatabase().activeJobDAO().getAll();
        int c = -1;
        for (int i = 0; i < orderDBList.size(); i++) {
            // equals compares the values of the Integer objects, whereas == would compare
            // references and could miss equal ids.
            if (id_order.equals(orderDBList.get(i).getId_order())) {
                c = i;
            }
        }
        return c;
    }

}
