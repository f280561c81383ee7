/*
 * Rating the trip on EvaluateActivity against the stand-in server: without stars nothing
 * is sent; the stars and the review are sent for the finished order, which the server keeps, and
 * the main map opens (asking for a store review after five stars).
 */
package org.ta.easy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.ta.easy.AppRunner;
import org.ta.easy.R;
import org.ta.easy.activity.map_adress_pick_up.MapAddressPickUp;
import org.ta.easy.queries.StandIn;

/**
 * A single test covers both the refused and the accepted send on one screen, so the refusal must
 * leave the screen usable.
 */
@RunWith(AppRunner.class)
public class EvaluateActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void starsAndReviewAreSentForTheFinishedOrder_noStarsSendsNothing() throws Exception {
        String token = StandIn.signIn();
        int order = StandIn.order(token);
        // The driver steps run in order, taking the new order to finished, as a trip that ends
        // does.
        for (String step : new String[]{"accept", "arrive", "start", "finish"}) StandIn.driver(step, order, null);
        // The controller is kept so the screen can be paused, stopped and destroyed at the end.
        ActivityController<EvaluateActivity> controller = Robolectric.buildActivity(EvaluateActivity.class,
                new Intent(app, EvaluateActivity.class).putExtra("evaluate_order_id", order)).setup();
        EvaluateActivity screen = controller.get();

        // Pressed before any star is set, Next shows the rate_the_trip toast and starts no screen.
        screen.findViewById(R.id.btnAction).performClick();
        assertEquals(app.getString(R.string.rate_the_trip), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedActivity());

        View stars = screen.findViewById(R.id.evaluate);
        long now = SystemClock.uptimeMillis();
        // A tap one pixel from the right edge of the star bar, near its top, picks the highest
        // star; the server's rating of 5 below confirms it.
        float x = stars.getWidth() - 1;
        // DOWN and UP at the same point, 50 ms apart, make the tap.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 1, 0));
        ((EditText) screen.findViewById(R.id.comment)).setText("Clean car, calm driving");
        screen.findViewById(R.id.btnAction).performClick();

        Intent map = StandIn.started();
        assertEquals(MapAddressPickUp.class.getName(), map.getComponent().getClassName());
        // isRewiew is the flag the map gets after five stars.
        assertTrue(map.getBooleanExtra("isRewiew", false));
        JsonObject rated = StandIn.call("GET", "/taxi/api/v2/customer/order/" + order, null, token).getAsJsonObject("response");
        assertEquals(5, rated.get("rating").getAsInt());
        assertEquals("Clean car, calm driving", rated.get("review").getAsString());
        controller.pause().stop().destroy();
    }
}
