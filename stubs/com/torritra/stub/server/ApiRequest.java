/*
 * Stand-in event API: one request as a path sees it. The body's fields (a BodyParameterClass JSON
 * body, a url-encoded form such as the vote URL's, or the text parts of a multipart upload) are in
 * one JSON object; the file parts of an upload are in files.
 */
package com.torritra.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class ApiRequest {

    /** One file part of a multipart upload. */
    public static class Upload {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        public Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String path;
    public final JsonObject body;
    public final Map<String, Upload> files;
    public final EventData data;

    public ApiRequest(String path, JsonObject body, Map<String, Upload> files, EventData data) {
        this.path = path;
        this.body = body;
        this.files = files;
        this.data = data;
    }

    /** A body field as text; "" when absent or null. */
    public String s(String name) {
        JsonElement value = body.get(name);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** A body field as a number; the fallback when absent or not a number. */
    public int i(String name, int fallback) {
        try {
            return Integer.parseInt(s(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The signed-in user named by access_token, or null. */
    public JsonObject user() {
        return data.userByToken(s("access_token"));
    }

    /**
     * The page of items asked for by current_page (from 1) and limit (default 10).
     */
    public JsonArray page(JsonArray items) {
        int limit = Math.max(1, i("limit", 10));
        int current = Math.max(1, i("current_page", 1));
        JsonArray page = new JsonArray();
        for (int k = (current - 1) * limit; k < items.size() && k < current * limit; k++) {
            page.add(items.get(k));
        }
        return page;
    }

    /** The number of pages of items at the limit asked for. */
    public int pageCount(JsonArray items) {
        int limit = Math.max(1, i("limit", 10));
        return (items.size() + limit - 1) / limit;
    }
}
