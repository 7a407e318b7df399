/*
 * Declares a getter and a setter for each property of one record, 68 pairs in all, named realmGet$
 * or realmSet$ followed by the property name. Sixty-six properties are typed String, and only lat
 * and lng use Double, so flag-like, numeric and time-like values all travel as text. The interface
 * holds no state and needs no call order, but an implementing class must supply all 136 methods.
 */
package io.realm;

/**
 * Accessors the generated proxy overrides: each reads or writes one column of the bound row.
 */
public interface com_torritra_models_statecall_EventSettingRealmProxyInterface {
    /**
     * Pairs follow alphabetical order of property name, with each getter directly above its
     * setter, so a property is easy to find by name.
     */
    String realmGet$address();

    /**
     * The parameter is a reference type, so null is a legal argument at the Java level; whether
     * null is kept or rejected depends on the implementing class.
     */
    void realmSet$address(String value);

    String realmGet$address1();

    void realmSet$address1(String value);

    String realmGet$address2();

    void realmSet$address2(String value);

    String realmGet$adminAgendaToken();

    void realmSet$adminAgendaToken(String value);

    String realmGet$adminPollToken();

    void realmSet$adminPollToken(String value);

    String realmGet$appColor();

    void realmSet$appColor(String value);

    String realmGet$appSidebarLevelCount();

    void realmSet$appSidebarLevelCount(String value);

    /**
     * Flag-like properties such as this one still use String, so any true or false meaning rests
     * on the text a caller stores and reads back; nothing in this interface converts or checks it.
     */
    String realmGet$canEditForm();

    void realmSet$canEditForm(String value);

    String realmGet$categoryId();

    void realmSet$categoryId(String value);

    String realmGet$city();

    void realmSet$city(String value);

    String realmGet$commonPhoneCode();

    void realmSet$commonPhoneCode(String value);

    String realmGet$commonPhoneCodeCountry();

    void realmSet$commonPhoneCodeCountry(String value);

    String realmGet$communityColorId();

    void realmSet$communityColorId(String value);

    String realmGet$communityMessage();

    void realmSet$communityMessage(String value);

    String realmGet$customField();

    void realmSet$customField(String value);

    String realmGet$description();

    void realmSet$description(String value);

    String realmGet$email();

    void realmSet$email(String value);

    String realmGet$endTime();

    void realmSet$endTime(String value);

    /**
     * The millisecond value is text, so it must be parsed before any numeric use: compared as
     * strings, "1000".compareTo("999") is negative because '1' sorts before '9', which orders the
     * later time first.
     */
    String realmGet$endTimeMilli();

    void realmSet$endTimeMilli(String value);

    String realmGet$eventKey();

    void realmSet$eventKey(String value);

    String realmGet$eventStatus();

    void realmSet$eventStatus(String value);

    String realmGet$fbHandle();

    void realmSet$fbHandle(String value);

    String realmGet$fbUrl();

    void realmSet$fbUrl(String value);

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$instagramUrl();

    void realmSet$instagramUrl(String value);

    String realmGet$isAgendaAdminAccess();

    void realmSet$isAgendaAdminAccess(String value);

    String realmGet$isAgendaPresentationAccess();

    void realmSet$isAgendaPresentationAccess(String value);

    String realmGet$isCommunity();

    void realmSet$isCommunity(String value);

    String realmGet$isCookieWebapp();

    void realmSet$isCookieWebapp(String value);

    String realmGet$isCookieWebsite();

    void realmSet$isCookieWebsite(String value);

    String realmGet$isCustomField();

    void realmSet$isCustomField(String value);

    String realmGet$isDeactive();

    void realmSet$isDeactive(String value);

    String realmGet$isEventOnline();

    void realmSet$isEventOnline(String value);

    String realmGet$isOnboarding();

    void realmSet$isOnboarding(String value);

    String realmGet$isOtp();

    void realmSet$isOtp(String value);

    String realmGet$isPolicyApp();

    void realmSet$isPolicyApp(String value);

    String realmGet$isPolicyWebapp();

    void realmSet$isPolicyWebapp(String value);

    String realmGet$isPolicyWebsite();

    void realmSet$isPolicyWebsite(String value);

    String realmGet$isPollAdminAccess();

    void realmSet$isPollAdminAccess(String value);

    String realmGet$isPollPresentationAccess();

    void realmSet$isPollPresentationAccess(String value);

    String realmGet$isPoweredBy();

    void realmSet$isPoweredBy(String value);

    String realmGet$isPublished();

    void realmSet$isPublished(String value);

    String realmGet$isSinglePage();

    void realmSet$isSinglePage(String value);

    String realmGet$isSystem();

    void realmSet$isSystem(String value);

    String realmGet$isTermsApp();

    void realmSet$isTermsApp(String value);

    String realmGet$isTermsWebapp();

    void realmSet$isTermsWebapp(String value);

    String realmGet$isTermsWebsite();

    void realmSet$isTermsWebsite(String value);

    String realmGet$isTicketing();

    void realmSet$isTicketing(String value);

    /**
     * Double is boxed, so the getter may return null; unboxing that into a primitive double throws
     * NullPointerException, so callers should check before arithmetic.
     */
    Double realmGet$lat();

    void realmSet$lat(Double value);

    String realmGet$linkedUrl();

    void realmSet$linkedUrl(String value);

    /**
     * Stored separately from lat with the same boxed type, so one coordinate can be null while the
     * other is set; code that uses the pair should check both.
     */
    Double realmGet$lng();

    void realmSet$lng(Double value);

    String realmGet$locationId();

    void realmSet$locationId(String value);

    String realmGet$minutes();

    void realmSet$minutes(String value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$organiserId();

    void realmSet$organiserId(String value);

    String realmGet$phone();

    void realmSet$phone(String value);

    String realmGet$presentationAgendaToken();

    void realmSet$presentationAgendaToken(String value);

    String realmGet$presentationPollToken();

    void realmSet$presentationPollToken(String value);

    String realmGet$replicateEventId();

    void realmSet$replicateEventId(String value);

    String realmGet$replicateStatus();

    void realmSet$replicateStatus(String value);

    String realmGet$startTime();

    void realmSet$startTime(String value);

    /**
     * As with endTimeMilli, both values must be parsed to long before subtracting; for example,
     * "5000" and "2000" give a 3000 ms span only after conversion.
     */
    String realmGet$startTimeMilli();

    void realmSet$startTimeMilli(String value);

    String realmGet$state();

    void realmSet$state(String value);

    String realmGet$timezoneId();

    void realmSet$timezoneId(String value);

    String realmGet$timezoneName();

    void realmSet$timezoneName(String value);

    String realmGet$twitterHashtag();

    void realmSet$twitterHashtag(String value);

    String realmGet$twitterUrl();

    void realmSet$twitterUrl(String value);

    String realmGet$youtubeLink();

    /**
     * Because this is an interface, adding or removing a property here means every implementing
     * class must add or drop the matching getter and setter together.
     */
    void realmSet$youtubeLink(String value);
}
