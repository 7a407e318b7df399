/*
 * Requests the app's state from the server and turns the reply into a stored Realm copy, many
 * cached preference values and one result for the caller. Constructing the loader does all the
 * work. It puts the device's secure Android ID into the request body, enqueues the call and
 * returns before any reply arrives. On a reply, the callback saves the body through Realm,
 * rewrites preference keys through the helper, may show an update dialog and finally hands status,
 * message and body to the listener. The instance fields carry values from the reply handler to
 * that final callback, so one instance serves exactly one call.
 */
package com.torritra.api;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.StateCallResponse;

import io.realm.Realm;

import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Has no methods besides the constructor, so results reach the caller only through
 * StateCallListener.
 */
public class StateCallLoader {

    /**
     * Preference store wrapper built from the constructor's context. Every cached setting below is
     * read and written through it, and it also shows dialogs and handles error replies.
     */
    private GeneralHelper helper;
    /**
     * Request body sent with the call. Its download_token is set to the device ID just before
     * sending.
     */
    private BodyParameterClass bodyParameters;
    /**
     * Holds the response being handled. It is first the reply body, then briefly a detached copy
     * of the cached Realm row when one exists, and is set back to the reply body inside the write
     * transaction.
     */
    private StateCallResponse stateCallResponse;

    /**
     * Each flag starts empty and becomes "YES" only when a matching community setting is found in
     * a 200 reply. After handling, each flag maps to a YES/NO preference, so a flag left empty
     * yields "NO".
     */
    private String communityFeatureOne = "", communityFeatureTwo = "",
            communityFeatureThree = "", communityFeatureFour = "",
            communityFeatureFive = "";

    /**
     * Status and message reported to the listener. They stay empty unless a reply with a body
     * arrived, so a failed call or an empty body reports two empty strings.
     */
    private String status = "";
    private String message = "";
    /**
     * Fallback color of 7 characters, written to the event and status bar color keys when no
     * usable app color is received and no custom color is already stored.
     */
    private String defaultColor = "#e74148";

    /**
     * Receives the outcome at most once per loader. The response argument is null after a network
     * failure, and otherwise is whatever body Retrofit produced, which may itself be null.
     */
    public interface StateCallListener {
        void onStateCallResult(String status, String message, StateCallResponse stateCallResponse);
    }

    /**
     * The request is sent asynchronously and the constructor returns at once, so callers must wait
     * for the listener rather than read anything after construction. The same context is later
     * cast to Activity for error handling and used for the update dialog.
     */
    public StateCallLoader(final Context context, final String activityName,final boolean onlyPrelaunch, final StateCallListener listener) {
        this.helper = new GeneralHelper(context);
        bodyParameters = new BodyParameterClass(helper);

        // Reading the ID is guarded, so a failure only prints the trace. It leaves download_token
        // as BodyParameterClass set it, and the call is still sent.
        try {
            String UUID = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            System.out.println("NEW UUID = " + UUID);

            // The device's secure Android ID is sent as download_token so the server can tell
            // devices apart.
            bodyParameters.download_token = UUID;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new service proxy is created from the shared Retrofit instance for this single call.
        ApiService service = ApiClient.getRetrofit().create(ApiService.class);

        // enqueue runs the request off the calling thread and invokes exactly one of the two
        // callbacks below.
        service.stateCall(bodyParameters).enqueue(new Callback<StateCallResponse>() {
            @Override
            public void onFailure(Call<StateCallResponse> call, Throwable t) {
                // Network and conversion failures land here. Apart from the two color keys, no
                // preference is changed, so cached settings from earlier successful calls stay in
                // effect.
                System.out.println("Something with state call error - " + t.toString());
                // onResponse never ran for this instance, so status and message are still empty.
                // The listener therefore gets two empty strings and a null response.
                if (listener != null) {
                    listener.onStateCallResult(status, message, null);
                }
                System.out.println("Something default color 4");
                // The default is written only when the stored color is empty or already the
                // default, so a custom color saved by an earlier call survives a failed call. For
                // example, a stored "" becomes "#e74148", while a stored "#123456" is left alone.
                // A stored "#E74148" matches ignoring case and is rewritten in lower case.
                if (helper.getStringPref(AppConstants.eventColor).equalsIgnoreCase("") ||
                        helper.getStringPref(AppConstants.eventColor).equalsIgnoreCase(defaultColor)) {
                    helper.putStringPref(AppConstants.eventColor, defaultColor);
                }
                // The status bar color follows the same rule but is checked on its own, so the two
                // keys can differ when only one of them held a custom color.
                if (helper.getStringPref(AppConstants.statusBarColor).equalsIgnoreCase("") ||
                        helper.getStringPref(AppConstants.statusBarColor).equalsIgnoreCase(defaultColor)) {
                    helper.putStringPref(AppConstants.statusBarColor, defaultColor);
                }
            }

            // Called for every HTTP reply, whatever its status code. Retrofit's body() is null for
            // non-2xx replies, and for a reply the converter returned nothing for.
            @Override
            public void onResponse(Call<StateCallResponse> call, Response<StateCallResponse> response) {
                // Everything in the handler sits inside one try. Any exception, such as
                // equalsIgnoreCase called on a null field or a failed cast, jumps to the catch,
                // and the listener call at the end is skipped for that reply.
                try {
                    System.out.println("Something with state call response - " + response);

                    // The last-updated timestamp is cleared first. A reply without a body, or one
                    // that throws before the timestamp is written, therefore leaves it empty
                    // rather than holding the previous value.
                    helper.putStringPref("event_last_updated_at", "");

                    // Retrofit keeps the converted body on the Response, so the repeated
                    // response.body() calls below all read this same object.
                    stateCallResponse = response.body();

                    // A null body skips all caching and the update dialog. The community keys
                    // below are still written, all as "NO", and the listener receives empty status
                    // and message with a null body.
                    if (response != null && response.body() != null) {
                        // Uses the default Realm of the callback's thread. It is closed right
                        // after the write, before the long run of preference updates.
                        Realm mRealm = Realm.getDefaultInstance();

                        // executeTransaction cannot begin while this instance already has an open
                        // transaction. Any open transaction is therefore cancelled first, which
                        // discards its uncommitted changes.
                        if (mRealm.isInTransaction()) {
                            mRealm.cancelTransaction();
                        }

                        // Only the first cached row is read. copyFromRealm detaches it so that the
                        // object stays usable after the Realm is closed.
                        StateCallResponse stateCall = mRealm.where(StateCallResponse.class).findFirst();

                        if(stateCall != null){
                            stateCallResponse = mRealm.copyFromRealm(stateCall);
                        }

                        // Store the new response, inserting it or replacing the cached one
                        mRealm.executeTransaction(new Realm.Transaction() {
                            // executeTransaction runs this block synchronously and commits when it
                            // returns. If the block throws, the transaction is cancelled and the
                            // exception reaches the outer catch.
                            @Override
                            public void execute(Realm realm) {
                                if (stateCallResponse == null) {
                                    stateCallResponse = response.body();
                                    realm.copyToRealm(stateCallResponse);
                                    System.out.println("Motherfucker came here inside");
                                } else {
                                    stateCallResponse = response.body();
                                    // copyToRealmOrUpdate matches an existing row by primary key
                                    // and overwrites it, instead of failing on a duplicate the way
                                    // copyToRealm would.
                                    realm.copyToRealmOrUpdate(stateCallResponse);
                                    System.out.println("Motherfucker came here outside");
                                }
                            }
                        });

                        mRealm.close();

                        // These values are read before the status check, so they are filled in for
                        // non-200 replies too and reach the listener either way.
                        status = response.body().getStatus();
                        message = response.body().getMessage();

                        // Concatenating with "" stores the timestamp's text form whatever its
                        // type. A missing data block or timestamp leaves the key empty.
                        if (response.body().getData() != null && response.body().getData().getStateTimeStamp() != null) {
                            helper.putStringPref("event_last_updated_at", "" + response.body().getData().getStateTimeStamp());
                        } else {
                            helper.putStringPref("event_last_updated_at", "");
                        }

                        // The five section flags are reset before the profile scan, so a section
                        // removed on the server is switched off. They stay false for a non-200
                        // reply, for missing data and for an empty profile list.
                        helper.putBooleanPref("show_meeting", false);
                        helper.putBooleanPref("show_card", false);
                        helper.putBooleanPref("show_favourites", false);
                        helper.putBooleanPref("show_notes", false);
                        helper.putBooleanPref("show_sessions", false);

                        // Only a status of "200", compared ignoring case, applies the settings
                        // below. Any other status goes to the helper's error handler and leaves
                        // most cached keys as they were. A null status throws into the catch.
                        if (response.body().getStatus().equalsIgnoreCase("200")) {
                            if (response.body().getData() != null) {
                                // An empty city JSON string is stored as "", exactly like a
                                // missing one.
                                if (response.body().getData().getCity_json() != null && !response.body().getData().getCity_json().isEmpty()) {
                                    helper.putStringPref("city_json", response.body().getData().getCity_json());
                                } else {
                                    helper.putStringPref("city_json", "");
                                }

                                // A color is accepted only when it has at least 7 characters, the
                                // length of "#rrggbb". For example, "#fff" (4 characters) is
                                // stored as "", while "#80e74148" (9 characters) is kept as it is.
                                if (response.body().getData().getTorritraLogoColor() != null && response.body().getData().getTorritraLogoColor().length() >= 7) {
                                    helper.putStringPref("powered_by_logo_color", response.body().getData().getTorritraLogoColor());
                                } else {
                                    helper.putStringPref("powered_by_logo_color", "");
                                }

                                // The three panel and icon colors use the same minimum length of 7
                                // characters, and each is checked and cleared on its own.
                                if (response.body().getData().getAppThemeGeneralSettings() != null) {
                                    if (response.body().getData().getAppThemeGeneralSettings().getSpbgc() != null && response.body().getData().getAppThemeGeneralSettings().getSpbgc().length() >= 7) {
                                        helper.putStringPref("side_pannel_bg_color", response.body().getData().getAppThemeGeneralSettings().getSpbgc());
                                    } else {
                                        helper.putStringPref("side_pannel_bg_color", "");
                                    }

                                    if (response.body().getData().getAppThemeGeneralSettings().getLpbgc() != null && response.body().getData().getAppThemeGeneralSettings().getLpbgc().length() >= 7) {
                                        helper.putStringPref("logo_pannel_bg_color", response.body().getData().getAppThemeGeneralSettings().getLpbgc());
                                    } else {
                                        helper.putStringPref("logo_pannel_bg_color", "");
                                    }

                                    if (response.body().getData().getAppThemeGeneralSettings().getNac() != null && response.body().getData().getAppThemeGeneralSettings().getNac().length() >= 7) {
                                        helper.putStringPref("navigation_icon_color", response.body().getData().getAppThemeGeneralSettings().getNac());
                                    } else {
                                        helper.putStringPref("navigation_icon_color", "");
                                    }
                                } else {
                                    // When theme settings are absent, all four color keys are
                                    // cleared. This includes the logo color written just above, so
                                    // the logo color survives only when theme settings are
                                    // present.
                                    helper.putStringPref("logo_pannel_bg_color", "");
                                    helper.putStringPref("side_pannel_bg_color", "");
                                    helper.putStringPref("navigation_icon_color", "");
                                    helper.putStringPref("powered_by_logo_color", "");
                                }

                                // Each profile entry whose main type id is "2" or "7" may switch
                                // on one section flag, chosen by its default section id. No entry
                                // ever turns a flag off, so a single match anywhere in the list is
                                // enough. A null id on a checked entry throws into the catch.
                                if (response.body().getData().getProfile() != null && response.body().getData().getProfile().size() > 0) {
                                    for (int i = 0; i < response.body().getData().getProfile().size(); i++) {
                                        if (response.body().getData().getProfile().get(i).getAppMainTypeId().equalsIgnoreCase("2")
                                                || response.body().getData().getProfile().get(i).getAppMainTypeId().equalsIgnoreCase("7")) {
                                            if (response.body().getData().getProfile().get(i).getAppDefaultSectionId().equalsIgnoreCase("17")) {
                                                helper.putBooleanPref("show_meeting", true);
                                            } else if (response.body().getData().getProfile().get(i).getAppDefaultSectionId().equalsIgnoreCase("23")) {
                                                helper.putBooleanPref("show_card", true);
                                            } else if (response.body().getData().getProfile().get(i).getAppDefaultSectionId().equalsIgnoreCase("19")) {
                                                helper.putBooleanPref("show_notes", true);
                                            } else if (response.body().getData().getProfile().get(i).getAppDefaultSectionId().equalsIgnoreCase("21")) {
                                                helper.putBooleanPref("show_favourites", true);
                                            } else if (response.body().getData().getProfile().get(i).getAppDefaultSectionId().equalsIgnoreCase("22")) {
                                                helper.putBooleanPref("show_sessions", true);
                                            }
                                        }
                                    }
                                }

                                // The consent setting is copied only when both the GDPR block and
                                // its field are present. Otherwise it is cleared to "".
                                if (response.body().getData().getGdpr() != null &&
                                        response.body().getData().getGdpr().getIs_show_consent_setting() != null) {
                                    helper.putStringPref(AppConstants.isShowConsentSetting, response.body().getData().getGdpr().getIs_show_consent_setting());
                                } else {
                                    helper.putStringPref(AppConstants.isShowConsentSetting, "");
                                }

                                // From here on, most keys follow one pattern: write a default
                                // first, then overwrite it when the reply carries a value. A key
                                // therefore never keeps a value left over from an earlier call.
                                helper.putStringPref(AppConstants.anonymousId, "");
                                if (response.body().getData().getAnonymousId() != null) {
                                    helper.putStringPref(AppConstants.anonymousId, response.body().getData().getAnonymousId());
                                }

                                // Timer and date display default to "YES" when the field is
                                // missing, unlike most other keys here, which default to "" or
                                // "0".
                                if (response.body().getData().getShow_timer() != null) {
                                    helper.putStringPref(AppConstants.showTimer, response.body().getData().getShow_timer());
                                } else {
                                    helper.putStringPref(AppConstants.showTimer, "YES");
                                }

                                if (response.body().getData().getShow_date() != null) {
                                    helper.putStringPref(AppConstants.showDate, response.body().getData().getShow_date());
                                } else {
                                    helper.putStringPref(AppConstants.showDate, "YES");
                                }

                                // The whole feed settings object is saved as JSON text through
                                // Gson, so readers must parse it back. The video length is also
                                // stored under its own key below.
                                helper.putStringPref(AppConstants.feedSettings, "");
                                if (response.body().getData().getFeedSettings() != null) {
                                    String value= new com.google.gson.Gson().toJson(response.body().getData().getFeedSettings());
                                    helper.putStringPref(AppConstants.feedSettings, value);
                                }

                                // Video length falls back to "15" when the feed settings, the
                                // field or its text is missing. An empty string is treated the
                                // same as null.
                                helper.putStringPref(AppConstants.videoLength, "15");
                                if (response.body().getData().getFeedSettings() != null &&
                                        response.body().getData().getFeedSettings().getVideoLength() != null &&
                                        !response.body().getData().getFeedSettings().getVideoLength().equalsIgnoreCase("")) {
                                    helper.putStringPref(AppConstants.videoLength,
                                            response.body().getData().getFeedSettings().getVideoLength());
                                }

                                helper.putStringPref(AppConstants.poweredByImage, "");
                                if (response.body().getData().getPowered_by_image() != null &&
                                        !response.body().getData().getPowered_by_image().isEmpty()) {
                                    helper.putStringPref(AppConstants.poweredByImage,
                                            response.body().getData().getPowered_by_image());
                                }

                                // The terms and policy flags default to "0" and their URLs default
                                // to "". Each is replaced only by a non-empty value from the
                                // reply.
                                helper.putStringPref(AppConstants.isTermsApp, "0");
                                if (response.body().getData().getIs_terms_app() != null &&
                                        !response.body().getData().getIs_terms_app().isEmpty()) {
                                    helper.putStringPref(AppConstants.isTermsApp,
                                            response.body().getData().getIs_terms_app());
                                }

                                helper.putStringPref(AppConstants.termsUrl, "");
                                if (response.body().getData().getTerms_url() != null &&
                                        !response.body().getData().getTerms_url().isEmpty()) {
                                    helper.putStringPref(AppConstants.termsUrl,
                                            response.body().getData().getTerms_url());
                                }

                                helper.putStringPref(AppConstants.isPolicyApp, "0");
                                if (response.body().getData().getIs_policy_app() != null &&
                                        !response.body().getData().getIs_policy_app().isEmpty()) {
                                    helper.putStringPref(AppConstants.isPolicyApp,
                                            response.body().getData().getIs_policy_app());
                                }

                                helper.putStringPref(AppConstants.policyUrl, "");
                                if (response.body().getData().getPolicy_url() != null &&
                                        !response.body().getData().getPolicy_url().isEmpty()) {
                                    helper.putStringPref(AppConstants.policyUrl,
                                            response.body().getData().getPolicy_url());
                                }

                                // Each attendee option is stored as text. A missing field stores
                                // "0", and a missing attendee profile stores "0" for all six
                                // options.
                                if (response.body().getData().getAttendeeProfile() != null) {
                                    if (response.body().getData().getAttendeeProfile().getIsMeeting() != null) {
                                        helper.putStringPref("attendee_is_meeting_show", "" + response.body().getData().getAttendeeProfile().getIsMeeting());
                                    } else {
                                        helper.putStringPref("attendee_is_meeting_show", "0");
                                    }
                                    if (response.body().getData().getAttendeeProfile().getIsChat() != null) {
                                        helper.putStringPref("attendee_is_chat_show", "" + response.body().getData().getAttendeeProfile().getIsChat());
                                    } else {
                                        helper.putStringPref("attendee_is_chat_show", "0");
                                    }
                                    if (response.body().getData().getAttendeeProfile().getIsBookmark() != null) {
                                        helper.putStringPref("attendee_is_bookmark_show", "" + response.body().getData().getAttendeeProfile().getIsBookmark());
                                    } else {
                                        helper.putStringPref("attendee_is_bookmark_show", "0");
                                    }
                                    if (response.body().getData().getAttendeeProfile().getIsNoteList() != null) {
                                        helper.putStringPref("attendee_is_note_list_show", "" + response.body().getData().getAttendeeProfile().getIsNoteList());
                                    } else {
                                        helper.putStringPref("attendee_is_note_list_show", "0");
                                    }
                                    if (response.body().getData().getAttendeeProfile().getIsBuisnessCard() != null) {
                                        helper.putStringPref("attendee_is_business_card_show", "" + response.body().getData().getAttendeeProfile().getIsBuisnessCard());
                                    } else {
                                        helper.putStringPref("attendee_is_business_card_show", "0");
                                    }
                                    if (response.body().getData().getAttendeeProfile().getIsSession() != null) {
                                        helper.putStringPref("attendee_is_session_show", "" + response.body().getData().getAttendeeProfile().getIsSession());
                                    } else {
                                        helper.putStringPref("attendee_is_session_show", "0");
                                    }
                                } else {
                                    helper.putStringPref("attendee_is_meeting_show", "0");
                                    helper.putStringPref("attendee_is_bookmark_show", "0");
                                    helper.putStringPref("attendee_is_chat_show", "0");
                                    helper.putStringPref("attendee_is_note_list_show", "0");
                                    helper.putStringPref("attendee_is_business_card_show", "0");
                                    helper.putStringPref("attendee_is_session_show", "0");
                                }

                                // Only the first logo's file name is kept. An empty list and a
                                // missing list both store "".
                                if (response.body().getData().getEventLogo() != null) {
                                    if (response.body().getData().getEventLogo().size() >= 1) {
                                        helper.putStringPref(AppConstants.eventLogoForLogin, response.body().getData().getEventLogo().get(0).getImgFileName());
                                    } else {
                                        helper.putStringPref(AppConstants.eventLogoForLogin, "");
                                    }
                                } else {
                                    helper.putStringPref(AppConstants.eventLogoForLogin, "");
                                }

                                // When event settings are present, every key in this block is
                                // rewritten. When they are absent, only the time zone is written,
                                // so the phone code, powered-by flag, onboarding, end time and
                                // social URL keep their values from an earlier call.
                                if (response.body().getData().getEventSetting() != null) {
                                    if (response.body().getData().getEventSetting().getCommonPhoneCode() != null) {
                                        helper.putStringPref(AppConstants.defaultPhoneCode, response.body().getData().getEventSetting().getCommonPhoneCode());
                                    } else {
                                        helper.putStringPref(AppConstants.defaultPhoneCode, "");
                                    }

                                    if (response.body().getData().getEventSetting().getTimezoneName() != null) {
                                        helper.putStringPref(AppConstants.timezoneName, response.body().getData().getEventSetting().getTimezoneName());
                                    } else {
                                        // Without a server time zone, the device's current default
                                        // zone ID is stored, for example "Europe/Berlin".
                                        TimeZone tz = TimeZone.getDefault();
                                        helper.putStringPref(AppConstants.timezoneName, "" + tz.getID());
                                    }

                                    if (response.body().getData().getEventSetting().getIsPoweredBy() != null) {
                                        helper.putStringPref(AppConstants.isPoweredByTorritra, response.body().getData().getEventSetting().getIsPoweredBy());
                                    } else {
                                        helper.putStringPref(AppConstants.isPoweredByTorritra, "0");
                                    }

                                    if (response.body().getData().getEventSetting().getIsOnboarding() != null) {
                                        helper.putStringPref(AppConstants.isOnboarding, response.body().getData().getEventSetting().getIsOnboarding());
                                    } else {
                                        helper.putStringPref(AppConstants.isOnboarding, "");
                                    }

                                    // The end time is stored as the text form of whatever value
                                    // arrives. A missing end time stores "".
                                    if (response.body().getData().getEventSetting().getEndTimeMilli() != null) {
                                        helper.putStringPref(AppConstants.eventEndTimeMillis, "" + response.body().getData().getEventSetting().getEndTimeMilli());
                                    } else {
                                        helper.putStringPref(AppConstants.eventEndTimeMillis, "");
                                    }

                                    helper.putStringPref(AppConstants.twitterUrl, "");
                                    if (response.body().getData().getEventSetting().getTwitterUrl() != null) {
                                        helper.putStringPref(AppConstants.twitterUrl, response.body().getData().getEventSetting().getTwitterUrl());
                                    } else {
                                        helper.putStringPref(AppConstants.twitterUrl, "");
                                    }
                                } else {
                                    TimeZone tz = TimeZone.getDefault();
                                    helper.putStringPref(AppConstants.timezoneName, "" + tz.getID());
                                }

                                // The login and OTP switches default to "NO". The OTP id name, id
                                // type and OTP type below default to "".
                                if (response.body().getData().getIsAppLogin() != null) {
                                    helper.putStringPref(AppConstants.isLoginCompulsory, response.body().getData().getIsAppLogin());
                                } else {
                                    helper.putStringPref(AppConstants.isLoginCompulsory, "NO");
                                }

                                if (response.body().getData().getIsOtpLogin() != null) {
                                    helper.putStringPref(AppConstants.isOtpLogin, response.body().getData().getIsOtpLogin());
                                } else {
                                    helper.putStringPref(AppConstants.isOtpLogin, "NO");
                                }

                                if (response.body().getData().getOtpIdName() != null) {
                                    helper.putStringPref(AppConstants.optIdName, response.body().getData().getOtpIdName());
                                } else {
                                    helper.putStringPref(AppConstants.optIdName, "");
                                }

                                if (response.body().getData().getOtpIdType() != null) {
                                    helper.putStringPref(AppConstants.optIdType, response.body().getData().getOtpIdType());
                                } else {
                                    helper.putStringPref(AppConstants.optIdType, "");
                                }

                                if (response.body().getData().getOtpType() != null) {
                                    helper.putStringPref(AppConstants.otpType, response.body().getData().getOtpType());
                                } else {
                                    helper.putStringPref(AppConstants.otpType, "");
                                }

                                // The app color goes to both the event and status bar keys only
                                // when it has at least 7 characters. Otherwise the
                                // keep-custom-or-default rule from onFailure applies. For example,
                                // a stored "#123456" survives a reply whose color is "#abc".
                                if (response.body().getData().getEventSetting() != null) {
                                    if (response.body().getData().getEventSetting().getAppColor() != null &&
                                            !response.body().getData().getEventSetting().getAppColor().isEmpty() &&
                                            response.body().getData().getEventSetting().getAppColor().length() >= 7) {
                                        helper.putStringPref(AppConstants.eventColor, response.body().getData().getEventSetting().getAppColor());
                                        helper.putStringPref(AppConstants.statusBarColor, response.body().getData().getEventSetting().getAppColor());
                                    } else {
                                        System.out.println("Something default color 1");
                                        if (helper.getStringPref(AppConstants.eventColor).equalsIgnoreCase("") ||
                                                helper.getStringPref(AppConstants.eventColor).equalsIgnoreCase(defaultColor)) {
                                            helper.putStringPref(AppConstants.eventColor, defaultColor);
                                        }
                                        if (helper.getStringPref(AppConstants.statusBarColor).equalsIgnoreCase("") ||
                                                helper.getStringPref(AppConstants.statusBarColor).equalsIgnoreCase(defaultColor)) {
                                            helper.putStringPref(AppConstants.statusBarColor, defaultColor);
                                        }
                                    }
                                } else {
                                    System.out.println("Something default color 2");
                                    if (helper.getStringPref(AppConstants.eventColor).equalsIgnoreCase("") ||
                                            helper.getStringPref(AppConstants.eventColor).equalsIgnoreCase(defaultColor)) {
                                        helper.putStringPref(AppConstants.eventColor, defaultColor);
                                    }
                                    if (helper.getStringPref(AppConstants.statusBarColor).equalsIgnoreCase("") ||
                                            helper.getStringPref(AppConstants.statusBarColor).equalsIgnoreCase(defaultColor)) {
                                        helper.putStringPref(AppConstants.statusBarColor, defaultColor);
                                    }
                                }

                                // Flag which community functionalities are enabled
                                if (response.body().getData().getCommunitySetting() != null) {
                                    // Only settings whose type id equals AppConstants.numberFive
                                    // are considered. Their functionality id picks one flag, with
                                    // AppConstants.numberEight through numberTwelve mapping to
                                    // flags one through five in order. Flags are only ever set,
                                    // never cleared, and a null id on an entry throws into the
                                    // catch.
                                    for (int i = 0; i < response.body().getData().getCommunitySetting().size(); i++) {
                                        if (response.body().getData().getCommunitySetting().get(i).getCommunitySettingTypeId()
                                                .equalsIgnoreCase(AppConstants.numberFive)) {
                                            if (response.body().getData().getCommunitySetting().get(i).getCommunityFunctionalityTypeId()
                                                    .equalsIgnoreCase(AppConstants.numberEight)) {
                                                communityFeatureOne = "YES";
                                            } else if (response.body().getData().getCommunitySetting().get(i).getCommunityFunctionalityTypeId()
                                                    .equalsIgnoreCase(AppConstants.numberNine)) {
                                                communityFeatureTwo = "YES";
                                            } else if (response.body().getData().getCommunitySetting().get(i).getCommunityFunctionalityTypeId()
                                                    .equalsIgnoreCase(AppConstants.numberTen)) {
                                                communityFeatureThree = "YES";
                                            } else if (response.body().getData().getCommunitySetting().get(i).getCommunityFunctionalityTypeId()
                                                    .equalsIgnoreCase(AppConstants.numberEleven)) {
                                                communityFeatureFour = "YES";
                                            } else if (response.body().getData().getCommunitySetting().get(i).getCommunityFunctionalityTypeId()
                                                    .equalsIgnoreCase(AppConstants.numberTwelve)) {
                                                communityFeatureFive = "YES";
                                            }
                                        }
                                    }
                                }

                                // Storage settings are written field by field, and only when
                                // present. Nothing here clears them, so values from an earlier
                                // reply remain when the server leaves them out.
                                if (response.body().getData() != null) {
                                    if (response.body().getData().getAwsSettings() != null) {
                                        if (response.body().getData().getAwsSettings().getAwsBucket() != null) {
                                            helper.putStringPref(AppConstants.awsBucket, response.body().getData().getAwsSettings().getAwsBucket());
                                        }
                                        if (response.body().getData().getAwsSettings().getAwsSecretKey() != null) {
                                            helper.putStringPref(AppConstants.awsSecretKey, response.body().getData().getAwsSettings().getAwsSecretKey());
                                        }
                                        if (response.body().getData().getAwsSettings().getAwsAccessKey() != null) {
                                            helper.putStringPref(AppConstants.awsAccessKey, response.body().getData().getAwsSettings().getAwsAccessKey());
                                        }
                                        if (response.body().getData().getAwsSettings().getOptions() != null) {
                                            if (response.body().getData().getAwsSettings().getOptions().getStorageType() != null) {
                                                helper.putStringPref(AppConstants.awsStorageType, response.body().getData().getAwsSettings().getOptions().getStorageType());
                                            }
                                            if (response.body().getData().getAwsSettings().getOptions().getAcl() != null) {
                                                helper.putStringPref(AppConstants.awsAcl, response.body().getData().getAwsSettings().getOptions().getAcl());
                                            }
                                            if (response.body().getData().getAwsSettings().getOptions().getCheckMD5() != null) {
                                                // The MD5 option is stored as the text form of its
                                                // value through concatenation.
                                                helper.putStringPref(AppConstants.awsCheckedMd5, "" + response.body().getData().getAwsSettings().getOptions().getCheckMD5());
                                            }
                                        }
                                    }
                                }

                                // All four onboarding features are reset to active, with their
                                // default names and empty titles, before the scan. A feature
                                // missing from the reply therefore falls back to these defaults.
                                helper.putStringPref("industry_is_active", "YES");
                                helper.putStringPref("industry_name", "Industry");
                                helper.putStringPref("industry_onboarding_title", "");
                                helper.putStringPref("interest_is_active", "YES");
                                helper.putStringPref("interest_name", "Interest");
                                helper.putStringPref("interest_onboarding_title", "");
                                helper.putStringPref("looking_for_is_active", "YES");
                                helper.putStringPref("looking_for_name", "Looking for");
                                helper.putStringPref("looking_for_onboarding_title", "");
                                helper.putStringPref("offering_is_active", "YES");
                                helper.putStringPref("offering_name", "Offering");
                                helper.putStringPref("offering_onboarding_title", "");

                                // Each feature entry is matched on its type, compared ignoring
                                // case. Null entries and unknown types are skipped. If a type
                                // appears more than once, the last entry wins, except that a blank
                                // title leaves the title from the earlier entry in place.
                                if (response.body().getData().getFeatures() != null && response.body().getData().getFeatures().size() > 0) {
                                    for (int i = 0; i < response.body().getData().getFeatures().size(); i++) {
                                        if (response.body().getData().getFeatures().get(i) != null) {
                                            if (response.body().getData().getFeatures().get(i).getType() != null && response.body().getData().getFeatures().get(i).getType().equalsIgnoreCase("industry")) {
                                                // Only "NO" in any case disables a feature, and the
                                                // value is stored as received, so "no" is stored in
                                                // lower case. Anything else, including null, stores
                                                // "YES".
                                                if (response.body().getData().getFeatures().get(i).getIsActive() != null && response.body().getData().getFeatures().get(i).getIsActive().equalsIgnoreCase("NO")) {
                                                    helper.putStringPref("industry_is_active", response.body().getData().getFeatures().get(i).getIsActive());
                                                } else {
                                                    helper.putStringPref("industry_is_active", "YES");
                                                }
                                                // The emptiness check is made on the untrimmed name,
                                                // so a name of "  " passes the check and is stored
                                                // as "" after trimming.
                                                if (response.body().getData().getFeatures().get(i).getName() != null && !response.body().getData().getFeatures().get(i).getName().equals("")) {
                                                    helper.putStringPref("industry_name", response.body().getData().getFeatures().get(i).getName().trim());
                                                } else {
                                                    helper.putStringPref("industry_name", "Industry");
                                                }
                                                if (response.body().getData().getFeatures().get(i).getOnboardingTitle() != null && !response.body().getData().getFeatures().get(i).getOnboardingTitle().equals("")) {
                                                    helper.putStringPref("industry_onboarding_title", response.body().getData().getFeatures().get(i).getOnboardingTitle().trim());
                                                }
                                            } else if (response.body().getData().getFeatures().get(i).getType() != null && response.body().getData().getFeatures().get(i).getType().equalsIgnoreCase("interest")) {
                                                if (response.body().getData().getFeatures().get(i).getIsActive() != null && response.body().getData().getFeatures().get(i).getIsActive().equalsIgnoreCase("NO")) {
                                                    helper.putStringPref("interest_is_active", response.body().getData().getFeatures().get(i).getIsActive());
                                                } else {
                                                    helper.putStringPref("interest_is_active", "YES");
                                                }
                                                if (response.body().getData().getFeatures().get(i).getName() != null && !response.body().getData().getFeatures().get(i).getName().equals("")) {
                                                    helper.putStringPref("interest_name", response.body().getData().getFeatures().get(i).getName().trim());
                                                } else {
                                                    helper.putStringPref("interest_name", "Interests");
                                                }
                                                if (response.body().getData().getFeatures().get(i).getOnboardingTitle() != null && !response.body().getData().getFeatures().get(i).getOnboardingTitle().equals("")) {
                                                    helper.putStringPref("interest_onboarding_title", response.body().getData().getFeatures().get(i).getOnboardingTitle().trim());
                                                }
                                            } else if (response.body().getData().getFeatures().get(i).getType() != null && response.body().getData().getFeatures().get(i).getType().equalsIgnoreCase("looking_for")) {
                                                if (response.body().getData().getFeatures().get(i).getIsActive() != null && response.body().getData().getFeatures().get(i).getIsActive().equalsIgnoreCase("NO")) {
                                                    helper.putStringPref("looking_for_is_active", response.body().getData().getFeatures().get(i).getIsActive());
                                                } else {
                                                    helper.putStringPref("looking_for_is_active", "YES");
                                                }
                                                if (response.body().getData().getFeatures().get(i).getName() != null && !response.body().getData().getFeatures().get(i).getName().equals("")) {
                                                    helper.putStringPref("looking_for_name", response.body().getData().getFeatures().get(i).getName().trim());
                                                } else {
                                                    helper.putStringPref("looking_for_name", "Looking for");
                                                }
                                                if (response.body().getData().getFeatures().get(i).getOnboardingTitle() != null && !response.body().getData().getFeatures().get(i).getOnboardingTitle().equals("")) {
                                                    helper.putStringPref("looking_for_onboarding_title", response.body().getData().getFeatures().get(i).getOnboardingTitle().trim());
                                                }
                                            } else if (response.body().getData().getFeatures().get(i).getType() != null && response.body().getData().getFeatures().get(i).getType().equalsIgnoreCase("offering")) {
                                                if (response.body().getData().getFeatures().get(i).getIsActive() != null && response.body().getData().getFeatures().get(i).getIsActive().equalsIgnoreCase("NO")) {
                                                    helper.putStringPref("offering_is_active", response.body().getData().getFeatures().get(i).getIsActive());
                                                } else {
                                                    helper.putStringPref("offering_is_active", "YES");
                                                }
                                                if (response.body().getData().getFeatures().get(i).getName() != null && !response.body().getData().getFeatures().get(i).getName().equals("")) {
                                                    helper.putStringPref("offering_name", response.body().getData().getFeatures().get(i).getName().trim());
                                                } else {
                                                    helper.putStringPref("offering_name", "Offering");
                                                }
                                                if (response.body().getData().getFeatures().get(i).getOnboardingTitle() != null && !response.body().getData().getFeatures().get(i).getOnboardingTitle().equals("")) {
                                                    helper.putStringPref("offering_onboarding_title", response.body().getData().getFeatures().get(i).getOnboardingTitle().trim());
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A 200 reply with no data block clears the six attendee options.
                                // Every other key keeps its earlier value.
                                helper.putStringPref("attendee_is_meeting_show", "0");
                                helper.putStringPref("attendee_is_bookmark_show", "0");
                                helper.putStringPref("attendee_is_chat_show", "0");
                                helper.putStringPref("attendee_is_note_list_show", "0");
                                helper.putStringPref("attendee_is_business_card_show", "0");
                                helper.putStringPref("attendee_is_session_show", "0");
                            }
                        } else {
                            // For a non-200 status, the helper receives the status and message.
                            // The context is cast to Activity here, so a non-Activity context
                            // throws into the catch and the listener is skipped.
                            helper.handleErrorResponse((Activity) context, context, response.body().getStatus(), response.body().getMessage());
                        }

                        // The local message hides the field of the same name for the rest of this
                        // block. The listener below sits outside the block and still reports the
                        // field set from the reply.
                        String flag = "", title = "", message = "", link = "", buttonTitle = "";

                        // Concatenating with "" turns each value into text, so a non-string flag
                        // is compared by its text form, and missing values stay empty.
                        if (response.body().getFlag() != null) {
                            flag = "" + response.body().getFlag();
                        }
                        if (response.body().getTitle() != null) {
                            title = "" + response.body().getTitle();
                        }
                        if (response.body().getMessage() != null) {
                            message = "" + response.body().getMessage();
                        }
                        if (response.body().getLink() != null) {
                            link = "" + response.body().getLink();
                        }
                        if (response.body().getButtonTitle() != null) {
                            buttonTitle = "" + response.body().getButtonTitle();
                        }

                        // Flag "1" and "2" show the app update dialog with different last arguments
                        if (!activityName.equalsIgnoreCase("SplashActivity") && flag.equalsIgnoreCase("1")) {
                            // Nothing is shown when the caller passes "SplashActivity" as its
                            // name, in any case. Flag "1" passes true as the last argument and
                            // flag "2" passes false. Any other flag shows no dialog.
                            helper.showAlertDialog(context, link,
                                    "update", R.drawable.app_update_icon,
                                    title, message, buttonTitle, true);
                        } else if (!activityName.equalsIgnoreCase("SplashActivity") && flag.equalsIgnoreCase("2")) {
                            helper.showAlertDialog(context, link,
                                    "update", R.drawable.app_update_icon,
                                    title, message, buttonTitle, false);
                        }
                    }

                    // Runs for every reply that gets this far, with or without a body. Each
                    // community flag becomes a "YES" or "NO" preference, so a reply without
                    // community settings switches all of them off.
                    if (communityFeatureOne.equals("YES")) {
                        helper.putStringPref(AppConstants.isFacebook, "YES");
                    } else {
                        helper.putStringPref(AppConstants.isFacebook, "NO");
                    }

                    if (communityFeatureTwo.equals("YES")) {
                        helper.putStringPref(AppConstants.isLinkedin, "YES");
                    } else {
                        helper.putStringPref(AppConstants.isLinkedin, "NO");
                    }

                    if (communityFeatureThree.equals("YES")) {
                        helper.putStringPref(AppConstants.isGooglePlus, "YES");
                    } else {
                        helper.putStringPref(AppConstants.isGooglePlus, "NO");
                    }
                    if (communityFeatureThree.equals("YES")) {
                        helper.putStringPref(AppConstants.isGooglePlus, "YES");
                    } else {
                        helper.putStringPref(AppConstants.isGooglePlus, "NO");
                    }
                    // The fifth flag feeds isForgotPwd and the fourth feeds isCustomSignup, which
                    // is the reverse of the order in which the flags are declared.
                    if (communityFeatureFive.equals("YES")) {
                        helper.putStringPref(AppConstants.isForgotPwd, "YES");
                    } else {
                        helper.putStringPref(AppConstants.isForgotPwd, "NO");
                    }
                    if (communityFeatureFour.equals("YES")) {
                        helper.putStringPref(AppConstants.isCustomSignup, "YES");
                    } else {
                        helper.putStringPref(AppConstants.isCustomSignup, "NO");
                    }

                    // Reached only when nothing above threw. The body passed here is the same
                    // object handed to Realm, not the managed copy Realm stores.
                    if (listener != null) {
                        listener.onStateCallResult(status, message, response.body());
                    }

                    System.out.println("Something with sate call - Done");
                } catch (Exception ex) {
                    // Any failure in the handler, including Realm or preference errors, is logged
                    // through the helper and otherwise absorbed. The caller receives no result for
                    // that reply.
                    helper.logDebug("State Call err", "" + ex.toString());
                    System.out.println("Something default color 3");
                }
            }
        });
    }
}
