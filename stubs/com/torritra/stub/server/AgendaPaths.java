/*
 * Stand-in event API: the paths of the agenda part (the agenda by day and track, one agenda,
 * registering for a session, its bookmark and reminder, my sessions, the live sessions, questions
 * and comments on a session, notes, and the speaker categories of the schedule filter). Answers
 * are computed from the "agendas" list and the "agenda" object of stubs/event.json, with the
 * speakers, bookmarks and ratings that the people part keeps (people.speakers, people.bookmarks
 * type AGENDA, people.ratings type SCHEDULE), shaped as MainResponse/Data read them.
 * Lists are paged from current_page 0 with limit (default 10), as these screens ask.
 * The comment paths are shared with the feed: a feedId that is no session's goes to FeedPaths'
 * answer, so these are added after FeedPaths'.
 */
package com.torritra.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Serves the agenda paths from the shared request.data store, taking that object's lock around
 * reads and writes of its arrays so a check and the change that follows it happen as one step.
 * Handlers build the caller's view of a session through forUser, which copies the stored session
 * and lays over it the caller's bookmark, reminder, registration and rating, plus the seats left,
 * derived from accepted registrations. Registrations, reminders, comments, comment reports and
 * notes are arrays under the agenda object, made empty on first use by agendaList(request, name).
 * Comment, like and report requests that match no session or session comment are passed whole to
 * FeedPaths.
 */
public class AgendaPaths {

    /**
     * The method references bind to the one-argument overloads of agendaList and agendaById, which
     * take a request and return the answer; the same names with a second argument are the data
     * helpers below.
     */
    static void addTo(EventApiServer server) {
        server.add("agenda_list", AgendaPaths::agendaList);
        server.add("agenda_by_id", AgendaPaths::agendaById);
        server.add("agenda_register", AgendaPaths::register);
        server.add("agenda_unregister", AgendaPaths::unregister);
        server.add("agenda_bookmark", AgendaPaths::bookmark);
        server.add("agenda_reminder", AgendaPaths::reminder);
        server.add("my_session", AgendaPaths::mySessions);
        server.add("q_a_session", AgendaPaths::liveSessions);
        server.add("create_commnent", AgendaPaths::createComment);
        server.add("paginate_comment", AgendaPaths::comments);
        server.add("like_comment", AgendaPaths::likeComment);
        server.add("report_comment", AgendaPaths::reportComment);
        server.add("note_list_v2", AgendaPaths::notes);
        server.add("add_note", AgendaPaths::addNote);
        server.add("speaker_category_list", AgendaPaths::speakerCategories);
    }

    // ---- data helpers ----

    static JsonArray agendaList(ApiRequest request, String name) {
        // Locking makes the check for the array and the adding of an empty one a single step, so
        // two requests cannot each put in a fresh array and then write to different ones.
        synchronized (request.data) {
            JsonObject agenda = request.data.object("agenda");
            // A missing key, or a value under it that is not an array, is replaced by an empty
            // array, so callers can always add to what is returned.
            if (!agenda.has(name) || !agenda.get(name).isJsonArray()) {
                agenda.add(name, new JsonArray());
            }
            return agenda.getAsJsonArray(name);
        }
    }

    static String text(JsonObject item, String field) {
        return PeoplePaths.text(item, field);
    }

    /**
     * Trims and parses the text as a long. For example, " 42 " gives 42, and "abc" or "" gives
     * fallback.
     */
    static long number(String value, long fallback) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The user's entry of a list of the agenda object (fields user and agenda_id), or null. */
    static JsonObject entry(ApiRequest request, String list, JsonObject me, String agendaId) {
        // A guest has no entries, so this returns before a user key is asked for.
        if (me == null) {
            return null;
        }
        synchronized (request.data) {
            for (JsonElement element : agendaList(request, list)) {
                JsonObject e = element.getAsJsonObject();
                // Returns the first match. register and reminder remove every match before adding,
                // which keeps one entry per user and session.
                if (text(e, "user").equals(PeoplePaths.userKey(me)) && text(e, "agenda_id").equals(agendaId)) {
                    return e;
                }
            }
        }
        return null;
    }

    static void removeEntry(ApiRequest request, String list, JsonObject me, String agendaId) {
        synchronized (request.data) {
            JsonArray items = agendaList(request, list);
            // Walks backwards so that removing index k does not shift the entries not yet checked.
            for (int k = items.size() - 1; k >= 0; k--) {
                JsonObject e = items.get(k).getAsJsonObject();
                if (text(e, "user").equals(PeoplePaths.userKey(me)) && text(e, "agenda_id").equals(agendaId)) {
                    items.remove(k);
                }
            }
        }
    }

    static int accepted(ApiRequest request, String agendaId) {
        int count = 0;
        synchronized (request.data) {
            for (JsonElement element : agendaList(request, "registrations")) {
                JsonObject e = element.getAsJsonObject();
                // Only ACCEPTED registrations, in any letter case, take a seat. PENDING and other
                // statuses do not.
                if (text(e, "agenda_id").equals(agendaId) && text(e, "status").equalsIgnoreCase("ACCEPTED")) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Seats left of an agenda with a limit ("" when it has none). */
    static String seatsLeft(ApiRequest request, JsonObject agenda) {
        // A blank limit means the session has no cap and gives "". register reads that as not
        // full.
        String limit = text(agenda, "registration_limit").trim();
        if (limit.isEmpty()) {
            return "";
        }
        // For example, limit "30" with 28 accepted gives "2". A limit below the accepted count is
        // clamped to "0", and a limit that is not a number counts as 0 seats.
        return String.valueOf(Math.max(0, number(limit, 0) - accepted(request, text(agenda, "id"))));
    }

    static JsonArray speakersOf(ApiRequest request, JsonObject me, String agendaId) {
        JsonArray speakers = new JsonArray();
        for (JsonElement element : PeoplePaths.peopleList(request, "speakers")) {
            JsonObject speaker = element.getAsJsonObject();
            // A speaker belongs to the session when any object in its sessions array has an id
            // equal to agendaId. A missing or non-array sessions field means it belongs to none.
            JsonElement sessions = speaker.get("sessions");
            boolean speaks = false;
            if (sessions != null && sessions.isJsonArray()) {
                for (JsonElement session : sessions.getAsJsonArray()) {
                    if (session.isJsonObject() && text(session.getAsJsonObject(), "id").equals(agendaId)) {
                        speaks = true;
                    }
                }
            }
            if (speaks) {
                // The speaker is copied so that dropping sessions and adding isFav leave the
                // stored record unchanged.
                JsonObject copy = speaker.deepCopy();
                copy.remove("sessions");
                copy.addProperty("isFav", PeoplePaths.isBookmarked(request, me, "SPEAKER", text(speaker, "id")) ? "YES" : "NO");
                speakers.add(copy);
            }
        }
        return speakers;
    }

    /** A copy of the agenda as the signed-in user (or a guest, me null) sees it. */
    static JsonObject forUser(ApiRequest request, JsonObject me, JsonObject agenda) {
        JsonObject copy;
        synchronized (request.data) {
            // Taking the deep copy under the lock keeps a concurrent write from changing the
            // session mid-copy. Everything added below changes only the copy.
            copy = agenda.deepCopy();
        }
        String id = text(agenda, "id");
        copy.add("speakers", speakersOf(request, me, id));
        copy.addProperty("isFav", PeoplePaths.isBookmarked(request, me, "AGENDA", id) ? "YES" : "NO");
        JsonObject reminder = entry(request, "reminders", me, id);
        copy.addProperty("reminder", reminder != null ? "YES" : "NO");
        // Without a reminder, duration is sent as "".
        copy.addProperty("duration", reminder != null ? text(reminder, "duration") : "");
        JsonObject registration = entry(request, "registrations", me, id);
        copy.addProperty("registration_status", registration != null ? text(registration, "status") : "");
        copy.addProperty("is_registred", registration != null ? "YES" : "NO");
        // registration_limit is overwritten with the seats left, not the stored limit.
        copy.addProperty("registration_limit", seatsLeft(request, agenda));
        // The rating starts at 0. If several stored ratings match the user and session, the loop
        // keeps the last one.
        copy.addProperty("rating", 0);
        if (me != null) {
            synchronized (request.data) {
                for (JsonElement element : PeoplePaths.peopleList(request, "ratings")) {
                    JsonObject r = element.getAsJsonObject();
                    if (text(r, "user").equals(PeoplePaths.userKey(me)) && text(r, "type").equalsIgnoreCase("SCHEDULE")
                            && text(r, "id").equals(id)) {
                        copy.add("rating", r.get("rating"));
                    }
                }
            }
        }
        return copy;
    }

    static List<JsonObject> agendasByStart(ApiRequest request) {
        List<JsonObject> items = new ArrayList<>();
        synchronized (request.data) {
            for (JsonElement element : request.data.list("agendas")) {
                items.add(element.getAsJsonObject());
            }
        }
        // A missing or non-numeric start_time_milli counts as 0 and sorts first. List.sort is
        // stable, so sessions with equal starts keep their stored order.
        items.sort((a, b) -> Long.compare(number(text(a, "start_time_milli"), 0), number(text(b, "start_time_milli"), 0)));
        return items;
    }

    static JsonObject agendaById(ApiRequest request, String id) {
        // Sessions are found here by their "id" field. Comment paths instead match a session's
        // "_id".
        return request.data.find("agendas", "id", id);
    }

    /** The public part of a user, as comments and notes show it. */
    static JsonObject person(JsonObject user) {
        JsonObject p = new JsonObject();
        for (String field : Arrays.asList("_id", "firstName", "lastName", "designation", "organisation_name")) {
            p.addProperty(field, text(user, field));
        }
        if (user.has("profilePictures")) {
            p.add("profilePictures", user.get("profilePictures").deepCopy());
        }
        return p;
    }

    // ---- the agenda ----

    /**
     * The sessions of one day (track_date, "yyyy-MM-dd", the date part of a session's agenda_date,
     * which is kept as the app parses it: "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"; a day without sessions
     * gives the first day), one list per track in the order the tracks first start, with the days
     * there are (selectableDates) and the day given (selectedDate). custom_tag (tag names, comma
     * separated) keeps the sessions that carry one of the tags.
     */
    static Object agendaList(ApiRequest request) {
        // me may be null, in which case forUser builds a guest's view.
        JsonObject me = request.user();
        List<JsonObject> all = agendasByStart(request);
        TreeSet<String> days = new TreeSet<>();
        for (JsonObject agenda : all) {
            // The day is the text before the first "T" of agenda_date. The TreeSet orders these
            // strings, which for yyyy-MM-dd is date order.
            days.add(text(agenda, "agenda_date").split("T")[0]);
        }
        String day = request.s("track_date").trim();
        // A blank or unknown track_date falls back to the earliest day. When there are no sessions
        // at all, the requested text is kept as selectedDate and the list comes back empty.
        if (!days.contains(day)) {
            day = days.isEmpty() ? day : days.first();
        }
        Set<String> wanted = new HashSet<>();
        // Tags are trimmed and lower-cased. A blank custom_tag leaves wanted empty, which turns
        // the tag filter off.
        for (String tag : request.s("custom_tag").split(",")) {
            if (!tag.trim().isEmpty()) {
                wanted.add(tag.trim().toLowerCase(Locale.ROOT));
            }
        }
        Map<String, JsonArray> tracks = new LinkedHashMap<>();
        for (JsonObject agenda : all) {
            if (!text(agenda, "agenda_date").split("T")[0].equals(day)) {
                continue;
            }
            if (!wanted.isEmpty()) {
                boolean tagged = false;
                // One matching tag is enough, compared without regard to case. For example, wanted
                // {"ai"} keeps a session tagged "Cloud, AI".
                for (String tag : text(agenda, "tags").split(",")) {
                    tagged |= wanted.contains(tag.trim().toLowerCase(Locale.ROOT));
                }
                if (!tagged) {
                    continue;
                }
            }
            // The LinkedHashMap keeps tracks in the order their first session starts. Within a
            // track, sessions stay sorted by start.
            tracks.computeIfAbsent(text(agenda, "track_name"), t -> new JsonArray()).add(forUser(request, me, agenda));
        }
        JsonArray groups = new JsonArray();
        tracks.values().forEach(groups::add);
        JsonArray selectable = new JsonArray();
        days.forEach(selectable::add);
        JsonObject data = new JsonObject();
        data.add("agenda_list", groups);
        data.add("selectableDates", selectable);
        data.addProperty("selectedDate", day);
        return EventApiServer.ok("", data);
    }

    static Object agendaById(ApiRequest request) {
        JsonObject agenda = agendaById(request, request.s("agenda_id"));
        if (agenda == null) {
            return EventApiServer.fail(404, "Session not found");
        }
        // Even a single session is sent as a one-item array under "agenda".
        JsonArray list = new JsonArray();
        list.add(forUser(request, request.user(), agenda));
        JsonObject data = new JsonObject();
        data.add("agenda", list);
        return EventApiServer.ok("", data);
    }

    /**
     * Registers the user for a session open for registration and within its registration time.
     * A session with is_waitlist_registration "1" takes every registration as PENDING; a full
     * session takes it as PENDING with is_waitlist_after_limit "1", else refuses it.
     */
    static Object register(ApiRequest request) {
        JsonObject me = request.user();
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        JsonObject agenda = agendaById(request, request.s("agenda_id"));
        if (agenda == null) {
            return EventApiServer.fail(404, "Session not found");
        }
        // Only the exact value "1" opens registration.
        if (!text(agenda, "is_attendee_registration").equals("1")) {
            return EventApiServer.fail(400, "This session takes no registrations");
        }
        // The client's current_time_stamp is used when it parses, and the server clock otherwise.
        long now = number(request.s("current_time_stamp"), System.currentTimeMillis());
        // A missing or non-numeric bound leaves that side of the window open. For example, an end
        // of 1000 with now 1001 closes registration, while an empty end never does.
        long start = number(text(agenda, "registration_start_time_milli"), Long.MIN_VALUE);
        long end = number(text(agenda, "registration_end_time_milli"), Long.MAX_VALUE);
        if (now < start || now > end) {
            return EventApiServer.fail(400, "Registration for this session is closed");
        }
        String id = text(agenda, "id");
        String status;
        // The duplicate check, the seat count and the insert share one lock, so two requests
        // cannot both take the last seat.
        synchronized (request.data) {
            JsonObject old = entry(request, "registrations", me, id);
            // A user whose earlier registration was REJECTED may try again. Any other status,
            // PENDING included, is refused.
            if (old != null && !text(old, "status").equalsIgnoreCase("REJECTED")) {
                return EventApiServer.fail(400, "You have already registered for this session");
            }
            boolean full = !text(agenda, "registration_limit").trim().isEmpty() && seatsLeft(request, agenda).equals("0");
            // The order matters: a waitlist session makes every registration PENDING even with
            // seats free. For example, limit 2 with 2 accepted is full and gives PENDING only when
            // is_waitlist_after_limit is "1".
            if (text(agenda, "is_waitlist_registration").equals("1")) {
                status = "PENDING";
            } else if (!full) {
                status = "ACCEPTED";
            } else if (text(agenda, "is_waitlist_after_limit").equals("1")) {
                status = "PENDING";
            } else {
                return EventApiServer.fail(400, "No seats left in this session");
            }
            // Removes the REJECTED entry, if any, so the user keeps a single registration.
            removeEntry(request, "registrations", me, id);
            JsonObject registration = new JsonObject();
            registration.addProperty("user", PeoplePaths.userKey(me));
            registration.addProperty("agenda_id", id);
            registration.addProperty("status", status);
            registration.addProperty("created", now);
            agendaList(request, "registrations").add(registration);
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        return EventApiServer.ok(status.equals("ACCEPTED") ? "Registration confirmed" : "Registration pending", data);
    }

    static Object unregister(ApiRequest request) {
        JsonObject me = request.user();
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        // The session is not looked up, so a registration of any status can be cancelled even
        // after its session is gone.
        String id = request.s("agenda_id").trim();
        synchronized (request.data) {
            if (entry(request, "registrations", me, id) == null) {
                return EventApiServer.fail(404, "You are not registered for this session");
            }
            removeEntry(request, "registrations", me, id);
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", "CANCELLED");
        return EventApiServer.ok("Registration cancelled", data);
    }

    /** bookmark "YES" adds the session to the user's favourites (people.bookmarks), else removes it. */
    static Object bookmark(ApiRequest request) {
        JsonObject me = request.user();
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        String id = request.s("agenda_id").trim();
        if (agendaById(request, id) == null) {
            return EventApiServer.fail(404, "Session not found");
        }
        // Any value other than "YES", in any case, removes the bookmark.
        boolean add = request.s("bookmark").equalsIgnoreCase("YES");
        synchronized (request.data) {
            JsonArray bookmarks = PeoplePaths.peopleList(request, "bookmarks");
            // Existing matches are removed first, so bookmarking twice still leaves one bookmark.
            for (int k = bookmarks.size() - 1; k >= 0; k--) {
                JsonObject b = bookmarks.get(k).getAsJsonObject();
                if (text(b, "user").equals(PeoplePaths.userKey(me)) && text(b, "type").equalsIgnoreCase("AGENDA")
                        && text(b, "id").equals(id)) {
                    bookmarks.remove(k);
                }
            }
            if (add) {
                JsonObject b = new JsonObject();
                b.addProperty("user", PeoplePaths.userKey(me));
                b.addProperty("type", "AGENDA");
                b.addProperty("id", id);
                bookmarks.add(b);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("isFav", add ? "YES" : "NO");
        return EventApiServer.ok(add ? "Session bookmarked" : "Bookmark removed", data);
    }

    /**
     * duration "5", "10" or "15" (minutes before the start) sets the reminder, "NO" clears it.
     * The reminder flag comes back in isFav, where the list reads it.
     */
    static Object reminder(ApiRequest request) {
        JsonObject me = request.user();
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        String id = request.s("agenda_id").trim();
        if (agendaById(request, id) == null) {
            return EventApiServer.fail(404, "Session not found");
        }
        String duration = request.s("duration").trim();
        boolean clear = duration.equalsIgnoreCase("NO");
        // An unknown duration is refused before anything is changed.
        if (!clear && !Arrays.asList("5", "10", "15").contains(duration)) {
            return EventApiServer.fail(400, "Please choose when to be reminded");
        }
        synchronized (request.data) {
            // Replaces any earlier reminder, so a user has at most one per session.
            removeEntry(request, "reminders", me, id);
            if (!clear) {
                JsonObject reminder = new JsonObject();
                reminder.addProperty("user", PeoplePaths.userKey(me));
                reminder.addProperty("agenda_id", id);
                reminder.addProperty("duration", duration);
                agendaList(request, "reminders").add(reminder);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("isFav", clear ? "NO" : "YES");
        data.addProperty("reminder", clear ? "NO" : "YES");
        return EventApiServer.ok(clear ? "Reminder removed" : "You will be reminded " + duration + " minutes before", data);
    }

    /** The sessions the user registered for, with the registration status asked for. */
    static Object mySessions(ApiRequest request) {
        JsonObject me = request.user();
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        // The status is compared without regard to case, for example "accepted" matches ACCEPTED.
        // A status that no registration has gives an empty list.
        String status = request.s("status").trim();
        JsonArray items = new JsonArray();
        for (JsonObject agenda : agendasByStart(request)) {
            JsonObject registration = entry(request, "registrations", me, text(agenda, "id"));
            if (registration != null && text(registration, "status").equalsIgnoreCase(status)) {
                JsonObject item = forUser(request, me, agenda);
                // id is rewritten as a number, and an id that is not numeric becomes 0.
                item.addProperty("id", number(text(agenda, "id"), 0));
                items.add(item);
            }
        }
        return EventApiServer.ok("", PeoplePaths.paged(request, items, "list"));
    }

    /** The sessions running at agenda_time (ms) that take questions. */
    static Object liveSessions(ApiRequest request) {
        // This path needs no sign-in. Without a numeric agenda_time the server clock is used.
        long now = number(request.s("agenda_time"), System.currentTimeMillis());
        JsonObject me = request.user();
        JsonArray items = new JsonArray();
        for (JsonObject agenda : agendasByStart(request)) {
            // Both bounds are inclusive, so start 1000 and end 2000 with agenda_time 2000 is live.
            // A missing start or end never counts as live.
            if (text(agenda, "is_show_question").equals("1")
                    && number(text(agenda, "start_time_milli"), Long.MAX_VALUE) <= now
                    && now <= number(text(agenda, "end_time_milli"), Long.MIN_VALUE)) {
                items.add(forUser(request, me, agenda));
            }
        }
        return EventApiServer.ok("", PeoplePaths.paged(request, items, "agendas"));
    }

    // ---- questions and comments on a session (feedId: the session's _id); a post's go to FeedPaths ----

    static Object createComment(ApiRequest request) {
        JsonObject me = request.user();
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        String feedId = request.s("feedId").trim();
        String text = request.s("comment").trim();
        // The session is matched by _id, and the check comes before the empty-text check, so feed
        // comments keep FeedPaths' own validation.
        if (request.data.find("agendas", "_id", feedId) == null) {
            return FeedPaths.createComment(request);
        }
        if (text.isEmpty()) {
            return EventApiServer.fail(400, "Please enter your question");
        }
        boolean anonymous = request.s("is_anonymous").equalsIgnoreCase("YES");
        JsonObject comment = new JsonObject();
        synchronized (request.data) {
            JsonArray comments = agendaList(request, "comments");
            // The _id is one more than the number of stored session comments. This path only adds
            // comments, so ids keep increasing.
            comment.addProperty("_id", "cm" + (comments.size() + 1));
            comment.addProperty("feedId", feedId);
            comment.addProperty("comment", text);
            // The owner is stored even for anonymous comments. commentFor strips it before any
            // comment is returned.
            comment.addProperty("owner", PeoplePaths.userKey(me));
            comment.addProperty("is_anonymous", anonymous ? "YES" : "NO");
            if (anonymous) {
                JsonObject user = new JsonObject();
                user.addProperty("_id", "");
                user.addProperty("firstName", "Anonymous");
                user.addProperty("lastName", "");
                comment.add("user", user);
            } else {
                comment.add("user", person(me));
            }
            comment.addProperty("likes", 0);
            comment.add("likedBy", new JsonArray());
            comment.addProperty("localCreatedAt", String.valueOf(System.currentTimeMillis()));
            comments.add(comment);
        }
        JsonObject data = new JsonObject();
        data.addProperty("_id", text(comment, "_id"));
        return EventApiServer.ok("Your question has been posted", data);
    }

    static JsonObject commentFor(JsonObject comment, JsonObject me) {
        // A copy is made so that removing likedBy and owner affects only the answer. Readers see
        // isLiked but not who liked the comment or who wrote it.
        JsonObject copy = comment.deepCopy();
        boolean liked = false;
        for (JsonElement by : comment.getAsJsonArray("likedBy")) {
            liked |= by.getAsString().equals(PeoplePaths.userKey(me));
        }
        copy.remove("likedBy");
        copy.remove("owner");
        copy.addProperty("isLiked", liked ? "YES" : "NO");
        return copy;
    }

    /** The comments of feedId, newest first; sort "2" puts the most liked first. */
    static Object comments(ApiRequest request) {
        JsonObject me = request.user();
        String feedId = request.s("feedId").trim();
        // A feedId that is no session's _id is handed to FeedPaths.
        if (request.data.find("agendas", "_id", feedId) == null) {
            return FeedPaths.paginateComment(request);
        }
        List<JsonObject> found = new ArrayList<>();
        synchronized (request.data) {
            for (JsonElement element : agendaList(request, "comments")) {
                JsonObject c = element.getAsJsonObject();
                if (text(c, "feedId").equals(feedId)) {
                    found.add(commentFor(c, me));
                }
            }
        }
        // Sorted newest first. A missing or non-numeric time counts as 0 and goes last.
        found.sort((a, b) -> Long.compare(number(text(b, "localCreatedAt"), 0), number(text(a, "localCreatedAt"), 0)));
        if (request.s("sort").equals("2")) {
            // This sort is stable, so comments with equal likes stay newest first. For example,
            // likes 3 (old), 1 and 3 (new) come out as the new 3, the old 3, then 1.
            found.sort((a, b) -> Integer.compare(b.get("likes").getAsInt(), a.get("likes").getAsInt()));
        }
        JsonArray items = new JsonArray();
        found.forEach(items::add);
        JsonObject data = PeoplePaths.paged(request, items, "comments");
        if (me != null) {
            // userRole is added only for a signed-in user.
            data.addProperty("userRole", text(me, "userRole"));
        }
        return EventApiServer.ok("", data);
    }

    /** isLike "YES" likes the comment, else takes the like back. */
    static Object likeComment(ApiRequest request) {
        JsonObject me = request.user();
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        boolean like = request.s("isLike").equalsIgnoreCase("YES");
        synchronized (request.data) {
            // The comment is looked up under the lock, and FeedPaths.likeComment is also called
            // while that lock is held.
            JsonObject comment = PeoplePaths.byField(agendaList(request, "comments"), "_id", request.s("commentId"));
            if (comment == null) {
                return FeedPaths.likeComment(request); // not a session's comment: a feed comment's like
            }
            JsonArray likedBy = comment.getAsJsonArray("likedBy");
            // All of the user's likes are removed before one is added back, so liking twice still
            // counts once. likes is then set from the size of likedBy.
            for (int k = likedBy.size() - 1; k >= 0; k--) {
                if (likedBy.get(k).getAsString().equals(PeoplePaths.userKey(me))) {
                    likedBy.remove(k);
                }
            }
            if (like) {
                likedBy.add(PeoplePaths.userKey(me));
            }
            comment.addProperty("likes", likedBy.size());
        }
        return EventApiServer.ok(like ? "Liked" : "Like removed", null);
    }

    static Object reportComment(ApiRequest request) {
        JsonObject me = request.user();
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        // A commentId that matches no session comment goes to FeedPaths, before the reason is
        // checked.
        if (PeoplePaths.byField(agendaList(request, "comments"), "_id", request.s("commentId")) == null) {
            return FeedPaths.reportComment(request);
        }
        String type = request.s("reportType").trim();
        // Only these three codes are taken. The same user may report a comment more than once, and
        // each report is stored.
        if (!Arrays.asList("INA", "IR", "SPAM").contains(type)) {
            return EventApiServer.fail(400, "Please choose a reason");
        }
        synchronized (request.data) {
            JsonObject report = new JsonObject();
            report.addProperty("user", PeoplePaths.userKey(me));
            report.addProperty("commentId", request.s("commentId"));
            report.addProperty("reportType", type);
            agendaList(request, "comment_reports").add(report);
        }
        return EventApiServer.ok("Thank you for reporting this comment", null);
    }

    // ---- notes ----

    /** What a note is on: noted_id (agenda, speaker or own note id) or, for ATTENDEE, target. */
    static String noteKey(ApiRequest request, String type) {
        // For ATTENDEE the note's subject comes from target, and for every other type from
        // noted_id.
        return (type.equalsIgnoreCase("ATTENDEE") ? request.s("target") : request.s("noted_id")).trim();
    }

    /** A note as the list shows it: with the agenda, speaker or person it is on. */
    static JsonObject noteItem(ApiRequest request, JsonObject me, JsonObject note) {
        JsonObject item = new JsonObject();
        String type = text(note, "note_type");
        item.addProperty("_id", text(note, "_id"));
        item.addProperty("note_type", type);
        item.addProperty("notes", text(note, "notes"));
        item.addProperty("localCreatedAt", text(note, "localCreatedAt"));
        String key = text(note, "key");
        // The subject is attached only when it is found. A session or speaker that is gone leaves
        // the item without it.
        if (type.equalsIgnoreCase("AGENDA")) {
            JsonObject agenda = agendaById(request, key);
            if (agenda != null) {
                item.add("agenda", forUser(request, me, agenda));
            }
        } else if (type.equalsIgnoreCase("SPEAKER")) {
            JsonObject speaker = PeoplePaths.byField(PeoplePaths.peopleList(request, "speakers"), "id", key);
            if (speaker != null) {
                JsonObject copy = speaker.deepCopy();
                copy.remove("sessions");
                item.add("speaker", copy);
            }
        } else if (type.equalsIgnoreCase("ATTENDEE") || type.isEmpty()) {
            JsonObject user = request.data.userById(key);
            if (user != null) {
                item.add("target", person(user));
            }
        }
        return item;
    }

    static Object notes(ApiRequest request) {
        JsonObject me = request.user();
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        List<JsonObject> mine = new ArrayList<>();
        synchronized (request.data) {
            for (JsonElement element : agendaList(request, "notes")) {
                JsonObject note = element.getAsJsonObject();
                if (text(note, "user").equals(PeoplePaths.userKey(me))) {
                    mine.add(note);
                }
            }
        }
        // Newest first by localCreatedAt. addNote resets that time on each save, so an edited note
        // moves to the top.
        mine.sort((a, b) -> Long.compare(number(text(b, "localCreatedAt"), 0), number(text(a, "localCreatedAt"), 0)));
        JsonArray items = new JsonArray();
        for (JsonObject note : mine) {
            items.add(noteItem(request, me, note));
        }
        return EventApiServer.ok("", PeoplePaths.paged(request, items, "list"));
    }

    /**
     * Saves the user's note on what noted_id/target names (one note each); without note text it
     * deletes that note.
     */
    static Object addNote(ApiRequest request) {
        JsonObject me = request.user();
        if (me == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        // The type is upper-cased before it is stored or compared, so "agenda" and "AGENDA" name
        // the same notes.
        String type = request.s("note_type").trim().toUpperCase(Locale.ROOT);
        String key = noteKey(request, type);
        String text = request.s("note").trim();
        // A blank key is allowed only for a PERSONAL note that has text. For PERSONAL, noted_id
        // names the note's own _id, and a blank one makes a new note.
        if (key.isEmpty() && !(type.equals("PERSONAL") && !text.isEmpty())) {
            return EventApiServer.fail(400, "Nothing to take a note on");
        }
        if (type.equals("AGENDA") && agendaById(request, key) == null) {
            return EventApiServer.fail(404, "Session not found");
        }
        synchronized (request.data) {
            JsonArray notes = agendaList(request, "notes");
            JsonObject note = null;
            int index = -1;
            for (int k = 0; k < notes.size(); k++) {
                JsonObject n = notes.get(k).getAsJsonObject();
                // PERSONAL notes are matched by their own _id and other types by what they are on.
                // If several notes match, the last one wins.
                boolean same = type.equals("PERSONAL") ? text(n, "_id").equals(key) : text(n, "key").equals(key);
                if (text(n, "user").equals(PeoplePaths.userKey(me)) && text(n, "note_type").equals(type) && same) {
                    note = n;
                    index = k;
                }
            }
            // Empty note text deletes the note, and fails when there is none to delete.
            if (text.isEmpty()) {
                if (note == null) {
                    return EventApiServer.fail(404, "Note not found");
                }
                notes.remove(index);
                return EventApiServer.ok("Note deleted", null);
            }
            if (note == null) {
                note = new JsonObject();
                // The new _id is one more than the largest number after the first character of any
                // stored _id, with non-numeric ones counting as 0. For example, n1 and n4 give n5.
                // A PERSONAL noted_id that matches no note also gets a fresh id here.
                long last = 0;
                for (JsonElement n : notes) {
                    last = Math.max(last, number(text(n.getAsJsonObject(), "_id").substring(1), 0));
                }
                note.addProperty("_id", "n" + (last + 1));
                note.addProperty("user", PeoplePaths.userKey(me));
                note.addProperty("note_type", type);
                // A PERSONAL note's key is its own _id, which the matching above relies on.
                note.addProperty("key", type.equals("PERSONAL") ? text(note, "_id") : key);
                notes.add(note);
            }
            note.addProperty("notes", text);
            // Every save, new or edit, resets localCreatedAt to the server clock.
            note.addProperty("localCreatedAt", String.valueOf(System.currentTimeMillis()));
            JsonObject data = new JsonObject();
            data.addProperty("_id", text(note, "_id"));
            data.addProperty("notes", text);
            return EventApiServer.ok("Note saved", data);
        }
    }

    // ---- the schedule filter ----

    /** The categories of the speakers (people.speakers), searched by input. */
    static Object speakerCategories(ApiRequest request) {
        Map<String, String> categories = new LinkedHashMap<>();
        for (JsonElement element : PeoplePaths.peopleList(request, "speakers")) {
            JsonObject speaker = element.getAsJsonObject();
            if (!text(speaker, "category_id").isEmpty()) {
                // A later speaker with the same category_id replaces the name. Because re-putting
                // a key does not move it in a LinkedHashMap, the category keeps its first
                // position.
                categories.put(text(speaker, "category_id"), text(speaker, "category_name"));
            }
        }
        JsonArray items = new JsonArray();
        for (Map.Entry<String, String> category : categories.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("category_id", category.getKey());
            item.addProperty("category_name", category.getValue());
            // The input search is applied to each distinct category, not to each speaker.
            if (PeoplePaths.matches(item, request.s("input"), "category_name")) {
                items.add(item);
            }
        }
        return EventApiServer.ok("", PeoplePaths.paged(request, items, "speaker_categories"));
    }
}
