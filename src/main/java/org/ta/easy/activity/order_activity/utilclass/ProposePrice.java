/*
 * The customer's own price proposal on the order confirmation screen. The presenter holds one;
 * the proposed amount itself is kept by TaxiService (get_ProposePrice).
 */
package org.ta.easy.activity.order_activity.utilclass;

public class ProposePrice {
}
