/*
 * Callback of ComentDialog: receives the comment the user confirmed.
 */
package org.ta.easy.activity.order_activity.dialogs;

public interface ComentDialogInterface {
    void setComentary(String comment);
}
