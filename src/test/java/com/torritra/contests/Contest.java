package com.torritra.contests;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torritra.TestSupport;

/** What the contest tests share beyond TestSupport: the lists of the stand-in's "contests" object. */
final class Contest {

    private Contest() {
    }

    /** A list of the data file's "contests" object. */
    static JsonArray stored(String list) {
        return TestSupport.data().object("contests").getAsJsonArray(list);
    }

    /** The stored item of a contests list whose field has the value, or null. */
    static JsonObject stored(String list, String field, String value) {
        return TestSupport.itemWith(stored(list), field, value);
    }
}
