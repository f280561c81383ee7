/*
 * The ways a request to the service can fail. getWhichOne shows the failure's text to the user
 * (a toast, posted to the main thread, so it may be called from any thread) and returns it.
 */
package org.ta.easy.queries.api.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

import org.ta.easy.R;

public enum ServerFails {
    NOT_FOUND(R.string.error_not_found),
    HTTP_TIMEOUT(R.string.error_http_timeout),
    PARAMS_ERROR(R.string.error_params),
    SERVER_ERROR(R.string.server_error),
    COMMAND_UNKNOWN(R.string.error_command_unknown),
    BANNED(R.string.error_banned),
    USER_BLOCKED(R.string.error_user_blocked),
    TEMPORARILY_BLOCKED(R.string.error_temporarily_blocked);

    private final int mTextRes;

    ServerFails(int textRes) {
        mTextRes = textRes;
    }

    public String getWhichOne(Context context) {
        final String text = context.getString(mTextRes);
        new Handler(Looper.getMainLooper()).post(() -> Toasty.error(context, text, Toast.LENGTH_LONG).show());
        return text;
    }
}
