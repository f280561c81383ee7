/*
 * Callback of AdressInfoDialog: receives the summary text of the entered porch details and the
 * order they were saved to.
 */
package org.ta.easy.activity.order_activity.dialogs;

import org.ta.easy.bd_data.clas.order.OrderDB;

public interface AdressInfoInterface {
    void setContata(String text, OrderDB orderDB);
}
