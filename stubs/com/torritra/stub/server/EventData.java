/*
 * Stand-in for the event API's storage: one event's data file (stubs/event.json, or the file named
 * by the setting EVENT_DATA_FILE) read into memory, plus what clients post and upload while the
 * server runs. Nothing is written back to the file.
 */
package com.torritra.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class EventData {

    public static final String DEFAULT_FILE = "stubs/event.json";

    private final JsonObject root;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    public EventData(JsonObject root) {
        this.root = root;
    }

    public static EventData load(String file) throws IOException {
        Path path = Paths.get(file == null || file.isEmpty() ? DEFAULT_FILE : file);
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return new EventData(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /** The "event" object: event_id, organiser_id, api_key, code, name. */
    public synchronized JsonObject event() {
        return root.getAsJsonObject("event");
    }

    public synchronized String eventValue(String name) {
        JsonElement value = event().get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A top-level object of the data file; created empty when the file has none. */
    public synchronized JsonObject object(String name) {
        if (!root.has(name) || !root.get(name).isJsonObject()) {
            root.add(name, new JsonObject());
        }
        return root.getAsJsonObject(name);
    }

    /**
     * A top-level list of the data file; created empty when the file has none. What a path adds
     * to it is what later reads see.
     */
    public synchronized JsonArray list(String name) {
        if (!root.has(name) || !root.get(name).isJsonArray()) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** The first object of a list whose field has the value (compared as text, ignoring case). */
    public synchronized JsonObject find(String listName, String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonElement element : list(listName)) {
            JsonObject item = element.getAsJsonObject();
            JsonElement v = item.get(field);
            if (v != null && !v.isJsonNull() && !v.isJsonArray() && !v.isJsonObject()
                    && v.getAsString().equalsIgnoreCase(value.trim())) {
                return item;
            }
        }
        return null;
    }

    public JsonObject userByEmail(String email) {
        return find("users", "email", email);
    }

    public JsonObject userByToken(String accessToken) {
        return find("users", "accessToken", accessToken);
    }

    public JsonObject userById(String userId) {
        JsonObject user = find("users", "user_id", userId);
        return user != null ? user : find("users", "_id", userId);
    }

    /** The user's access token, made at the first login and kept while the server runs. */
    public synchronized String tokenFor(JsonObject user) {
        if (!user.has("accessToken") || user.get("accessToken").getAsString().isEmpty()) {
            user.addProperty("accessToken", UUID.randomUUID().toString());
        }
        return user.get("accessToken").getAsString();
    }

    /** Next free numeric id of a list, from the field holding its ids (e.g. "id"). */
    public synchronized String nextId(String listName, String field) {
        long max = 0;
        for (JsonElement element : list(listName)) {
            JsonElement id = element.getAsJsonObject().get(field);
            if (id != null) {
                try {
                    max = Math.max(max, Long.parseLong(id.getAsString()));
                } catch (NumberFormatException ignored) {
                    // ids that are not numbers take no part
                }
            }
        }
        return String.valueOf(max + 1);
    }

    /** Stores an uploaded image under its path below baseImageUrl (e.g. "profile/thumb/a.png"). */
    public void putImage(String relativePath, byte[] bytes) {
        images.put(relativePath, bytes);
    }

    public byte[] image(String relativePath) {
        return images.get(relativePath);
    }
}
