/*
 * Stand-in event API: the paths of the start and of signing in (the state call, the preview
 * app's event code check, the email check, password login, social login, forgot password) and of
 * the main shell (the event info screen, the community switches, a user's own documents).
 * Their answers are shaped as StateCallResponse, MainResponse, LoginAndSignupResponse,
 * SocialLoginResponse and ForgotPwdResponse read them.
 */
package com.torritra.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

public class StartPaths {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void addTo(EventApiServer server) {
        server.add("statecall", StartPaths::stateCall);
        server.add("preview_app", StartPaths::previewApp);
        server.add("check_email_for_login", StartPaths::checkEmailForLogin);
        server.add("login_with_password", StartPaths::loginWithPassword);
        server.add("social_login_v2", StartPaths::socialLogin);
        server.add("forgot_password", StartPaths::forgotPassword);
        server.add("event_info", StartPaths::eventInfo);
        server.add("get_community_functionality", StartPaths::communityFunctionality);
        server.add("get_user_docs", StartPaths::userDocs);
    }

    /** Null when the request names this event or none; else the refusal. */
    static JsonObject wrongEvent(ApiRequest request) {
        String eventId = request.s("event_id");
        if (eventId.isEmpty() || eventId.equals(request.data.eventValue("event_id"))) {
            return null;
        }
        return EventApiServer.fail(404, "Event not found");
    }

    static Object stateCall(ApiRequest request) {
        JsonObject refused = wrongEvent(request);
        if (refused != null) {
            return refused;
        }
        return EventApiServer.ok("", request.data.object("statecall").deepCopy());
    }

    static Object previewApp(ApiRequest request) {
        String eventId = request.s("event_id").trim();
        String code = request.s("code").trim();
        if (eventId.isEmpty() || code.isEmpty()) {
            return EventApiServer.fail(400, "Please enter the event id and the event code");
        }
        if (!eventId.equals(request.data.eventValue("event_id"))
                || !code.equalsIgnoreCase(request.data.eventValue("code"))) {
            return EventApiServer.fail(404, "Invalid event id or event code");
        }
        JsonObject data = new JsonObject();
        data.add("event_id", request.data.event().get("event_id"));
        data.add("organiser_id", request.data.event().get("organiser_id"));
        data.addProperty("api_key", request.data.eventValue("api_key"));
        return EventApiServer.ok("", data);
    }

    static boolean hasPassword(JsonObject user) {
        return user.has("password") && !user.get("password").getAsString().isEmpty();
    }

    /**
     * The user as the sign-in answers carry it: without the password and the OTP, with the access
     * token and the is_register and is_password flags.
     */
    static JsonObject signedIn(ApiRequest request, JsonObject user) {
        request.data.tokenFor(user);
        JsonObject data = user.deepCopy();
        data.remove("password");
        data.remove("otp");
        data.addProperty("is_register", "YES");
        data.addProperty("is_password", hasPassword(user) ? "YES" : "NO");
        return data;
    }

    /**
     * Step one of the email login. Unknown email: is_register "NO", which opens sign-up. Known:
     * is_password says whether step two asks for the password. With is_otp_login "YES" (the OTP
     * login beside the password) an OTP is made for the user instead.
     */
    static Object checkEmailForLogin(ApiRequest request) {
        JsonObject refused = wrongEvent(request);
        if (refused != null) {
            return refused;
        }
        String email = request.s("email").trim();
        if (email.isEmpty()) {
            return EventApiServer.fail(400, "Please enter your email");
        }
        JsonObject user = request.data.userByEmail(email);
        boolean otpLogin = request.s("is_otp_login").equalsIgnoreCase("YES");
        if (user == null) {
            if (otpLogin) {
                return EventApiServer.fail(404, "This email is not registered");
            }
            JsonObject data = new JsonObject();
            data.addProperty("email", email);
            data.addProperty("is_register", "NO");
            return EventApiServer.ok("This email is not registered. Please sign up.", data);
        }
        JsonObject data = new JsonObject();
        data.addProperty("email", user.get("email").getAsString());
        data.addProperty("is_register", "YES");
        data.addProperty("is_password", hasPassword(user) ? "YES" : "NO");
        if (otpLogin || !hasPassword(user)) {
            synchronized (request.data) {
                user.addProperty("otp", String.format("%04d", RANDOM.nextInt(10000)));
            }
            data.addProperty("is_OTP", "YES");
            return EventApiServer.ok("An OTP has been sent to " + user.get("email").getAsString(), data);
        }
        data.addProperty("is_OTP", "NO");
        return EventApiServer.ok("", data);
    }

    /** Step two: the email and the password. */
    static Object loginWithPassword(ApiRequest request) {
        JsonObject refused = wrongEvent(request);
        if (refused != null) {
            return refused;
        }
        String email = request.s("email").trim();
        if (email.isEmpty() || request.s("password").isEmpty()) {
            return EventApiServer.fail(400, "Please enter your email and password");
        }
        JsonObject user = request.data.userByEmail(email);
        if (user == null) {
            return EventApiServer.fail(404, "This email is not registered");
        }
        if (!hasPassword(user) || !user.get("password").getAsString().equals(request.s("password"))) {
            return EventApiServer.fail(400, "Incorrect password");
        }
        if (user.has("isBlocked") && user.get("isBlocked").getAsBoolean()) {
            return EventApiServer.fail(403, "This account is blocked");
        }
        return EventApiServer.ok("Logged in successfully", signedIn(request, user));
    }

    /**
     * Sign-in through Facebook, Google or LinkedIn: the email names the user; an unknown email
     * makes a new user from the fields sent.
     */
    static Object socialLogin(ApiRequest request) {
        JsonObject refused = wrongEvent(request);
        if (refused != null) {
            return refused;
        }
        String email = request.s("email").trim();
        if (email.isEmpty()) {
            return EventApiServer.fail(400, "The sign-in service gave no email");
        }
        JsonObject user;
        synchronized (request.data) {
            user = request.data.userByEmail(email);
            if (user == null) {
                String id = request.data.nextId("users", "user_id");
                user = new JsonObject();
                user.addProperty("_id", "u" + id);
                user.addProperty("user_id", id);
                user.addProperty("email", email);
                user.addProperty("password", "");
                user.addProperty("firstName", request.s("firstName"));
                user.addProperty("lastName", request.s("lastName"));
                user.addProperty("organisation_name", request.s("organisation_name"));
                user.addProperty("designation", request.s("designation"));
                user.addProperty("about", request.s("about"));
                user.addProperty("userRole", "ATTENDEE");
                user.addProperty("onboardingDone", "NO");
                user.addProperty("isBlocked", false);
                user.addProperty("isEmailVerified", true);
                user.addProperty("isPhoneVerified", false);
                request.data.list("users").add(user);
            }
        }
        return EventApiServer.ok("Logged in successfully", signedIn(request, user));
    }

    static Object forgotPassword(ApiRequest request) {
        JsonObject refused = wrongEvent(request);
        if (refused != null) {
            return refused;
        }
        String email = request.s("email").trim();
        if (email.isEmpty()) {
            return EventApiServer.fail(400, "Please enter your email");
        }
        JsonObject user = request.data.userByEmail(email);
        if (user == null) {
            return EventApiServer.fail(404, "This email is not registered");
        }
        AccountPaths.makeOtp(request, user);
        return EventApiServer.ok("An OTP has been sent to " + email, null);
    }

    /** The event's settings and banners, as the state call carries them (EventInfoFragment). */
    static Object eventInfo(ApiRequest request) {
        JsonObject refused = wrongEvent(request);
        if (refused != null) {
            return refused;
        }
        JsonObject stateCall = request.data.object("statecall");
        JsonObject data = new JsonObject();
        data.add("event_setting", stateCall.get("event_setting").deepCopy());
        data.add("event_banner", stateCall.get("event_banner").deepCopy());
        return EventApiServer.ok("", data);
    }

    /** 401 (the app's "log in again") when access_token names no signed-in user. */
    static JsonObject notSignedIn(ApiRequest request) {
        return request.user() == null ? EventApiServer.fail(401, "Your session has expired. Please log in again.") : null;
    }

    /** Which community features (agenda, poll, post, ...) are on: "YES" or "NO" each. */
    static Object communityFunctionality(ApiRequest request) {
        JsonObject refused = wrongEvent(request);
        if (refused == null) {
            refused = notSignedIn(request);
        }
        if (refused != null) {
            return refused;
        }
        JsonObject data = new JsonObject();
        data.add("community_functionality", request.data.object("community_functionality").deepCopy());
        return EventApiServer.ok("", data);
    }

    /** The signed-in user's document of one menu entry (app_setting_id): its url and link type. */
    static Object userDocs(ApiRequest request) {
        JsonObject refused = wrongEvent(request);
        if (refused == null) {
            refused = notSignedIn(request);
        }
        if (refused != null) {
            return refused;
        }
        String userId = request.user().get("user_id").getAsString();
        String settingId = request.s("app_setting_id").trim();
        synchronized (request.data) {
            for (JsonElement element : request.data.list("user_docs")) {
                JsonObject doc = element.getAsJsonObject();
                if (doc.get("app_setting_id").getAsString().equals(settingId)
                        && doc.get("user_id").getAsString().equals(userId)) {
                    JsonObject data = new JsonObject();
                    data.add("url", doc.get("url"));
                    data.add("custom_weblink_type_id", doc.get("custom_weblink_type_id"));
                    return EventApiServer.ok("", data);
                }
            }
        }
        return EventApiServer.fail(404, "No document has been shared with you here yet");
    }
}
