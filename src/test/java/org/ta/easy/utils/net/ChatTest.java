/*
 * Chat with the driver against the stand-in server: the driver's message counted as
 * unread and listed, a reply to it sent as ChatActivity sends it and its quoted parent read back,
 * the room marked read; an empty message refused.
 */
package org.ta.easy.utils.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.ta.easy.queries.StandIn;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void replyIsSentAndListedWithItsParent_emptyMessageIsRefused() throws Exception {
        // The token from signing in is used to place the order the driver then accepts.
        int order = StandIn.order(StandIn.signIn());
        StandIn.driver("accept", order, null);
        // The driver's message reply carries the chat room id that every later call uses.
        int room = StandIn.driver("message", order, "\"text\":\"I am at the gate\"")
                .getAsJsonObject("response").get("chatRoomId").getAsInt();
        // The single driver message counts as one unread message in the room.
        assertEquals(1, unread(room));

        JSONArray messages = messages(room);
        assertEquals(1, messages.length());
        // The id of that first message becomes the parentId of the reply.
        int parent = messages.getJSONObject(0).getInt("id");
        String path = "/chat/room/" + room + "/message";
        assertTrue(StandIn.post(path, "{\"parentId\":" + parent + ",\"text\":\"Coming out\"}").json().getBoolean("status"));

        messages = messages(room);
        assertEquals(2, messages.length());
        assertEquals("Coming out", messages.getJSONObject(1).getString("text"));
        // The reply is listed second and keeps the parentId it was sent with.
        assertEquals(parent, messages.getJSONObject(1).getInt("parentId"));
        StandIn.Reply quoted = new StandIn.Reply();
        // GetIdMessage fetches one message by room and id; it returns the quoted parent's own
        // text.
        new GetIdMessage(room, parent, app).get(quoted);
        assertEquals("I am at the gate", quoted.json().getJSONObject("response").getString("text"));

        new ReadAllMessage(room, app).get();
        // Marking the room read is polled for until the unread count drops to 0.
        StandIn.waitFor(() -> unread(room) == 0);

        // Whitespace-only text is refused with status false.
        assertFalse(StandIn.post(path, "{\"parentId\":null,\"text\":\"  \"}").json().getBoolean("status"));
        // The list still holds two messages, so the refused message was not stored.
        assertEquals(2, messages(room).length());
    }

    /**
     * Lists every message in the room as the "response" array of the reply.
     */
    private JSONArray messages(int room) throws JSONException {
        StandIn.Reply reply = new StandIn.Reply();
        new GetAllMessRoom(room, app).get(reply);
        return reply.json().getJSONArray("response");
    }

    /**
     * Unlike messages, declares no checked exception and turns a malformed reply into a test
     * failure; it is the helper called inside the waitFor condition.
     */
    private int unread(int room) {
        StandIn.Reply reply = new StandIn.Reply();
        new GetMessageAllInRoom(room, app).get(reply);
        try {
            return reply.json().getJSONObject("response").getInt("unread");
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }
}
