/*
 * Realm model for one analytics record: event, user, organiser and type ids, a logged-in flag, a
 * type and an action. The realmGet$ and realmSet$ pairs implement the generated proxy interface;
 * on a plain instance they read and write the fields directly, while the proxy subclass that
 * DefaultRealmModuleMediator builds overrides them. The constructor injects the object context
 * only into that proxy.
 */
package com.torritra.reponsemodels;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface;

/**
 * A view or download of an item, kept in Realm; its proxy is io.realm.com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.
 */
public class ViewAndDownloadsAnalytics extends RealmObject implements com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxyInterface {

    /**
     * Fields are package-private, and each one has its own realmGet$ and realmSet$ pair below.
     */
    String event_id;
    String user_id;
    String organiser_id;
    String type_id;
    /**
     * A primitive boolean, so an unmanaged instance starts out false, never null.
     */
    boolean is_userlogged_in;
    String type;
    String action;

    public ViewAndDownloadsAnalytics() {
        // This is false for a plain new instance, so nothing is injected; it is true for the
        // proxy, which newInstance constructs while the context is set.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$event_id() {
        return event_id;
    }

    @Override
    public void realmSet$event_id(String value) {
        this.event_id = value;
    }

    @Override
    public String realmGet$user_id() {
        return user_id;
    }

    @Override
    public void realmSet$user_id(String value) {
        this.user_id = value;
    }

    @Override
    public String realmGet$organiser_id() {
        return organiser_id;
    }

    @Override
    public void realmSet$organiser_id(String value) {
        this.organiser_id = value;
    }

    @Override
    public String realmGet$type_id() {
        return type_id;
    }

    @Override
    public void realmSet$type_id(String value) {
        this.type_id = value;
    }

    @Override
    public boolean realmGet$is_userlogged_in() {
        return is_userlogged_in;
    }

    @Override
    public void realmSet$is_userlogged_in(boolean value) {
        this.is_userlogged_in = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$action() {
        return action;
    }

    @Override
    public void realmSet$action(String value) {
        this.action = value;
    }
}
