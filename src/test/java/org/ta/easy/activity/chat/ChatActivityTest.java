/*
 * Chat with the driver, on ChatActivity against the stand-in server: the driver's message
 * is listed on the driver's side and the room marked read; a reply to it is sent and listed on the
 * customer's own side with its quote; the driver's next message, pushed on the socket, reloads the
 * list.
 */
package org.ta.easy.activity.chat;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.ta.easy.AppRunner;
import org.ta.easy.R;
import org.ta.easy.queries.StandIn;
import org.ta.easy.service.WebSocket;

@RunWith(AppRunner.class)
public class ChatActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() throws Exception {
        StandIn.newProcess();
    }

    @Test
    public void driversMessageListedRepliedToAndRead_pushReloads() throws Exception {
        String token = StandIn.signIn();
        StandIn.settings();
        int order = StandIn.order(token);
        StandIn.driver("accept", order, null);
        // The room id comes from the server's answer to the driver's message, so the chat screen
        // opens on the room that holds it.
        int room = StandIn.driver("message", order, "\"text\":\"I am at the gate\"")
                .getAsJsonObject("response").get("chatRoomId").getAsInt();
        // The socket is opened with the customer's token before the screen is built and is closed
        // at the test's end.
        WebSocket socket = StandIn.socket(token);

        ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class,
                new Intent(app, ChatActivity.class).putExtra("idRoom", room)).setup();
        ChatActivity chat = screen.get();
        // Opening the room must both list the driver's message and bring the server's unread count
        // for the room to 0.
        StandIn.waitFor(() -> count(chat) == 1 && unread(token, room) == 0);
        View driver = StandIn.row(chat.chatlist, 0);
        assertEquals("I am at the gate", text(driver, R.id.name_chat));
        // On a driver's row the customer's part (lin_my) is hidden.
        assertEquals(View.GONE, driver.findViewById(R.id.lin_my).getVisibility());

        // The long click on the row comes before the click on its reply view, which then opens the
        // reply bar.
        driver.performLongClick();
        driver.findViewById(R.id.reply).performClick();
        assertEquals(View.VISIBLE, chat.reply_lin.getVisibility());
        chat.put_message.setText("Coming out");
        chat.imageButton.performClick();
        StandIn.waitFor(() -> count(chat) == 2);
        View mine = StandIn.row(chat.chatlist, 1);
        assertEquals("Coming out", text(mine, R.id.name_chat_my));
        // The quoted message is shown wrapped in backquotes.
        assertEquals("`I am at the gate`", text(mine, R.id.reply_text));
        assertEquals(View.GONE, mine.findViewById(R.id.lin_notmy).getVisibility());
        // After a send the input field is emptied.
        assertEquals("", chat.put_message.getText().toString());

        StandIn.driver("message", order, "\"text\":\"I see you\"");
        // Nothing on the screen is touched here: the third row can only come from the message
        // pushed to the socket.
        StandIn.waitFor(() -> count(chat) == 3);
        screen.pause().stop().destroy();
        // closeBlocking waits until the socket is shut, after the screen has been destroyed.
        socket.closeBlocking();
    }

    private static int count(ChatActivity chat) {
        RecyclerView.Adapter<?> adapter = chat.chatlist.getAdapter();
        // count is 0 while the list has no adapter yet, so waitFor can poll it from the start.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int unread(String token, int room) {
        try {
            return StandIn.call("GET", "/taxi/api/v2/customer/chat/room/" + room, null, token)
                    .getAsJsonObject("response").get("unread").getAsInt();
        } catch (java.io.IOException e) {
            // The checked IOException is turned into an AssertionError so unread can be called
            // inside a waitFor lambda.
            throw new AssertionError(e);
        }
    }
}
