/*
 * Stand-in event API: the paths of the account part (OTP login by email, phone or another id,
 * sign-up, setting and changing the password, the profile forms and picture, onboarding,
 * notification settings, privacy, deactivation and logout). Answers are computed from the
 * request and the "users" list of stubs/event.json, shaped as LoginAndSignupResponse,
 * ForgotPwdResponse and MainResponse read them. The login paths are in StartPaths, the profile
 * reads (my_profile_v2, intrest_list, user_interaction) in PeoplePaths.
 */
package com.torritra.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;

public class AccountPaths {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The notification switches of get_settings/update_settings, per notificationType. */
    private static final String[] SETTINGS = {"newPoll", "newPost", "businessCard", "newPostActivity",
            "pushFromOrganiser", "newMeeting", "newChat", "newProfileView", "eventReminder",
            "scheduleReminder", "meetingReminder"};

    private static final String[] OPT_OUTS = {"is_opt_out_attendee", "is_opt_out_chat", "is_opt_out_meeting"};

    /** Default profile field ids (GeneralHelper.buildBodyParameters) and the user keys they fill. */
    private static final String[] DEFAULT_FIELDS = {"firstName", "lastName", "email", "phone", "gender",
            "about", "designation", "organisation_name", "country", "state", "city", "website"};

    static void addTo(EventApiServer server) {
        server.add("check_otp_id", AccountPaths::checkOtpId);
        server.add("otp_login_v2", AccountPaths::otpLogin);
        server.add("login_with_otp", AccountPaths::emailOtpLogin);
        server.add("register_user_v2", AccountPaths::registerUser);
        server.add("set_password", AccountPaths::setPassword);
        server.add("set_password_community", AccountPaths::setPasswordCommunity);
        server.add("change_password", AccountPaths::changePassword);
        server.add("logout_user", AccountPaths::logout);
        server.add("view_profile", PeoplePaths::viewProfile);
        server.add("profile_pic", AccountPaths::profilePicture);
        server.add("edit_profile_v2", AccountPaths::saveProfile);
        server.add("on_board_v2", AccountPaths::saveProfile);
        server.add("deactivate_profile", AccountPaths::deactivate);
        server.add("get_settings", AccountPaths::getSettings);
        server.add("update_settings", AccountPaths::updateSettings);
        server.add("my_privacy", AccountPaths::myPrivacy);
        server.add("update_privacy", AccountPaths::updatePrivacy);
        server.add("delete_my_data", AccountPaths::deleteMyData);
    }

    static String text(JsonObject o, String name) {
        JsonElement v = o == null ? null : o.get(name);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() ? "" : v.getAsString();
    }

    /** A new 4-digit code for the user, kept in "otp" until used. */
    static String makeOtp(ApiRequest request, JsonObject user) {
        String otp = String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000));
        synchronized (request.data) {
            user.addProperty("otp", otp);
        }
        return otp;
    }

    /**
     * The user named by otp_id under the event's otp_id_type: EMAIL the email, PHONE the phone (with
     * phone_code, "+" or not, when sent), another type the user key of that name in lower case.
     */
    static JsonObject userByOtpId(ApiRequest request, String otpId) {
        String type = request.s("otp_id_type").trim().toLowerCase(Locale.ROOT);
        if (otpId.isEmpty()) {
            return null;
        }
        if (type.isEmpty() || type.equals("email")) {
            return request.data.userByEmail(otpId);
        }
        String code = request.s("phone_code").replace("+", "").trim();
        synchronized (request.data) {
            for (JsonElement element : request.data.list("users")) {
                JsonObject user = element.getAsJsonObject();
                String have = type.equals("phone") ? text(user, "phone") : text(user, type);
                if (!have.isEmpty() && have.equalsIgnoreCase(otpId.trim())
                        && (!type.equals("phone") || code.isEmpty()
                        || code.equals(text(user, "phone_code").replace("+", "").trim()))) {
                    return user;
                }
            }
        }
        return null;
    }

    /** Whether the code is the user's: the predefined "otp_password" when otp_type is PREDEFINED, else the OTP sent. */
    static boolean codeMatches(ApiRequest request, JsonObject user, String code) {
        String have = request.s("otp_type").equalsIgnoreCase("predefined") ? text(user, "otp_password") : text(user, "otp");
        return !code.trim().isEmpty() && have.equals(code.trim());
    }

    static Object loginWithCode(ApiRequest request, JsonObject user, String code) {
        if (user == null) {
            return EventApiServer.fail(404, "This " + idName(request) + " is not registered");
        }
        if (!codeMatches(request, user, code)) {
            return EventApiServer.fail(400, "Incorrect OTP");
        }
        if (user.has("isBlocked") && user.get("isBlocked").getAsBoolean()) {
            return EventApiServer.fail(403, "This account is blocked");
        }
        synchronized (request.data) {
            user.remove("otp");
        }
        return EventApiServer.ok("Logged in successfully", StartPaths.signedIn(request, user));
    }

    /** The id as the event names it (otp_id_name of the state call), else its otp_id_type. */
    static String idName(ApiRequest request) {
        String name = text(request.data.object("statecall"), "otp_id_name").trim();
        String type = request.s("otp_id_type").trim().toLowerCase(Locale.ROOT);
        return !name.isEmpty() ? name : type.isEmpty() ? "email" : type;
    }

    /** Step one of the OTP login by id: the code is sent (made) for a known id. */
    static Object checkOtpId(ApiRequest request) {
        JsonObject refused = StartPaths.wrongEvent(request);
        if (refused != null) {
            return refused;
        }
        String otpId = request.s("otp_id").trim();
        if (otpId.isEmpty()) {
            return EventApiServer.fail(400, "Please enter your " + idName(request));
        }
        JsonObject user = userByOtpId(request, otpId);
        if (user == null) {
            return EventApiServer.fail(404, "This " + idName(request) + " is not registered");
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_register", "YES");
        data.addProperty("is_OTP", "YES");
        if (request.s("otp_type").equalsIgnoreCase("predefined")) {
            return EventApiServer.ok("Please enter your password", data);
        }
        // The code is only kept on the user for the second step to check. Nothing is sent by email
        // or SMS here, unlike a live event server, which delivers it to the id, yet this reply
        // still says it was sent.
        makeOtp(request, user);
        return EventApiServer.ok("An OTP has been sent to " + otpId, data);
    }

    /** Step two by id (OtpLoginRequest): otp_id and otp_password. */
    static Object otpLogin(ApiRequest request) {
        JsonObject refused = StartPaths.wrongEvent(request);
        if (refused != null) {
            return refused;
        }
        return loginWithCode(request, userByOtpId(request, request.s("otp_id").trim()), request.s("otp_password"));
    }

    /** Step two by email (EmailOtpLoginRequest): email and otp_password, the code check_email_for_login sent. */
    static Object emailOtpLogin(ApiRequest request) {
        JsonObject refused = StartPaths.wrongEvent(request);
        if (refused != null) {
            return refused;
        }
        JsonObject user = request.data.userByEmail(request.s("email").trim());
        if (user == null) {
            return EventApiServer.fail(404, "This email is not registered");
        }
        if (text(user, "otp").isEmpty() || !text(user, "otp").equals(request.s("otp_password").trim())) {
            return EventApiServer.fail(400, "Incorrect OTP");
        }
        synchronized (request.data) {
            user.remove("otp");
        }
        return EventApiServer.ok("Logged in successfully", StartPaths.signedIn(request, user));
    }

    /** The sign-up form: names, email, password and phone; one account per email. */
    static Object registerUser(ApiRequest request) {
        JsonObject refused = StartPaths.wrongEvent(request);
        if (refused != null) {
            return refused;
        }
        String email = request.s("email").trim();
        if (request.s("firstName").trim().isEmpty() || request.s("lastName").trim().isEmpty()
                || email.isEmpty() || request.s("password").isEmpty()) {
            return EventApiServer.fail(400, "Please fill in all the compulsory fields");
        }
        JsonObject user;
        synchronized (request.data) {
            if (request.data.userByEmail(email) != null) {
                return EventApiServer.fail(409, "This email is already registered. Please log in.");
            }
            String id = request.data.nextId("users", "user_id");
            user = new JsonObject();
            user.addProperty("_id", "u" + id);
            user.addProperty("user_id", id);
            user.addProperty("firstName", request.s("firstName").trim());
            user.addProperty("lastName", request.s("lastName").trim());
            user.addProperty("email", email);
            user.addProperty("password", request.s("password"));
            user.addProperty("phone_code", request.s("phone_code").trim());
            user.addProperty("phone", request.s("phone").trim());
            for (String key : new String[]{"organisation_name", "designation", "country", "state", "city", "gender", "about"}) {
                user.addProperty(key, request.s(key).trim());
            }
            user.addProperty("isBlocked", false);
            user.addProperty("isEmailVerified", false);
            user.addProperty("isPhoneVerified", false);
            user.addProperty("userRole", "ATTENDEE");
            user.addProperty("onboardingDone", "NO");
            user.add("intrests", new JsonArray());
            user.addProperty("activity_level", "0");
            request.data.list("users").add(user);
        }
        return EventApiServer.ok("Registered successfully", StartPaths.signedIn(request, user));
    }

    /**
     * The forgotten password (SetPasswordRequest): email and the code sent by forgot_password; with
     * is_confirm YES only the code is checked, else the password is set and the code used up.
     */
    static Object setPassword(ApiRequest request) {
        JsonObject refused = StartPaths.wrongEvent(request);
        if (refused != null) {
            return refused;
        }
        JsonObject user = request.data.userByEmail(request.s("email").trim());
        if (user == null) {
            return EventApiServer.fail(404, "This email is not registered");
        }
        if (text(user, "otp").isEmpty() || !text(user, "otp").equals(request.s("otp").trim())) {
            return EventApiServer.fail(400, "Incorrect OTP");
        }
        if (request.s("is_confirm").equalsIgnoreCase("YES")) {
            return EventApiServer.ok("OTP verified", null);
        }
        if (request.s("password").isEmpty()) {
            return EventApiServer.fail(400, "Please enter a password");
        }
        synchronized (request.data) {
            user.addProperty("password", request.s("password"));
            user.remove("otp");
        }
        return EventApiServer.ok("Your password has been changed. Please log in.", null);
    }

    /** A password for an account that has none (SetPasswordActivity): email, password, confirmPassword. */
    static Object setPasswordCommunity(ApiRequest request) {
        JsonObject user = request.data.userByEmail(request.s("email").trim());
        if (user == null) {
            return EventApiServer.fail(404, "This email is not registered");
        }
        if (request.s("password").isEmpty() || !request.s("password").equals(request.s("confirmPassword"))) {
            return EventApiServer.fail(400, "The passwords do not match");
        }
        synchronized (request.data) {
            user.addProperty("password", request.s("password"));
        }
        return EventApiServer.ok("Your password has been set", null);
    }

    static JsonObject signedInUser(ApiRequest request) {
        return request.user();
    }

    static JsonObject notLoggedIn() {
        return EventApiServer.fail(401, "Please login to continue");
    }

    /** Change of password when logged in: current, newPassword, confirmPassword. */
    static Object changePassword(ApiRequest request) {
        JsonObject user = signedInUser(request);
        if (user == null) {
            return notLoggedIn();
        }
        if (!text(user, "password").equals(request.s("current"))) {
            return EventApiServer.fail(400, "The current password is incorrect");
        }
        if (request.s("newPassword").isEmpty() || !request.s("newPassword").equals(request.s("confirmPassword"))) {
            return EventApiServer.fail(400, "The new passwords do not match");
        }
        synchronized (request.data) {
            user.addProperty("password", request.s("newPassword"));
        }
        return EventApiServer.ok("Your password has been changed", null);
    }

    static Object logout(ApiRequest request) {
        JsonObject user = signedInUser(request);
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (request.data) {
            user.remove("accessToken");
        }
        return EventApiServer.ok("Logged out successfully", null);
    }

    /**
     * The profile picture, multipart: is_delete YES removes it; else the file part profile_pic is
     * stored under profile/ and becomes the thumb and the original.
     */
    static Object profilePicture(ApiRequest request) {
        JsonObject user = signedInUser(request);
        if (user == null) {
            return notLoggedIn();
        }
        String name = "";
        ApiRequest.Upload upload = request.files == null ? null : request.files.get("profile_pic");
        if (!request.s("is_delete").equalsIgnoreCase("YES")) {
            if (upload == null || upload.bytes.length == 0) {
                return EventApiServer.fail(400, "Please choose a picture");
            }
            String file = upload.fileName == null || upload.fileName.isEmpty() ? "picture.jpg" : upload.fileName;
            name = text(user, "_id") + "_" + System.currentTimeMillis() + "_" + file.replaceAll("[^A-Za-z0-9._-]", "_");
            request.data.putImage("profile/" + name, upload.bytes);
            request.data.putImage("profile/thumb/" + name, upload.bytes);
        }
        JsonObject pictures = new JsonObject();
        pictures.addProperty("thumb", name);
        pictures.addProperty("orignal", name);
        synchronized (request.data) {
            user.add("profilePictures", pictures);
        }
        return EventApiServer.ok(name.isEmpty() ? "Profile picture removed" : "Profile picture updated", pictures.deepCopy());
    }

    /**
     * The profile forms (edit_profile_v2, on_board_v2), as GeneralHelper.buildBodyParameters sends
     * them: the default fields, lookingfor, offering and industry (AttendeeFilterDetail's steps),
     * userProfileFields {fieldId: value or [values]}, groupValueArray, and on the interest step
     * intrests (JSON array text). An empty first or last name is refused when sent. Onboarding is
     * done once its last form step is saved: the custom-field step (step_number "custom") when the
     * event asks a custom field in onboarding, else the first page.
     */
    static Object saveProfile(ApiRequest request) {
        JsonObject user = signedInUser(request);
        if (user == null) {
            return notLoggedIn();
        }
        boolean interestStep = request.body.has("intrests") && !request.body.get("intrests").isJsonNull();
        if (!interestStep) {
            for (String key : new String[]{"firstName", "lastName"}) {
                if (request.body.has(key) && !request.body.get(key).isJsonNull() && request.s(key).trim().isEmpty()) {
                    return EventApiServer.fail(400, "Please fill in all the compulsory fields");
                }
            }
        }
        synchronized (request.data) {
            for (String key : DEFAULT_FIELDS) {
                if (request.body.has(key) && !request.body.get(key).isJsonNull()) {
                    user.addProperty(key, request.s(key).trim());
                }
            }
            for (String key : new String[]{"phone_code", "facebook_url", "twitter_url", "linkdin_url", "lookingfor", "offering", "industry"}) {
                if (request.body.has(key) && !request.body.get(key).isJsonNull()) {
                    user.addProperty(key, request.s(key).trim());
                }
            }
            JsonElement custom = request.body.get("userProfileFields");
            if (custom != null && custom.isJsonObject()) {
                JsonObject values = user.has("profile_values") && user.get("profile_values").isJsonObject()
                        ? user.getAsJsonObject("profile_values") : new JsonObject();
                for (Map.Entry<String, JsonElement> e : custom.getAsJsonObject().entrySet()) {
                    values.add(e.getKey(), e.getValue());
                    String userField = customUserField(request, e.getKey());
                    if (!userField.isEmpty() && e.getValue().isJsonPrimitive()) {
                        user.add(userField, e.getValue());
                    }
                }
                user.add("profile_values", values);
            }
            JsonElement groups = request.body.get("groupValueArray");
            if (groups != null && groups.isJsonObject() && groups.getAsJsonObject().size() > 0) {
                user.add("mapGroupOptions", groups.deepCopy());
            }
            if (interestStep) {
                JsonElement sent = request.body.get("intrests");
                JsonArray interests = new JsonArray();
                try {
                    JsonElement parsed = sent.isJsonArray() ? sent : JsonParser.parseString(sent.getAsString());
                    if (parsed.isJsonArray()) {
                        interests = parsed.getAsJsonArray();
                    }
                } catch (RuntimeException e) {
                    return EventApiServer.fail(400, "The interests could not be read");
                }
                user.add("intrests", interests);
            } else if (request.path.equals("on_board_v2")
                    && (request.s("step_number").equals("custom") || !PeoplePaths.customFieldInOnboarding(request))) {
                user.addProperty("onboardingDone", "YES");
            }
        }
        JsonObject data = PeoplePaths.publicUser(request, user, user);
        data.remove("profile_values");
        return EventApiServer.ok("Profile updated successfully", data);
    }

    /** The user key the profile field with this id shows (its userField in people.profile_fields), or "". */
    static String customUserField(ApiRequest request, String fieldId) {
        JsonObject field = PeoplePaths.byField(PeoplePaths.peopleList(request, "profile_fields"), "_id", fieldId);
        return field == null ? "" : text(field, "userField");
    }

    /** Deactivation: the password is checked; the account is then blocked and signed out. */
    static Object deactivate(ApiRequest request) {
        JsonObject user = signedInUser(request);
        if (user == null) {
            return notLoggedIn();
        }
        if (request.s("password").isEmpty() || !text(user, "password").equals(request.s("password"))) {
            return EventApiServer.fail(400, "Incorrect password");
        }
        synchronized (request.data) {
            user.addProperty("isBlocked", true);
            user.addProperty("isDeactivated", true);
            user.remove("accessToken");
        }
        return EventApiServer.ok("Your account has been deactivated", null);
    }

    static String notificationType(ApiRequest request) {
        String type = request.s("notificationType").trim().toUpperCase(Locale.ROOT);
        return type.isEmpty() ? "DESKTOP" : type;
    }

    /** The user's switches of one notification type; every switch starts on. */
    static JsonObject settingsOf(ApiRequest request, JsonObject user, String type) {
        JsonObject all = user.has("notification_settings") && user.get("notification_settings").isJsonObject()
                ? user.getAsJsonObject("notification_settings") : new JsonObject();
        user.add("notification_settings", all);
        if (!all.has(type)) {
            JsonObject setting = new JsonObject();
            for (String key : SETTINGS) {
                setting.addProperty(key, true);
            }
            all.add(type, setting);
        }
        return all.getAsJsonObject(type);
    }

    static Object getSettings(ApiRequest request) {
        JsonObject user = signedInUser(request);
        if (user == null) {
            return notLoggedIn();
        }
        JsonObject setting;
        synchronized (request.data) {
            setting = settingsOf(request, user, notificationType(request)).deepCopy();
        }
        setting.addProperty("userId", text(user, "_id"));
        setting.addProperty("event_id", request.data.eventValue("event_id"));
        setting.addProperty("notificationType", notificationType(request));
        JsonArray settings = new JsonArray();
        settings.add(setting);
        JsonObject data = new JsonObject();
        data.add("settings", settings);
        return EventApiServer.ok("", data);
    }

    /** The switches sent as "YES"/"NO"; those not sent keep their value. */
    static Object updateSettings(ApiRequest request) {
        JsonObject user = signedInUser(request);
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (request.data) {
            JsonObject setting = settingsOf(request, user, notificationType(request));
            for (String key : SETTINGS) {
                String value = request.s(key);
                if (!value.isEmpty()) {
                    setting.addProperty(key, value.equalsIgnoreCase("YES"));
                }
            }
        }
        return EventApiServer.ok("Settings updated successfully", null);
    }

    static Object myPrivacy(ApiRequest request) {
        JsonObject user = signedInUser(request);
        if (user == null) {
            return notLoggedIn();
        }
        JsonObject data = new JsonObject();
        for (String key : OPT_OUTS) {
            String value = text(user, key);
            data.addProperty(key, value.isEmpty() ? "NO" : value);
        }
        data.addProperty("is_attendee_can_request_delete_data", text(user, "is_attendee_can_request_delete_data"));
        return EventApiServer.ok("", data);
    }

    /** The opt-outs sent ("YES"/"NO"); those not sent keep their value. */
    static Object updatePrivacy(ApiRequest request) {
        JsonObject user = signedInUser(request);
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (request.data) {
            for (String key : OPT_OUTS) {
                String value = request.s(key).trim();
                if (value.equalsIgnoreCase("YES") || value.equalsIgnoreCase("NO")) {
                    user.addProperty(key, value.toUpperCase(Locale.ROOT));
                }
            }
        }
        return EventApiServer.ok("Privacy settings updated", null);
    }

    /** The request to delete one's data (is_attendee_can_request_delete_data YES), kept on the user. */
    static Object deleteMyData(ApiRequest request) {
        JsonObject user = signedInUser(request);
        if (user == null) {
            return notLoggedIn();
        }
        String value = request.s("is_attendee_can_request_delete_data").trim().toUpperCase(Locale.ROOT);
        if (!value.equals("YES") && !value.equals("NO")) {
            return EventApiServer.fail(400, "Please choose YES or NO");
        }
        synchronized (request.data) {
            user.addProperty("is_attendee_can_request_delete_data", value);
        }
        return EventApiServer.ok(value.equals("YES") ? "Your request to delete your data has been sent to the organiser"
                : "Your request to delete your data has been withdrawn", null);
    }
}
