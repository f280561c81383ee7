/*
 * The test runner of every test that starts the app as Android does: Robolectric 4.18.1 does not
 * create the manifest's content providers when the application starts, so FirebaseInitProvider,
 * TedPermission's provider and the app's own SQLiteContentProvider would never run. This runner
 * switches their creation on for each test, and lets ButterKnife's click guard start open. After
 * each test, the stand-in's replies still on their way reach that test's screens before it ends,
 * not the next test's.
 */
package org.ta.easy;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import standin.StandInServer;

public class AppRunner extends RobolectricTestRunner {

    private Sandbox sandbox;

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        this.sandbox = sandbox;
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // ButterKnife lets one click through until its re-enable posted on the main looper runs; a
        // test that ended on a click left it unrun (the looper is reset), and no click would pass.
        Field enabled = sandbox.getRobolectricClassLoader().loadClass("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            StandInServer.awaitQuiet();
            sandbox.getRobolectricClassLoader().loadClass("org.robolectric.shadows.ShadowLooper").getMethod("idleMainLooper").invoke(null);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }
}
