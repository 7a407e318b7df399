/*
 * Stand-in for the chat socket server (ApiClient.chatServerUrl): a small socket.io relay on a
 * loopback port, built on netty-socketio 1.7.x, which speaks the protocol of the app's
 * socket.io-client 1.0.0 (Engine.IO 3, socket.io 2.x servers).
 *
 *   "community" {access_token, ...}   signs the connection in as the user of that token (joins
 *                                      the rooms of its user_id and _id) and tells the others
 *                                      "isOnline" {user_id, _id, status "YES"}.
 *   "disconnect_user", a disconnect   signs it out and tells the others status "NO".
 *   any relayed event (see relay)     passed on to the user named by its "target" field, else to
 *                                      every other connection.
 * sendToUser lets the event API push an event (e.g. a new chat message) to a user.
 */
package com.torritra.stub.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ChatRelay {

    /** Events passed between users from the start; relay adds more. */
    public static final String[] RELAYED = {"sendNewMessageSocketResponse", "isOnline", "typing", "chat message"};

    private static final Gson GSON = new Gson();

    private final EventData data;
    private final Map<UUID, JsonObject> signedIn = new ConcurrentHashMap<>();
    private final Set<String> relayed = ConcurrentHashMap.newKeySet();
    private SocketIOServer server;

    public ChatRelay(EventData data) {
        this.data = data;
    }

    /** Starts on the loopback port (not 0: netty-socketio does not tell the port it took). */
    public void start(int port) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        server = new SocketIOServer(config);
        server.addEventListener("community", Map.class, (client, payload, ack) -> signIn(client, payload));
        server.addEventListener("disconnect_user", Object.class, (client, payload, ack) -> signOut(client));
        server.addDisconnectListener(this::signOut);
        relay(RELAYED);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Adds events to pass between users. */
    public void relay(String... events) {
        for (String event : events) {
            if (relayed.add(event)) {
                server.addEventListener(event, Object.class, (client, payload, ack) -> pass(client, event, payload));
            }
        }
    }

    /** Sends an event to every connection signed in as the user (user_id or _id). */
    public void sendToUser(String userId, String event, Object payload) {
        Object value = payload instanceof JsonObject ? GSON.fromJson((JsonObject) payload, Map.class) : payload;
        server.getRoomOperations("user:" + userId).sendEvent(event, value);
    }

    private void signIn(SocketIOClient client, Map<?, ?> payload) {
        Object token = payload == null ? null : payload.get("access_token");
        JsonObject user = data.userByToken(token == null ? null : token.toString());
        if (user == null) {
            return;
        }
        signedIn.put(client.getSessionId(), user);
        client.joinRoom("user:" + user.get("user_id").getAsString());
        client.joinRoom("user:" + user.get("_id").getAsString());
        server.getBroadcastOperations().sendEvent("isOnline", client, online(user, "YES"));
    }

    private void signOut(SocketIOClient client) {
        JsonObject user = signedIn.remove(client.getSessionId());
        if (user == null) {
            return;
        }
        client.leaveRoom("user:" + user.get("user_id").getAsString());
        client.leaveRoom("user:" + user.get("_id").getAsString());
        server.getBroadcastOperations().sendEvent("isOnline", client, online(user, "NO"));
    }

    private static Map<String, Object> online(JsonObject user, String status) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("user_id", user.get("user_id").getAsString());
        payload.put("_id", user.get("_id").getAsString());
        payload.put("status", status);
        return payload;
    }

    private void pass(SocketIOClient from, String event, Object payload) {
        Object target = payload instanceof Map ? ((Map<?, ?>) payload).get("target") : null;
        if (target != null && !target.toString().isEmpty()) {
            for (SocketIOClient client : server.getRoomOperations("user:" + target).getClients()) {
                if (!client.getSessionId().equals(from.getSessionId())) {
                    client.sendEvent(event, payload);
                }
            }
        } else {
            server.getBroadcastOperations().sendEvent(event, from, payload);
        }
    }
}
