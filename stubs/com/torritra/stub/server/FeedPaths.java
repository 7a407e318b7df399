/*
 * Stand-in event API: the paths of the feed part (the feed lists and their search, one's own
 * feed, one post, likes and who liked, poll votes, comments and their likes, reports, pinning and
 * deleting, and the upload of a new post). Answers are computed from the "feed" object of
 * stubs/event.json ("posts", "comments", "reports") and the "users" list, shaped as
 * MainResponse/Data/Feed/Comment read them. Lists are paged from current_page 0 with limit
 * (default 10). Per-user state is kept in fields the app does not read: a post's or comment's
 * "liker_ids", an option's "voters", a post's "custom_tag_ids" and "isDeleted".
 * The upload path's name ("create_feed") is the one ChatApplication uses; the tree names no other.
 */
package com.torritra.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class FeedPaths {

    static void addTo(EventApiServer server) {
        server.add("paginate_feed", FeedPaths::paginateFeed);
        server.add("my_feeds", FeedPaths::myFeeds);
        server.add("get_feed", FeedPaths::getFeed);
        server.add("like_feed", FeedPaths::likeFeed);
        server.add("paginate_like", FeedPaths::paginateLike);
        server.add("paginate_comment_likes", FeedPaths::paginateCommentLikes);
        server.add("vote_poll", FeedPaths::votePoll);
        server.add("create_commnent", FeedPaths::createComment);
        server.add("paginate_comment", FeedPaths::paginateComment);
        server.add("delete_comment", FeedPaths::deleteComment);
        server.add("admin_comment_delete", FeedPaths::adminDeleteComment);
        server.add("report_comment", FeedPaths::reportComment);
        server.add("report_feed", FeedPaths::reportFeed);
        server.add("delete_feed", FeedPaths::deleteFeed);
        server.add("pin_post", FeedPaths::pinPost);
        server.add("create_feed", FeedPaths::createFeed);
    }

    /** The fields kept for the stand-in's own use, left out of answers. */
    private static final String[] INTERNAL = {"liker_ids", "custom_tag_ids", "isDeleted"};

    // ---- data helpers ----

    static JsonArray feedList(ApiRequest request, String name) {
        synchronized (request.data) {
            JsonObject feed = request.data.object("feed");
            if (!feed.has(name) || !feed.get(name).isJsonArray()) {
                feed.add(name, new JsonArray());
            }
            return feed.getAsJsonArray(name);
        }
    }

    static String text(JsonObject item, String field) {
        JsonElement value = item == null ? null : item.get(field);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static JsonArray array(JsonObject item, String field) {
        if (!item.has(field) || !item.get(field).isJsonArray()) {
            item.add(field, new JsonArray());
        }
        return item.getAsJsonArray(field);
    }

    static boolean contains(JsonArray values, String value) {
        for (JsonElement element : values) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    static void remove(JsonArray values, String value) {
        for (int i = values.size() - 1; i >= 0; i--) {
            if (values.get(i).getAsString().equals(value)) {
                values.remove(i);
            }
        }
    }

    static String me(JsonObject user) {
        return user == null ? "" : text(user, "_id");
    }

    /** An admin of the feed: named in the feed's admin_ids, or a user whose userRole is ADMIN. */
    static boolean isAdmin(ApiRequest request, JsonObject user) {
        if (user == null) {
            return false;
        }
        synchronized (request.data) {
            JsonObject feed = request.data.object("feed");
            return text(user, "userRole").equalsIgnoreCase("ADMIN")
                    || (feed.has("admin_ids") && contains(feed.getAsJsonArray("admin_ids"), me(user)));
        }
    }

    /** The role the app stores: "ADMIN" for a feed admin, else the user's own. */
    static String role(ApiRequest request, JsonObject user) {
        return isAdmin(request, user) ? "ADMIN" : text(user, "userRole");
    }

    static JsonObject post(ApiRequest request, String feedId) {
        for (JsonElement element : feedList(request, "posts")) {
            JsonObject post = element.getAsJsonObject();
            if (text(post, "_id").equals(feedId.trim()) && !text(post, "isDeleted").equals("YES")) {
                return post;
            }
        }
        return null;
    }

    static JsonObject comment(ApiRequest request, String feedId, String commentId) {
        for (JsonElement element : feedList(request, "comments")) {
            JsonObject comment = element.getAsJsonObject();
            if (text(comment, "_id").equals(commentId.trim()) && text(comment, "feedId").equals(feedId.trim())) {
                return comment;
            }
        }
        return null;
    }

    /** A user as Feed.userId (UserId) and Comment.user (User) read it. */
    static JsonObject author(ApiRequest request, String userId) {
        JsonObject user = request.data.userById(userId);
        JsonObject author = new JsonObject();
        author.addProperty("_id", userId);
        if (user != null) {
            author.addProperty("user_id", text(user, "user_id"));
            author.addProperty("firstName", text(user, "firstName"));
            author.addProperty("lastName", text(user, "lastName"));
            author.addProperty("designation", text(user, "designation"));
            author.addProperty("organisation_name", text(user, "organisation_name"));
            if (user.has("profilePictures")) {
                author.add("profilePictures", user.get("profilePictures").deepCopy());
            }
        }
        return author;
    }

    /** A stored post as the requester sees it: author, like state, poll state, counts. */
    static JsonObject view(ApiRequest request, JsonObject post, String me) {
        JsonObject view = post.deepCopy();
        for (String field : INTERNAL) {
            view.remove(field);
        }
        view.add("userId", author(request, text(post, "user_id")));
        JsonArray likers = array(post, "liker_ids");
        view.addProperty("isLiked", contains(likers, me) ? "YES" : "NO");
        view.addProperty("likes", String.valueOf(likers.size()));
        JsonArray likedBy = new JsonArray();
        for (JsonElement id : likers) {
            JsonObject user = request.data.userById(id.getAsString());
            if (user != null) {
                JsonObject name = new JsonObject();
                name.addProperty("firstName", text(user, "firstName"));
                name.addProperty("lastName", text(user, "lastName"));
                likedBy.add(name);
            }
        }
        view.add("likedBy", likedBy);
        int comments = 0;
        for (JsonElement element : feedList(request, "comments")) {
            if (text(element.getAsJsonObject(), "feedId").equals(text(post, "_id"))) {
                comments++;
            }
        }
        view.addProperty("commentCount", String.valueOf(comments));
        if (post.has("option")) {
            for (JsonElement element : view.getAsJsonArray("option")) {
                JsonObject option = element.getAsJsonObject();
                option.addProperty("hits", String.valueOf(array(option, "voters").size()));
            }
            JsonArray selected = new JsonArray();
            for (JsonElement element : array(post, "option")) {
                JsonObject option = element.getAsJsonObject();
                JsonObject value = new JsonObject();
                value.addProperty("_id", text(option, "_id"));
                value.addProperty("value", contains(array(option, "voters"), me) ? "YES" : "NO");
                selected.add(value);
            }
            view.add("selected_options", selected);
            JsonArray results = new JsonArray();
            JsonObject percents = pollPercents(post);
            for (String id : percents.keySet()) {
                JsonObject value = new JsonObject();
                value.addProperty("_id", id);
                value.addProperty("value", percents.get(id).getAsString());
                results.add(value);
            }
            view.add("poll_result", results);
        }
        return view;
    }

    /** Each option's share of all votes, as "50.00". */
    static JsonObject pollPercents(JsonObject post) {
        int total = 0;
        for (JsonElement element : array(post, "option")) {
            total += array(element.getAsJsonObject(), "voters").size();
        }
        JsonObject percents = new JsonObject();
        for (JsonElement element : array(post, "option")) {
            JsonObject option = element.getAsJsonObject();
            int votes = array(option, "voters").size();
            double share = total == 0 ? 0 : votes * 100.0 / total;
            percents.addProperty(text(option, "_id"), String.format(Locale.ROOT, "%.2f", share));
        }
        return percents;
    }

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

    static long millis(JsonObject item) {
        try {
            return Long.parseLong(text(item, "localCreatedAt"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean pinned(JsonObject post) {
        String value = text(post, "isPinned");
        return value.equals("1") || value.equalsIgnoreCase("YES");
    }

    static Set<String> commaSet(String value) {
        Set<String> set = new HashSet<>();
        for (String part : value.split(",")) {
            if (!part.trim().isEmpty()) {
                set.add(part.trim().toUpperCase(Locale.ROOT));
            }
        }
        return set;
    }

    static boolean matchesInput(ApiRequest request, JsonObject post, String input) {
        String query = input.trim().toLowerCase(Locale.ROOT);
        if (query.isEmpty()) {
            return true;
        }
        JsonObject author = author(request, text(post, "user_id"));
        String all = (text(post, "info") + " " + text(post, "title") + " " + text(post, "description") + " "
                + text(post, "url") + " " + text(post, "pollQuestion") + " " + text(author, "firstName") + " "
                + text(author, "lastName")).toLowerCase(Locale.ROOT);
        return all.contains(query);
    }

    /** The requester's visible posts: pinned first, then newest first. */
    static Object feeds(ApiRequest request, String ownerId) {
        JsonObject user = request.user();
        String me = me(user);
        Set<String> types = commaSet(request.s("selected_feed"));
        Set<String> tags = commaSet(request.s("custom_tag"));
        List<JsonObject> found = new ArrayList<>();
        synchronized (request.data) {
            for (JsonElement element : feedList(request, "posts")) {
                JsonObject post = element.getAsJsonObject();
                if (text(post, "isDeleted").equals("YES")) {
                    continue;
                }
                if (ownerId != null && !text(post, "user_id").equals(ownerId)) {
                    continue;
                }
                if (!types.isEmpty() && !types.contains(text(post, "feedType").toUpperCase(Locale.ROOT))) {
                    continue;
                }
                if (!tags.isEmpty()) {
                    boolean tagged = false;
                    for (JsonElement tag : array(post, "custom_tag_ids")) {
                        tagged |= tags.contains(tag.getAsString().toUpperCase(Locale.ROOT));
                    }
                    if (!tagged) {
                        continue;
                    }
                }
                if (!matchesInput(request, post, request.s("input"))) {
                    continue;
                }
                found.add(post);
            }
            found.sort((a, b) -> pinned(a) != pinned(b) ? (pinned(a) ? -1 : 1) : Long.compare(millis(b), millis(a)));
            JsonArray items = new JsonArray();
            for (JsonObject post : found) {
                items.add(view(request, post, me));
            }
            JsonObject data = paged(request, items, "feeds");
            if (user != null) {
                data.addProperty("userRole", role(request, user));
            }
            data.add("community_functionality", request.data.object("community_functionality").deepCopy());
            return EventApiServer.ok("", data);
        }
    }

    // ---- paths ----

    static Object paginateFeed(ApiRequest request) {
        return feeds(request, null);
    }

    /** One user's posts (target: the user's _id). */
    static Object myFeeds(ApiRequest request) {
        return feeds(request, request.s("target").trim());
    }

    static Object getFeed(ApiRequest request) {
        JsonObject user = request.user();
        synchronized (request.data) {
            JsonObject post = post(request, request.s("feedId"));
            if (post == null) {
                return EventApiServer.fail(404, "This post is no longer available");
            }
            JsonObject data = new JsonObject();
            data.add("feed", view(request, post, me(user)));
            if (user != null) {
                data.addProperty("userRole", role(request, user));
            }
            return EventApiServer.ok("", data);
        }
    }

    /** isLike "YES" adds the requester's like, anything else takes it away. */
    static Object likeFeed(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        synchronized (request.data) {
            JsonObject post = post(request, request.s("feedId"));
            if (post == null) {
                return EventApiServer.fail(404, "This post is no longer available");
            }
            JsonArray likers = array(post, "liker_ids");
            remove(likers, me(user));
            if (request.s("isLike").equalsIgnoreCase("YES")) {
                likers.add(me(user));
            }
            return EventApiServer.ok(request.s("isLike").equalsIgnoreCase("YES") ? "Liked" : "Unliked", null);
        }
    }

    static Object likers(ApiRequest request, JsonArray ids) {
        JsonArray items = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject user = request.data.userById(id.getAsString());
            String name = user == null ? "" : (text(user, "firstName") + " " + text(user, "lastName"));
            if (user != null && name.toLowerCase(Locale.ROOT).contains(request.s("input").trim().toLowerCase(Locale.ROOT))) {
                JsonObject item = new JsonObject();
                item.add("userId", author(request, id.getAsString()));
                items.add(item);
            }
        }
        return EventApiServer.ok("", paged(request, items, "list"));
    }

    /** Who liked a post (feedId), as list items whose userId is the user. */
    static Object paginateLike(ApiRequest request) {
        synchronized (request.data) {
            JsonObject post = post(request, request.s("feedId"));
            if (post == null) {
                return EventApiServer.fail(404, "This post is no longer available");
            }
            return likers(request, array(post, "liker_ids").deepCopy());
        }
    }

    /**
     * Likes (isLike "YES") or unlikes a feed comment (feedId, commentId). The app sends this as
     * "like_comment", the path AgendaPaths serves; it hands comments it does not hold to here.
     */
    static Object likeComment(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        synchronized (request.data) {
            JsonObject comment = comment(request, request.s("feedId"), request.s("commentId"));
            if (comment == null) {
                return EventApiServer.fail(404, "This comment is no longer available");
            }
            JsonArray likers = array(comment, "liker_ids");
            remove(likers, me(user));
            if (request.s("isLike").equalsIgnoreCase("YES")) {
                likers.add(me(user));
            }
            return EventApiServer.ok(request.s("isLike").equalsIgnoreCase("YES") ? "Liked" : "Unliked", null);
        }
    }

    static Object paginateCommentLikes(ApiRequest request) {
        synchronized (request.data) {
            JsonObject comment = comment(request, request.s("feedId"), request.s("commentId"));
            if (comment == null) {
                return EventApiServer.fail(404, "This comment is no longer available");
            }
            return likers(request, array(comment, "liker_ids").deepCopy());
        }
    }

    /**
     * The vote form (pollType, feedId, optionId). RADIO moves the requester's vote to the option;
     * CHECKBOX turns the requester's vote for the option on or off. data maps option ids to shares.
     */
    static Object votePoll(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        synchronized (request.data) {
            JsonObject post = post(request, request.s("feedId"));
            if (post == null || !post.has("option")) {
                return EventApiServer.fail(404, "This poll is no longer available");
            }
            String end = text(post, "pollEndMilli");
            if (!end.isEmpty() && Long.parseLong(end) < System.currentTimeMillis()) {
                return EventApiServer.fail(400, "This poll is closed");
            }
            JsonObject chosen = null;
            for (JsonElement element : array(post, "option")) {
                if (text(element.getAsJsonObject(), "_id").equals(request.s("optionId").trim())) {
                    chosen = element.getAsJsonObject();
                }
            }
            if (chosen == null) {
                return EventApiServer.fail(404, "No such option");
            }
            JsonArray voters = array(chosen, "voters");
            if (request.s("pollType").equalsIgnoreCase("CHECKBOX")) {
                if (contains(voters, me(user))) {
                    remove(voters, me(user));
                } else {
                    voters.add(me(user));
                }
            } else {
                for (JsonElement element : array(post, "option")) {
                    remove(array(element.getAsJsonObject(), "voters"), me(user));
                }
                voters.add(me(user));
            }
            return EventApiServer.ok("Voted", pollPercents(post));
        }
    }

    static Object createComment(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        if (request.s("comment").trim().isEmpty()) {
            return EventApiServer.fail(400, "Please write a comment");
        }
        synchronized (request.data) {
            JsonObject post = post(request, request.s("feedId"));
            if (post == null) {
                return EventApiServer.fail(404, "This post is no longer available");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("_id", nextId(request, "comments", "c"));
            comment.addProperty("feedId", text(post, "_id"));
            comment.addProperty("comment", request.s("comment").trim());
            comment.addProperty("user_id", me(user));
            comment.addProperty("localCreatedAt", String.valueOf(System.currentTimeMillis()));
            comment.add("liker_ids", new JsonArray());
            feedList(request, "comments").add(comment);
            JsonObject data = new JsonObject();
            data.addProperty("_id", text(comment, "_id"));
            return EventApiServer.ok("Comment added", data);
        }
    }

    /** A post's comments (feedId), newest first. */
    static Object paginateComment(ApiRequest request) {
        JsonObject user = request.user();
        synchronized (request.data) {
            JsonObject post = post(request, request.s("feedId"));
            if (post == null) {
                return EventApiServer.fail(404, "This post is no longer available");
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : feedList(request, "comments")) {
                if (text(element.getAsJsonObject(), "feedId").equals(text(post, "_id"))) {
                    found.add(element.getAsJsonObject());
                }
            }
            found.sort((a, b) -> Long.compare(millis(b), millis(a)));
            JsonArray items = new JsonArray();
            for (JsonObject comment : found) {
                JsonObject view = comment.deepCopy();
                view.remove("liker_ids");
                view.remove("user_id");
                view.add("user", author(request, text(comment, "user_id")));
                view.addProperty("likes", array(comment, "liker_ids").size());
                view.addProperty("isLiked", contains(array(comment, "liker_ids"), me(user)) ? "YES" : "NO");
                items.add(view);
            }
            JsonObject data = paged(request, items, "comments");
            if (user != null) {
                data.addProperty("userRole", role(request, user));
            }
            return EventApiServer.ok("", data);
        }
    }

    static Object removeComment(ApiRequest request, boolean asAdmin) {
        JsonObject user = request.user();
        if (user == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        synchronized (request.data) {
            JsonObject comment = comment(request, request.s("feedId"), request.s("commentId"));
            if (comment == null) {
                return EventApiServer.fail(404, "This comment is no longer available");
            }
            if (asAdmin ? !isAdmin(request, user) : !text(comment, "user_id").equals(me(user))) {
                return EventApiServer.fail(403, "You can not delete this comment");
            }
            feedList(request, "comments").remove(comment);
            return EventApiServer.ok("Comment deleted", null);
        }
    }

    /** The requester's own comment. */
    static Object deleteComment(ApiRequest request) {
        return removeComment(request, false);
    }

    /** Any comment, for an admin. */
    static Object adminDeleteComment(ApiRequest request) {
        return removeComment(request, true);
    }

    static Object report(ApiRequest request, String kind, boolean found) {
        JsonObject user = request.user();
        if (user == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        if (!found) {
            return EventApiServer.fail(404, "This " + kind + " is no longer available");
        }
        JsonObject report = new JsonObject();
        report.addProperty("kind", kind);
        report.addProperty("feedId", request.s("feedId"));
        report.addProperty("commentId", request.s("commentId"));
        report.addProperty("reportType", request.s("reportType"));
        report.addProperty("user_id", me(user));
        feedList(request, "reports").add(report);
        return EventApiServer.ok("Thank you for reporting. We will look into it.", null);
    }

    static Object reportComment(ApiRequest request) {
        synchronized (request.data) {
            return report(request, "comment", comment(request, request.s("feedId"), request.s("commentId")) != null);
        }
    }

    static Object reportFeed(ApiRequest request) {
        synchronized (request.data) {
            return report(request, "post", post(request, request.s("feedId")) != null);
        }
    }

    /** deactivate "YES" deletes the post: the author's own, or any post for an admin. */
    static Object deleteFeed(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        synchronized (request.data) {
            JsonObject post = post(request, request.s("feedId"));
            if (post == null) {
                return EventApiServer.fail(404, "This post is no longer available");
            }
            if (!text(post, "user_id").equals(me(user)) && !isAdmin(request, user)) {
                return EventApiServer.fail(403, "You can not delete this post");
            }
            if (!request.s("deactivate").equalsIgnoreCase("YES")) {
                return EventApiServer.fail(400, "Nothing to do");
            }
            post.addProperty("isDeleted", "YES");
            return EventApiServer.ok("Post deleted", null);
        }
    }

    /** isPinned "YES" pins the post, anything else unpins it; admins only. */
    static Object pinPost(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        if (!isAdmin(request, user)) {
            return EventApiServer.fail(403, "Only an admin can pin a post");
        }
        synchronized (request.data) {
            JsonObject post = post(request, request.s("feedId"));
            if (post == null) {
                return EventApiServer.fail(404, "This post is no longer available");
            }
            boolean pin = request.s("isPinned").equalsIgnoreCase("YES");
            post.addProperty("isPinned", pin ? "1" : "0");
            return EventApiServer.ok(pin ? "Post pinned" : "Post unpinned", null);
        }
    }

    /**
     * A new post from the upload's fields (ChatApplication's multipart form). A file part "file"
     * is stored below feed/{event_id}/ and becomes the post's image (a photo or selfie), or below
     * feed/{event_id}/videos/, where FeedAdapter plays it, the post's video (a native video). A
     * poll gets its options from poll_options (a JSON array of titles). A post with nothing in it
     * is refused.
     */
    static Object createFeed(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) {
            return EventApiServer.fail(401, "Please login to continue");
        }
        String type = request.s("feedType").trim().toUpperCase(Locale.ROOT);
        if (type.isEmpty()) {
            return EventApiServer.fail(400, "Unknown post type");
        }
        ApiRequest.Upload file = request.files == null ? null : request.files.get("file");
        boolean empty = request.s("info").trim().isEmpty() && request.s("url").trim().isEmpty()
                && request.s("video").trim().isEmpty() && request.s("poll_question").trim().isEmpty()
                && (file == null || file.bytes.length == 0);
        if (empty) {
            return EventApiServer.fail(400, "Please write something to post");
        }
        synchronized (request.data) {
            JsonObject post = new JsonObject();
            post.addProperty("_id", nextId(request, "posts", "f"));
            post.addProperty("user_id", me(user));
            post.addProperty("event_id", request.data.eventValue("event_id"));
            post.addProperty("organiser_id", request.data.eventValue("organiser_id"));
            post.addProperty("feedType", type);
            post.addProperty("isActive", "YES");
            post.addProperty("isApproved", "YES");
            post.addProperty("isPinned", "0");
            post.addProperty("localCreatedAt", String.valueOf(System.currentTimeMillis()));
            for (String[] field : new String[][]{{"info", "info"}, {"url", "url"}, {"title", "title"},
                    {"description", "description"}, {"video", "video"}, {"video_sub_type", "video_sub_type"},
                    {"imageUrl", "imageUrl"}, {"intro_type", "intro_type"}}) {
                if (!request.s(field[0]).isEmpty()) {
                    post.addProperty(field[1], request.s(field[0]));
                }
            }
            if (file != null && file.bytes.length > 0) {
                String name = text(post, "_id") + "_" + (file.fileName == null ? "file" : file.fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
                request.data.putImage("feed/" + request.data.eventValue("event_id") + (type.equals("VIDEO") ? "/videos/" : "/") + name, file.bytes);
                if (type.equals("VIDEO")) {
                    post.addProperty("video", name);
                    if (!post.has("video_sub_type")) {
                        post.addProperty("video_sub_type", "NATIVE");
                    }
                } else {
                    JsonObject image = new JsonObject();
                    image.addProperty("orignal", name);
                    image.addProperty("thumb", name);
                    image.addProperty("width", "600");
                    image.addProperty("height", "400");
                    post.add("image", image);
                }
            }
            if (type.equals("POLLS")) {
                if (request.s("poll_question").trim().isEmpty()) {
                    return EventApiServer.fail(400, "Please write the poll question");
                }
                JsonArray titles;
                try {
                    titles = JsonParser.parseString(request.s("poll_options")).getAsJsonArray();
                } catch (RuntimeException e) {
                    titles = new JsonArray();
                    for (String title : request.s("poll_options").split(",")) {
                        titles.add(title.trim());
                    }
                }
                if (titles.size() < 2) {
                    return EventApiServer.fail(400, "A poll needs at least two options");
                }
                JsonArray options = new JsonArray();
                int n = 1;
                for (JsonElement title : titles) {
                    JsonObject option = new JsonObject();
                    option.addProperty("_id", text(post, "_id") + "o" + n++);
                    option.addProperty("title", title.getAsString());
                    option.addProperty("feedId", text(post, "_id"));
                    option.add("voters", new JsonArray());
                    options.add(option);
                }
                if (request.s("poll_is_other").equalsIgnoreCase("YES")) {
                    JsonObject other = new JsonObject();
                    other.addProperty("_id", text(post, "_id") + "o" + n);
                    other.addProperty("title", "");
                    other.addProperty("feedId", text(post, "_id"));
                    other.add("voters", new JsonArray());
                    options.add(other);
                }
                post.addProperty("pollQuestion", request.s("poll_question").trim());
                post.addProperty("pollType", request.s("poll_type").isEmpty() ? "RADIO" : request.s("poll_type"));
                post.addProperty("pollStartMilli", request.s("poll_start_milli").isEmpty()
                        ? String.valueOf(System.currentTimeMillis()) : request.s("poll_start_milli"));
                post.addProperty("pollEndMilli", request.s("poll_end_milli"));
                post.add("option", options);
            }
            post.add("liker_ids", new JsonArray());
            feedList(request, "posts").add(post);
            JsonObject view = view(request, post, me(user));
            if (post.has("pollEndMilli")) {
                view.addProperty("end_time_milli", text(post, "pollEndMilli"));
            }
            JsonObject answer = EventApiServer.ok("Posted successfully", view);
            answer.addProperty("is_moderated", "NO");
            return answer;
        }
    }

    /** The next id of a feed list whose ids are a letter and a number ("f3", "c12"). */
    static String nextId(ApiRequest request, String listName, String prefix) {
        long max = 0;
        for (JsonElement element : feedList(request, listName)) {
            String id = text(element.getAsJsonObject(), "_id");
            try {
                max = Math.max(max, Long.parseLong(id.substring(prefix.length())));
            } catch (RuntimeException ignored) {
                // ids of another form take no part
            }
        }
        return prefix + (max + 1);
    }
}
