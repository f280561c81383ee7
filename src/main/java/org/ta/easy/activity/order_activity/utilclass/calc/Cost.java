/*
 * The cost numbers of a price-calculation reply; the same model as dialog.setting_data.Cost.
 */
package org.ta.easy.activity.order_activity.utilclass.calc;

public class Cost extends org.ta.easy.dialog.setting_data.Cost {
}
