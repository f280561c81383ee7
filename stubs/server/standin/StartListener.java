/*
 * Stand-in server: starts it before the tests run (surefire's listener setting names this class),
 * outside any Robolectric sandbox, so tests reach it only over HTTPS like the app does. A server
 * that cannot start (its ports taken, no key made) is reported and the tests run on: those that
 * need it fail on their own.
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
}
