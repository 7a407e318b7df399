/*
 * Declares the getter and setter pairs a generated CommunitySetting proxy implements, one pair per
 * persisted field. Every field is typed as String, including the flag-like ones (isDesktop,
 * isEmail, isInApp, isModerate, isTab, isValue) and score and color. Callers therefore compare or
 * parse text themselves rather than testing booleans or numbers.
 */
package io.realm;

public interface com_torritra_models_statecall_CommunitySettingRealmProxyInterface {
    public String realmGet$communityFunctionalityTypeId();
    public void realmSet$communityFunctionalityTypeId(String value);
    public String realmGet$communitySettingTypeId();
    public void realmSet$communitySettingTypeId(String value);
    public String realmGet$isDesktop();
    public void realmSet$isDesktop(String value);
    public String realmGet$isEmail();
    public void realmSet$isEmail(String value);
    public String realmGet$isInApp();
    public void realmSet$isInApp(String value);
    public String realmGet$isModerate();
    public void realmSet$isModerate(String value);
    public String realmGet$isTab();
    public void realmSet$isTab(String value);
    public String realmGet$isValue();
    public void realmSet$isValue(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$organiserId();
    public void realmSet$organiserId(String value);
    public String realmGet$score();
    public void realmSet$score(String value);
    public String realmGet$color();
    public void realmSet$color(String value);
}
