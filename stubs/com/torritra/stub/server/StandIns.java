/*
 * Starts the stand-in servers: the event API with its images (EventApiServer) and the chat relay
 * (ChatRelay), both on the loopback address, over one event's data file.
 *
 * Settings (Java system property of the name, else environment variable of the name), the same
 * ones the native-lib stand-in reads:
 *   EVENT_API_URL    its port is the API's port      default http://127.0.0.1:18080/
 *   EVENT_CHAT_URL   its port is the relay's port    default http://127.0.0.1:18081/
 *   EVENT_DATA_FILE  the event's data file           default stubs/event.json
 *
 * For a user: main (java -cp ... com.torritra.stub.server.StandIns). For tests: start(0, 0) takes
 * free ports and sets the system properties EVENT_API_URL, EVENT_CHAT_URL and EVENT_IMAGE_URL to
 * the servers, so an ApiClient that is loaded afterwards talks to them. While they run, start
 * returns the running servers' URLs again.
 */
package com.torritra.stub.server;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;

public class StandIns {

    public static final int DEFAULT_API_PORT = 18080;
    public static final int DEFAULT_CHAT_PORT = 18081;

    /** The URLs of the running stand-ins, as the native library hands them to the app. */
    public static class Urls {
        public final String api;
        public final String chat;
        public final String image;

        Urls(String api, String chat, String image) {
            this.api = api;
            this.chat = chat;
            this.image = image;
        }
    }

    private static EventApiServer api;
    private static ChatRelay chat;
    private static Urls urls;

    public static synchronized Urls start(int apiPort, int chatPort) throws IOException {
        if (urls != null) {
            return urls;
        }
        EventData data = EventData.load(setting("EVENT_DATA_FILE"));
        api = new EventApiServer(data);
        int boundApi = api.start(apiPort);
        int boundChat = chatPort != 0 ? chatPort : freePort();
        chat = new ChatRelay(data);
        try {
            chat.start(boundChat);
        } catch (RuntimeException e) {
            api.stop();
            throw e;
        }
        String apiUrl = "http://127.0.0.1:" + boundApi + "/";
        urls = new Urls(apiUrl, "http://127.0.0.1:" + boundChat + "/", apiUrl + "images/");
        System.setProperty("EVENT_API_URL", urls.api);
        System.setProperty("EVENT_CHAT_URL", urls.chat);
        System.setProperty("EVENT_IMAGE_URL", urls.image);
        return urls;
    }

    public static synchronized void stop() {
        if (chat != null) {
            chat.stop();
            chat = null;
        }
        if (api != null) {
            api.stop();
            api = null;
        }
        urls = null;
    }

    /** The running event API (its data and paths), or null. */
    public static synchronized EventApiServer api() {
        return api;
    }

    /** The running chat relay, or null. */
    public static synchronized ChatRelay chat() {
        return chat;
    }

    public static void main(String[] args) throws IOException {
        Urls started = start(port("EVENT_API_URL", DEFAULT_API_PORT), port("EVENT_CHAT_URL", DEFAULT_CHAT_PORT));
        Runtime.getRuntime().addShutdownHook(new Thread(StandIns::stop));
        System.out.println("event API stand-in:  " + started.api + "app/{path}");
        System.out.println("images:              " + started.image);
        System.out.println("chat relay:          " + started.chat);
        System.out.println("Stop with Ctrl-C.");
    }

    static String setting(String name) {
        String value = System.getProperty(name);
        if (value == null || value.isEmpty()) {
            value = System.getenv(name);
        }
        return value == null ? "" : value;
    }

    private static int port(String name, int fallback) {
        String url = setting(name);
        if (url.isEmpty()) {
            return fallback;
        }
        int port = URI.create(url).getPort();
        return port > 0 ? port : fallback;
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }
}
