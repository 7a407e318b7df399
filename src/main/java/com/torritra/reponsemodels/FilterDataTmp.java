/*
 * Keeps a second set of filter choices with the same fields and accessors as FilterData, but in
 * its own Realm class and so in its own table. Queries on one type never see records of the other.
 * Moving a filter between them needs an explicit copy, such as building a new instance with the
 * seven-argument constructor. Each accessor delegates to a realmGet$ or realmSet$ hook that a
 * Realm proxy overrides, after the constructor has injected the proxy's object context.
 */
package com.torritra.reponsemodels;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface;

public class FilterDataTmp extends RealmObject implements com_torritra_reponsemodels_FilterDataTmpRealmProxyInterface {

    /**
     * These package-private fields are meant to be used only by the hooks below. Outside code
     * should use the getters, since direct reads on a managed proxy bypass realmGet$.
     */
    String filterName;
    String filterValue;
    boolean isDefault;
    String type;
    String organiser_id;
    String event_id;
    public String filterId;

    public FilterDataTmp() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * All seven values are written through realmSet$ after the context injection, and no write
     * depends on another. Callers must match the parameter order event_id, organiser_id, type,
     * filterId, filterName, filterValue, isDefault, because the compiler cannot tell the Strings
     * apart.
     */
    public FilterDataTmp(String event_id, String organiser_id, String type, String filterId, String filterName, String filterValue, boolean isDefault) {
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
     * A boolean field cannot be null, so an instance built with the no-argument constructor
     * reports false until setDefault is called.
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
