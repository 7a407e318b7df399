/*
 * A Realm object holding a user, event, organiser and contest id, a contest type, a type string
 * and one boolean flag. Every public getter and setter goes through a realmGet$/realmSet$
 * accessor, so a Realm proxy subclass can redirect reads and writes to the database. On an
 * unmanaged object the accessors just touch the fields. The snake_case accessor names map onto
 * camelCase fields, e.g. realmSet$contest_id writes contestId.
 */
package com.torritra.reponsemodels;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_reponsemodels_AnimatedContestRealmProxyInterface;

public class AnimatedContest extends RealmObject implements com_torritra_reponsemodels_AnimatedContestRealmProxyInterface {
    /**
     * These fields are package-private, but they should still be read and written only through the
     * accessors. Direct field access skips any proxy override and so would miss the stored values
     * on a managed object.
     */
    String userId, eventId, organiserId, contestId, contestType, type;
    /**
     * Defaults to false on the no-argument path until set.
     */
    boolean isAnimated;

    public AnimatedContest() {
        // Realm proxy subclasses need their object context attached on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The parameter order differs from the order of the setter calls. Argument six is the flag and
     * the contest type is argument five, e.g. new AnimatedContest(u, e, o, c, "quiz", true, "t")
     * stores contestType "quiz", isAnimated true and type "t".
     */
    public AnimatedContest(String userId, String eventId, String organiserId, String contestId, String contestType, boolean is_animated, String type) {
        // The object context is attached before any realmSet$ call, so a proxy's overrides already
        // have it when the values are written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$user_id(userId);
        realmSet$event_id(eventId);
        realmSet$organiser_id(organiserId);
        realmSet$contest_id(contestId);
        realmSet$is_animated(is_animated);
        realmSet$type(type);
        realmSet$contest_type(contestType);
    }


    /**
     * The getter's name comes from the is_animated property, which is why it reads isIs_animated.
     */
    public boolean isIs_animated() {
        return realmGet$is_animated();
    }

    public void setIs_animated(boolean is_animated) {
        realmSet$is_animated(is_animated);
    }

    public String getContest_id() {
        return realmGet$contest_id();
    }

    public void setContest_id(String contest_id) {
        realmSet$contest_id(contest_id);
    }

    public String getUser_id() {
        return realmGet$user_id();
    }

    public void setUser_id(String user_id) {
        realmSet$user_id(user_id);
    }

    public String getEvent_id() {
        return realmGet$event_id();
    }

    public void setEvent_id(String event_id) {
        realmSet$event_id(event_id);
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

    public String getContest_type() {
        return realmGet$contest_type();
    }

    public void setContest_type(String contest_type) {
        realmSet$contest_type(contest_type);
    }

    /**
     * The accessors below are the only place the fields are touched, and a proxy subclass replaces
     * them for managed objects.
     */
    @Override
    public String realmGet$contest_id() {
        return contestId;
    }

    @Override
    public void realmSet$contest_id(String contest_id) {
        this.contestId = contest_id;
    }

    @Override
    public String realmGet$user_id() {
        return userId;
    }

    @Override
    public void realmSet$user_id(String user_id) {
        this.userId = user_id;
    }

    @Override
    public String realmGet$event_id() {
        return eventId;
    }

    @Override
    public void realmSet$event_id(String event_id) {
        this.eventId = event_id;
    }

    @Override
    public String realmGet$organiser_id() {
        return organiserId;
    }

    @Override
    public void realmSet$organiser_id(String organiser_id) {
        this.organiserId = organiser_id;
    }

    @Override
    public String realmGet$contest_type() {
        return contestType;
    }

    @Override
    public void realmSet$contest_type(String contest_type) {
        this.contestType = contest_type;
    }

    /**
     * Returns the primitive flag, so an unset value reads as false, never null.
     */
    @Override
    public boolean realmGet$is_animated() {
        return isAnimated;
    }

    @Override
    public void realmSet$is_animated(boolean is_animated) {
        this.isAnimated = is_animated;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
