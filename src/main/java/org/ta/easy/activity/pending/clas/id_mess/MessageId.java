/*
 * Gson model of the reply with one chat message ({"response": message}), read to quote the
 * message an answer refers to.
 */
package org.ta.easy.activity.pending.clas.id_mess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.ta.easy.activity.pending.clas.mess2.Response;

public class MessageId {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }
}
