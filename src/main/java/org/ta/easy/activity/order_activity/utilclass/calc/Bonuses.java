/*
 * The "bonuses" object of a price-calculation reply; the same model as dialog.setting_data.Bonuses.
 */
package org.ta.easy.activity.order_activity.utilclass.calc;

public class Bonuses extends org.ta.easy.dialog.setting_data.Bonuses {
}
