/*
 * Declares seven getter and setter pairs, six for String values and one for a boolean. Each
 * realmGet$ getter has a realmSet$ setter of the same name, taking the type the getter returns.
 */
package io.realm;

/**
 * isDefault is a primitive boolean, so unlike the String fields it cannot hold null.
 */
public interface com_torritra_reponsemodels_FilterDataRealmProxyInterface {
    public String realmGet$filterId();
    public void realmSet$filterId(String value);
    public String realmGet$filterName();
    public void realmSet$filterName(String value);
    public String realmGet$filterValue();
    public void realmSet$filterValue(String value);
    /**
     * organiser_id and event_id keep underscores in their accessor names, while the other fields
     * use camel case.
     */
    public String realmGet$organiser_id();
    public void realmSet$organiser_id(String value);
    public String realmGet$event_id();
    public void realmSet$event_id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public boolean realmGet$isDefault();
    public void realmSet$isDefault(boolean value);
}
