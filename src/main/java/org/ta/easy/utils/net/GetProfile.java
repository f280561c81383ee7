/*
 * Reads the customer's profile. The profile is part of the settings reply
 * (response.profile), so this is the settings request made with the stored token.
 */
package org.ta.easy.utils.net;

import android.content.Context;

public class GetProfile {

    Context context;

    public GetProfile(Context context) {
        this.context = context;
    }

    /**
     * The callbacks run on an OkHttp worker thread, as GetSettingNew's do.
     */
    public void get(final GetSettingNew.CustomCallback customCallback) {
        new GetSettingNew(null, context).get(customCallback);
    }
}
