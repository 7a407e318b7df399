/*
 * Stand-in event API: the paths of contests, quizzes and the leaderboard.
 * ContestListFragment (contest_list), ContestFeedPostActivity, ContestResponseActivity and
 * ContestTabFragment (contest_by_id: an entry contest's entries, a response contest's responses,
 * a quiz's answered or unanswered questions), EntryFeedPostInfoActivity (contest_feed_by_id,
 * like_contest_feed, paginate_contest_feed_comment, create_contest_feed_comment,
 * delete_contest_feed, report_feed), CommentAdapter and its listeners (like_contest_feed_comment,
 * delete_contest_feed_comment, report_comment), ChatApplication for CreateEntryContestPostActivity
 * (create_contest_feed, multipart or body), UnansweredQuizPollAdapter (contest_vote_poll),
 * LeaderBoardFragment (leader_board, contest_leader_board, contest_quiz_leader_board) and
 * LeaderBoardRulesActivity (leader_board_rules).
 *
 * Data (stubs/event.json, "contests"): "list" (the contests; start and end are given in minutes
 * from the time the server loaded, so a contest stays upcoming, ongoing or ended whenever it
 * runs), "entries", "comments" (entry comments and a response contest's responses, by feedId),
 * "questions" (a quiz's, with the correct options), "answers" (user_id, questionId, optionIds) and
 * "rules". Users are named by their "_id". Pages are zero-based (current_page 0 first), as these
 * screens ask for them.
 */
package com.torritra.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class ContestPaths {

    private static final int PAGE_SIZE = 10;
    private static final int BOARD_PAGE_SIZE = 20;
    /** The time the offsets of the data file count from. */
    private static final long BASE = System.currentTimeMillis();

    static void addTo(EventApiServer server) {
        server.add("contest_list", ContestPaths::contestList);
        server.add("contest_by_id", ContestPaths::contestById);
        server.add("contest_feed_by_id", ContestPaths::contestFeedById);
        server.add("create_contest_feed", ContestPaths::createContestFeed);
        server.add("like_contest_feed", ContestPaths::likeContestFeed);
        server.add("delete_contest_feed", ContestPaths::deleteContestFeed);
        server.add("report_feed", ContestPaths::report);
        server.add("paginate_contest_feed_comment", ContestPaths::paginateComments);
        server.add("create_contest_feed_comment", ContestPaths::createComment);
        server.add("delete_contest_feed_comment", ContestPaths::deleteComment);
        server.add("like_contest_feed_comment", ContestPaths::likeComment);
        server.add("report_comment", ContestPaths::report);
        server.add("contest_vote_poll", ContestPaths::votePoll);
        server.add("leader_board", ContestPaths::leaderBoard);
        server.add("contest_leader_board", ContestPaths::leaderBoard);
        server.add("contest_quiz_leader_board", ContestPaths::leaderBoard);
        server.add("leader_board_rules", ContestPaths::rules);
    }

    // ---- contests ----

    /** One tab of contests (status UPCOMING, ONGOING or ENDED); sort "1" newest first, "2" ending first. */
    static Object contestList(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : store(data, "list")) {
                JsonObject contest = element.getAsJsonObject();
                if (status(contest).equalsIgnoreCase(request.s("status"))) {
                    found.add(contestRow(data, contest));
                }
            }
            if (request.s("sort").equals("1")) {
                found.sort(Comparator.comparingLong((JsonObject c) -> millis(text(c, "startMili"))).reversed());
            } else if (request.s("sort").equals("2")) {
                found.sort(Comparator.comparingLong(c -> millis(text(c, "endMili"))));
            }
            return EventApiServer.ok("", page(request, found, PAGE_SIZE));
        }
    }

    /**
     * A contest's info and one page of its content: an entry contest's entries (sort "1" newest
     * first, "2" most liked first), a response contest's responses, or a quiz's questions that
     * the user has (hasAnswered YES) or has not answered.
     */
    static Object contestById(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            JsonObject contest = find(store(data, "list"), "_id", request.s("contestId"));
            if (contest == null) {
                return EventApiServer.fail(404, "Contest not found");
            }
            String userId = id(request.user());
            String type = text(contest, "contestType");
            JsonObject info = contestInfo(data, contest, userId);
            JsonObject answer;
            if (type.equalsIgnoreCase("quiz")) {
                boolean answered = request.s("hasAnswered").equalsIgnoreCase("YES");
                List<JsonObject> questions = new ArrayList<>();
                for (JsonElement element : store(data, "questions")) {
                    JsonObject question = element.getAsJsonObject();
                    if (text(question, "contestId").equals(text(contest, "_id"))
                            && (answerOf(data, userId, text(question, "_id")) != null) == answered) {
                        questions.add(question(data, contest, question, userId));
                    }
                }
                answer = page(request, questions, PAGE_SIZE);
            } else if (type.equalsIgnoreCase("response")) {
                answer = commentPage(request, data, text(contest, "_id"), userId, "comments");
            } else {
                List<JsonObject> feeds = new ArrayList<>();
                for (JsonElement element : store(data, "entries")) {
                    JsonObject entry = element.getAsJsonObject();
                    if (text(entry, "contestId").equals(text(contest, "_id"))) {
                        feeds.add(entry(data, entry, userId));
                    }
                }
                feeds.sort(Comparator.comparingLong((JsonObject f) -> millis(text(f, "localCreatedAt"))).reversed());
                if (request.s("sort").equals("2")) {
                    feeds.sort(Comparator.comparingLong((JsonObject f) -> millis(text(f, "likes"))).reversed());
                }
                answer = page(request, feeds, PAGE_SIZE);
                answer.add("feeds", answer.remove("list"));
            }
            answer.add("contest_info", info);
            answer.addProperty("userRole", text(request.user(), "userRole"));
            return EventApiServer.ok("", answer);
        }
    }

    /** One entry, as the entry's page shows it. */
    static Object contestFeedById(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            JsonObject entry = find(store(data, "entries"), "_id", request.s("feedId"));
            if (entry == null) {
                return EventApiServer.fail(404, "Post not found");
            }
            JsonObject answer = new JsonObject();
            answer.add("feed", entry(data, entry, id(request.user())));
            answer.addProperty("userRole", text(request.user(), "userRole"));
            return EventApiServer.ok("", answer);
        }
    }

    /**
     * A new entry. Refused when the contest has not started or has ended, when the type is not
     * allowed, when the text is outside the length limits, when an attachment is required and
     * missing, or when the user has an entry already and the contest takes one each. The image's
     * width and height are the request's where sent (a video's thumbnail), else the picture's own.
     */
    static Object createContestFeed(ApiRequest request) throws IOException {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            JsonObject contest = find(store(data, "list"), "_id", request.s("contestId"));
            if (contest == null) {
                return EventApiServer.fail(404, "Contest not found");
            }
            String userId = id(request.user());
            if (!status(contest).equals("ONGOING")) {
                return EventApiServer.fail(400, "Failed to complete action. Response time has ended.");
            }
            String feedType = request.s("feedType").toUpperCase();
            String allowed = text(contest, "attachmentType").toUpperCase();
            boolean media = !feedType.equals("DISCUSSION");
            if (media && !feedType.equals("LINKS") && !allowed.contains(feedType)) {
                return EventApiServer.fail(400, "Unable to post " + feedType.toLowerCase() + ". It is not allowed in this contest.");
            }
            if (!media && text(contest, "isAttachmentMandatory").equals("1")) {
                return EventApiServer.fail(400, "An attachment is required for this contest.");
            }
            int length = request.s("info").trim().length();
            int max = (int) millis(text(contest, "maxChar"));
            int min = (int) millis(text(contest, "minChar"));
            if ((max > 0 && length > max) || (min > 0 && length < min)) {
                return EventApiServer.fail(400, "The entry must have " + Math.max(min, 0) + " to " + max + " characters.");
            }
            if (text(contest, "isMultipleEntries").equals("0") && postedBy(data, contest, userId)) {
                return EventApiServer.fail(400, "You have already posted an entry.");
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("_id", "e" + nextNumber(store(data, "entries"), "e"));
            entry.addProperty("contestId", text(contest, "_id"));
            entry.addProperty("user_id", userId);
            entry.addProperty("feedType", feedType);
            for (String field : new String[]{"info", "imageUrl", "url", "title", "description", "video", "video_sub_type"}) {
                entry.addProperty(field, request.s(field));
            }
            ApiRequest.Upload file = request.files.get("file");
            String name = file == null ? "" : entry.get("_id").getAsString() + "-" + file.fileName;
            if (file != null) {
                data.putImage("contest/" + data.eventValue("event_id") + "/" + name, file.bytes);
            }
            BufferedImage picture = file == null ? null : ImageIO.read(new ByteArrayInputStream(file.bytes));
            JsonObject image = new JsonObject();
            image.addProperty("orignal", name);
            image.addProperty("thumb", name);
            image.addProperty("width", request.s("width").isEmpty() && picture != null ? String.valueOf(picture.getWidth()) : request.s("width"));
            image.addProperty("height", request.s("height").isEmpty() && picture != null ? String.valueOf(picture.getHeight()) : request.s("height"));
            entry.add("image", image);
            entry.addProperty("created", System.currentTimeMillis());
            entry.add("likedBy", new JsonArray());
            store(data, "entries").add(entry);
            return EventApiServer.ok("Your entry is posted", entry(data, entry, userId));
        }
    }

    /** Likes (isLike YES) or unlikes an entry of an ongoing contest. */
    static Object likeContestFeed(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            JsonObject entry = find(store(data, "entries"), "_id", request.s("feedId"));
            if (entry == null) {
                return EventApiServer.fail(404, "Post not found");
            }
            JsonObject contest = find(store(data, "list"), "_id", text(entry, "contestId"));
            if (contest != null && !status(contest).equals("ONGOING")) {
                return EventApiServer.fail(400, "The contest has ended");
            }
            setMember(entry, "likedBy", id(request.user()), request.s("isLike").equalsIgnoreCase("YES"));
            return EventApiServer.ok("", null);
        }
    }

    /** Removes the user's own entry (deactivate YES) with its comments. */
    static Object deleteContestFeed(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            JsonObject entry = find(store(data, "entries"), "_id", request.s("feedId"));
            if (entry == null) {
                return EventApiServer.fail(404, "Post not found");
            }
            if (!text(entry, "user_id").equals(id(request.user()))) {
                return EventApiServer.fail(403, "Only the author can delete this post");
            }
            store(data, "entries").remove(entry);
            JsonArray comments = store(data, "comments");
            for (int k = comments.size() - 1; k >= 0; k--) {
                if (text(comments.get(k).getAsJsonObject(), "feedId").equals(text(entry, "_id"))) {
                    comments.remove(k);
                }
            }
            return EventApiServer.ok("Post deleted", null);
        }
    }

    /** A report of an entry or a comment (reportType INA, IR or SPAM), kept in "reports". */
    static Object report(ApiRequest request) {
        if (FeedPaths.post(request, request.s("feedId")) != null) { // a feed post or its comment: the feed part's
            return request.s("commentId").trim().isEmpty() ? FeedPaths.reportFeed(request) : FeedPaths.reportComment(request);
        }
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            JsonObject report = new JsonObject();
            report.addProperty("user_id", id(request.user()));
            report.addProperty("feedId", request.s("feedId"));
            report.addProperty("commentId", request.s("commentId"));
            report.addProperty("reportType", request.s("reportType"));
            store(data, "reports").add(report);
            return EventApiServer.ok("Thank you for reporting. We will look into it.", null);
        }
    }

    // ---- comments and responses ----

    /** One page of an entry's comments, newest first. */
    static Object paginateComments(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            JsonObject answer = commentPage(request, data, request.s("feedId"), id(request.user()), "comments");
            answer.addProperty("userRole", text(request.user(), "userRole"));
            return EventApiServer.ok("", answer);
        }
    }

    /**
     * A comment on an entry, or a response to a response contest (feedId is then the contest's
     * _id); refused after the contest's end.
     */
    static Object createComment(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            String feedId = request.s("feedId");
            JsonObject entry = find(store(data, "entries"), "_id", feedId);
            JsonObject contest = entry != null ? find(store(data, "list"), "_id", text(entry, "contestId"))
                    : find(store(data, "list"), "_id", feedId);
            if (contest == null) {
                return EventApiServer.fail(404, "Post not found");
            }
            if (!status(contest).equals("ONGOING")) {
                return EventApiServer.fail(400, "Failed to complete action. Response time has ended.");
            }
            if (request.s("comment").trim().isEmpty()) {
                return EventApiServer.fail(400, "Please write something");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("_id", "m" + nextNumber(store(data, "comments"), "m"));
            comment.addProperty("feedId", feedId);
            comment.addProperty("user_id", id(request.user()));
            comment.addProperty("comment", request.s("comment").trim());
            comment.addProperty("created", System.currentTimeMillis());
            comment.add("likedBy", new JsonArray());
            store(data, "comments").add(comment);
            JsonObject answer = new JsonObject();
            answer.addProperty("_id", comment.get("_id").getAsString());
            return EventApiServer.ok("Comment posted", answer);
        }
    }

    /** Removes the user's own comment. */
    static Object deleteComment(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            JsonObject comment = find(store(data, "comments"), "_id", request.s("commentId"));
            if (comment == null) {
                return EventApiServer.fail(404, "Comment not found");
            }
            if (!text(comment, "user_id").equals(id(request.user()))) {
                return EventApiServer.fail(403, "Only the author can delete this comment");
            }
            store(data, "comments").remove(comment);
            return EventApiServer.ok("Comment deleted", null);
        }
    }

    /** Likes (isLike YES) or unlikes a comment or response. */
    static Object likeComment(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            JsonObject comment = find(store(data, "comments"), "_id", request.s("commentId"));
            if (comment == null) {
                return EventApiServer.fail(404, "Comment not found");
            }
            setMember(comment, "likedBy", id(request.user()), request.s("isLike").equalsIgnoreCase("YES"));
            return EventApiServer.ok("", null);
        }
    }

    // ---- quizzes ----

    /** The user's answer to a quiz question: optionId, one id or a comma-joined list; once only. */
    static Object votePoll(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            JsonObject question = find(store(data, "questions"), "_id", request.s("feedId"));
            if (question == null) {
                return EventApiServer.fail(404, "Question not found");
            }
            JsonObject contest = find(store(data, "list"), "_id", text(question, "contestId"));
            if (contest != null && !status(contest).equals("ONGOING")) {
                return EventApiServer.fail(400, "The quiz has ended");
            }
            String userId = id(request.user());
            if (answerOf(data, userId, text(question, "_id")) != null) {
                return EventApiServer.fail(400, "You have already answered this question");
            }
            JsonArray optionIds = new JsonArray();
            for (String optionId : request.s("optionId").split(",")) {
                if (!optionId.trim().isEmpty()) {
                    optionIds.add(optionId.trim());
                }
            }
            if (optionIds.size() == 0) {
                return EventApiServer.fail(400, "Please choose an answer");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("user_id", userId);
            answer.addProperty("questionId", text(question, "_id"));
            answer.add("optionIds", optionIds);
            store(data, "answers").add(answer);
            return EventApiServer.ok("Your answer is submitted", null);
        }
    }

    // ---- leaderboard ----

    /**
     * The board, highest score first, 20 a page, with the user's own rank. leader_board scores
     * each user's activity_level; contest_leader_board 10 points an entry and 1 a like received;
     * contest_quiz_leader_board (contestId) 10 points a correct answer in that quiz.
     */
    static Object leaderBoard(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            Map<String, Long> scores = new LinkedHashMap<>();
            for (JsonElement element : data.list("users")) {
                scores.put(id(element.getAsJsonObject()), 0L);
            }
            if (request.path.equals("leader_board")) {
                for (JsonElement element : data.list("users")) {
                    JsonObject user = element.getAsJsonObject();
                    scores.put(id(user), millis(text(user, "activity_level")));
                }
            } else if (request.path.equals("contest_leader_board")) {
                for (JsonElement element : store(data, "entries")) {
                    JsonObject entry = element.getAsJsonObject();
                    scores.merge(text(entry, "user_id"), 10L + members(entry, "likedBy").size(), Long::sum);
                }
            } else {
                for (JsonElement element : store(data, "answers")) {
                    JsonObject answer = element.getAsJsonObject();
                    JsonObject question = find(store(data, "questions"), "_id", text(answer, "questionId"));
                    if (question != null && text(question, "contestId").equals(request.s("contestId"))
                            && correct(question, answer)) {
                        scores.merge(text(answer, "user_id"), 10L, Long::sum);
                    }
                }
            }
            List<Map.Entry<String, Long>> ranked = new ArrayList<>(scores.entrySet());
            ranked.sort(Map.Entry.<String, Long>comparingByValue().reversed());
            List<JsonObject> attendees = new ArrayList<>();
            Map<String, Integer> positions = new HashMap<>();
            for (Map.Entry<String, Long> score : ranked) {
                JsonObject user = data.userById(score.getKey());
                if (user == null) {
                    continue;
                }
                JsonObject attendee = person(user);
                attendee.addProperty("activity_level", String.valueOf(score.getValue()));
                attendees.add(attendee);
                positions.put(score.getKey(), attendees.size());
            }
            JsonObject answer = page(request, attendees, BOARD_PAGE_SIZE);
            answer.add("attendees", answer.remove("list"));
            JsonObject me = request.user();
            answer.add("current_user", person(me));
            answer.addProperty("current_user_position", String.valueOf(positions.getOrDefault(id(me), 0)));
            answer.addProperty("current_user_activity", String.valueOf(scores.getOrDefault(id(me), 0L)));
            return EventApiServer.ok("", answer);
        }
    }

    /** The rules of the leaderboard: list of {rule, score}. */
    static Object rules(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            JsonObject answer = new JsonObject();
            answer.add("list", store(data, "rules").deepCopy());
            return EventApiServer.ok("", answer);
        }
    }

    // ---- shapes ----

    /** UPCOMING before its start, ONGOING until its end, then ENDED. */
    private static String status(JsonObject contest) {
        long now = System.currentTimeMillis();
        if (now < start(contest)) {
            return "UPCOMING";
        }
        return now < end(contest) ? "ONGOING" : "ENDED";
    }

    private static long start(JsonObject contest) {
        return BASE + millis(text(contest, "start_offset_minutes")) * 60000L;
    }

    private static long end(JsonObject contest) {
        return BASE + millis(text(contest, "end_offset_minutes")) * 60000L;
    }

    /** A contest as the contest list shows it (reponsemodels.List). */
    private static JsonObject contestRow(EventData data, JsonObject contest) {
        JsonObject row = new JsonObject();
        row.addProperty("_id", text(contest, "_id"));
        row.addProperty("contestName", text(contest, "contestName"));
        row.addProperty("contestType", text(contest, "contestType"));
        row.addProperty("rules", text(contest, "rules"));
        row.addProperty("startMili", String.valueOf(start(contest)));
        row.addProperty("endMili", String.valueOf(end(contest)));
        row.addProperty("status", status(contest));
        row.addProperty("attachmentType", text(contest, "attachmentType"));
        row.addProperty("feedCount", String.valueOf(count(data, contest)));
        return row;
    }

    /** Entries, responses or questions of a contest. */
    private static int count(EventData data, JsonObject contest) {
        String type = text(contest, "contestType");
        String list = type.equalsIgnoreCase("quiz") ? "questions" : type.equalsIgnoreCase("response") ? "comments" : "entries";
        String field = type.equalsIgnoreCase("response") ? "feedId" : "contestId";
        int n = 0;
        for (JsonElement element : store(data, list)) {
            if (text(element.getAsJsonObject(), field).equals(text(contest, "_id"))) {
                n++;
            }
        }
        return n;
    }

    /** The contest_info of contest_by_id (reponsemodels.ContestInfo). */
    private static JsonObject contestInfo(EventData data, JsonObject contest, String userId) {
        JsonObject info = new JsonObject();
        info.addProperty("_id", text(contest, "_id"));
        info.addProperty("contestId", text(contest, "_id"));
        info.addProperty("title", text(contest, "contestName"));
        info.addProperty("description", text(contest, "description"));
        info.addProperty("info", text(contest, "info"));
        info.addProperty("feedType", text(contest, "feedType").isEmpty() ? "DISCUSSION" : text(contest, "feedType"));
        info.addProperty("startMili", String.valueOf(start(contest)));
        info.addProperty("endMili", String.valueOf(end(contest)));
        info.addProperty("localCreatedAt", String.valueOf(start(contest)));
        for (String field : new String[]{"maxChar", "minChar", "attachmentType", "documentationFile", "custom_web_link", "video_duration"}) {
            info.addProperty(field, text(contest, field));
        }
        for (String field : new String[]{"isMultipleEntries", "isAttachmentMandatory", "isAttendeeCanComment"}) {
            info.addProperty(field, (int) millis(text(contest, field)));
        }
        info.addProperty("isWinnerDeclared", text(contest, "isWinnerDeclared").isEmpty() ? "0" : text(contest, "isWinnerDeclared"));
        info.addProperty("isPosted", postedBy(data, contest, userId) ? "YES" : "NO");
        info.addProperty("commentCount", String.valueOf(count(data, contest)));
        info.addProperty("likes", "0");
        info.addProperty("isLiked", "NO");
        return info;
    }

    /** An entry as the entries list and the entry's page read it (reponsemodels.Feed). */
    private static JsonObject entry(EventData data, JsonObject entry, String userId) {
        JsonObject feed = entry.deepCopy();
        feed.remove("likedBy");
        feed.remove("created");
        feed.remove("created_offset_minutes");
        JsonObject author = data.userById(text(entry, "user_id"));
        if (author != null) {
            feed.add("userId", person(author));
        }
        JsonArray likers = members(entry, "likedBy");
        feed.addProperty("likes", String.valueOf(likers.size()));
        feed.addProperty("isLiked", likers.contains(new JsonPrimitive(userId)) ? "YES" : "NO");
        int comments = 0;
        for (JsonElement element : store(data, "comments")) {
            if (text(element.getAsJsonObject(), "feedId").equals(text(entry, "_id"))) {
                comments++;
            }
        }
        feed.addProperty("commentCount", String.valueOf(comments));
        feed.addProperty("localCreatedAt", String.valueOf(created(entry)));
        if (!feed.has("image")) {
            JsonObject image = new JsonObject();
            image.addProperty("orignal", "");
            image.addProperty("thumb", "");
            feed.add("image", image);
        }
        return feed;
    }

    /** A quiz question (reponsemodels.List): options carry the user's choice once answered. */
    private static JsonObject question(EventData data, JsonObject contest, JsonObject question, String userId) {
        JsonObject row = new JsonObject();
        row.addProperty("_id", text(question, "_id"));
        row.addProperty("pollQuestion", text(question, "pollQuestion"));
        row.addProperty("pollType", text(question, "pollType"));
        row.addProperty("startMili", String.valueOf(start(contest)));
        row.addProperty("endMili", String.valueOf(end(contest)));
        JsonObject answer = answerOf(data, userId, text(question, "_id"));
        JsonArray options = new JsonArray();
        for (JsonElement element : members(question, "options")) {
            JsonObject option = element.getAsJsonObject();
            JsonObject shown = new JsonObject();
            shown.addProperty("_id", text(option, "_id"));
            shown.addProperty("title", text(option, "title"));
            boolean chosen = answer != null && members(answer, "optionIds").contains(new JsonPrimitive(text(option, "_id")));
            shown.addProperty("isChecked", chosen ? "YES" : "NO");
            if (answer != null) {
                shown.addProperty("isCorrectAnswer", text(option, "isCorrectAnswer").equalsIgnoreCase("YES") ? "YES" : "NO");
            }
            options.add(shown);
        }
        row.add("options", options);
        return row;
    }

    /** A user as UserId, Attendee and CurrentUser read one. */
    private static JsonObject person(JsonObject user) {
        JsonObject person = new JsonObject();
        if (user == null) {
            return person;
        }
        person.addProperty("_id", id(user));
        person.addProperty("user_id", text(user, "user_id"));
        for (String field : new String[]{"firstName", "lastName", "designation", "organisation_name"}) {
            person.addProperty(field, text(user, field));
        }
        if (user.has("profilePictures")) {
            person.add("profilePictures", user.get("profilePictures").deepCopy());
        }
        return person;
    }

    /** One page of the comments on feedId, newest first, under the key given. */
    private static JsonObject commentPage(ApiRequest request, EventData data, String feedId, String userId, String key) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store(data, "comments")) {
            JsonObject comment = element.getAsJsonObject();
            if (text(comment, "feedId").equals(feedId)) {
                JsonObject shown = new JsonObject();
                shown.addProperty("_id", text(comment, "_id"));
                shown.addProperty("feedId", feedId);
                shown.addProperty("comment", text(comment, "comment"));
                shown.add("user", person(data.userById(text(comment, "user_id"))));
                JsonArray likers = members(comment, "likedBy");
                shown.addProperty("likes", likers.size());
                shown.addProperty("isLiked", likers.contains(new JsonPrimitive(userId)) ? "YES" : "NO");
                shown.addProperty("localCreatedAt", String.valueOf(created(comment)));
                found.add(shown);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject c) -> millis(text(c, "localCreatedAt"))).reversed());
        JsonObject answer = page(request, found, PAGE_SIZE);
        answer.add(key, answer.remove("list"));
        return answer;
    }

    /** {"list": the page asked for by current_page (from 0), "total_pages": n}. */
    private static JsonObject page(ApiRequest request, List<JsonObject> items, int size) {
        int current = Math.max(0, request.i("current_page", 0));
        JsonArray list = new JsonArray();
        for (int k = current * size; k < items.size() && k < (current + 1) * size; k++) {
            list.add(items.get(k));
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.addProperty("current_page", current);
        answer.addProperty("total_pages", (items.size() + size - 1) / size);
        return answer;
    }

    private static boolean postedBy(EventData data, JsonObject contest, String userId) {
        for (JsonElement element : store(data, "entries")) {
            JsonObject entry = element.getAsJsonObject();
            if (text(entry, "contestId").equals(text(contest, "_id")) && text(entry, "user_id").equals(userId)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject answerOf(EventData data, String userId, String questionId) {
        for (JsonElement element : store(data, "answers")) {
            JsonObject answer = element.getAsJsonObject();
            if (text(answer, "user_id").equals(userId) && text(answer, "questionId").equals(questionId)) {
                return answer;
            }
        }
        return null;
    }

    /** The chosen options are exactly the correct ones. */
    private static boolean correct(JsonObject question, JsonObject answer) {
        JsonArray chosen = members(answer, "optionIds");
        int right = 0;
        for (JsonElement element : members(question, "options")) {
            JsonObject option = element.getAsJsonObject();
            boolean isRight = text(option, "isCorrectAnswer").equalsIgnoreCase("YES");
            if (isRight) {
                right++;
            }
            if (isRight != chosen.contains(new JsonPrimitive(text(option, "_id")))) {
                return false;
            }
        }
        return right > 0;
    }

    /** Created time: "created" (set when posted) or "created_offset_minutes" from the data file. */
    private static long created(JsonObject item) {
        if (item.has("created")) {
            return item.get("created").getAsLong();
        }
        return BASE + millis(text(item, "created_offset_minutes")) * 60000L;
    }

    private static void setMember(JsonObject item, String field, String userId, boolean in) {
        JsonArray members = members(item, field);
        JsonPrimitive member = new JsonPrimitive(userId);
        if (in && !members.contains(member)) {
            members.add(member);
        } else if (!in) {
            members.remove(member);
        }
        item.add(field, members);
    }

    private static JsonArray members(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /** A list of the data file's "contests" object; created empty when absent. */
    private static JsonArray store(EventData data, String name) {
        JsonObject contests = data.object("contests");
        if (!contests.has(name) || !contests.get(name).isJsonArray()) {
            contests.add(name, new JsonArray());
        }
        return contests.getAsJsonArray(name);
    }

    private static JsonObject find(JsonArray items, String field, String value) {
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (!value.isEmpty() && text(item, field).equals(value)) {
                return item;
            }
        }
        return null;
    }

    private static long nextNumber(JsonArray items, String prefix) {
        long max = 0;
        for (JsonElement element : items) {
            String id = text(element.getAsJsonObject(), "_id");
            if (id.startsWith(prefix)) {
                max = Math.max(max, millis(id.substring(prefix.length())));
            }
        }
        return max + 1;
    }

    private static Object refusal(ApiRequest request) {
        JsonObject wrong = StartPaths.wrongEvent(request);
        if (wrong != null) {
            return wrong;
        }
        if (request.user() == null) {
            return EventApiServer.fail(401, "Please log in again");
        }
        return null;
    }

    private static String id(JsonObject user) {
        return user == null ? "" : text(user, "_id");
    }

    private static String text(JsonObject object, String name) {
        if (object == null) {
            return "";
        }
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    private static long millis(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
