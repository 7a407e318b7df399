/*
 * Stores one filter choice, keyed by event and organiser, as a Realm object with no JSON mapping.
 * Both constructors first inject the Realm object context when the instance is a proxy. The
 * seven-argument constructor then writes every field through realmSet$, so a proxy records the
 * values. Public getters and setters delegate to realmGet$ and realmSet$, which a Realm proxy
 * overrides; on a plain instance they touch the fields.
 */
package com.torritra.reponsemodels;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_reponsemodels_FilterDataRealmProxyInterface;

public class FilterData extends RealmObject implements com_torritra_reponsemodels_FilterDataRealmProxyInterface {

    /**
     * These fields are package-private and should be read through the accessors. Reading them
     * directly on a managed proxy skips the realmGet$ hook it depends on.
     */
    String filterName;
    String filterValue;
    boolean isDefault;
    String type;
    String organiser_id;
    String event_id;
    /**
     * This field is public, but the same rule holds: use getFilterId so that a managed object
     * returns its stored value.
     */
    public String filterId;

    public FilterData() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The argument order differs from the field order, and six arguments in a row are Strings, so
     * swapped arguments still compile. For example, new FilterData("e1", "o1", "t", "f1", "Name",
     * "v", true) stores event_id e1, organiser_id o1, type t, filterId f1, filterName Name,
     * filterValue v and isDefault true.
     */
    public FilterData(String event_id, String organiser_id, String type, String filterId, String filterName, String filterValue, boolean isDefault) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$filterId(filterId);
        realmSet$filterName(filterName);
        realmSet$filterValue(filterValue);
        realmSet$isDefault(isDefault);
        realmSet$type(type);
        realmSet$event_id(event_id);
        realmSet$organiser_id(organiser_id);
    }

    public String getOrganiser_id() {
        return realmGet$organiser_id();
    }

    public void setOrganiser_id(String organiser_id) {
        realmSet$organiser_id(organiser_id);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getEvent_id() {
        return realmGet$event_id();
    }

    public void setEvent_id(String event_id) {
        realmSet$event_id(event_id);
    }

    public String getFilterId() {
        return realmGet$filterId();
    }

    public void setFilterId(String filterId) {
        realmSet$filterId(filterId);
    }

    /**
     * The accessors are named isDefault and setDefault, so bean-style tools see a property called
     * default rather than isDefault.
     */
    public boolean isDefault() {
        return realmGet$isDefault();
    }

    public void setDefault(boolean aDefault) {
        realmSet$isDefault(aDefault);
    }

    public String getFilterName() {
        return realmGet$filterName();
    }

    public void setFilterName(String filterName) {
        realmSet$filterName(filterName);
    }

    public String getFilterValue() {
        return realmGet$filterValue();
    }

    public void setFilterValue(String filterValue) {
        realmSet$filterValue(filterValue);
    }

    @Override
    public String realmGet$event_id() {
        return event_id;
    }

    @Override
    public String realmGet$filterId() {
        return filterId;
    }

    @Override
    public String realmGet$filterName() {
        return filterName;
    }

    @Override
    public String realmGet$filterValue() {
        return filterValue;
    }

    @Override
    public boolean realmGet$isDefault() {
        return isDefault;
    }

    @Override
    public String realmGet$organiser_id() {
        return organiser_id;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$event_id(String event_id) {
        this.event_id = event_id;
    }

    @Override
    public void realmSet$filterId(String filterId) {
        this.filterId = filterId;
    }

    @Override
    public void realmSet$filterName(String filterName) {
        this.filterName = filterName;
    }

    @Override
    public void realmSet$filterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    @Override
    public void realmSet$isDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public void realmSet$organiser_id(String organiser_id) {
        this.organiser_id = organiser_id;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

}
