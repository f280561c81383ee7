/*
 * The test runner of every test that starts the app as Android does: Robolectric 4.18.1 does not
 * create the manifest's content providers when the application starts, so FirebaseInitProvider,
 * TedPermission's provider and the app's own SQLiteContentProvider would never run. This runner
 * switches their creation on for each test, and lets ButterKnife's click guard start open.
 */
package org.ta.easy;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

public class AppRunner extends RobolectricTestRunner {

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // ButterKnife lets one click through until its re-enable posted on the main looper runs; a
        // test that ended on a click left it unrun (the looper is reset), and no click would pass.
        Field enabled = sandbox.getRobolectricClassLoader().loadClass("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
