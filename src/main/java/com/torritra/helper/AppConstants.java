/*
 * Holds process-wide key strings, file and folder names, URL prefixes and a few mutable flags, all
 * as static fields that other classes read directly. Most values are short lowercase keys. The
 * later block reuses those keys under second names, so both names hold one string. Every field
 * except brochureUrl is non-final, and all are set once, in declaration order, when the class is
 * first initialized. At that moment two URL fields read ApiClient.baseImageUrl and one field reads
 * the external storage directory.
 */
package com.torritra.helper;

import android.os.Environment;

import com.torritra.api.ApiClient;

/**
 * Has only static members and no accessors, so any class can reassign a non-final field, and the
 * new value is seen across the whole process until it restarts.
 */
public class AppConstants {

    /**
     * Key names are lowercase with underscores and are not grouped by topic. Changing a string
     * changes the key under which values are written and read, so anything saved under the old
     * string is no longer found by that name.
     */
    public static String eventLogoForLogin = "event_logo_for_login";
    public static String isGooglePlus = "is_google_plus";
    public static String eventEndTimeMillis = "event_end_time_millis";
    public static String isCustomSignup = "is_custom_signup";
    public static String defaultPhoneCode = "default_phone_code";
    public static String isForgotPwd = "is_forgot_pwd";
    public static String defaultPhoneCodeCountry = "default_phone_code_country";
    /**
     * The aws_* fields are key names only; this class holds none of the values they refer to.
     */
    public static String awsBucket = "aws_bucket";
    public static String loggedInUserId = "logged_in_user_id";
    public static String awsSecretKey = "aws_secret_key";
    public static String loggedInUserMongoId = "logged_in_user_mongo_id";
    public static String awsAccessKey = "aws_access_key";
    public static String loggedInUserFirstName = "logged_in_user_firstname";
    public static String awsStorageType = "aws_storage_type";
    public static String loggedInUserLastName = "logged_in_user_lastname";
    public static String awsAcl = "aws_acl";
    public static String loggedInUserEmail = "logged_in_user_email";
    public static String awsCheckedMd5 = "aws_checkedmd5";
    public static String loggedInUserIsBlock = "logged_in_user_is_block";
    /**
     * numberFive to numberTwelve hold digits as strings, not ints, so they compare equal only to
     * strings; Integer.parseInt(numberTen) gives 10 when an int is needed.
     */
    public static String numberFive = "5";
    public static String loggedInUserOrganisationName = "logged_in_user_organisation_name";
    public static String numberEight = "8";
    public static String loggedInUserIsPhone = "logged_in_user_is_phone";
    public static String numberNine = "9";
    public static String loggedInUserIsEmail = "logged_in_user_is_email";
    public static String numberTen = "10";
    public static String loggedInUserCountry = "logged_in_user_country";
    public static String numberEleven = "11";
    public static String loggedInUserState = "logged_in_user_state";
    public static String numberTwelve = "12";
    public static String loggedInUserCity = "logged_in_user_city";
    public static String loggedInUserPhoneCode = "logged_in_user_phone_code";
    public static String loggedInUserPhone = "logged_in_user_phone";
    public static String loggedInUserDesignation = "logged_in_user_designation";
    public static String loggedInUserGender = "logged_in_user_gender";
    public static String loggedInUserProfileThumb = "logged_in_user_profile_thumb";
    public static String loggedInUserProfileOrg = "logged_in_user_profile_org";
    public static String loggedInUserAbout = "logged_in_user_about";
    public static String loggedInUserLookingFor = "logged_in_user_looking_for";
    public static String loggedInUserOffering = "logged_in_user_offering";
    public static String loggedInUserIndustry = "logged_in_user_industry";
    /**
     * A file name rather than a key; renaming it means a file saved under the old name is no
     * longer reached through this field.
     */
    public static String realmFileName = "eventapp.realm";
    public static String loggedInUserActivityLevel = "logged_in_user_activity_level";
    /**
     * A mutable counter, not a key, starting at 0; it is shared by the whole process and returns
     * to 0 only when the class is initialized again in a new process.
     */
    public static int loadCount = 0;
    public static String loggedInUserProfileScore = "logged_in_user_profile_score";
    public static String isPreviewApp = "is_preview_app";
    public static String loggedInUserNext = "logged_in_user_next";
    public static String isPreviewAppLoggedIn = "is_preview_app_logged_in";
    public static String loggedInRole = "logged_in_role";
    public static String previewAppEventId = "preview_app_event_id";
    public static String isUserLoggedIn = "is_user_logged_in";
    public static String previewAppApiKey = "preview_app_api_key";
    public static String termsAndConditionAccepted = "terms_and_condition_accepted";
    public static String previewAppOrganiserId = "preview_app_organiser_id";
    public static String onboardingDone = "onboardingdone";
    public static String tabPosition = "tab_position";
    public static String otpLogin = "otp_login";
    public static String tabPositionCloseApp = "tab_position_close_app";
    public static String accessToken = "access_token";
    public static String pollAdd = "poll_add";
    public static String deviceToken = "device_token";
    public static String pollVote = "poll_vote";
    /**
     * Holds the value ANDROID itself, in upper case, rather than a key name; DEVICE_TYPE below
     * copies it.
     */
    public static String platformAndroid = "ANDROID";
    public static String pollDelete = "poll_delete";
    public static String deviceName = "device_name";
    public static String eventId = "event_id";
    public static String deviceIp = "device_ip";
    public static String organizerId = "organizer_id";
    public static String appVersion = "app_version";
    public static String apiKey = "api_key";
    /**
     * The latitude and longitude keys are the short strings lat and long, not the field names.
     */
    public static String latitude = "lat";
    /**
     * The font fields hold .ttf file names, so each must match its font file's name exactly,
     * including case and spaces.
     */
    public static String robotoRegularFont = "Roboto-Regular.ttf";
    public static String longitude = "long";
    public static String robotoLightMediumFont = "Roboto-Light-Medium.ttf";
    public static String currentTimeMillis = "current_time_milli";
    public static String robotoCondensedRegularFont = "RobotoCondensed-Regular.ttf";
    public static String showTimer = "show_timer";
    public static String robotoCondensedBoldFont = "RobotoCondensed-Bold.ttf";
    public static String showDate = "show_date";
    public static String robotBoldFont = "Robot o-Bold.ttf";
    public static String isLoginCompulsory = "is_login_compulsory";
    public static String timezoneName = "timezone_name";
    public static String isOtpLogin = "is_otp_login";
    public static String isPoweredBy = "is_powered_by_torritra";
    public static String optIdName = "opt_id_name";
    public static String isOnboarding = "is_onboarding";
    public static String optIdType = "opt_id_type";
    public static String twitterUrl = "twitter_url";
    public static String otpType = "otp_type";
    public static String eventColor = "event_color";
    public static String isFacebook = "is_facebook";
    public static String statusBarColor = "status_bar_color";
    public static String isLinkedin = "is_linkedin";
    /**
     * The only final field, so it cannot be reassigned. It and logoUrl append a folder name ending
     * in a slash to ApiClient.baseImageUrl during class initialization, so a later change to
     * baseImageUrl does not reach either field.
     */
    public static final String brochureUrl = ApiClient.baseImageUrl + "brochure/";
    public static String logoUrl = ApiClient.baseImageUrl + "logo/";
    /**
     * imageFolder has no trailing slash, while the app_icons_* folders and sentFolder end with
     * one, so a path built from imageFolder needs its own separator.
     */
    public static String imageFolder = "image";
    public static String appIconsLdpiFolder = "app_icons_ldpi/";
    public static String appIconsMdpiFolder = "app_icons_mdpi/";
    public static String appIconsHdpiFolder = "app_icons_hdpi/";
    public static String appIconsXhdpiFolder = "app_icons_xhdpi/";
    public static String appIconsXxhdpiFolder = "app_icons_xxhdpi/";
    public static String appIconsXxxhdpiFolder = "app_icons_xxxhdpi/";
    /**
     * Evaluated once during class initialization, so the first touch of any AppConstants field
     * calls Environment.getExternalStorageDirectory(); later reads get that stored string, not a
     * fresh lookup.
     */
    public static String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static String sentFolder = "Sent/";
    /**
     * A prefix ending in an underscore; a full key is this string with more text appended directly
     * after the underscore.
     */
    public static String bookmarkSpeakerPrefix = "bookmark_speaker_";
    public static String poweredByImage = "powered_by_img";
    public static String feedSettings = "feed_settings";
    public static String videoLength = "video_length";
    public static String anonymousId = "anonymous_id";
    public static String isTermsApp = "is_terms_app";
    public static String termsUrl = "terms_url";
    public static String isPolicyApp = "is_policy_app";
    public static String policyUrl = "policy_url";
    public static String isShowConsentSetting = "is_show_consent_setting";
    public static String consentDataToSend = "consent_data_to_send";
    public static String fcmToken = "fcm_token";
    /**
     * A mutable process-wide boolean, not a key, starting false.
     */
    public static boolean unsetFlag = false;
    public static String shouldOpenUpdatePopup = "should_open_update_popup";
    public static String shouldOpenLogoutPopup = "should_open_logout_popup";

    /*
     * Other names the code reads for keys above. Each is the same key as the name it is set to, so
     * a value written under one name is read under the other.
     */
    public static String THEME_COLOR = eventColor;
    /**
     * Each alias copies its source string once, during class initialization. Reassigning
     * eventColor later therefore leaves the color aliases with the old string. An alias must stay
     * below its source, because reading a static field by simple name before its declaration does
     * not compile.
     */
    public static String EVENT_COLOR = eventColor;
    public static String PRIMARY_COLOR = eventColor;
    public static String primaryColor = eventColor;
    public static String KEY_ACCENT_COLOR = eventColor;
    public static String HEADER_COLOR = eventColor;
    /**
     * SECONDARY_COLOR and STATUS_BAR_COLOR resolve to status_bar_color, while the six names above
     * resolve to event_color.
     */
    public static String SECONDARY_COLOR = statusBarColor;
    public static String STATUS_BAR_COLOR = statusBarColor;
    /**
     * The font aliases hold file names, not keys: these four give Roboto-Regular.ttf, and
     * FONT_SECONDARY and FONT_BOLD both give Roboto-Light-Medium.ttf.
     */
    public static String APP_FONT = robotoRegularFont;
    public static String FONT_KEY = robotoRegularFont;
    public static String FONT_PRIMARY = robotoRegularFont;
    public static String FONT_REGULAR = robotoRegularFont;
    public static String FONT_SECONDARY = robotoLightMediumFont;
    public static String FONT_BOLD = robotoLightMediumFont;
    /**
     * ID and USER_ID are different keys: ID copies the mongo-id key, and USER_ID copies
     * logged_in_user_id.
     */
    public static String ID = loggedInUserMongoId;
    public static String USER_ID = loggedInUserId;
    public static String NEXT = loggedInUserNext;
    public static String PROFILE_SCORE = loggedInUserProfileScore;
    public static String USER_ROLE = loggedInRole;
    public static String LOGGED_IN_ROLE = loggedInRole;
    public static String ONBOARDING_DONE = onboardingDone;
    public static String ONBOARDING_ENABLED = isOnboarding;
    public static String FIRST_NAME = loggedInUserFirstName;
    public static String firstNameName = loggedInUserFirstName;
    /**
     * USER_NAME resolves to the first-name key alone, the same string as FIRST_NAME and
     * firstNameName.
     */
    public static String USER_NAME = loggedInUserFirstName;
    public static String LAST_NAME = loggedInUserLastName;
    public static String lastNameName = loggedInUserLastName;
    public static String EMAIL = loggedInUserEmail;
    public static String IS_BLOCKED = loggedInUserIsBlock;
    public static String ORGANISATION_NAME = loggedInUserOrganisationName;
    public static String organisationName = loggedInUserOrganisationName;
    public static String IS_EMAIL_VERIFIED = loggedInUserIsEmail;
    public static String IS_PHONE_VERIFIED = loggedInUserIsPhone;
    public static String COUNTRY = loggedInUserCountry;
    public static String STATE = loggedInUserState;
    public static String CITY = loggedInUserCity;
    public static String PHONE_CODE = loggedInUserPhoneCode;
    public static String PHONE = loggedInUserPhone;
    /**
     * loggedInUserMobile is the same key as PHONE, logged_in_user_phone.
     */
    public static String loggedInUserMobile = loggedInUserPhone;
    public static String DESIGNATION = loggedInUserDesignation;
    public static String designationName = loggedInUserDesignation;
    public static String GENDER = loggedInUserGender;
    public static String PROFILE_THUMB = loggedInUserProfileThumb;
    public static String profileThumb = loggedInUserProfileThumb;
    public static String PROFILE_IMAGE = loggedInUserProfileThumb;
    public static String PROFILE_ORIGINAL = loggedInUserProfileOrg;
    public static String profileOriginal = loggedInUserProfileOrg;
    public static String ABOUT = loggedInUserAbout;
    public static String LOOKING_FOR = loggedInUserLookingFor;
    public static String OFFERING = loggedInUserOffering;
    public static String INDUSTRY = loggedInUserIndustry;
    public static String ACTIVITY_LEVEL = loggedInUserActivityLevel;
    public static String ACCESS_TOKEN = accessToken;
    public static String IS_LOGGED_IN = isUserLoggedIn;
    public static String API_KEY = apiKey;
    public static String DEVICE_TOKEN = deviceToken;
    public static String DEVICE_NAME = deviceName;
    public static String APP_VERSION = appVersion;
    public static String IP_ADDRESS = deviceIp;
    public static String LATITUDE = latitude;
    public static String LONGITUDE = longitude;
    /**
     * DEVICE_TYPE holds the value ANDROID rather than a key name, unlike the device fields around
     * it.
     */
    public static String DEVICE_TYPE = platformAndroid;
    public static String EVENT_ID = eventId;
    public static String EVENTID = eventId;
    public static String ORGANISER_ID = organizerId;
    public static String OrganizerId = organizerId;
    /**
     * BANNER_FOLDER holds the organizer_id key string, the same as ORGANISER_ID and OrganizerId.
     */
    public static String BANNER_FOLDER = organizerId;
    public static String isPoweredByTorritra = isPoweredBy;
    public static String IS_POWERED_BY_TORRITRA = isPoweredBy;
    public static String POWERED_BY_IMAGE = poweredByImage;
    public static String FEED_SETTINGS = feedSettings;
    public static String TERMS_LINK = termsUrl;
    public static String showTermsOfService = isTermsApp;
    public static String ANONYMOUS_QUESTION_OPTION = anonymousId;
    public static String EVENT_LOGO = eventLogoForLogin;
    /**
     * A full URL ending in logo/, not a key, copied from logoUrl during class initialization.
     */
    public static String IMAGE_BASE_URL = logoUrl;
    /**
     * The same path string as externalStoragePath, copied once; reassigning either field later
     * does not change the other.
     */
    public static String SD_CARD_DIRECTORY = externalStoragePath;
    /**
     * Holds "image" with no trailing slash, the same as imageFolder.
     */
    public static String imagesFolderName = imageFolder;
    /** True while a native (non-service) upload is running. */
    public static boolean isNativeUploadRunning = false;
}
