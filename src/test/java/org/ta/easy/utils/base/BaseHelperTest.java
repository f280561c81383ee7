/*
 * Checks that the service-list cache answers "-1" before anything is saved and that a later save
 * replaces an earlier one. A new BaseHelper is made for every call, so the assertions pass only if
 * the saved list outlives the object that wrote it.
 */
package org.ta.easy.utils.base;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The service-list cache that Loader falls back on when the list cannot be fetched.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseHelperTest {

    @Test
    public void serviceListCacheIsMinusOneUntilSavedThenHoldsTheLatestList() {
        Context context = RuntimeEnvironment.getApplication();
        // "-1" is what is read back while nothing has been saved yet.
        assertEquals("-1", new BaseHelper(context).OpenServiceListJson());

        new BaseHelper(context).SaveServiceListJson("[{\"id\":1}]");
        new BaseHelper(context).SaveServiceListJson("[{\"id\":1},{\"id\":2}]");

        // Only the two-entry list comes back, so the second save replaced the first rather than
        // adding to it.
        assertEquals("[{\"id\":1},{\"id\":2}]", new BaseHelper(context).OpenServiceListJson());
    }
}
