/*
 * Gson model of the "bonuses" object of a price-calculation reply. No screen reads its contents.
 */
package org.ta.easy.dialog.setting_data;

public class Bonuses {
}
