/*
 * Autocomplete search: the addresses and places that match what the user typed, within one
 * search session (sessionToken) and in the device locale. The callbacks run on an OkHttp worker
 * thread; any HTTP status goes to onSucess with its body.
 */
package org.ta.easy.queries.api;

import android.content.Context;
import android.net.Uri;

import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.utils.net.OkAsyncRequest;

public class GetNewGeoCode extends OkAsyncRequest {

    public interface CustomCallback extends OkAsyncPost.CustomCallback {
    }

    String query;
    String sessionToken;
    String locale;

    public GetNewGeoCode(Context context, String query, String sessionToken, String locale) {
        super(context);
        this.query = query;
        this.sessionToken = sessionToken;
        this.locale = locale;
    }

    public void getAutCompl(CustomCallback customCallback) {
        send("GET", "/address/autocomplete?query=" + Uri.encode(query)
                + "&sessionToken=" + Uri.encode(sessionToken)
                + "&locale=" + Uri.encode(locale), customCallback);
    }
}
