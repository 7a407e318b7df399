package io.realm;

/**
 * Accessors the generated proxy overrides: each reads or writes one column of the bound row.
 */
public interface com_torritra_models_statecall_AttendeeProfileRealmProxyInterface {
    String realmGet$isMeeting();

    void realmSet$isMeeting(String value);

    String realmGet$isChat();

    void realmSet$isChat(String value);

    String realmGet$isBookmark();

    void realmSet$isBookmark(String value);

    String realmGet$isNoteList();

    void realmSet$isNoteList(String value);

    String realmGet$isBuisnessCard();

    void realmSet$isBuisnessCard(String value);

    String realmGet$isSession();

    void realmSet$isSession(String value);
}
