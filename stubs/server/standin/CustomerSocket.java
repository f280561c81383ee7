/*
 * Stand-in server: the service's customer websocket, wss://{service host}/wss/customer?token=…
 * (the TLS front of StandInServer hands the connection on to this plain server on a loopback
 * port). A connection whose token names no customer is closed. push() sends a frame
 * {"action", "data"} to every open connection of one customer; the app's frames (its location,
 * "background") are read and dropped.
 */
package standin;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class CustomerSocket extends WebSocketServer {

    private final Api api;
    private final CountDownLatch started = new CountDownLatch(1);

    CustomerSocket(Api api) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.api = api;
        setReuseAddr(true);
        setDaemon(true);
    }

    void startAndWait() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("websocket server did not start");
    }

    void push(Api.Customer customer, String action, Object data) {
        String frame = StandInServer.GSON.toJson(Api.obj("action", action, "data", data));
        for (WebSocket conn : getConnections())
            if (conn.getAttachment() == customer && conn.isOpen()) conn.send(frame);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String resource = handshake.getResourceDescriptor();
        Map<String, String> query = new HashMap<>();
        int q = resource.indexOf('?');
        if (resource.startsWith("/wss/customer") && q >= 0) StandInServer.Call.parseForm(resource.substring(q + 1), query);
        Api.Customer customer = api.customerByToken(query.get("token"));
        if (customer == null) {
            conn.close(CloseFrame.POLICY_VALIDATION, "unknown token");
            return;
        }
        conn.setAttachment(customer);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) ex.printStackTrace();
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
