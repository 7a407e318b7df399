/*
 * Declares getter and setter pairs, realmGet$ and realmSet$, for an event banner record, one pair
 * per value. Every value here is typed String, so the interface itself enforces no numeric or
 * boolean form on any of them.
 */
package io.realm;

/**
 * Accessors the generated proxy overrides: each reads or writes one column of the bound row.
 */
public interface EventBannerRealmProxyInterface {
    String realmGet$createTimeMilli();

    void realmSet$createTimeMilli(String value);

    String realmGet$createdAt();

    void realmSet$createdAt(String value);

    String realmGet$customElementIdArray();

    void realmSet$customElementIdArray(String value);

    String realmGet$eventId();

    void realmSet$eventId(String value);

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$imgFileName();

    void realmSet$imgFileName(String value);

    /**
     * The is-prefixed values such as isDeactive and isShow are String, not boolean, so null or any
     * text fits.
     */
    String realmGet$isDeactive();

    void realmSet$isDeactive(String value);

    String realmGet$isEventDetail();

    void realmSet$isEventDetail(String value);

    String realmGet$isImage();

    void realmSet$isImage(String value);

    String realmGet$isRegistration();

    void realmSet$isRegistration(String value);

    String realmGet$isShow();

    void realmSet$isShow(String value);

    String realmGet$name();

    void realmSet$name(String value);

    /**
     * opacity and position are String too, and this interface does no conversion of them to a
     * number.
     */
    String realmGet$opacity();

    void realmSet$opacity(String value);

    String realmGet$organiserId();

    void realmSet$organiserId(String value);

    String realmGet$position();

    void realmSet$position(String value);

    String realmGet$tagLine();

    void realmSet$tagLine(String value);

    String realmGet$updateTimeMilli();

    void realmSet$updateTimeMilli(String value);

    String realmGet$updatedAt();

    void realmSet$updatedAt(String value);

    String realmGet$videoUrl();

    void realmSet$videoUrl(String value);
}
