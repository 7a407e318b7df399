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

import l.r;

public class StateCallLoader {

    private GeneralHelper helper;
    private BodyParameterClass bodyParameters;
    private StateCallResponse stateCallResponse;

    private String communityFeatureOne = "", communityFeatureTwo = "",
            communityFeatureThree = "", communityFeatureFour = "",
            communityFeatureFive = "";

    private String status = "";
    private String message = "";
    private String defaultColor = "#e74148";

    public interface StateCallListener {
        void onStateCallResult(String status, String message, StateCallResponse stateCallResponse);
    }

    public StateCallLoader(final Context context, final String acitivity,final boolean onlyPrelaunch, final StateCallListener listener) {
        this.helper = new GeneralHelper(context);
        bodyParameters = new BodyParameterClass(helper);

        try {
            String UUID = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            System.out.println("NEW UUID = " + UUID);

            bodyParameters.download_token = UUID;
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiService service = ApiClient.getRetrofit().a(ApiService.class);

        service.stateCall(bodyParameters).a(new l.d_2<StateCallResponse>() {
            @Override
            public void a(l.b_2<StateCallResponse> call, Throwable t) {
                System.out.println("Something with state call error - " + t.toString());
                System.out.println("Something default color 4");
                if (helper.n(AppConstants.eventColor).equalsIgnoreCase("") ||
                        helper.n(AppConstants.eventColor).equalsIgnoreCase(defaultColor)) {
                    helper.v(AppConstants.eventColor, defaultColor);
                }
                if (helper.n(AppConstants.statusBarColor).equalsIgnoreCase("") ||
                        helper.n(AppConstants.statusBarColor).equalsIgnoreCase(defaultColor)) {
                    helper.v(AppConstants.statusBarColor, defaultColor);
                }
            }

            @Override
            public void a(l.b_2<StateCallResponse> call, r<StateCallResponse> response) {
                try {
                    System.out.println("Something with state call response - " + response);

                    helper.v("event_last_updated_at", "");

                    stateCallResponse = response.a();
                    helper.b(null);

                    if (response != null && response.a() != null) {
                        Realm mRealm = Realm.getDefaultInstance();

                        if (mRealm.isInTransaction()) {
                            mRealm.cancelTransaction();
                        }

                        StateCallResponse stateCall = mRealm.where(StateCallResponse.class).findFirst();

                        if(stateCall != null){
                            stateCallResponse = mRealm.copyFromRealm(stateCall);
                        }

                        // Store the new response, inserting it or replacing the cached one
                        mRealm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                if (stateCallResponse == null) {
                                    stateCallResponse = response.a();
                                    realm.copyToRealm(stateCallResponse);
                                    System.out.println("Motherfucker came here inside");
                                } else {
                                    stateCallResponse = response.a();
                                    realm.copyToRealmOrUpdate(stateCallResponse);
                                    System.out.println("Motherfucker came here outside");
                                }
                            }
                        });

                        mRealm.close();

                        status = response.a().getStatus();
                        message = response.a().getMessage();

                        if (response.a().getData() != null && response.a().getData().getStateTimeStamp() != null) {
                            helper.v("event_last_updated_at", "" + response.a().getData().getStateTimeStamp());
                        } else {
                            helper.v("event_last_updated_at", "");
                        }

                        helper.a("show_meeting", false);
                        helper.a("show_card", false);
                        helper.a("show_favourites", false);
                        helper.a("show_notes", false);
                        helper.a("show_sessions", false);

                        if (response.a().getStatus().equalsIgnoreCase("200")) {
                            if (response.a().getData() != null) {
                                if (response.a().getData().getCity_json() != null && !response.a().getData().getCity_json().isEmpty()) {
                                    helper.v("city_json", response.a().getData().getCity_json());
                                } else {
                                    helper.v("city_json", "");
                                }

                                if (response.a().getData().getTorritraLogoColor() != null && response.a().getData().getTorritraLogoColor().length() >= 7) {
                                    helper.v("powered_by_logo_color", response.a().getData().getTorritraLogoColor());
                                } else {
                                    helper.v("powered_by_logo_color", "");
                                }

                                if (response.a().getData().getAppThemeGeneralSettings() != null) {
                                    if (response.a().getData().getAppThemeGeneralSettings().getSpbgc() != null && response.a().getData().getAppThemeGeneralSettings().getSpbgc().length() >= 7) {
                                        helper.v("side_pannel_bg_color", response.a().getData().getAppThemeGeneralSettings().getSpbgc());
                                    } else {
                                        helper.v("side_pannel_bg_color", "");
                                    }

                                    if (response.a().getData().getAppThemeGeneralSettings().getLpbgc() != null && response.a().getData().getAppThemeGeneralSettings().getLpbgc().length() >= 7) {
                                        helper.v("logo_pannel_bg_color", response.a().getData().getAppThemeGeneralSettings().getLpbgc());
                                    } else {
                                        helper.v("logo_pannel_bg_color", "");
                                    }

                                    if (response.a().getData().getAppThemeGeneralSettings().getNac() != null && response.a().getData().getAppThemeGeneralSettings().getNac().length() >= 7) {
                                        helper.v("navigation_icon_color", response.a().getData().getAppThemeGeneralSettings().getNac());
                                    } else {
                                        helper.v("navigation_icon_color", "");
                                    }
                                } else {
                                    helper.v("logo_pannel_bg_color", "");
                                    helper.v("side_pannel_bg_color", "");
                                    helper.v("navigation_icon_color", "");
                                    helper.v("powered_by_logo_color", "");
                                }

                                if (response.a().getData().getProfile() != null && response.a().getData().getProfile().size() > 0) {
                                    for (int i = 0; i < response.a().getData().getProfile().size(); i++) {
                                        if (response.a().getData().getProfile().get(i).getAppMainTypeId().equalsIgnoreCase("2")
                                                || response.a().getData().getProfile().get(i).getAppMainTypeId().equalsIgnoreCase("7")) {
                                            if (response.a().getData().getProfile().get(i).getAppDefaultSectionId().equalsIgnoreCase("17")) {
                                                helper.a("show_meeting", true);
                                            } else if (response.a().getData().getProfile().get(i).getAppDefaultSectionId().equalsIgnoreCase("23")) {
                                                helper.a("show_card", true);
                                            } else if (response.a().getData().getProfile().get(i).getAppDefaultSectionId().equalsIgnoreCase("19")) {
                                                helper.a("show_notes", true);
                                            } else if (response.a().getData().getProfile().get(i).getAppDefaultSectionId().equalsIgnoreCase("21")) {
                                                helper.a("show_favourites", true);
                                            } else if (response.a().getData().getProfile().get(i).getAppDefaultSectionId().equalsIgnoreCase("22")) {
                                                helper.a("show_sessions", true);
                                            }
                                        }
                                    }
                                }

                                if (response.a().getData().getGdpr() != null &&
                                        response.a().getData().getGdpr().getIs_show_consent_setting() != null) {
                                    helper.v(AppConstants.isShowConsentSetting, response.a().getData().getGdpr().getIs_show_consent_setting());
                                } else {
                                    helper.v(AppConstants.isShowConsentSetting, "");
                                }

                                helper.v(AppConstants.anonymousId, "");
                                if (response.a().getData().getAnonymousId() != null) {
                                    helper.v(AppConstants.anonymousId, response.a().getData().getAnonymousId());
                                }

                                if (response.a().getData().getShow_timer() != null) {
                                    helper.v(AppConstants.showTimer, response.a().getData().getShow_timer());
                                } else {
                                    helper.v(AppConstants.showTimer, "YES");
                                }

                                if (response.a().getData().getShow_date() != null) {
                                    helper.v(AppConstants.showDate, response.a().getData().getShow_date());
                                } else {
                                    helper.v(AppConstants.showDate, "YES");
                                }

                                helper.v(AppConstants.feedSettings, "");
                                if (response.a().getData().getFeedSettings() != null) {
                                    String value= new e.f.d.f_2().a(response.a().getData().getFeedSettings());
                                    helper.v(AppConstants.feedSettings, value);
                                }

                                helper.v(AppConstants.videoLength, "15");
                                if (response.a().getData().getFeedSettings() != null &&
                                        response.a().getData().getFeedSettings().getVideoLength() != null &&
                                        !response.a().getData().getFeedSettings().getVideoLength().equalsIgnoreCase("")) {
                                    helper.v(AppConstants.videoLength,
                                            response.a().getData().getFeedSettings().getVideoLength());
                                }

                                helper.v(AppConstants.poweredByImage, "");
                                if (response.a().getData().getPowered_by_image() != null &&
                                        !response.a().getData().getPowered_by_image().isEmpty()) {
                                    helper.v(AppConstants.poweredByImage,
                                            response.a().getData().getPowered_by_image());
                                }

                                helper.v(AppConstants.isTermsApp, "0");
                                if (response.a().getData().getIs_terms_app() != null &&
                                        !response.a().getData().getIs_terms_app().isEmpty()) {
                                    helper.v(AppConstants.isTermsApp,
                                            response.a().getData().getIs_terms_app());
                                }

                                helper.v(AppConstants.termsUrl, "");
                                if (response.a().getData().getTerms_url() != null &&
                                        !response.a().getData().getTerms_url().isEmpty()) {
                                    helper.v(AppConstants.termsUrl,
                                            response.a().getData().getTerms_url());
                                }

                                helper.v(AppConstants.isPolicyApp, "0");
                                if (response.a().getData().getIs_policy_app() != null &&
                                        !response.a().getData().getIs_policy_app().isEmpty()) {
                                    helper.v(AppConstants.isPolicyApp,
                                            response.a().getData().getIs_policy_app());
                                }

                                helper.v(AppConstants.policyUrl, "");
                                if (response.a().getData().getPolicy_url() != null &&
                                        !response.a().getData().getPolicy_url().isEmpty()) {
                                    helper.v(AppConstants.policyUrl,
                                            response.a().getData().getPolicy_url());
                                }

                                if (response.a().getData().getAttendeeProfile() != null) {
                                    if (response.a().getData().getAttendeeProfile().getIsMeeting() != null) {
                                        helper.v("attendee_is_meeting_show", "" + response.a().getData().getAttendeeProfile().getIsMeeting());
                                    } else {
                                        helper.v("attendee_is_meeting_show", "0");
                                    }
                                    if (response.a().getData().getAttendeeProfile().getIsChat() != null) {
                                        helper.v("attendee_is_chat_show", "" + response.a().getData().getAttendeeProfile().getIsChat());
                                    } else {
                                        helper.v("attendee_is_chat_show", "0");
                                    }
                                    if (response.a().getData().getAttendeeProfile().getIsBookmark() != null) {
                                        helper.v("attendee_is_bookmark_show", "" + response.a().getData().getAttendeeProfile().getIsBookmark());
                                    } else {
                                        helper.v("attendee_is_bookmark_show", "0");
                                    }
                                    if (response.a().getData().getAttendeeProfile().getIsNoteList() != null) {
                                        helper.v("attendee_is_note_list_show", "" + response.a().getData().getAttendeeProfile().getIsNoteList());
                                    } else {
                                        helper.v("attendee_is_note_list_show", "0");
                                    }
                                    if (response.a().getData().getAttendeeProfile().getIsBuisnessCard() != null) {
                                        helper.v("attendee_is_business_card_show", "" + response.a().getData().getAttendeeProfile().getIsBuisnessCard());
                                    } else {
                                        helper.v("attendee_is_business_card_show", "0");
                                    }
                                    if (response.a().getData().getAttendeeProfile().getIsSession() != null) {
                                        helper.v("attendee_is_session_show", "" + response.a().getData().getAttendeeProfile().getIsSession());
                                    } else {
                                        helper.v("attendee_is_session_show", "0");
                                    }
                                } else {
                                    helper.v("attendee_is_meeting_show", "0");
                                    helper.v("attendee_is_bookmark_show", "0");
                                    helper.v("attendee_is_chat_show", "0");
                                    helper.v("attendee_is_note_list_show", "0");
                                    helper.v("attendee_is_business_card_show", "0");
                                    helper.v("attendee_is_session_show", "0");
                                }

                                if (response.a().getData().getEventLogo() != null) {
                                    if (response.a().getData().getEventLogo().size() >= 1) {
                                        helper.v(AppConstants.eventLogoForLogin, response.a().getData().getEventLogo().get(0).getImgFileName());
                                    } else {
                                        helper.v(AppConstants.eventLogoForLogin, "");
                                    }
                                } else {
                                    helper.v(AppConstants.eventLogoForLogin, "");
                                }

                                if (response.a().getData().getEventSetting() != null) {
                                    if (response.a().getData().getEventSetting().getCommonPhoneCode() != null) {
                                        helper.v(AppConstants.defaultPhoneCode, response.a().getData().getEventSetting().getCommonPhoneCode());
                                    } else {
                                        helper.v(AppConstants.defaultPhoneCode, "");
                                    }

                                    if (response.a().getData().getEventSetting().getTimezoneName() != null) {
                                        helper.v(AppConstants.timezoneName, response.a().getData().getEventSetting().getTimezoneName());
                                    } else {
                                        TimeZone tz = TimeZone.getDefault();
                                        helper.v(AppConstants.timezoneName, "" + tz.getID());
                                    }

                                    if (response.a().getData().getEventSetting().getIsPoweredBy() != null) {
                                        helper.v(AppConstants.isPoweredByTorritra, response.a().getData().getEventSetting().getIsPoweredBy());
                                    } else {
                                        helper.v(AppConstants.isPoweredByTorritra, "0");
                                    }

                                    if (response.a().getData().getEventSetting().getIsOnboarding() != null) {
                                        helper.v(AppConstants.isOnboarding, response.a().getData().getEventSetting().getIsOnboarding());
                                    } else {
                                        helper.v(AppConstants.isOnboarding, "");
                                    }

                                    if (response.a().getData().getEventSetting().getEndTimeMilli() != null) {
                                        helper.v(AppConstants.eventEndTimeMillis, "" + response.a().getData().getEventSetting().getEndTimeMilli());
                                    } else {
                                        helper.v(AppConstants.eventEndTimeMillis, "");
                                    }

                                    helper.v(AppConstants.twitterUrl, "");
                                    if (response.a().getData().getEventSetting().getTwitterUrl() != null) {
                                        helper.v(AppConstants.twitterUrl, response.a().getData().getEventSetting().getTwitterUrl());
                                    } else {
                                        helper.v(AppConstants.twitterUrl, "");
                                    }
                                } else {
                                    TimeZone tz = TimeZone.getDefault();
                                    helper.v(AppConstants.timezoneName, "" + tz.getID());
                                }

                                if (response.a().getData().getIsAppLogin() != null) {
                                    helper.v(AppConstants.isLoginCompulsory, response.a().getData().getIsAppLogin());
                                } else {
                                    helper.v(AppConstants.isLoginCompulsory, "NO");
                                }

                                if (response.a().getData().getIsOtpLogin() != null) {
                                    helper.v(AppConstants.isOtpLogin, response.a().getData().getIsOtpLogin());
                                } else {
                                    helper.v(AppConstants.isOtpLogin, "NO");
                                }

                                if (response.a().getData().getOtpIdName() != null) {
                                    helper.v(AppConstants.optIdName, response.a().getData().getOtpIdName());
                                } else {
                                    helper.v(AppConstants.optIdName, "");
                                }

                                if (response.a().getData().getOtpIdType() != null) {
                                    helper.v(AppConstants.optIdType, response.a().getData().getOtpIdType());
                                } else {
                                    helper.v(AppConstants.optIdType, "");
                                }

                                if (response.a().getData().getOtpType() != null) {
                                    helper.v(AppConstants.otpType, response.a().getData().getOtpType());
                                } else {
                                    helper.v(AppConstants.otpType, "");
                                }

                                if (response.a().getData().getEventSetting() != null) {
                                    if (response.a().getData().getEventSetting().getAppColor() != null &&
                                            !response.a().getData().getEventSetting().getAppColor().isEmpty() &&
                                            response.a().getData().getEventSetting().getAppColor().length() >= 7) {
                                        helper.v(AppConstants.eventColor, response.a().getData().getEventSetting().getAppColor());
                                        helper.v(AppConstants.statusBarColor, response.a().getData().getEventSetting().getAppColor());
                                    } else {
                                        System.out.println("Something default color 1");
                                        if (helper.n(AppConstants.eventColor).equalsIgnoreCase("") ||
                                                helper.n(AppConstants.eventColor).equalsIgnoreCase(defaultColor)) {
                                            helper.v(AppConstants.eventColor, defaultColor);
                                        }
                                        if (helper.n(AppConstants.statusBarColor).equalsIgnoreCase("") ||
                                                helper.n(AppConstants.statusBarColor).equalsIgnoreCase(defaultColor)) {
                                            helper.v(AppConstants.statusBarColor, defaultColor);
                                        }
                                    }
                                } else {
                                    System.out.println("Something default color 2");
                                    if (helper.n(AppConstants.eventColor).equalsIgnoreCase("") ||
                                            helper.n(AppConstants.eventColor).equalsIgnoreCase(defaultColor)) {
                                        helper.v(AppConstants.eventColor, defaultColor);
                                    }
                                    if (helper.n(AppConstants.statusBarColor).equalsIgnoreCase("") ||
                                            helper.n(AppConstants.statusBarColor).equalsIgnoreCase(defaultColor)) {
                                        helper.v(AppConstants.statusBarColor, defaultColor);
                                    }
                                }

                                // Flag which community functionalities are enabled
                                if (response.a().getData().getCommunitySetting() != null) {
                                    for (int i = 0; i < response.a().getData().getCommunitySetting().size(); i++) {
                                        if (response.a().getData().getCommunitySetting().get(i).getCommunitySettingTypeId()
                                                .equalsIgnoreCase(AppConstants.numberFive)) {
                                            if (response.a().getData().getCommunitySetting().get(i).getCommunityFunctionalityTypeId()
                                                    .equalsIgnoreCase(AppConstants.numberEight)) {
                                                communityFeatureOne = "YES";
                                            } else if (response.a().getData().getCommunitySetting().get(i).getCommunityFunctionalityTypeId()
                                                    .equalsIgnoreCase(AppConstants.numberNine)) {
                                                communityFeatureTwo = "YES";
                                            } else if (response.a().getData().getCommunitySetting().get(i).getCommunityFunctionalityTypeId()
                                                    .equalsIgnoreCase(AppConstants.numberTen)) {
                                                communityFeatureThree = "YES";
                                            } else if (response.a().getData().getCommunitySetting().get(i).getCommunityFunctionalityTypeId()
                                                    .equalsIgnoreCase(AppConstants.numberEleven)) {
                                                communityFeatureFour = "YES";
                                            } else if (response.a().getData().getCommunitySetting().get(i).getCommunityFunctionalityTypeId()
                                                    .equalsIgnoreCase(AppConstants.numberTwelve)) {
                                                communityFeatureFive = "YES";
                                            }
                                        }
                                    }
                                }

                                if (response.a().getData() != null) {
                                    if (response.a().getData().getAwsSettings() != null) {
                                        if (response.a().getData().getAwsSettings().getAwsBucket() != null) {
                                            helper.v(AppConstants.awsBucket, response.a().getData().getAwsSettings().getAwsBucket());
                                        }
                                        if (response.a().getData().getAwsSettings().getAwsSecretKey() != null) {
                                            helper.v(AppConstants.awsSecretKey, response.a().getData().getAwsSettings().getAwsSecretKey());
                                        }
                                        if (response.a().getData().getAwsSettings().getAwsAccessKey() != null) {
                                            helper.v(AppConstants.awsAccessKey, response.a().getData().getAwsSettings().getAwsAccessKey());
                                        }
                                        if (response.a().getData().getAwsSettings().getOptions() != null) {
                                            if (response.a().getData().getAwsSettings().getOptions().getStorageType() != null) {
                                                helper.v(AppConstants.awsStorageType, response.a().getData().getAwsSettings().getOptions().getStorageType());
                                            }
                                            if (response.a().getData().getAwsSettings().getOptions().getAcl() != null) {
                                                helper.v(AppConstants.awsAcl, response.a().getData().getAwsSettings().getOptions().getAcl());
                                            }
                                            if (response.a().getData().getAwsSettings().getOptions().getCheckMD5() != null) {
                                                helper.v(AppConstants.awsCheckedMd5, "" + response.a().getData().getAwsSettings().getOptions().getCheckMD5());
                                            }
                                        }
                                    }
                                }

                                helper.v("industry_is_active", "YES");
                                helper.v("industry_name", "Industry");
                                helper.v("industry_onboarding_title", "");
                                helper.v("interest_is_active", "YES");
                                helper.v("interest_name", "Interest");
                                helper.v("interest_onboarding_title", "");
                                helper.v("looking_for_is_active", "YES");
                                helper.v("looking_for_name", "Looking for");
                                helper.v("looking_for_onboarding_title", "");
                                helper.v("offering_is_active", "YES");
                                helper.v("offering_name", "Offering");
                                helper.v("offering_onboarding_title", "");

                                if (response.a().getData().getFeatures() != null && response.a().getData().getFeatures().size() > 0) {
                                    for (int i = 0; i < response.a().getData().getFeatures().size(); i++) {
                                        if (response.a().getData().getFeatures().get(i) != null) {
                                            if (response.a().getData().getFeatures().get(i).getType() != null && response.a().getData().getFeatures().get(i).getType().equalsIgnoreCase("industry")) {
                                                if (response.a().getData().getFeatures().get(i).getIsActive() != null && response.a().getData().getFeatures().get(i).getIsActive().equalsIgnoreCase("NO")) {
                                                    helper.v("industry_is_active", response.a().getData().getFeatures().get(i).getIsActive());
                                                } else {
                                                    helper.v("industry_is_active", "YES");
                                                }
                                                if (response.a().getData().getFeatures().get(i).getName() != null && !response.a().getData().getFeatures().get(i).getName().equals("")) {
                                                    helper.v("industry_name", response.a().getData().getFeatures().get(i).getName().trim());
                                                } else {
                                                    helper.v("industry_name", "Industry");
                                                }
                                                if (response.a().getData().getFeatures().get(i).getOnboardingTitle() != null && !response.a().getData().getFeatures().get(i).getOnboardingTitle().equals("")) {
                                                    helper.v("industry_onboarding_title", response.a().getData().getFeatures().get(i).getOnboardingTitle().trim());
                                                }
                                            } else if (response.a().getData().getFeatures().get(i).getType() != null && response.a().getData().getFeatures().get(i).getType().equalsIgnoreCase("interest")) {
                                                if (response.a().getData().getFeatures().get(i).getIsActive() != null && response.a().getData().getFeatures().get(i).getIsActive().equalsIgnoreCase("NO")) {
                                                    helper.v("interest_is_active", response.a().getData().getFeatures().get(i).getIsActive());
                                                } else {
                                                    helper.v("interest_is_active", "YES");
                                                }
                                                if (response.a().getData().getFeatures().get(i).getName() != null && !response.a().getData().getFeatures().get(i).getName().equals("")) {
                                                    helper.v("interest_name", response.a().getData().getFeatures().get(i).getName().trim());
                                                } else {
                                                    helper.v("interest_name", "Interests");
                                                }
                                                if (response.a().getData().getFeatures().get(i).getOnboardingTitle() != null && !response.a().getData().getFeatures().get(i).getOnboardingTitle().equals("")) {
                                                    helper.v("interest_onboarding_title", response.a().getData().getFeatures().get(i).getOnboardingTitle().trim());
                                                }
                                            } else if (response.a().getData().getFeatures().get(i).getType() != null && response.a().getData().getFeatures().get(i).getType().equalsIgnoreCase("looking_for")) {
                                                if (response.a().getData().getFeatures().get(i).getIsActive() != null && response.a().getData().getFeatures().get(i).getIsActive().equalsIgnoreCase("NO")) {
                                                    helper.v("looking_for_is_active", response.a().getData().getFeatures().get(i).getIsActive());
                                                } else {
                                                    helper.v("looking_for_is_active", "YES");
                                                }
                                                if (response.a().getData().getFeatures().get(i).getName() != null && !response.a().getData().getFeatures().get(i).getName().equals("")) {
                                                    helper.v("looking_for_name", response.a().getData().getFeatures().get(i).getName().trim());
                                                } else {
                                                    helper.v("looking_for_name", "Looking for");
                                                }
                                                if (response.a().getData().getFeatures().get(i).getOnboardingTitle() != null && !response.a().getData().getFeatures().get(i).getOnboardingTitle().equals("")) {
                                                    helper.v("looking_for_onboarding_title", response.a().getData().getFeatures().get(i).getOnboardingTitle().trim());
                                                }
                                            } else if (response.a().getData().getFeatures().get(i).getType() != null && response.a().getData().getFeatures().get(i).getType().equalsIgnoreCase("offering")) {
                                                if (response.a().getData().getFeatures().get(i).getIsActive() != null && response.a().getData().getFeatures().get(i).getIsActive().equalsIgnoreCase("NO")) {
                                                    helper.v("offering_is_active", response.a().getData().getFeatures().get(i).getIsActive());
                                                } else {
                                                    helper.v("offering_is_active", "YES");
                                                }
                                                if (response.a().getData().getFeatures().get(i).getName() != null && !response.a().getData().getFeatures().get(i).getName().equals("")) {
                                                    helper.v("offering_name", response.a().getData().getFeatures().get(i).getName().trim());
                                                } else {
                                                    helper.v("offering_name", "Offering");
                                                }
                                                if (response.a().getData().getFeatures().get(i).getOnboardingTitle() != null && !response.a().getData().getFeatures().get(i).getOnboardingTitle().equals("")) {
                                                    helper.v("offering_onboarding_title", response.a().getData().getFeatures().get(i).getOnboardingTitle().trim());
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                helper.v("attendee_is_meeting_show", "0");
                                helper.v("attendee_is_bookmark_show", "0");
                                helper.v("attendee_is_chat_show", "0");
                                helper.v("attendee_is_note_list_show", "0");
                                helper.v("attendee_is_business_card_show", "0");
                                helper.v("attendee_is_session_show", "0");
                            }
                        } else {
                            helper.a((Activity) context, context, response.a().getStatus(), response.a().getMessage());
                        }

                        String flag = "", title = "", message = "", link = "", buttonTitle = "";

                        if (response.a().getFlag() != null) {
                            flag = "" + response.a().getFlag();
                        }
                        if (response.a().getTitle() != null) {
                            title = "" + response.a().getTitle();
                        }
                        if (response.a().getMessage() != null) {
                            message = "" + response.a().getMessage();
                        }
                        if (response.a().getLink() != null) {
                            link = "" + response.a().getLink();
                        }
                        if (response.a().getButtonTitle() != null) {
                            buttonTitle = "" + response.a().getButtonTitle();
                        }

                        // Flag "1" and "2" show the app update dialog with different last arguments
                        if (!acitivity.equalsIgnoreCase("SplashActivity") && flag.equalsIgnoreCase("1")) {
                            helper.a(context, link,
                                    "update", R.drawable.app_update_icon,
                                    title, message, buttonTitle, true);
                        } else if (!acitivity.equalsIgnoreCase("SplashActivity") && flag.equalsIgnoreCase("2")) {
                            helper.a(context, link,
                                    "update", R.drawable.app_update_icon,
                                    title, message, buttonTitle, false);
                        }
                    }

                    if (communityFeatureOne.equals("YES")) {
                        helper.v(AppConstants.isFacebook, "YES");
                    } else {
                        helper.v(AppConstants.isFacebook, "NO");
                    }

                    if (communityFeatureTwo.equals("YES")) {
                        helper.v(AppConstants.isLinkedin, "YES");
                    } else {
                        helper.v(AppConstants.isLinkedin, "NO");
                    }

                    if (communityFeatureThree.equals("YES")) {
                        helper.v(AppConstants.isGooglePlus, "YES");
                    } else {
                        helper.v(AppConstants.isGooglePlus, "NO");
                    }
                    if (communityFeatureThree.equals("YES")) {
                        helper.v(AppConstants.isGooglePlus, "YES");
                    } else {
                        helper.v(AppConstants.isGooglePlus, "NO");
                    }
                    if (communityFeatureFive.equals("YES")) {
                        helper.v(AppConstants.isForgotPwd, "YES");
                    } else {
                        helper.v(AppConstants.isForgotPwd, "NO");
                    }
                    if (communityFeatureFour.equals("YES")) {
                        helper.v(AppConstants.isCustomSignup, "YES");
                    } else {
                        helper.v(AppConstants.isCustomSignup, "NO");
                    }

                    if (listener != null) {
                        listener.onStateCallResult(status, message, response.a());
                    }

                    System.out.println("Something with sate call - Done");
                } catch (Exception ex) {
                    helper.u("State Call err", "" + ex.toString());
                    System.out.println("Something default color 3");
                }
            }
        });
    }
}
