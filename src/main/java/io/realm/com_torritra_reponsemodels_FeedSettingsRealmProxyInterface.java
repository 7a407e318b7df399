package io.realm;

import com.torritra.reponsemodels.AllowedType;

/**
 * Accessors the generated proxy overrides: each reads or writes one column of the bound row.
 */
public interface com_torritra_reponsemodels_FeedSettingsRealmProxyInterface {
    String realmGet$videoLength();

    void realmSet$videoLength(String value);

    String realmGet$askPoll();

    void realmSet$askPoll(String value);

    String realmGet$postPhoto();

    void realmSet$postPhoto(String value);

    String realmGet$postVideo();

    void realmSet$postVideo(String value);

    String realmGet$postIntro();

    void realmSet$postIntro(String value);

    RealmList<AllowedType> realmGet$allowedTypes();

    void realmSet$allowedTypes(RealmList<AllowedType> value);
}
