/*
 * Stand-in server: starts it before the tests run (surefire's listener setting names this class),
 * outside any Robolectric sandbox, so tests reach it only over HTTPS like the app does. A server
 * that cannot start (its ports taken, no key made) is reported and the tests run on: those that
 * need it fail on their own. Each test meets a free fleet: orders that earlier tests left open no
 * longer hold their drivers, and every driver is back where it started.
 */
package standin;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class StartListener extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        try {
            StandInServer.start();
        } catch (Exception e) {
            System.err.println("stand-in server not started: " + e);
        }
    }

    @Override
    public void testStarted(Description description) {
        if (StandInServer.running != null) StandInServer.running.freeFleet();
    }
}
