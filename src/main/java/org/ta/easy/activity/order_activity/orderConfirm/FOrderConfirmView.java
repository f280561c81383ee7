/*
 * The order confirmation screen as PresenterOrderConfirm sees it: the presenter pushes the order's
 * addresses, pre-order time, proposed price and calculation replies into it and tells it how the
 * order creation ended.
 */
package org.ta.easy.activity.order_activity.orderConfirm;

import java.util.List;

import org.ta.easy.instances.PreOrderTime;

public interface FOrderConfirmView {

    enum OrderAction {
        OPEN_ORDER,
        FAIL_ORDER
    }

    void doHideUsesVisa(boolean hide);

    void doUpdateAddressList(List<String> addresses);

    void doPreOrderFieldVisible(int visibility);

    void doInsertPreOrderToField(PreOrderTime preOrderTime);

    void doOrderAction(OrderAction action);

    void setProposePrice(double price);

    void get_pr_tar();

    void update_additional_text();

    void AnswerCalculateTariff_s(String body);

    void AnswerCalculateTariff(String body);
}
