/*
 * Deletes one favourite address by its server id. Callbacks run on an OkHttp worker thread; any
 * HTTP status goes to onSucess.
 */
package org.ta.easy.queries.api;

import android.content.Context;

import org.ta.easy.utils.net.OkAsyncPost;
import org.ta.easy.utils.net.OkAsyncRequest;

public class GetDelFavor extends OkAsyncRequest {

    public interface CustomCallback extends OkAsyncPost.CustomCallback {
    }

    int id;

    public GetDelFavor(Context context, int id) {
        super(context);
        this.id = id;
    }

    public void Get_Del_In_Line(CustomCallback customCallback) {
        send("DELETE", "/address/favorite/" + id, customCallback);
    }
}
