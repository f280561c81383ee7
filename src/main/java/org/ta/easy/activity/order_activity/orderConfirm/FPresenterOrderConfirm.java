/*
 * Declares the calls a confirm-order presenter exposes: creating an order for a sum, requesting
 * cost calculations, storing a chosen date, time and tariff set, toggling request flags, and
 * starting with a tariff set, an order record and ride options.
 */
package org.ta.easy.activity.order_activity.orderConfirm;

import android.content.Context;

import org.ta.easy.bd_data.clas.order.OrderDB;
import org.ta.easy.instances.TaxiServiceTariffs;

public interface FPresenterOrderConfirm {
    void doActionCreateOrder(double sumDouble, Context ctx);

    void queryCalc_Suma();

    void queryCalc_Suma_by_Tariff();

    void doSetNowData();

    void doSaveSelectedTime(int hour, int minute);

    void doSaveSelectedDate(int year, int month, int day);

    void doOpenTariffsSelection2(TaxiServiceTariffs taxiServiceTariffs);

    void setRequestRateSelection(boolean isRequestRateSelection);

    void setRequestInvoice(boolean isRequestInvoice);

    void doStart(TaxiServiceTariffs taxiServiceTariffs, OrderDB orderDB, boolean isSedan, int freeWait, boolean addOut);
}
