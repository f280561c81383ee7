/*
 * Callback of the price dialogs (DialogAddCost, DialogOfferPrice): receives the chosen sum.
 */
package org.ta.easy.activity.pending.dialog;

public interface DialogAddCost_Interface {
    void PutAddCost(double sum);
}
