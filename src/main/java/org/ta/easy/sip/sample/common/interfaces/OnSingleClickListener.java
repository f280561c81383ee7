/*
 * Click listener that drops any click arriving within 1500 ms of the previous one and passes the
 * rest to onSingleClick.
 */
package org.ta.easy.sip.sample.common.interfaces;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 1500;

    private long mLastClickTime;


    @Override
    public final void onClick(View v) {
        long currentTime = SystemClock.uptimeMillis();
        long elapsedTime = currentTime - mLastClickTime;
        // The time is recorded even for dropped clicks, so tapping steadily every second keeps
        // suppressing them.
        mLastClickTime = currentTime;
        if (elapsedTime <= MIN_CLICK_INTERVAL)
            return;
        onSingleClick(v);
    }


    public abstract void onSingleClick(View v);
}
