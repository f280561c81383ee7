/*
 * One payment type offered on the order screen: its code (cash, card or cashless), its name, the
 * name of the cashless customer it stands for, and its kind (0 cash, 1 cashless, 2 card), by which
 * the adapters pick the event notifications to show and, for 1, show the cashless name.
 */
package org.ta.easy.activity.order_activity.utilclass;

public class TypePay {

    private final String paymentType;
    private final String name;
    private final String cashless_name;
    private final int i;

    public TypePay(String paymentType, String name, String cashless_name, int i) {
        this.paymentType = paymentType;
        this.name = name;
        this.cashless_name = cashless_name;
        this.i = i;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getName() {
        return name;
    }

    public String getCashless_name() {
        return cashless_name;
    }

    public int getI() {
        return i;
    }
}
