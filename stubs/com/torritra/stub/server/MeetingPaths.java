/*
 * Stand-in event API: the paths of one-to-one meetings and chat. Meetings:
 * SetMeetingActivity (user_meeting, send_meeting), SlotSettingsActivity + CloseSlotAdapter
 * (user_meeting, meeting_settings, close_slot_list, close_slot, delete_closed_slot),
 * TimelineFragment + MeetingTimelineAdapter (my_meetings, accept_meeting). Chat: ChatFragment
 * (chat_list), SingleUserChatActivity (message_list, send_message, block_user, clear_chat).
 * Answers are shaped as MainResponse/Data and reponsemodels.List read them; list pages are
 * zero-based (current_page 0 first), as these screens ask for them.
 *
 * Data (stubs/event.json): "meetingSettings" (the event's meeting rules), "meetingUsers" (each
 * user's busy flag and slot length), "meetings", "closedSlots", "chats", "chatMessages",
 * "chatBlocks". Users are named by their "_id" (what the app keeps as loggedInUserMongoId); a
 * "user_id" is accepted too. A sent message is pushed to the other user through the chat relay as
 * "sendNewMessageSocketResponse".
 */
package com.torritra.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Each of the thirteen handlers registered by addTo first passes refusal, which turns away
 * requests for another event or without a signed-in user. It then locks the shared EventData and
 * works on its JSON lists in place: it changes stored records, such as a meeting's meetingStatus,
 * and appends new records whose ids come from nextId. Stored records are never returned as they
 * are; they are rebuilt into answer views with person details and dates formatted in the event's
 * time zone, then cut into zero-based pages. sendMessage pushes to the chat relay only after it
 * releases the lock.
 */
public class MeetingPaths {

    private static final int PAGE_SIZE = 10;
    private static final int MESSAGE_PAGE_SIZE = 20;

    static void addTo(EventApiServer server) {
        server.add("user_meeting", MeetingPaths::userMeeting);
        server.add("send_meeting", MeetingPaths::sendMeeting);
        server.add("my_meetings", MeetingPaths::myMeetings);
        server.add("accept_meeting", MeetingPaths::acceptMeeting);
        server.add("meeting_settings", MeetingPaths::meetingSettings);
        server.add("close_slot_list", MeetingPaths::closeSlotList);
        server.add("close_slot", MeetingPaths::closeSlot);
        server.add("delete_closed_slot", MeetingPaths::deleteClosedSlot);
        server.add("chat_list", MeetingPaths::chatList);
        server.add("message_list", MeetingPaths::messageList);
        server.add("send_message", MeetingPaths::sendMessage);
        server.add("block_user", MeetingPaths::blockUser);
        server.add("clear_chat", MeetingPaths::clearChat);
    }

    // ---- meetings ----

    /**
     * Whether the target takes meetings, the event's window, the meeting settings (the slot
     * length the target chose first) and the target's busy slots: approved meetings and closed
     * slots.
     */
    static Object userMeeting(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            JsonObject target = data.userById(request.s("target"));
            if (target == null) {
                return EventApiServer.fail(404, "User not found");
            }
            String targetId = id(target);
            JsonObject settings = data.object("meetingSettings");
            JsonObject answer = new JsonObject();
            if (text(settings, "isMeetingEnabled").equalsIgnoreCase("NO")
                    || text(target, "is_opt_out_meeting").equalsIgnoreCase("YES")) {
                answer.addProperty("can_meet", "NO");
                return EventApiServer.ok(name(target) + " is not taking meetings", answer);
            }
            answer.addProperty("can_meet", "YES");
            JsonObject own = userSettings(data, targetId);
            answer.addProperty("busy", text(own, "busy").equalsIgnoreCase("YES") ? "YES" : "NO");
            JsonObject eventSetting = eventSetting(data);
            answer.addProperty("start_time_milli", text(eventSetting, "start_time_milli"));
            answer.addProperty("end_time_milli", text(eventSetting, "end_time_milli"));
            JsonObject meetingSettings = settings.deepCopy();
            meetingSettings.remove("isMeetingEnabled");
            meetingSettings.remove("venues");
            JsonArray durations = new JsonArray();
            String chosen = text(own, "slotDuration");
            if (!chosen.isEmpty()) {
                durations.add(chosen);
            }
            for (JsonElement option : optionList(settings)) {
                if (!option.getAsString().equals(chosen)) {
                    durations.add(option.getAsString());
                }
            }
            meetingSettings.add("slotDuration", durations);
            answer.add("meetingSettings", meetingSettings);
            JsonArray busySlots = new JsonArray();
            for (JsonElement element : data.list("meetings")) {
                JsonObject meeting = element.getAsJsonObject();
                if (text(meeting, "meetingStatus").equalsIgnoreCase("APPROVED") && involves(meeting, targetId)) {
                    busySlots.add(busySlot(meeting, !text(meeting, "venue").isEmpty()));
                }
            }
            for (JsonElement element : data.list("closedSlots")) {
                JsonObject slot = element.getAsJsonObject();
                if (text(slot, "user").equals(targetId)) {
                    busySlots.add(busySlot(slot, false));
                }
            }
            answer.add("busySlots", busySlots);
            return EventApiServer.ok("", answer);
        }
    }

    /**
     * A meeting request (or, with status RESCHEDULE and meetingId, a new time for one the user
     * takes part in): the target is given by target, the times by meetingStartTime and
     * meetingEndTime (epoch milliseconds).
     */
    static Object sendMeeting(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            String me = id(request.user());
            JsonObject target = data.userById(request.s("target"));
            if (target == null) {
                return EventApiServer.fail(404, "User not found");
            }
            String targetId = id(target);
            if (targetId.equals(me)) {
                return EventApiServer.fail(400, "You can't set up a meeting with yourself");
            }
            long start = millis(request.s("meetingStartTime"));
            long end = millis(request.s("meetingEndTime"));
            if (start <= 0 || end <= start) {
                return EventApiServer.fail(400, "Please choose a date and time for the meeting");
            }
            JsonObject eventSetting = eventSetting(data);
            long eventStart = millis(text(eventSetting, "start_time_milli"));
            long eventEnd = millis(text(eventSetting, "end_time_milli"));
            if ((eventStart > 0 && start < eventStart) || (eventEnd > 0 && end > eventEnd)) {
                return EventApiServer.fail(400, "Meetings can only be set during the event");
            }
            if (request.s("message").trim().isEmpty()) {
                return EventApiServer.fail(400, "Please add a message for " + name(target));
            }
            if (text(userSettings(data, targetId), "busy").equalsIgnoreCase("YES")) {
                return EventApiServer.fail(400, name(target) + " is not taking meetings now");
            }
            JsonObject old = null;
            boolean reschedule = request.s("status").equalsIgnoreCase("RESCHEDULE");
            if (reschedule) {
                old = data.find("meetings", "_id", request.s("meetingId"));
                if (old == null) {
                    return EventApiServer.fail(404, "Meeting not found");
                }
                if (!involves(old, me)) {
                    return EventApiServer.fail(403, "This meeting is not yours");
                }
            }
            boolean overBooking = text(data.object("meetingSettings"), "allowOverBooking").equalsIgnoreCase("YES");
            if (!overBooking && (isBusy(data, targetId, start, end, old) || isBusy(data, me, start, end, old))) {
                return EventApiServer.fail(400, "This time is not free any more. Please choose another slot");
            }
            if (old != null) {
                old.addProperty("meetingStatus", "RESCHEDULED");
            }
            String next = data.nextId("meetings", "id");
            JsonObject meeting = new JsonObject();
            meeting.addProperty("_id", "m" + next);
            meeting.addProperty("id", Integer.parseInt(next));
            meeting.addProperty("requestedById", me);
            meeting.addProperty("targetId", targetId);
            meeting.addProperty("meetingStatus", "PENDING");
            meeting.addProperty("meetingStartTimeMilli", String.valueOf(start));
            meeting.addProperty("meetingEndTimeMilli", String.valueOf(end));
            meeting.addProperty("slotDuration", request.s("slotDuration"));
            meeting.addProperty("numberOfSlots", request.i("numberOfSlots", 1));
            meeting.addProperty("message", request.s("message").trim());
            meeting.addProperty("meetingLocation", request.s("meetingLocation").trim());
            meeting.addProperty("venue", "");
            meeting.addProperty("reasonForCancelation", "");
            meeting.addProperty("created_at", String.valueOf(System.currentTimeMillis()));
            data.list("meetings").add(meeting);
            return EventApiServer.ok(reschedule ? "Meeting rescheduled with " + name(target)
                    : "Meeting request sent to " + name(target), null);
        }
    }

    /**
     * meeting_type "3" (timeline): the user's approved meetings by time; "2" (requests): those
     * the user received; "1" (sent): those the user asked for, newest first.
     */
    static Object myMeetings(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            String me = id(request.user());
            String type = request.s("meeting_type");
            List<JsonObject> picked = new ArrayList<>();
            for (JsonElement element : data.list("meetings")) {
                JsonObject meeting = element.getAsJsonObject();
                boolean take;
                if (type.equals("3")) {
                    take = involves(meeting, me) && text(meeting, "meetingStatus").equalsIgnoreCase("APPROVED");
                } else if (type.equals("2")) {
                    take = text(meeting, "targetId").equals(me);
                } else if (type.equals("1")) {
                    take = text(meeting, "requestedById").equals(me);
                } else {
                    return EventApiServer.fail(400, "Unknown meeting list");
                }
                if (take) {
                    picked.add(meeting);
                }
            }
            if (type.equals("3")) {
                picked.sort((a, b) -> Long.compare(millis(text(a, "meetingStartTimeMilli")), millis(text(b, "meetingStartTimeMilli"))));
            } else {
                picked.sort((a, b) -> Long.compare(millis(text(b, "created_at")), millis(text(a, "created_at"))));
            }
            JsonArray all = new JsonArray();
            for (JsonObject meeting : picked) {
                all.add(meetingView(data, meeting));
            }
            JsonObject answer = page(request, all, PAGE_SIZE);
            answer.addProperty("venueMap", text(data.object("meetingSettings"), "venueMap"));
            return EventApiServer.ok("", answer);
        }
    }

    /**
     * The invited user answers a pending request: status "YES" accepts it, "NO" declines it with
     * the reason. With automatic room allocation a room that is free at that time is given; when
     * none is, the answer says so (autoRoomAllocation "YES") and the request stays pending unless
     * accept_anyway is "YES" and overbooking is allowed.
     */
    static Object acceptMeeting(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            String me = id(request.user());
            JsonObject meeting = data.find("meetings", "_id", request.s("meetingId"));
            if (meeting == null) {
                return EventApiServer.fail(404, "Meeting not found");
            }
            if (!text(meeting, "targetId").equals(me)) {
                return EventApiServer.fail(403, "Only the invited attendee can answer this request");
            }
            if (!text(meeting, "meetingStatus").equalsIgnoreCase("PENDING")) {
                return EventApiServer.fail(400, "This request has already been answered");
            }
            String status = request.s("status");
            if (status.equalsIgnoreCase("NO")) {
                meeting.addProperty("meetingStatus", "DECLINED");
                meeting.addProperty("reasonForCancelation", request.s("reason").trim());
                return EventApiServer.ok("Meeting declined", null);
            }
            if (!status.equalsIgnoreCase("YES")) {
                return EventApiServer.fail(400, "Please accept or decline the request");
            }
            JsonObject settings = data.object("meetingSettings");
            long start = millis(text(meeting, "meetingStartTimeMilli"));
            long end = millis(text(meeting, "meetingEndTimeMilli"));
            boolean overBooking = text(settings, "allowOverBooking").equalsIgnoreCase("YES");
            boolean anyway = request.s("accept_anyway").equalsIgnoreCase("YES");
            if (text(settings, "autoRoomAllocation").equalsIgnoreCase("YES")) {
                String room = freeRoom(data, settings, start, end);
                if (room == null && !(anyway && overBooking)) {
                    JsonObject answer = new JsonObject();
                    answer.addProperty("autoRoomAllocation", "YES");
                    answer.addProperty("allowOverBooking", overBooking ? "YES" : "NO");
                    return EventApiServer.ok("No meeting room is free at this time", answer);
                }
                meeting.addProperty("venue", room == null ? "" : room);
            } else if (!overBooking && isBusy(data, me, start, end, meeting)) {
                return EventApiServer.fail(400, "You already have a meeting at this time");
            }
            meeting.addProperty("meetingStatus", "APPROVED");
            return EventApiServer.ok("Meeting accepted", null);
        }
    }

    /** The user's busy flag ("YES"/"NO") or slot length (one of the event's options). */
    static Object meetingSettings(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            JsonObject own = userSettings(data, id(request.user()));
            String busy = request.s("busy").trim();
            String duration = request.s("slotDuration").trim();
            if (busy.isEmpty() && duration.isEmpty()) {
                return EventApiServer.fail(400, "Nothing to update");
            }
            if (!busy.isEmpty()) {
                if (!busy.equalsIgnoreCase("YES") && !busy.equalsIgnoreCase("NO")) {
                    return EventApiServer.fail(400, "busy must be YES or NO");
                }
                own.addProperty("busy", busy.toUpperCase(Locale.ROOT));
            }
            if (!duration.isEmpty()) {
                boolean offered = false;
                for (JsonElement option : optionList(data.object("meetingSettings"))) {
                    offered |= option.getAsString().equals(duration);
                }
                if (!offered) {
                    return EventApiServer.fail(400, "This slot length is not offered");
                }
                own.addProperty("slotDuration", duration);
            }
            return EventApiServer.ok(!busy.isEmpty()
                    ? (busy.equalsIgnoreCase("YES") ? "You are now shown as busy" : "You are now taking meetings")
                    : "Slot length set to " + duration + " minutes", null);
        }
    }

    static Object closeSlotList(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            String me = id(request.user());
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement element : data.list("closedSlots")) {
                if (text(element.getAsJsonObject(), "user").equals(me)) {
                    mine.add(element.getAsJsonObject());
                }
            }
            mine.sort((a, b) -> Long.compare(millis(text(a, "meetingStartTimeMilli")), millis(text(b, "meetingStartTimeMilli"))));
            JsonArray all = new JsonArray();
            for (JsonObject slot : mine) {
                all.add(slotView(data, slot));
            }
            return EventApiServer.ok("", page(request, all, PAGE_SIZE));
        }
    }

    /** Closes the user's time from meetingStartTime to meetingEndTime (epoch milliseconds). */
    static Object closeSlot(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            String me = id(request.user());
            long start = millis(request.s("meetingStartTime"));
            long end = millis(request.s("meetingEndTime"));
            if (start <= 0 || end <= start) {
                return EventApiServer.fail(400, "Please choose the time to close");
            }
            for (JsonElement element : data.list("closedSlots")) {
                JsonObject slot = element.getAsJsonObject();
                if (text(slot, "user").equals(me) && overlaps(slot, start, end)) {
                    return EventApiServer.fail(400, "This time is already closed");
                }
            }
            String next = data.nextId("closedSlots", "id");
            JsonObject slot = new JsonObject();
            slot.addProperty("_id", "s" + next);
            slot.addProperty("id", Integer.parseInt(next));
            slot.addProperty("user", me);
            slot.addProperty("meetingStartTimeMilli", String.valueOf(start));
            slot.addProperty("meetingEndTimeMilli", String.valueOf(end));
            slot.addProperty("slotDuration", request.s("slotDuration"));
            slot.addProperty("numberOfSlots", request.i("numberOfSlots", 1));
            slot.addProperty("created_at", String.valueOf(System.currentTimeMillis()));
            data.list("closedSlots").add(slot);
            return EventApiServer.ok("Slot closed", slotView(data, slot));
        }
    }

    static Object deleteClosedSlot(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            JsonObject slot = data.find("closedSlots", "_id", request.s("slot_id"));
            if (slot == null || !text(slot, "user").equals(id(request.user()))) {
                return EventApiServer.fail(404, "Closed slot not found");
            }
            data.list("closedSlots").remove(slot);
            return EventApiServer.ok("Slot opened again", null);
        }
    }

    // ---- chat ----

    /** The user's one-to-one chats, latest message first, with the unread count and block state. */
    static Object chatList(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            String me = id(request.user());
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement element : data.list("chats")) {
                JsonObject chat = element.getAsJsonObject();
                if (!participants(chat).contains(me)) {
                    continue;
                }
                JsonObject last = null;
                int unread = 0;
                for (JsonObject message : visibleMessages(data, chat, me)) {
                    last = message;
                    if (!text(message, "sender").equals(me) && !readBy(message).contains(new JsonPrimitive(me))) {
                        unread++;
                    }
                }
                String other = otherOf(chat, me);
                JsonObject chatView = new JsonObject();
                chatView.addProperty("_id", text(chat, "_id"));
                chatView.addProperty("eventId", request.data.eventValue("event_id"));
                chatView.addProperty("message", last == null ? "" : text(last, "info"));
                String lastAt = last == null ? text(chat, "created_at") : text(last, "localCreatedAt");
                chatView.addProperty("lastMessageAt", lastAt);
                chatView.addProperty("isGroup", "NO");
                JsonArray people = new JsonArray();
                people.add(person(data, other));
                chatView.add("participants", people);
                if (last != null) {
                    chatView.add("lastSender", person(data, text(last, "sender")));
                }
                JsonObject item = new JsonObject();
                item.add("chat", chatView);
                item.addProperty("lastMessageAt", lastAt);
                item.addProperty("unRead", String.valueOf(unread));
                item.addProperty("is_blocked", blocked(data, me, other) ? "YES" : "NO");
                items.add(item);
            }
            items.sort((a, b) -> Long.compare(millis(text(b, "lastMessageAt")), millis(text(a, "lastMessageAt"))));
            JsonArray all = new JsonArray();
            items.forEach(all::add);
            return EventApiServer.ok("", page(request, all, PAGE_SIZE));
        }
    }

    /**
     * One page of a chat's messages, newest first (the screen reverses each page), found by
     * chat_id or by the other user (target). Reading marks the messages to the user as read.
     */
    static Object messageList(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            String me = id(request.user());
            JsonObject chat;
            String other;
            if (!request.s("chat_id").isEmpty()) {
                chat = data.find("chats", "_id", request.s("chat_id"));
                if (chat == null || !participants(chat).contains(me)) {
                    return EventApiServer.fail(404, "Chat not found");
                }
                other = otherOf(chat, me);
            } else {
                JsonObject target = data.userById(request.s("target"));
                if (target == null) {
                    return EventApiServer.fail(404, "User not found");
                }
                other = id(target);
                chat = chatBetween(data, me, other);
            }
            JsonObject answer;
            if (chat == null) {
                answer = page(request, new JsonArray(), MESSAGE_PAGE_SIZE);
            } else {
                List<JsonObject> messages = visibleMessages(data, chat, me);
                JsonArray newestFirst = new JsonArray();
                for (int k = messages.size() - 1; k >= 0; k--) {
                    JsonObject message = messages.get(k);
                    JsonArray read = readBy(message);
                    if (!read.contains(new JsonPrimitive(me))) {
                        read.add(me);
                    }
                    newestFirst.add(messageView(data, message));
                }
                answer = page(request, newestFirst, MESSAGE_PAGE_SIZE);
                answer.addProperty("chat_id", text(chat, "_id"));
            }
            answer.addProperty("is_blocked", blocked(data, me, other) ? "YES" : "NO");
            if (blocked(data, other, me)) {
                answer.addProperty("can_message", "NO");
                return EventApiServer.ok("You can't send a message to this user", answer);
            }
            answer.addProperty("can_message", "YES");
            return EventApiServer.ok("", answer);
        }
    }

    /**
     * Stores a text message (info) in the chat given by chat_id, or in the chat with target (made
     * when there is none), and pushes it to the other user through the chat relay. A repeat of a
     * message_unique_id is stored once.
     */
    static Object sendMessage(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        JsonObject push;
        String other;
        JsonObject answer = new JsonObject();
        synchronized (data) {
            JsonObject user = request.user();
            String me = id(user);
            String info = request.s("info").trim();
            if (info.isEmpty()) {
                return EventApiServer.fail(400, "Please type a message");
            }
            JsonObject chat;
            if (!request.s("chat_id").isEmpty()) {
                chat = data.find("chats", "_id", request.s("chat_id"));
                if (chat == null || !participants(chat).contains(me)) {
                    return EventApiServer.fail(404, "Chat not found");
                }
                other = otherOf(chat, me);
            } else {
                JsonObject target = data.userById(request.s("target"));
                if (target == null) {
                    return EventApiServer.fail(404, "User not found");
                }
                other = id(target);
                if (other.equals(me)) {
                    return EventApiServer.fail(400, "You can't message yourself");
                }
                chat = chatBetween(data, me, other);
            }
            if (blocked(data, me, other)) {
                return EventApiServer.fail(403, "Unblock this user to send a message");
            }
            if (blocked(data, other, me)) {
                return EventApiServer.fail(403, "You can't send a message to this user");
            }
            if (chat == null) {
                String next = data.nextId("chats", "id");
                chat = new JsonObject();
                chat.addProperty("_id", "c" + next);
                chat.addProperty("id", Integer.parseInt(next));
                JsonArray people = new JsonArray();
                people.add(me);
                people.add(other);
                chat.add("participants", people);
                chat.addProperty("created_at", String.valueOf(System.currentTimeMillis()));
                chat.add("clearedAt", new JsonObject());
                data.list("chats").add(chat);
            }
            answer.addProperty("chat_id", text(chat, "_id"));
            String uniqueId = request.s("message_unique_id");
            if (!uniqueId.isEmpty()) {
                for (JsonElement element : data.list("chatMessages")) {
                    JsonObject message = element.getAsJsonObject();
                    if (text(message, "chat").equals(text(chat, "_id")) && text(message, "message_unique_id").equals(uniqueId)) {
                        return EventApiServer.ok("", answer);
                    }
                }
            }
            String next = data.nextId("chatMessages", "id");
            JsonObject message = new JsonObject();
            message.addProperty("_id", "cm" + next);
            message.addProperty("id", Integer.parseInt(next));
            message.addProperty("chat", text(chat, "_id"));
            message.addProperty("sender", me);
            message.addProperty("info", info);
            message.addProperty("message_unique_id", uniqueId);
            message.addProperty("localCreatedAt", String.valueOf(System.currentTimeMillis()));
            JsonArray read = new JsonArray();
            read.add(me);
            message.add("readBy", read);
            data.list("chatMessages").add(message);
            push = new JsonObject();
            push.addProperty("chat", text(chat, "_id"));
            push.add("sender", person(data, me));
            push.addProperty("target", other);
            push.addProperty("info", info);
            push.addProperty("message_unique_id", uniqueId);
            push.addProperty("localCreatedAt", text(message, "localCreatedAt"));
        }
        ChatRelay relay = StandIns.chat();
        if (relay != null) {
            relay.sendToUser(other, "sendNewMessageSocketResponse", push);
        }
        return EventApiServer.ok("", answer);
    }

    /** is_block "YES" blocks target for the user, "NO" unblocks. */
    static Object blockUser(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            String me = id(request.user());
            JsonObject target = data.userById(request.s("target"));
            if (target == null) {
                return EventApiServer.fail(404, "User not found");
            }
            String other = id(target);
            String block = request.s("is_block");
            JsonArray blocks = data.list("chatBlocks");
            JsonObject existing = null;
            for (JsonElement element : blocks) {
                JsonObject entry = element.getAsJsonObject();
                if (text(entry, "by").equals(me) && text(entry, "target").equals(other)) {
                    existing = entry;
                }
            }
            if (block.equalsIgnoreCase("YES")) {
                if (existing == null) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("by", me);
                    entry.addProperty("target", other);
                    blocks.add(entry);
                }
                return EventApiServer.ok(name(target) + " is blocked", null);
            }
            if (block.equalsIgnoreCase("NO")) {
                if (existing != null) {
                    blocks.remove(existing);
                }
                return EventApiServer.ok(name(target) + " is unblocked", null);
            }
            return EventApiServer.fail(400, "is_block must be YES or NO");
        }
    }

    /** Clears the chat's messages for the user only; the other user keeps them. */
    static Object clearChat(ApiRequest request) {
        Object refused = refusal(request);
        if (refused != null) {
            return refused;
        }
        EventData data = request.data;
        synchronized (data) {
            String me = id(request.user());
            JsonObject chat = data.find("chats", "_id", request.s("chat_id"));
            if (chat == null || !participants(chat).contains(me)) {
                return EventApiServer.fail(404, "Chat not found");
            }
            if (!chat.has("clearedAt") || !chat.get("clearedAt").isJsonObject()) {
                chat.add("clearedAt", new JsonObject());
            }
            long last = 0;
            for (JsonElement element : data.list("chatMessages")) {
                JsonObject message = element.getAsJsonObject();
                if (text(message, "chat").equals(text(chat, "_id"))) {
                    last = Math.max(last, millis(text(message, "localCreatedAt")));
                }
            }
            chat.getAsJsonObject("clearedAt").addProperty(me, String.valueOf(Math.max(last, System.currentTimeMillis())));
            JsonObject answer = new JsonObject();
            answer.addProperty("chat_id", text(chat, "_id"));
            return EventApiServer.ok("Chat cleared", answer);
        }
    }

    // ---- helpers ----

    /** Refuses a request for another event or without a signed-in user; null when it may go on. */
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
            return -1;
        }
    }

    private static String id(JsonObject user) {
        return text(user, "_id");
    }

    private static String name(JsonObject user) {
        return (text(user, "firstName") + " " + text(user, "lastName")).trim();
    }

    private static JsonObject eventSetting(EventData data) {
        JsonElement setting = data.object("statecall").get("event_setting");
        return setting != null && setting.isJsonObject() ? setting.getAsJsonObject() : new JsonObject();
    }

    private static TimeZone zone(EventData data) {
        String name = text(eventSetting(data), "timezone_name");
        return name.isEmpty() ? TimeZone.getDefault() : TimeZone.getTimeZone(name);
    }

    private static String format(EventData data, long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(zone(data));
        return format.format(new Date(millis));
    }

    private static JsonArray optionList(JsonObject settings) {
        JsonElement options = settings.get("slotDuration");
        return options != null && options.isJsonArray() ? options.getAsJsonArray() : new JsonArray();
    }

    /** The user's own meeting settings entry, made (not busy, the event's first slot length) when missing. */
    private static JsonObject userSettings(EventData data, String userId) {
        JsonObject found = data.find("meetingUsers", "user", userId);
        if (found == null) {
            found = new JsonObject();
            found.addProperty("user", userId);
            found.addProperty("busy", "NO");
            JsonArray options = optionList(data.object("meetingSettings"));
            found.addProperty("slotDuration", options.size() > 0 ? options.get(0).getAsString() : "15");
            data.list("meetingUsers").add(found);
        }
        return found;
    }

    private static boolean involves(JsonObject meeting, String userId) {
        return text(meeting, "requestedById").equals(userId) || text(meeting, "targetId").equals(userId);
    }

    private static boolean overlaps(JsonObject item, long start, long end) {
        long itemStart = millis(text(item, "meetingStartTimeMilli"));
        long itemEnd = millis(text(item, "meetingEndTimeMilli"));
        return itemStart < end && start < itemEnd;
    }

    /** Whether the user has an approved meeting (other than except) or a closed slot in the time. */
    private static boolean isBusy(EventData data, String userId, long start, long end, JsonObject except) {
        for (JsonElement element : data.list("meetings")) {
            JsonObject meeting = element.getAsJsonObject();
            if (meeting != except && text(meeting, "meetingStatus").equalsIgnoreCase("APPROVED")
                    && involves(meeting, userId) && overlaps(meeting, start, end)) {
                return true;
            }
        }
        for (JsonElement element : data.list("closedSlots")) {
            JsonObject slot = element.getAsJsonObject();
            if (text(slot, "user").equals(userId) && overlaps(slot, start, end)) {
                return true;
            }
        }
        return false;
    }

    private static String freeRoom(EventData data, JsonObject settings, long start, long end) {
        JsonElement venues = settings.get("venues");
        if (venues == null || !venues.isJsonArray()) {
            return null;
        }
        for (JsonElement venue : venues.getAsJsonArray()) {
            boolean taken = false;
            for (JsonElement element : data.list("meetings")) {
                JsonObject meeting = element.getAsJsonObject();
                taken |= text(meeting, "meetingStatus").equalsIgnoreCase("APPROVED")
                        && text(meeting, "venue").equals(venue.getAsString()) && overlaps(meeting, start, end);
            }
            if (!taken) {
                return venue.getAsString();
            }
        }
        return null;
    }

    private static JsonObject busySlot(JsonObject item, boolean venueAllocated) {
        JsonObject slot = new JsonObject();
        slot.addProperty("meetingStartTimeMilli", text(item, "meetingStartTimeMilli"));
        slot.addProperty("meetingEndTimeMilli", text(item, "meetingEndTimeMilli"));
        slot.addProperty("isVenueAllocated", venueAllocated ? "YES" : "NO");
        return slot;
    }

    /** A user as RequestedBy, Target, Participant and Sender read one. */
    private static JsonObject person(EventData data, String userId) {
        JsonObject user = data.userById(userId);
        JsonObject person = new JsonObject();
        person.addProperty("_id", userId);
        for (String field : new String[]{"firstName", "lastName", "designation", "organisation_name", "email", "phone_code", "phone"}) {
            person.addProperty(field, text(user, field));
        }
        if (user != null && user.has("profilePictures")) {
            person.add("profilePictures", user.get("profilePictures").deepCopy());
        }
        return person;
    }

    /** A meeting as reponsemodels.List reads it. */
    private static JsonObject meetingView(EventData data, JsonObject meeting) {
        JsonObject view = new JsonObject();
        view.addProperty("_id", text(meeting, "_id"));
        view.add("requestedBy", person(data, text(meeting, "requestedById")));
        view.add("target", person(data, text(meeting, "targetId")));
        view.addProperty("meetingStatus", text(meeting, "meetingStatus"));
        long start = millis(text(meeting, "meetingStartTimeMilli"));
        long end = millis(text(meeting, "meetingEndTimeMilli"));
        view.addProperty("meetingStartTimeMilli", String.valueOf(start));
        view.addProperty("meetingEndTimeMilli", String.valueOf(end));
        view.addProperty("meetingStartTime", format(data, start, "hh:mm a"));
        view.addProperty("meetingEndTime", format(data, end, "hh:mm a"));
        view.addProperty("meetingDate", format(data, start, "dd MMM yyyy"));
        view.addProperty("meetingDay", format(data, start, "EEEE"));
        view.addProperty("slotDuration", text(meeting, "slotDuration"));
        view.addProperty("numberOfSlots", text(meeting, "numberOfSlots"));
        view.addProperty("message", text(meeting, "message"));
        view.addProperty("location", text(meeting, "meetingLocation"));
        if (!text(meeting, "reasonForCancelation").isEmpty()) {
            view.addProperty("reasonForCancelation", text(meeting, "reasonForCancelation"));
        }
        JsonObject venue = new JsonObject();
        venue.addProperty("name", text(meeting, "venue"));
        view.add("venue", venue);
        view.addProperty("created_at", text(meeting, "created_at"));
        return view;
    }

    /** A closed slot as Data (close_slot) and reponsemodels.List (close_slot_list) read it. */
    private static JsonObject slotView(EventData data, JsonObject slot) {
        JsonObject view = new JsonObject();
        long start = millis(text(slot, "meetingStartTimeMilli"));
        long end = millis(text(slot, "meetingEndTimeMilli"));
        view.addProperty("_id", text(slot, "_id"));
        view.addProperty("user", text(slot, "user"));
        view.add("event_id", data.event().get("event_id"));
        view.addProperty("meetingStartTimeMilli", String.valueOf(start));
        view.addProperty("meetingEndTimeMilli", String.valueOf(end));
        view.addProperty("meetingStartTime", format(data, start, "hh:mm a"));
        view.addProperty("meetingEndTime", format(data, end, "hh:mm a"));
        view.addProperty("meetingDate", format(data, start, "dd MMM yyyy"));
        view.addProperty("meetingDay", format(data, start, "EEEE"));
        view.addProperty("slotDuration", text(slot, "slotDuration"));
        view.addProperty("numberOfSlots", slot.get("numberOfSlots").getAsInt());
        view.addProperty("message", "");
        view.addProperty("created_at", text(slot, "created_at"));
        return view;
    }

    /** A zero-based page of items: {"list": [...], "total_pages": n, "current_page": page}. */
    private static JsonObject page(ApiRequest request, JsonArray items, int size) {
        int current = Math.max(0, request.i("current_page", 0));
        JsonArray list = new JsonArray();
        for (int k = current * size; k < items.size() && k < (current + 1) * size; k++) {
            list.add(items.get(k));
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.addProperty("total_pages", (items.size() + size - 1) / size);
        answer.addProperty("current_page", String.valueOf(current));
        return answer;
    }

    private static List<String> participants(JsonObject chat) {
        List<String> ids = new ArrayList<>();
        JsonElement people = chat.get("participants");
        if (people != null && people.isJsonArray()) {
            for (JsonElement person : people.getAsJsonArray()) {
                ids.add(person.getAsString());
            }
        }
        return ids;
    }

    private static String otherOf(JsonObject chat, String me) {
        for (String id : participants(chat)) {
            if (!id.equals(me)) {
                return id;
            }
        }
        return me;
    }

    private static JsonObject chatBetween(EventData data, String a, String b) {
        for (JsonElement element : data.list("chats")) {
            List<String> ids = participants(element.getAsJsonObject());
            if (ids.size() == 2 && ids.contains(a) && ids.contains(b)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean blocked(EventData data, String by, String target) {
        for (JsonElement element : data.list("chatBlocks")) {
            JsonObject entry = element.getAsJsonObject();
            if (text(entry, "by").equals(by) && text(entry, "target").equals(target)) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray readBy(JsonObject message) {
        if (!message.has("readBy") || !message.get("readBy").isJsonArray()) {
            message.add("readBy", new JsonArray());
        }
        return message.getAsJsonArray("readBy");
    }

    /** The chat's messages oldest first, without those the user cleared. */
    private static List<JsonObject> visibleMessages(EventData data, JsonObject chat, String me) {
        long cleared = -1;
        JsonElement clearedAt = chat.get("clearedAt");
        if (clearedAt != null && clearedAt.isJsonObject()) {
            cleared = millis(text(clearedAt.getAsJsonObject(), me));
        }
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement element : data.list("chatMessages")) {
            JsonObject message = element.getAsJsonObject();
            if (text(message, "chat").equals(text(chat, "_id")) && millis(text(message, "localCreatedAt")) > cleared) {
                messages.add(message);
            }
        }
        messages.sort((a, b) -> Long.compare(millis(text(a, "localCreatedAt")), millis(text(b, "localCreatedAt"))));
        return messages;
    }

    /** A message as reponsemodels.List reads it in the chat screen. */
    private static JsonObject messageView(EventData data, JsonObject message) {
        JsonObject view = new JsonObject();
        view.addProperty("_id", text(message, "_id"));
        JsonObject chat = new JsonObject();
        chat.addProperty("_id", text(message, "chat"));
        view.add("chat", chat);
        view.add("sender", person(data, text(message, "sender")));
        view.addProperty("info", text(message, "info"));
        view.addProperty("messageType", "text");
        view.addProperty("message_unique_id", text(message, "message_unique_id"));
        view.addProperty("localCreatedAt", text(message, "localCreatedAt"));
        view.addProperty("isRead", readBy(message).size() > 1 ? "YES" : "NO");
        return view;
    }
}
