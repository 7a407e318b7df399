/*
 * Stand-in event API: the paths of the people part (speakers, exhibitors, sponsors and the custom
 * people and logo lists, attendees and their filters, attendee profiles, people to know,
 * bookmarks and favourites, business cards and the user's QR code). Answers are computed from the
 * "people" object of stubs/event.json and the "users" list, shaped as MainResponse/Data read them.
 * Lists are paged from current_page 0 with limit (default 10), as these screens ask.
 */
package com.torritra.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class PeoplePaths {

    static void addTo(EventApiServer server) {
        server.add("speaker_list", PeoplePaths::speakerList);
        server.add("speaker", PeoplePaths::speaker);
        server.add("exhibitor_list", PeoplePaths::exhibitorList);
        server.add("exhibitor", PeoplePaths::exhibitor);
        server.add("sponser", PeoplePaths::sponsor);
        server.add("custom_section", PeoplePaths::customSection);
        server.add("custom_tag_list", PeoplePaths::customTagList);
        server.add("get_contact_us", PeoplePaths::contactUs);
        server.add("user_rating", PeoplePaths::userRating);
        server.add("user_bookmark", PeoplePaths::userBookmark);
        server.add("paginate_attendee_list_v2", PeoplePaths::attendeeList);
        server.add("paginate_attendee_group_list_v2", PeoplePaths::attendeeList);
        server.add("paginate_attendee_generic", PeoplePaths::attendeeGeneric);
        server.add("view_profile_v2", PeoplePaths::viewProfile);
        server.add("my_profile_v2", PeoplePaths::viewProfile);
        server.add("user_interaction", PeoplePaths::userInteraction);
        server.add("user_recomendation", PeoplePaths::recommendations);
        for (String name : new String[]{"industry_list", "designation_list", "organisation_list",
                "intrest_list", "lookingfor", "event_industry"}) {
            server.add(name, PeoplePaths::filterValues);
        }
        server.add("attendee_filter_data_list", PeoplePaths::attendeeFilterData);
        server.add("fav_speakers", PeoplePaths::favourites);
        server.add("fav_attendees", PeoplePaths::favourites);
        server.add("fav_exhibitors", PeoplePaths::favourites);
        server.add("fav_sponsers", PeoplePaths::favourites);
        server.add("fav_agendas", PeoplePaths::favourites);
        server.add("bookmark_list", PeoplePaths::bookmarkList);
        server.add("request_business_card", PeoplePaths::requestBusinessCard);
        server.add("business_card_list_android", PeoplePaths::businessCardList);
        server.add("accept_business_card", PeoplePaths::acceptBusinessCard);
        server.add("my_qr_code", PeoplePaths::myQrCode);
    }

    // ---- data helpers ----

    static JsonObject people(ApiRequest request) {
        return request.data.object("people");
    }

    static JsonArray peopleList(ApiRequest request, String name) {
        synchronized (request.data) {
            JsonObject people = people(request);
            if (!people.has(name) || !people.get(name).isJsonArray()) {
                people.add(name, new JsonArray());
            }
            return people.getAsJsonArray(name);
        }
    }

    static String text(JsonObject item, String field) {
        JsonElement value = item == null ? null : item.get(field);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static JsonObject byField(JsonArray items, String field, String value) {
        for (JsonElement element : items) {
            if (text(element.getAsJsonObject(), field).equalsIgnoreCase(value.trim())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean matches(JsonObject item, String input, String... fields) {
        String query = input.trim().toLowerCase(Locale.ROOT);
        if (query.isEmpty()) {
            return true;
        }
        StringBuilder all = new StringBuilder();
        for (String field : fields) {
            all.append(text(item, field).toLowerCase(Locale.ROOT)).append(' ');
        }
        return all.toString().contains(query);
    }

    /** The page asked for by current_page (from 0) and limit, and total_pages, in data. */
    static JsonObject paged(ApiRequest request, JsonArray items, String key) {
        int limit = Math.max(1, request.i("limit", 10));
        int current = Math.max(0, request.i("current_page", 0));
        JsonArray page = new JsonArray();
        for (int k = current * limit; k < items.size() && k < (current + 1) * limit; k++) {
            page.add(items.get(k));
        }
        JsonObject data = new JsonObject();
        data.add(key, page);
        data.addProperty("current_page", current);
        data.addProperty("total_pages", (items.size() + limit - 1) / limit);
        return data;
    }

    static JsonObject needUser(ApiRequest request) {
        return request.user();
    }

    static String userKey(JsonObject user) {
        return user == null ? "" : text(user, "_id");
    }

    static boolean isBookmarked(ApiRequest request, JsonObject me, String type, String id) {
        if (me == null) {
            return false;
        }
        synchronized (request.data) {
            for (JsonElement element : peopleList(request, "bookmarks")) {
                JsonObject b = element.getAsJsonObject();
                if (text(b, "user").equals(userKey(me)) && text(b, "type").equalsIgnoreCase(type)
                        && text(b, "id").equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A copy of an item with isFav for the signed-in user. */
    static JsonObject withFav(ApiRequest request, JsonObject me, JsonObject item, String type, String idField) {
        JsonObject copy = item.deepCopy();
        copy.addProperty("isFav", isBookmarked(request, me, type, text(item, idField)) ? "YES" : "NO");
        return copy;
    }

    /** A user as others see them: without password, OTP and token. */
    static JsonObject publicUser(ApiRequest request, JsonObject me, JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("otp");
        copy.remove("accessToken");
        copy.addProperty("isFav", isBookmarked(request, me, "ATTENDEE", text(user, "_id")) ? "YES" : "NO");
        return copy;
    }

    // ---- speakers, exhibitors, sponsors, custom lists ----

    static Object speakerList(ApiRequest request) {
        JsonObject me = needUser(request);
        String category = request.s("category_id");
        String tag = request.s("custom_tag");
        JsonArray items = new JsonArray();
        for (JsonElement element : peopleList(request, "speakers")) {
            JsonObject speaker = element.getAsJsonObject();
            if (!matches(speaker, request.s("input"), "name", "short_description", "category_name")) {
                continue;
            }
            if (!category.isEmpty() && !listHas(category, text(speaker, "category_id"))) {
                continue;
            }
            if (!tag.isEmpty() && !listHas(tag, text(speaker, "tags"))) {
                continue;
            }
            items.add(withFav(request, me, speaker, "SPEAKER", "id"));
        }
        sortByName(items, request.s("sort"));
        return EventApiServer.ok("", paged(request, items, "speakers"));
    }

    /**
     * True when the wanted values share one with the item's value(s). Both are comma-separated
     * lists or, as the attendee filters send them, JSON arrays of text.
     */
    static boolean listHas(String wanted, String have) {
        Set<String> haves = new LinkedHashSet<>(values(have));
        for (String w : values(wanted)) {
            if (haves.contains(w)) {
                return true;
            }
        }
        return false;
    }

    static Set<String> values(String list) {
        Set<String> out = new LinkedHashSet<>();
        String text = list.trim();
        if (text.startsWith("[")) {
            try {
                for (JsonElement v : com.google.gson.JsonParser.parseString(text).getAsJsonArray()) {
                    out.add(v.getAsString().trim().toLowerCase(Locale.ROOT));
                }
                return out;
            } catch (RuntimeException e) {
                // not a JSON array: read as a comma-separated list
            }
        }
        for (String v : text.split(",")) {
            if (!v.trim().isEmpty()) {
                out.add(v.trim().toLowerCase(Locale.ROOT));
            }
        }
        return out;
    }

    /** sort "1": name A-Z, "2": name Z-A, else the data file's order. */
    static void sortByName(JsonArray items, String sort) {
        if (!sort.equals("1") && !sort.equals("2")) {
            return;
        }
        java.util.List<JsonElement> list = new java.util.ArrayList<>();
        items.forEach(list::add);
        list.sort((a, b) -> text(a.getAsJsonObject(), "name").compareToIgnoreCase(text(b.getAsJsonObject(), "name")));
        if (sort.equals("2")) {
            java.util.Collections.reverse(list);
        }
        while (items.size() > 0) {
            items.remove(0);
        }
        list.forEach(items::add);
    }

    static Object speaker(ApiRequest request) {
        JsonObject speaker = byField(peopleList(request, "speakers"), "id", request.s("speaker_id"));
        if (speaker == null) {
            return EventApiServer.fail(404, "Speaker not found");
        }
        JsonObject data = withFav(request, needUser(request), speaker, "SPEAKER", "id");
        data.add("agenda", speaker.has("sessions") ? speaker.get("sessions").deepCopy() : new JsonArray());
        data.remove("sessions");
        data.addProperty("rating", rating(request, "SPEAKER", text(speaker, "id")));
        return EventApiServer.ok("", data);
    }

    static Object exhibitorList(ApiRequest request) {
        JsonObject me = needUser(request);
        String tag = request.s("custom_tag");
        JsonArray items = new JsonArray();
        for (JsonElement element : peopleList(request, "exhibitors")) {
            JsonObject exhibitor = element.getAsJsonObject();
            if (!matches(exhibitor, request.s("input"), "name", "description", "stall_no")) {
                continue;
            }
            if (!tag.isEmpty() && !listHas(tag, text(exhibitor, "tags"))) {
                continue;
            }
            items.add(withFav(request, me, exhibitor, "EXHIBITOR", "id"));
        }
        sortByName(items, request.s("sort"));
        return EventApiServer.ok("", paged(request, items, "exhibitors"));
    }

    static Object exhibitor(ApiRequest request) {
        JsonObject exhibitor = byField(peopleList(request, "exhibitors"), "id", request.s("exhibitor_id"));
        if (exhibitor == null) {
            return EventApiServer.fail(404, "Exhibitor not found");
        }
        JsonObject data = withFav(request, needUser(request), exhibitor, "EXHIBITOR", "id");
        data.addProperty("rating", rating(request, "EXHIBITOR", text(exhibitor, "id")));
        return EventApiServer.ok("", data);
    }

    static Object sponsor(ApiRequest request) {
        String id = request.s("sponsor_id").isEmpty() ? request.s("sponser_id") : request.s("sponsor_id");
        JsonObject sponsor = byField(peopleList(request, "sponsors"), "id", id);
        if (sponsor == null) {
            sponsor = request.data.find("sponsors", "id", id);
        }
        if (sponsor == null) {
            return EventApiServer.fail(404, "Sponsor not found");
        }
        JsonObject data = withFav(request, needUser(request), sponsor, "SPONSER", "id");
        data.addProperty("rating", rating(request, "SPONSER", text(sponsor, "id")));
        return EventApiServer.ok("", data);
    }

    static Object customSection(ApiRequest request) {
        String section = request.s("custom_section_id");
        String tag = request.s("custom_tag");
        JsonArray items = new JsonArray();
        for (JsonElement element : peopleList(request, "custom_section_items")) {
            JsonObject item = element.getAsJsonObject();
            if (!text(item, "custom_section_id").equals(section)
                    || !matches(item, request.s("input"), "name", "short_description")
                    || (!tag.isEmpty() && !listHas(tag, text(item, "tags")))) {
                continue;
            }
            items.add(item.deepCopy());
        }
        return EventApiServer.ok("", paged(request, items, "list"));
    }

    static Object customTagList(ApiRequest request) {
        JsonArray items = new JsonArray();
        for (JsonElement element : peopleList(request, "custom_tags")) {
            JsonObject tag = element.getAsJsonObject();
            if ((request.s("type").isEmpty() || text(tag, "type").equalsIgnoreCase(request.s("type")))
                    && matches(tag, request.s("input"), "name")) {
                items.add(tag.deepCopy());
            }
        }
        return EventApiServer.ok("", paged(request, items, "list"));
    }

    static Object contactUs(ApiRequest request) {
        return EventApiServer.ok("", paged(request, peopleList(request, "contacts"), "contacts"));
    }

    static int rating(ApiRequest request, String type, String id) {
        JsonObject me = needUser(request);
        synchronized (request.data) {
            for (JsonElement element : peopleList(request, "ratings")) {
                JsonObject r = element.getAsJsonObject();
                if (text(r, "user").equals(userKey(me)) && text(r, "type").equalsIgnoreCase(type) && text(r, "id").equals(id)) {
                    return r.get("rating").getAsInt();
                }
            }
        }
        return 0;
    }

    static Object userRating(ApiRequest request) {
        JsonObject me = needUser(request);
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        int value;
        try {
            value = (int) Math.round(Double.parseDouble(request.s("rating").trim()));
        } catch (NumberFormatException e) {
            return EventApiServer.fail(400, "Please give a rating");
        }
        if (value < 1 || value > 5) {
            return EventApiServer.fail(400, "Please give a rating from 1 to 5");
        }
        synchronized (request.data) {
            JsonArray ratings = peopleList(request, "ratings");
            for (int k = ratings.size() - 1; k >= 0; k--) {
                JsonObject r = ratings.get(k).getAsJsonObject();
                if (text(r, "user").equals(userKey(me)) && text(r, "type").equalsIgnoreCase(request.s("user_type"))
                        && text(r, "id").equals(request.s("user_type_id"))) {
                    ratings.remove(k);
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("user", userKey(me));
            r.addProperty("type", request.s("user_type"));
            r.addProperty("id", request.s("user_type_id"));
            r.addProperty("rating", value);
            ratings.add(r);
        }
        JsonObject data = new JsonObject();
        data.addProperty("rating", value);
        return EventApiServer.ok("Thank you for your rating", data);
    }

    // ---- bookmarks and favourites ----

    static Object userBookmark(ApiRequest request) {
        JsonObject me = needUser(request);
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        String type = request.s("user_type").trim();
        String id = request.s("user_id").trim();
        if (type.isEmpty() || id.isEmpty()) {
            return EventApiServer.fail(400, "Nothing to bookmark");
        }
        boolean add = request.s("bookmark").equalsIgnoreCase("YES");
        synchronized (request.data) {
            JsonArray bookmarks = peopleList(request, "bookmarks");
            for (int k = bookmarks.size() - 1; k >= 0; k--) {
                JsonObject b = bookmarks.get(k).getAsJsonObject();
                if (text(b, "user").equals(userKey(me)) && text(b, "type").equalsIgnoreCase(type) && text(b, "id").equals(id)) {
                    bookmarks.remove(k);
                }
            }
            if (add) {
                JsonObject b = new JsonObject();
                b.addProperty("user", userKey(me));
                b.addProperty("type", type.toUpperCase(Locale.ROOT));
                b.addProperty("id", id);
                bookmarks.add(b);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("isFav", add ? "YES" : "NO");
        return EventApiServer.ok(add ? "Added to favourites" : "Removed from favourites", data);
    }

    /** The signed-in user's bookmarked items of one kind, each with isFav "YES". */
    static JsonArray bookmarked(ApiRequest request, JsonObject me, String type) {
        JsonArray items = new JsonArray();
        Set<String> ids = new LinkedHashSet<>();
        synchronized (request.data) {
            for (JsonElement element : peopleList(request, "bookmarks")) {
                JsonObject b = element.getAsJsonObject();
                if (text(b, "user").equals(userKey(me)) && text(b, "type").equalsIgnoreCase(type)) {
                    ids.add(text(b, "id"));
                }
            }
        }
        for (String id : ids) {
            JsonObject item;
            switch (type) {
                case "SPEAKER":
                    item = byField(peopleList(request, "speakers"), "id", id);
                    break;
                case "EXHIBITOR":
                    item = byField(peopleList(request, "exhibitors"), "id", id);
                    break;
                case "SPONSER":
                    item = byField(peopleList(request, "sponsors"), "id", id);
                    break;
                case "AGENDA":
                    item = request.data.find("agendas", "id", id);
                    break;
                default:
                    JsonObject user = request.data.userById(id);
                    item = user == null ? null : publicUser(request, me, user);
            }
            if (item != null) {
                JsonObject copy = item.deepCopy();
                copy.remove("sessions");
                copy.addProperty("isFav", "YES");
                items.add(copy);
            }
        }
        return items;
    }

    static Object favourites(ApiRequest request) {
        JsonObject me = needUser(request);
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        String type;
        switch (request.path) {
            case "fav_speakers": type = "SPEAKER"; break;
            case "fav_exhibitors": type = "EXHIBITOR"; break;
            case "fav_sponsers": type = "SPONSER"; break;
            case "fav_agendas": type = "AGENDA"; break;
            default: type = "ATTENDEE";
        }
        return EventApiServer.ok("", paged(request, bookmarked(request, me, type), "list"));
    }

    static Object bookmarkList(ApiRequest request) {
        JsonObject me = needUser(request);
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        JsonObject data = new JsonObject();
        data.add("speakers", bookmarked(request, me, "SPEAKER"));
        data.add("attendees", bookmarked(request, me, "ATTENDEE"));
        data.add("exhibitors", bookmarked(request, me, "EXHIBITOR"));
        data.add("sponsors", bookmarked(request, me, "SPONSER"));
        data.add("agendas", bookmarked(request, me, "AGENDA"));
        return EventApiServer.ok("", data);
    }

    // ---- attendees, profiles, filters ----

    static boolean fieldIs(JsonObject user, String field, String wanted) {
        return values(wanted).isEmpty() || listHas(wanted, text(user, field));
    }

    static boolean listFieldHas(JsonObject user, String field, String wanted) {
        if (values(wanted).isEmpty()) {
            return true;
        }
        JsonElement value = user.get(field);
        if (value != null && value.isJsonArray()) {
            for (JsonElement v : value.getAsJsonArray()) {
                if (listHas(wanted, v.getAsString())) {
                    return true;
                }
            }
            return false;
        }
        return listHas(wanted, text(user, field));
    }

    static Object attendeeList(ApiRequest request) {
        JsonObject me = needUser(request);
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        // filter: people who viewed me, my connections, my favourites, active users ("1" = on)
        String[] filter = request.s("filter").split(",");
        JsonArray items = new JsonArray();
        for (JsonElement element : request.data.list("users")) {
            JsonObject user = element.getAsJsonObject();
            if (text(user, "_id").equals(userKey(me))
                    || !matches(user, request.s("input"), "firstName", "lastName", "organisation_name", "designation")
                    || !fieldIs(user, "designation", request.s("designation"))
                    || !fieldIs(user, "organisation_name", request.s("organisation_name"))
                    || !fieldIs(user, "city", request.s("city"))
                    || !fieldIs(user, "state", request.s("state"))
                    || !fieldIs(user, "country", request.s("country"))
                    || !listFieldHas(user, "industry", request.s("industryIds"))
                    || !listFieldHas(user, "intrests", request.s("intrestIds"))
                    || (filter.length > 1 && filter[1].trim().equals("1") && !connected(request, me, user))
                    || (filter.length > 2 && filter[2].trim().equals("1") && !isBookmarked(request, me, "ATTENDEE", text(user, "_id")))) {
                continue;
            }
            items.add(publicUser(request, me, user));
        }
        JsonObject data = paged(request, items, "attendees");
        data.add("filter_fields", peopleList(request, "filter_fields").deepCopy());
        return EventApiServer.ok("", data);
    }

    static Object attendeeGeneric(ApiRequest request) {
        JsonObject me = needUser(request);
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        boolean showMe = request.s("isShowLoggedinUser").equalsIgnoreCase("YES");
        JsonArray items = new JsonArray();
        for (JsonElement element : request.data.list("users")) {
            JsonObject user = element.getAsJsonObject();
            if ((showMe || !text(user, "_id").equals(userKey(me)))
                    && matches(user, request.s("input"), "firstName", "lastName", "organisation_name")) {
                items.add(publicUser(request, me, user));
            }
        }
        return EventApiServer.ok("", paged(request, items, "list"));
    }

    /** The profile fields of the data file, each with the value of the user field it names. */
    static JsonArray profileFields(ApiRequest request, JsonObject user) {
        JsonArray fields = new JsonArray();
        for (JsonElement element : peopleList(request, "profile_fields")) {
            JsonObject field = element.getAsJsonObject().deepCopy();
            field.addProperty("fieldValue", text(user, text(field, "userField")));
            field.remove("userField");
            fields.add(field);
        }
        return fields;
    }

    /** Whether a field that is not a default one (isDefault NO) is asked in onboarding. */
    static boolean customFieldInOnboarding(ApiRequest request) {
        for (JsonElement field : peopleList(request, "profile_fields")) {
            if (text(field.getAsJsonObject(), "isDefault").equals("NO") && text(field.getAsJsonObject(), "isUseInOnoarding").equals("YES")) {
                return true;
            }
        }
        return false;
    }

    static Object viewProfile(ApiRequest request) {
        JsonObject me = needUser(request);
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        String target = request.s("target").trim();
        JsonObject user = target.isEmpty() ? me : request.data.userById(target);
        if (user == null) {
            return EventApiServer.fail(404, "User not found");
        }
        JsonObject data = publicUser(request, me, user);
        data.add("userProfileFields", profileFields(request, user));
        data.addProperty("is_customfield_available", customFieldInOnboarding(request) ? "YES" : "NO");
        data.addProperty("feedCount", feedCount(request, user));
        data.addProperty("can_meet", "YES");
        data.addProperty("can_message", "YES");
        return EventApiServer.ok("", data);
    }

    static Object userInteraction(ApiRequest request) {
        JsonObject me = needUser(request);
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        JsonObject target = request.data.userById(request.s("target"));
        JsonArray recommended = new JsonArray();
        JsonArray mutual = new JsonArray();
        for (JsonElement element : request.data.list("users")) {
            JsonObject user = element.getAsJsonObject();
            String id = text(user, "_id");
            if (id.equals(userKey(me)) || id.equals(userKey(target))) {
                continue;
            }
            recommended.add(publicUser(request, me, user));
            // Mutual: people both have a card exchange with.
            if (target != null && connected(request, me, user) && connected(request, target, user)) {
                mutual.add(publicUser(request, me, user));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("feedCount", feedCount(request, target));
        data.add("recomendedList", recommended);
        data.add("mutual", mutual);
        return EventApiServer.ok("", data);
    }

    /** The user's posts that are not deleted (the feed part's posts), as "My activities" lists them. */
    static String feedCount(ApiRequest request, JsonObject user) {
        int count = 0;
        synchronized (request.data) {
            for (JsonElement element : FeedPaths.feedList(request, "posts")) {
                JsonObject post = element.getAsJsonObject();
                if (user != null && text(post, "user_id").equals(userKey(user)) && !text(post, "isDeleted").equals("YES")) {
                    count++;
                }
            }
        }
        return String.valueOf(count);
    }

    /** Two users are connected when a business card passed between them was accepted. */
    static boolean connected(ApiRequest request, JsonObject a, JsonObject b) {
        synchronized (request.data) {
            for (JsonElement element : peopleList(request, "business_cards")) {
                JsonObject card = element.getAsJsonObject();
                String from = text(card, "from");
                String to = text(card, "to");
                if (text(card, "status").equals("ACCEPTED")
                        && ((from.equals(userKey(a)) && to.equals(userKey(b))) || (from.equals(userKey(b)) && to.equals(userKey(a))))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** People sharing the target's looking-for, offering, industry or interests, best first. */
    static Object recommendations(ApiRequest request) {
        JsonObject me = needUser(request);
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        JsonObject target = request.data.userById(request.s("target"));
        if (target == null) {
            target = me;
        }
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        java.util.Map<JsonObject, Integer> scores = new java.util.HashMap<>();
        for (JsonElement element : request.data.list("users")) {
            JsonObject user = element.getAsJsonObject();
            if (text(user, "_id").equals(userKey(target)) || text(user, "_id").equals(userKey(me))
                    || !matches(user, request.s("input"), "firstName", "lastName", "organisation_name")) {
                continue;
            }
            int score = 0;
            for (String field : new String[]{"lookingfor", "offering", "industry", "intrests"}) {
                String mine = text(target, field).replace("[", "").replace("]", "").replace("\"", "");
                if (!mine.isEmpty() && listFieldHas(user, field, mine)) {
                    score++;
                }
            }
            JsonObject item = publicUser(request, me, user);
            scores.put(item, score);
            found.add(item);
        }
        found.sort((a, b) -> scores.get(b) - scores.get(a));
        JsonArray items = new JsonArray();
        found.forEach(items::add);
        return EventApiServer.ok("", paged(request, items, "list"));
    }

    static Object filterValues(ApiRequest request) {
        JsonObject lists = people(request).getAsJsonObject("filter_lists");
        JsonArray values = new JsonArray();
        if (lists != null && lists.has(request.path)) {
            for (JsonElement v : lists.getAsJsonArray(request.path)) {
                if (matches(wrap(v.getAsString()), request.s("input"), "v")) {
                    values.add(v.getAsString());
                }
            }
        }
        return EventApiServer.ok("", paged(request, values, "list_filter"));
    }

    static JsonObject wrap(String value) {
        JsonObject o = new JsonObject();
        o.addProperty("v", value);
        return o;
    }

    /** The distinct values that users hold in the field named by the filter field filter_id. */
    static Object attendeeFilterData(ApiRequest request) {
        JsonObject field = byField(peopleList(request, "filter_fields"), "_id", request.s("filter_id"));
        if (field == null) {
            return EventApiServer.fail(404, "Filter not found");
        }
        Set<String> distinct = new LinkedHashSet<>();
        for (JsonElement element : request.data.list("users")) {
            String value = text(element.getAsJsonObject(), text(field, "defaultFieldName")).trim();
            if (!value.isEmpty() && matches(wrap(value), request.s("input"), "v")) {
                distinct.add(value);
            }
        }
        JsonArray values = new JsonArray();
        distinct.forEach(values::add);
        return EventApiServer.ok("", paged(request, values, "list_filter"));
    }

    // ---- business cards and QR ----

    static Object requestBusinessCard(ApiRequest request) {
        JsonObject me = needUser(request);
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        JsonObject target = request.data.userById(request.s("target"));
        if (target == null) {
            return EventApiServer.fail(404, "User not found");
        }
        if (userKey(target).equals(userKey(me))) {
            return EventApiServer.fail(400, "You can not request your own business card");
        }
        synchronized (request.data) {
            JsonArray cards = peopleList(request, "business_cards");
            for (JsonElement element : cards) {
                JsonObject card = element.getAsJsonObject();
                if (text(card, "from").equals(userKey(me)) && text(card, "to").equals(userKey(target))
                        && !text(card, "status").equals("REJECTED")) {
                    return EventApiServer.fail(400, "Business card already requested");
                }
            }
            JsonObject card = new JsonObject();
            card.addProperty("_id", "bc" + (cards.size() + 1));
            card.addProperty("from", userKey(me));
            card.addProperty("to", userKey(target));
            card.addProperty("status", "PENDING");
            cards.add(card);
        }
        return EventApiServer.ok("Business card requested", null);
    }

    /** A card as the list reads it: userId the requester, target the one asked. */
    static JsonObject cardView(ApiRequest request, JsonObject me, JsonObject card) {
        JsonObject view = new JsonObject();
        view.addProperty("_id", text(card, "_id"));
        view.addProperty("status", text(card, "status"));
        JsonObject from = request.data.userById(text(card, "from"));
        JsonObject to = request.data.userById(text(card, "to"));
        boolean accepted = text(card, "status").equals("ACCEPTED");
        if (from != null) {
            view.add("userId", cardUser(request, me, from, true));
        }
        if (to != null) {
            // The asked user's contact details show once the card is accepted.
            view.add("target", cardUser(request, me, to, accepted));
        }
        return view;
    }

    static JsonObject cardUser(ApiRequest request, JsonObject me, JsonObject user, boolean withContact) {
        JsonObject copy = publicUser(request, me, user);
        if (!withContact) {
            copy.remove("email");
            copy.remove("phone");
            copy.remove("phone_code");
        }
        return copy;
    }

    /** request_type "2": cards others asked of the user (received); else the user's requests. */
    static Object businessCardList(ApiRequest request) {
        JsonObject me = needUser(request);
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        boolean received = request.s("request_type").equals("2");
        JsonArray items = new JsonArray();
        synchronized (request.data) {
            for (JsonElement element : peopleList(request, "business_cards")) {
                JsonObject card = element.getAsJsonObject();
                if (text(card, received ? "to" : "from").equals(userKey(me))) {
                    items.add(cardView(request, me, card));
                }
            }
        }
        return EventApiServer.ok("", paged(request, items, "list"));
    }

    static Object acceptBusinessCard(ApiRequest request) {
        JsonObject me = needUser(request);
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        String status = request.s("status").trim().toUpperCase(Locale.ROOT);
        if (!status.equals("ACCEPTED") && !status.equals("REJECTED")) {
            return EventApiServer.fail(400, "Unknown status");
        }
        JsonObject card;
        synchronized (request.data) {
            card = byField(peopleList(request, "business_cards"), "_id", request.s("request_id"));
            if (card == null || !text(card, "to").equals(userKey(me))) {
                return EventApiServer.fail(404, "Business card request not found");
            }
            card.addProperty("status", status);
        }
        JsonObject data = new JsonObject();
        JsonObject from = request.data.userById(text(card, "from"));
        if (from != null) {
            data.add("user_details", cardUser(request, me, from, true));
        }
        return EventApiServer.ok(status.equals("ACCEPTED") ? "Business card accepted" : "Business card rejected", data);
    }

    static Object myQrCode(ApiRequest request) {
        JsonObject me = needUser(request);
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        // One code per ticket of the user (people.tickets); a user without one has the default ticket.
        JsonArray tickets = new JsonArray();
        for (JsonElement element : peopleList(request, "tickets")) {
            if (text(element.getAsJsonObject(), "user").equals(userKey(me))) {
                tickets.add(element);
            }
        }
        if (tickets.size() == 0) {
            JsonObject ticket = new JsonObject();
            ticket.addProperty("ticket_form_name", text(people(request), "ticket_form_name"));
            ticket.addProperty("order_no", "ORD-" + text(me, "user_id"));
            tickets.add(ticket);
        }
        JsonArray codes = new JsonArray();
        for (JsonElement element : tickets) {
            JsonObject code = new JsonObject();
            code.addProperty("firstName", text(me, "firstName"));
            code.addProperty("lastName", text(me, "lastName"));
            code.addProperty("ticket_form_name", text(element.getAsJsonObject(), "ticket_form_name"));
            code.addProperty("order_no", text(element.getAsJsonObject(), "order_no"));
            code.addProperty("e", text(me, "email"));
            code.addProperty("m", text(me, "phone"));
            code.addProperty("u", text(me, "_id"));
            codes.add(code);
        }
        JsonObject data = new JsonObject();
        data.add("qr_code", codes);
        return EventApiServer.ok("", data);
    }
}
