/*
 * Callback of the options dialog of a pending order: receives the ids of the chosen options.
 */
package org.ta.easy.activity.pending.dialog;

import java.util.List;

public interface DialogAddOpt_Interface {
    void updListAddOpt(List<Integer> options);
}
