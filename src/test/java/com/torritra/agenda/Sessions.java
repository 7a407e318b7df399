package com.torritra.agenda;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.TestSupport;
import com.torritra.helper.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

/** What the agenda tests share beyond TestSupport: a clean agenda stand-in and its records. */
final class Sessions {

    private Sessions() {
    }

    /** A user signed in as TestSupport.signIn leaves it; what earlier tests posted to the agenda stand-in is cleared. */
    static GeneralHelper signIn(String email) {
        for (String list : new String[]{"registrations", "reminders", "notes", "comments", "comment_reports"}) {
            TestSupport.data().object("agenda").add(list, new JsonArray());
        }
        return TestSupport.signIn(email);
    }

    /** The stand-in's records of a list of the "agenda" object (registrations, notes, ...). */
    static List<JsonObject> posted(String list) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : TestSupport.data().object("agenda").getAsJsonArray(list)) {
            items.add(e.getAsJsonObject());
        }
        return items;
    }
}
