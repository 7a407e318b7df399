/*
 * Stand-in event API: the paths of the content part (static sections: blogs, event highlights,
 * testimonials and live streams; custom sections with logos, lists, banners and image grids; the
 * sponsor list; FAQs; galleries; the interactive map and its locations; notifications). Answers
 * are computed from the "content" object of stubs/event.json (sponsors, exhibitors and the custom
 * section items of other ids from "people", sessions from "agendas"), shaped as MainResponse/Data
 * read them. Lists are paged from current_page 0 with limit (default 10), as these screens ask.
 * Add after PeoplePaths: custom_section answers the ids of content.custom_section_items here and
 * hands every other id to PeoplePaths.customSection.
 */
package com.torritra.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ContentPaths {

    static void addTo(EventApiServer server) {
        server.add("static_section", ContentPaths::staticSection);
        server.add("custom_section", ContentPaths::customSection);
        server.add("sponser_list", ContentPaths::sponsorList);
        server.add("faq_list", ContentPaths::faqList);
        server.add("gallery_group_list", ContentPaths::galleryGroupList);
        server.add("gallery_list", ContentPaths::galleryList);
        server.add("get_interactive_map", ContentPaths::interactiveMap);
        server.add("get_interactive_map_location", ContentPaths::interactiveMapLocation);
        server.add("notification_list", ContentPaths::notificationList);
        server.add("clear_notification", ContentPaths::clearNotification);
    }

    static JsonArray contentList(ApiRequest request, String name) {
        synchronized (request.data) {
            JsonObject content = request.data.object("content");
            if (!content.has(name) || !content.get(name).isJsonArray()) {
                content.add(name, new JsonArray());
            }
            return content.getAsJsonArray(name);
        }
    }

    static List<JsonObject> where(JsonArray items, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (PeoplePaths.text(item, field).equalsIgnoreCase(value.trim())) {
                found.add(item);
            }
        }
        return found;
    }

    static JsonArray copies(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject item : items) {
            out.add(item.deepCopy());
        }
        return out;
    }

    /** The section's items by default_section_id; an unknown id has none. */
    static Object staticSection(ApiRequest request) {
        JsonArray items = new JsonArray();
        synchronized (request.data) {
            JsonObject content = request.data.object("content");
            JsonElement sections = content.get("static_sections");
            JsonElement section = sections != null && sections.isJsonObject()
                    ? sections.getAsJsonObject().get(request.s("default_section_id")) : null;
            if (section != null && section.isJsonArray()) {
                items = section.getAsJsonArray().deepCopy();
            }
        }
        return EventApiServer.ok("", PeoplePaths.paged(request, items, "list"));
    }

    static Object customSection(ApiRequest request) {
        String section = request.s("custom_section_id");
        List<JsonObject> mine = where(contentList(request, "custom_section_items"), "custom_section_id", section);
        if (mine.isEmpty()) {
            return PeoplePaths.customSection(request);
        }
        String tag = request.s("custom_tag");
        JsonArray items = new JsonArray();
        for (JsonObject item : mine) {
            if (PeoplePaths.matches(item, request.s("input"), "name", "description")
                    && (tag.isEmpty() || PeoplePaths.listHas(tag, PeoplePaths.text(item, "tags")))) {
                items.add(item.deepCopy());
            }
        }
        return EventApiServer.ok("", PeoplePaths.paged(request, items, "list"));
    }

    /** The sponsors of people.sponsors, searched by input and custom_tag, with isFav. */
    static Object sponsorList(ApiRequest request) {
        JsonObject me = request.user();
        String tag = request.s("custom_tag");
        JsonArray items = new JsonArray();
        for (JsonElement element : PeoplePaths.peopleList(request, "sponsors")) {
            JsonObject sponsor = element.getAsJsonObject();
            if (PeoplePaths.matches(sponsor, request.s("input"), "name", "sponsor_title")
                    && (tag.isEmpty() || PeoplePaths.listHas(tag, PeoplePaths.text(sponsor, "tags")))) {
                items.add(PeoplePaths.withFav(request, me, sponsor, "SPONSER", "id"));
            }
        }
        return EventApiServer.ok("", PeoplePaths.paged(request, items, "sponsors"));
    }

    static Object faqList(ApiRequest request) {
        JsonArray items;
        synchronized (request.data) {
            items = contentList(request, "faqs").deepCopy();
        }
        return EventApiServer.ok("", PeoplePaths.paged(request, items, "faqs"));
    }

    /**
     * Gallery groups of gallery_type (1 images, 2 videos; all when absent), each with its item
     * count and its first four items as preview_images.
     */
    static Object galleryGroupList(ApiRequest request) {
        String type = request.s("gallery_type");
        JsonArray items = new JsonArray();
        synchronized (request.data) {
            for (JsonElement element : contentList(request, "gallery_groups")) {
                JsonObject group = element.getAsJsonObject();
                if (!type.isEmpty() && !PeoplePaths.text(group, "gallery_type_id").equals(type)) {
                    continue;
                }
                List<JsonObject> images = where(contentList(request, "gallery_items"), "gallery_group_id", PeoplePaths.text(group, "id"));
                JsonObject copy = group.deepCopy();
                copy.addProperty("count", String.valueOf(images.size()));
                copy.add("preview_images", copies(images.subList(0, Math.min(4, images.size()))));
                items.add(copy);
            }
        }
        return EventApiServer.ok("", PeoplePaths.paged(request, items, "list"));
    }

    static Object galleryList(ApiRequest request) {
        JsonArray items;
        synchronized (request.data) {
            items = copies(where(contentList(request, "gallery_items"), "gallery_group_id", request.s("gallery_group_id")));
        }
        return EventApiServer.ok("", PeoplePaths.paged(request, items, "list"));
    }

    /** The maps by position, the asked one first. */
    static JsonArray mapsWithFirst(ApiRequest request, JsonObject first) {
        List<JsonObject> maps = new ArrayList<>();
        for (JsonElement element : contentList(request, "interactive_maps")) {
            maps.add(element.getAsJsonObject());
        }
        maps.sort((a, b) -> Integer.compare(position(a), position(b)));
        if (first != null) {
            maps.remove(first);
            maps.add(0, first);
        }
        return copies(maps);
    }

    static int position(JsonObject map) {
        try {
            return Integer.parseInt(PeoplePaths.text(map, "position"));
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * type MAP: map_id names the map (empty: the first by position); type LOCATION: map_id names a
     * location, whose map is answered. map holds the maps with that one first, map_location its
     * locations.
     */
    static Object interactiveMap(ApiRequest request) {
        JsonObject data = new JsonObject();
        synchronized (request.data) {
            JsonArray maps = contentList(request, "interactive_maps");
            JsonObject map;
            if (request.s("type").equalsIgnoreCase("LOCATION")) {
                JsonObject location = PeoplePaths.byField(contentList(request, "map_locations"), "id", request.s("map_id"));
                if (location == null) {
                    return EventApiServer.fail(404, "Location not found");
                }
                map = PeoplePaths.byField(maps, "id", PeoplePaths.text(location, "interactive_map_id"));
                JsonArray only = new JsonArray();
                if (map != null) {
                    only.add(map.deepCopy());
                }
                data.add("map", only);
            } else {
                map = request.s("map_id").isEmpty() ? null : PeoplePaths.byField(maps, "id", request.s("map_id"));
                JsonArray ordered = mapsWithFirst(request, map);
                if (map == null && ordered.size() > 0) {
                    map = PeoplePaths.byField(maps, "id", PeoplePaths.text(ordered.get(0).getAsJsonObject(), "id"));
                }
                data.add("map", ordered);
            }
            if (map == null) {
                return EventApiServer.fail(404, "Map not found");
            }
            data.add("map_location", copies(where(contentList(request, "map_locations"), "interactive_map_id", PeoplePaths.text(map, "id"))));
        }
        return EventApiServer.ok("", data);
    }

    /**
     * One location (location_id): its sessions and exhibitors, and the map it links to
     * (linked_map_id, and that map in map).
     */
    static Object interactiveMapLocation(ApiRequest request) {
        JsonObject me = request.user();
        JsonObject data = new JsonObject();
        synchronized (request.data) {
            JsonObject location = PeoplePaths.byField(contentList(request, "map_locations"), "id", request.s("location_id"));
            if (location == null) {
                return EventApiServer.fail(404, "Location not found");
            }
            JsonArray agendas = new JsonArray();
            for (String id : PeoplePaths.values(PeoplePaths.text(location, "agenda_id_array"))) {
                JsonObject agenda = request.data.find("agendas", "id", id);
                if (agenda != null) {
                    agendas.add(agenda.deepCopy());
                }
            }
            JsonArray exhibitors = new JsonArray();
            for (String id : PeoplePaths.values(PeoplePaths.text(location, "exhibitor_id_array"))) {
                JsonObject exhibitor = PeoplePaths.byField(PeoplePaths.peopleList(request, "exhibitors"), "id", id);
                if (exhibitor != null) {
                    exhibitors.add(PeoplePaths.withFav(request, me, exhibitor, "EXHIBITOR", "id"));
                }
            }
            data.add("agendas", agendas);
            data.add("exhibitors", exhibitors);
            String linked = PeoplePaths.text(location, "linked_map_id");
            JsonObject linkedMap = linked.isEmpty() ? null : PeoplePaths.byField(contentList(request, "interactive_maps"), "id", linked);
            JsonArray map = new JsonArray();
            if (linkedMap != null) {
                data.addProperty("linked_map_id", linked);
                map.add(linkedMap.deepCopy());
            }
            data.add("map", map);
        }
        return EventApiServer.ok("", data);
    }

    /** The signed-in user's notifications that are not cleared, newest first. */
    static Object notificationList(ApiRequest request) {
        JsonObject me = request.user();
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        List<JsonObject> mine = new ArrayList<>();
        synchronized (request.data) {
            for (JsonObject n : where(contentList(request, "notifications"), "user", PeoplePaths.userKey(me))) {
                if (!PeoplePaths.text(n, "isDeleted").equalsIgnoreCase("true")) {
                    mine.add(n);
                }
            }
            mine.sort((a, b) -> Long.compare(created(b), created(a)));
            return EventApiServer.ok("", PeoplePaths.paged(request, copies(mine), "notifications"));
        }
    }

    static long created(JsonObject notification) {
        try {
            return Long.parseLong(PeoplePaths.text(notification, "localCreatedAt"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Clears (marks deleted) every notification of the signed-in user. */
    static Object clearNotification(ApiRequest request) {
        JsonObject me = request.user();
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        synchronized (request.data) {
            for (JsonObject n : where(contentList(request, "notifications"), "user", PeoplePaths.userKey(me))) {
                n.addProperty("isDeleted", true);
            }
        }
        return EventApiServer.ok("All notifications cleared", null);
    }
}
