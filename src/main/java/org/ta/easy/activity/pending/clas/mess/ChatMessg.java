/*
 * Gson model of the chat room reply ({"response": {"unread"}}): how many messages are unread.
 */
package org.ta.easy.activity.pending.clas.mess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatMessg {

    @SerializedName("response")
    @Expose
    private Room response;

    public Room getResponse() {
        return response;
    }

    public static class Room {

        @SerializedName("unread")
        @Expose
        private int unread;

        public int getUnread() {
            return unread;
        }
    }
}
