/*
 * Stand-in for VectorMaster's Utils (not served here): converts density-independent pixels to
 * pixels of the device's screen.
 */
package com.sdsmdg.harjot.vectormaster.utilities;

import android.content.res.Resources;

public class Utils {

    public static float dpToPx(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
