/*
 * Gson model of the reply with the messages of a chat room ({"response": […]}).
 */
package org.ta.easy.activity.pending.clas.mess2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllMessg {

    @SerializedName("response")
    @Expose
    private List<Response> response;

    public List<Response> getResponse() {
        return response;
    }
}
