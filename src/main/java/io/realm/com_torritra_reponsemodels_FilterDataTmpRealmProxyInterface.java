/*
 * Accessor pairs for a filter record: six string fields, covering the filter id, name, value and
 * type plus the event and organiser ids, and one boolean isDefault flag.
 */
package io.realm;

public interface com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface {
    String realmGet$event_id();

    String realmGet$filterId();

    String realmGet$filterName();

    String realmGet$filterValue();

    boolean realmGet$isDefault();

    String realmGet$organiser_id();

    String realmGet$type();

    void realmSet$event_id(String str);

    void realmSet$filterId(String str);

    void realmSet$filterName(String str);

    void realmSet$filterValue(String str);

    void realmSet$isDefault(boolean isDefault);

    void realmSet$organiser_id(String str);

    void realmSet$type(String str);
}
