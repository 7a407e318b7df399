/*
 * Keeps the layout of the "Data" table (eighteen nullable string columns, seven link lists and six
 * single links) and ties each proxy to one row through ProxyState. While isUnderConstruction is
 * true, setters write through the row's table and obey the default-value flag and the excluded
 * names taken from the object context; afterwards they check the realm and write through the row.
 * JSON import either creates the row first and then sets each present key on it, or fills a plain
 * Data from a stream and copies it in at the end. The copy and row-write methods record each Data
 * in one shared map before following its children.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.models.statecall.AppThemeGeneralSettings;
import com.torritra.models.statecall.AttendeeProfile;
import com.torritra.models.statecall.AwsSettings;
import com.torritra.models.statecall.Bottom;
import com.torritra.models.statecall.CommunitySetting;
import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.EventBanner;
import com.torritra.models.statecall.EventLogo;
import com.torritra.models.statecall.EventSetting;
import com.torritra.models.statecall.Feature;
import com.torritra.models.statecall.Gdpr;
import com.torritra.models.statecall.Profile;
import com.torritra.models.statecall.SideMenu;
import com.torritra.reponsemodels.FeedSettings;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for one stored Data object. Every realmGet and realmSet reads or writes the bound row, not
 * Java fields. The static methods move Data objects in and out of the realm: JSON import, copy
 * into the realm, detached copy, and row writes with and without explicit nulls. Linked types are
 * handed to com_torritra_models_statecall_EventLogoRealmProxy, com_torritra_models_statecall_ProfileRealmProxy, com_torritra_models_statecall_BottomRealmProxy, SideMenuRealmProxy, EventBannerRealmProxy, com_torritra_models_statecall_CommunitySettingRealmProxy, com_torritra_models_statecall_EventSettingRealmProxy, com_torritra_models_statecall_AwsSettingsRealmProxy, com_torritra_models_statecall_AttendeeProfileRealmProxy, com_torritra_reponsemodels_FeedSettingsRealmProxy, com_torritra_models_statecall_FeatureRealmProxy, com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy and com_torritra_models_statecall_GdprRealmProxy.
 */
public class com_torritra_models_statecall_DataRealmProxy extends Data
        implements RealmObjectProxy, com_torritra_models_statecall_DataRealmProxyInterface {

    // Column keys of the "Data" table.
    static final class a extends ColumnInfo {
        /**
         * The letters run in the constructor's lookup order, from f for eventLogo to J for
         * city_json. That is the schema order, not the order of the accessors below. Every
         * accessor and static writer names its column only by one of these letters. Since all keys
         * are plain longs, a wrong letter still compiles and reads or writes another column
         * without any error.
         */
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;
        long x;
        long y;
        long z;
        long A;
        long B;
        long C;
        long D;
        long E;
        long F;
        long G;
        long H;
        long I;
        long J;
        /**
         * Not a column key: it is set from objectSchemaInfo.a() in the constructor and handed to
         * OsObjectBuilder when a Data is copied in.
         */
        long e;

        /**
         * Looks up every column by its stored name in the "Data" object schema, so the keys are
         * right for whatever positions those columns hold in the schema passed in. Each call
         * builds an independent set of keys, and copy() is the only way the keys of one instance
         * are moved into another.
         */
        a(OsSchemaInfo schemaInfo) {
            // 31 is the number of column keys looked up below, and the same count is given to the
            // schema builder in s(). A field added or removed has to change both counts together.
            // It also has to change the copy method, the accessors and every import and export
            // method in this class.
            super(31);
            // The table name here must be the same as the one given to the builder in s().
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Data");
            // The first argument is the field name and the second is the stored column name. They
            // are the same text for all 31 columns here, including snake_case names such as
            // show_timer and is_terms_app, so the stored table uses the model's field names
            // unchanged.
            this.f = addColumnDetails("eventLogo", "eventLogo", objectSchemaInfo);
            this.g = addColumnDetails("profile", "profile", objectSchemaInfo);
            this.h = addColumnDetails("bottom", "bottom", objectSchemaInfo);
            this.i = addColumnDetails("sideMenu", "sideMenu", objectSchemaInfo);
            this.j = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.k = addColumnDetails("eventName", "eventName", objectSchemaInfo);
            this.l = addColumnDetails("eventBanner", "eventBanner", objectSchemaInfo);
            this.m = addColumnDetails("communitySetting", "communitySetting", objectSchemaInfo);
            this.n = addColumnDetails("eventSetting", "eventSetting", objectSchemaInfo);
            this.o = addColumnDetails("show_timer", "show_timer", objectSchemaInfo);
            this.p = addColumnDetails("show_date", "show_date", objectSchemaInfo);
            this.q = addColumnDetails("isOtpLogin", "isOtpLogin", objectSchemaInfo);
            this.r = addColumnDetails("otpIdName", "otpIdName", objectSchemaInfo);
            this.s = addColumnDetails("otpIdType", "otpIdType", objectSchemaInfo);
            this.t = addColumnDetails("otpType", "otpType", objectSchemaInfo);
            this.u = addColumnDetails("isAppLogin", "isAppLogin", objectSchemaInfo);
            this.v = addColumnDetails("stateTimeStamp", "stateTimeStamp", objectSchemaInfo);
            this.w = addColumnDetails("awsSettings", "awsSettings", objectSchemaInfo);
            this.x = addColumnDetails("attendeeProfile", "attendeeProfile", objectSchemaInfo);
            this.y = addColumnDetails("is_terms_app", "is_terms_app", objectSchemaInfo);
            this.z = addColumnDetails("is_policy_app", "is_policy_app", objectSchemaInfo);
            this.A = addColumnDetails("terms_url", "terms_url", objectSchemaInfo);
            this.B = addColumnDetails("policy_url", "policy_url", objectSchemaInfo);
            this.C = addColumnDetails("powered_by_image", "powered_by_image", objectSchemaInfo);
            this.D = addColumnDetails("feedSettings", "feedSettings", objectSchemaInfo);
            this.E = addColumnDetails("anonymousId", "anonymousId", objectSchemaInfo);
            this.F = addColumnDetails("features", "features", objectSchemaInfo);
            this.G = addColumnDetails("appThemeGeneralSettings", "appThemeGeneralSettings", objectSchemaInfo);
            this.H = addColumnDetails("torritraLogoColor", "torritraLogoColor", objectSchemaInfo);
            this.I = addColumnDetails("gdpr", "gdpr", objectSchemaInfo);
            this.J = addColumnDetails("city_json", "city_json", objectSchemaInfo);
            // Read from the same objectSchemaInfo as the 31 keys above, so e and the keys always
            // describe one and the same schema.
            this.e = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every key from one column-info object to another. A field left out would keep its
         * old key in dst while the rest move, so all 32 fields, e included, must be listed.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be com_torritra_models_statecall_DataRealmProxy.a; any other ColumnInfo subclass throws ClassCastException
            // here.
            com_torritra_models_statecall_DataRealmProxy.a src = (com_torritra_models_statecall_DataRealmProxy.a) rawSrc;
            com_torritra_models_statecall_DataRealmProxy.a dst = (com_torritra_models_statecall_DataRealmProxy.a) rawDst;
            // Every field is a long, so these are value copies. A later change to src does not
            // reach dst, and dst keeps no reference to src.
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
            dst.A = src.A;
            dst.B = src.B;
            dst.C = src.C;
            dst.D = src.D;
            dst.E = src.E;
            dst.F = src.F;
            dst.G = src.G;
            dst.H = src.H;
            dst.I = src.I;
            dst.J = src.J;
            // e moves together with the keys, so an OsObjectBuilder made from dst after this call
            // gets the value src had.
            dst.e = src.e;
        }
    }

    /**
     * Built once when the class loads; t() returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo k = createExpectedObjectSchemaInfo();
    /**
     * Column keys taken from the object context in d(). Every accessor reads through it, so it
     * must be set before any realmGet or realmSet call.
     */
    private com_torritra_models_statecall_DataRealmProxy.a a;
    /**
     * Null until d() runs. d() only fills it while it is still null.
     */
    private ProxyState<Data> b;
    /**
     * These cache letters do not match the column-info letters they read: c holds the list at a.f
     * (eventLogo), e at a.g (profile), f at a.h (bottom), g at a.i (sideMenu), h at a.l
     * (eventBanner), i at a.m (communitySetting), j at a.F (features). Each is filled by the first
     * realmGet call and then reused.
     */
    private RealmList<EventLogo> c;
    /**
     * Each cache belongs to one proxy instance. Two proxies bound to the same row build two
     * RealmList wrappers over the same stored list, and a change made through either one changes
     * that single stored list.
     */
    private RealmList<Bottom> f;
    private RealmList<Profile> e;
    private RealmList<SideMenu> g;
    private RealmList<EventBanner> h;
    private RealmList<CommunitySetting> i;
    private RealmList<Feature> j;

    /**
     * b is dereferenced at once, so the proxy state must already exist when this body runs.
     */
    com_torritra_models_statecall_DataRealmProxy() {
        // a, b and the list caches have no field initializers, so values stored in them before
        // this body runs are not reset when this class's own fields are initialized. After
        // setConstructionFinished, isUnderConstruction no longer holds, and every setter takes the
        // branch that checks the realm and writes through the row.
        this.b.setConstructionFinished();
    }

    // Binds this proxy to the object context prepared by the realm.
    @Override
    public void realm$injectObjectContext() {
        // The null check makes this a one-time bind. Later calls leave the column info and state
        // as they are, even if the context has changed.
        if (this.b == null) {
            // The context must already describe this object, as a(BaseRealm, Row) arranges before
            // calling the constructor.
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // The cast throws ClassCastException if the context holds column info for another
            // type.
            this.a = (com_torritra_models_statecall_DataRealmProxy.a) context.getColumnInfo();
            // The new state wraps this proxy and is then loaded with the realm, row, default-value
            // flag and excluded names that the context holds. Every accessor later reads these
            // values back through b, never from the context again.
            this.b = new ProxyState<>(this);
            this.b.setRealm$realm(context.getRealm());
            this.b.setRow$realm(context.getRow());
            // The default-value flag and the excluded names are read only by setter branches that
            // run while isUnderConstruction is true. Once construction is finished, no setter
            // looks at them.
            this.b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.b.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    /**
     * Returns the schema held in k without touching any realm, so the answer is the same before
     * and after a realm is opened, and for every realm.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return k;
    }

    /**
     * Column types here describe the stored Data table. For LIST and OBJECT entries the third
     * argument names the linked table and must match the name that table is declared with.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The Builder gets the table name and capacities for 31 persisted and 0 computed
        // properties. 31 equals the number of add calls below, one per column, and the column-info
        // constructor looks up the same 31 names.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Data", 31, 0);
        // Link properties take a field type and a target table name. LIST holds an ordered
        // sequence of row links to that table; OBJECT holds one link or none.
        builder.addPersistedLinkProperty("eventLogo", RealmFieldType.LIST, "EventLogo");
        builder.addPersistedLinkProperty("profile", RealmFieldType.LIST, "Profile");
        builder.addPersistedLinkProperty("bottom", RealmFieldType.LIST, "Bottom");
        builder.addPersistedLinkProperty("sideMenu", RealmFieldType.LIST, "SideMenu");
        // The three booleans are primary key, indexed and required, and they are false for every
        // string here. So Data has no primary key, no string column is indexed, and each string
        // column accepts null, which is why every string setter has a setNull branch.
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("eventBanner", RealmFieldType.LIST, "EventBanner");
        builder.addPersistedLinkProperty("communitySetting", RealmFieldType.LIST, "CommunitySetting");
        builder.addPersistedLinkProperty("eventSetting", RealmFieldType.OBJECT, "EventSetting");
        builder.addPersistedProperty("show_timer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("show_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isOtpLogin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("otpIdName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("otpIdType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("otpType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isAppLogin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("stateTimeStamp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("awsSettings", RealmFieldType.OBJECT, "AwsSettings");
        builder.addPersistedLinkProperty("attendeeProfile", RealmFieldType.OBJECT, "AttendeeProfile");
        builder.addPersistedProperty("is_terms_app", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_policy_app", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("terms_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("policy_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("powered_by_image", RealmFieldType.STRING, false, false, false);
        // The Java class FeedSettings lives in a different package from the other linked models,
        // but only the table name "FeedSettings" is given here. The package takes no part in the
        // schema.
        builder.addPersistedLinkProperty("feedSettings", RealmFieldType.OBJECT, "FeedSettings");
        builder.addPersistedProperty("anonymousId", RealmFieldType.STRING, false, false, false);
        // The field name is plural and its target is singular. The third argument names the linked
        // table, "Feature", not the field, and it must match the name that table is declared with.
        builder.addPersistedLinkProperty("features", RealmFieldType.LIST, "Feature");
        builder.addPersistedLinkProperty("appThemeGeneralSettings", RealmFieldType.OBJECT, "AppThemeGeneralSettings");
        builder.addPersistedProperty("torritraLogoColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("gdpr", RealmFieldType.OBJECT, "Gdpr");
        builder.addPersistedProperty("city_json", RealmFieldType.STRING, false, false, false);
        // Runs once, from the static initializer of k. Nothing else in this class calls
        // createExpectedObjectSchemaInfo, so the 31 declarations are built a single time.
        return builder.build();
    }

    /**
     * Makes a new column-info object on every call; nothing is cached.
     */
    public static com_torritra_models_statecall_DataRealmProxy.a createColumnInfo(OsSchemaInfo schemaInfo) {
        // The keys in the result are the ones found in schemaInfo, so the instance matches only
        // the schema it was built from.
        return new com_torritra_models_statecall_DataRealmProxy.a(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // copyOrUpdate, insert and the link and list setters reach another object's realm and row
        // through this getter, so each of them expects that object to be bound already. Before
        // realm$injectObjectContext has run, it returns null.
        return this.b;
    }

    @Override
    public String realmGet$eventId() {
        // checkIfValid runs before every read, so a closed realm or a deleted object fails here
        // instead of returning a value. Null comes back when the column holds null.
        this.b.getRealm$realm().checkIfValid();
        // No value is kept on the proxy. Each call reads the row again through the key in a.j, so
        // a write made through another proxy of the same row shows up on the next read.
        return this.b.getRow$realm().getString(this.a.j);
    }

    @Override
    public void realmSet$eventId(String value) {
        // Two write paths, chosen by b.f(). When b.f() is true, the write only happens if b.a() is
        // also true; otherwise the value is dropped with no error. When b.f() is false, the realm
        // is checked first and the row is written directly. On both paths null is written through
        // its own call, never passed as a string.
        if (this.b.isUnderConstruction()) {
            if (this.b.getAcceptDefaultValue$realm()) {
                // On this branch the write goes through the row's table, given the column key and
                // row index plus a trailing true. The branch below calls the row's own setters,
                // which take no such flag.
                Row row = this.b.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.a.j, row.getIndex(), true);
                    // The return is needed because no else guards the setString below. Without it,
                    // a null value would fall through and be passed on as a string.
                    return;
                }
                row.getTable().setString(this.a.j, row.getIndex(), value, true);
            }
        } else {
            // Only this branch calls checkIfValid before writing; the construction branch writes
            // through the table with no realm check.
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().setNull(this.a.j);
            } else {
                this.b.getRow$realm().setString(this.a.j, value);
            }
        }
    }

    /**
     * eventName sits in column a.k; this getter and setter follow the eventId pair.
     */
    @Override
    public String realmGet$eventName() {
        this.b.getRealm$realm().checkIfValid();
        // Read from a.k with the same steps as realmGet$eventId. A stored null comes back as null,
        // never as empty text.
        return this.b.getRow$realm().getString(this.a.k);
    }

    @Override
    public void realmSet$eventName(String value) {
        // Traced: outside construction, realmSet$eventName(null) calls setNull on a.k, and the
        // next realmGet$eventName returns null. During construction with the default-value flag
        // false, the same call writes nothing and the column keeps whatever the new row held.
        if (this.b.isUnderConstruction()) {
            if (this.b.getAcceptDefaultValue$realm()) {
                Row row = this.b.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.a.k, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.a.k, row.getIndex(), value, true);
            }
        } else {
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().setNull(this.a.k);
            } else {
                this.b.getRow$realm().setString(this.a.k, value);
            }
        }
    }

    /**
     * show_timer sits in column a.o; this getter and setter follow the eventId pair.
     */
    @Override
    public String realmGet$show_timer() {
        this.b.getRealm$realm().checkIfValid();
        // show_timer reads a.o, not a.l. The keys a.l, a.m and a.n belong to eventBanner,
        // communitySetting and eventSetting, which come between eventName and show_timer in the
        // constructor. The value is free text, so "10" and "010" are kept as two different values.
        return this.b.getRow$realm().getString(this.a.o);
    }

    @Override
    public void realmSet$show_timer(String value) {
        if (this.b.isUnderConstruction()) {
            if (this.b.getAcceptDefaultValue$realm()) {
                Row row = this.b.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.a.o, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.a.o, row.getIndex(), value, true);
            }
        } else {
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().setNull(this.a.o);
            } else {
                this.b.getRow$realm().setString(this.a.o, value);
            }
        }
    }

    /**
     * show_date sits in column a.p; this getter and setter follow the eventId pair.
     */
    @Override
    public String realmGet$show_date() {
        this.b.getRealm$realm().checkIfValid();
        // No date parsing or format check runs on read or write; the text comes back exactly as it
        // was written.
        return this.b.getRow$realm().getString(this.a.p);
    }

    @Override
    public void realmSet$show_date(String value) {
        if (this.b.isUnderConstruction()) {
            if (this.b.getAcceptDefaultValue$realm()) {
                Row row = this.b.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.a.p, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.a.p, row.getIndex(), value, true);
            }
        } else {
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().setNull(this.a.p);
            } else {
                this.b.getRow$realm().setString(this.a.p, value);
            }
        }
    }

    /**
     * isOtpLogin sits in column a.q as a string; this getter and setter follow the eventId pair.
     */
    @Override
    public String realmGet$isOtpLogin() {
        this.b.getRealm$realm().checkIfValid();
        // Although the name reads like a flag, the column is text. "true", "1" and "yes" are three
        // different stored values, and nothing here turns any of them into a boolean.
        return this.b.getRow$realm().getString(this.a.q);
    }

    @Override
    public void realmSet$isOtpLogin(String value) {
        // A null isOtpLogin is stored as null, not as "false", so a reader has to tell null apart
        // from every text value.
        if (this.b.isUnderConstruction()) {
            if (this.b.getAcceptDefaultValue$realm()) {
                Row row = this.b.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.a.q, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.a.q, row.getIndex(), value, true);
            }
        } else {
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().setNull(this.a.q);
            } else {
                this.b.getRow$realm().setString(this.a.q, value);
            }
        }
    }

    /**
     * otpIdName sits in column a.r; this getter and setter follow the eventId pair.
     */
    @Override
    public String realmGet$otpIdName() {
        this.b.getRealm$realm().checkIfValid();
        // otpIdName, otpIdType and otpType use the consecutive keys a.r, a.s and a.t, matching
        // their order in the constructor and in the schema builder.
        return this.b.getRow$realm().getString(this.a.r);
    }

    @Override
    public void realmSet$otpIdName(String value) {
        // During construction with the default-value flag true, "x" goes to the table's setString
        // with the trailing true, while null goes to setNull and then returns. With the flag
        // false, the call returns having written nothing.
        if (this.b.isUnderConstruction()) {
            if (this.b.getAcceptDefaultValue$realm()) {
                Row row = this.b.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.a.r, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.a.r, row.getIndex(), value, true);
            }
        } else {
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().setNull(this.a.r);
            } else {
                this.b.getRow$realm().setString(this.a.r, value);
            }
        }
    }

    /**
     * otpIdType sits in column a.s; this getter and setter follow the eventId pair.
     */
    @Override
    public String realmGet$otpIdType() {
        this.b.getRealm$realm().checkIfValid();
        // Plain text: an id type stored here is not checked against any set of allowed values.
        return this.b.getRow$realm().getString(this.a.s);
    }

    @Override
    public void realmSet$otpIdType(String value) {
        if (this.b.isUnderConstruction()) {
            if (this.b.getAcceptDefaultValue$realm()) {
                Row row = this.b.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.a.s, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.a.s, row.getIndex(), value, true);
            }
        } else {
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().setNull(this.a.s);
            } else {
                this.b.getRow$realm().setString(this.a.s, value);
            }
        }
    }

    /**
     * otpType sits in column a.t; this getter and setter follow the eventId pair.
     */
    @Override
    public String realmGet$otpType() {
        this.b.getRealm$realm().checkIfValid();
        // Any string the setter writes is returned unchanged; no set of allowed OTP types is
        // checked on either side.
        return this.b.getRow$realm().getString(this.a.t);
    }

    @Override
    public void realmSet$otpType(String value) {
        if (this.b.isUnderConstruction()) {
            if (this.b.getAcceptDefaultValue$realm()) {
                Row row = this.b.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.a.t, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.a.t, row.getIndex(), value, true);
            }
        } else {
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().setNull(this.a.t);
            } else {
                this.b.getRow$realm().setString(this.a.t, value);
            }
        }
    }

    /**
     * isAppLogin sits in column a.u as a string; this getter and setter follow the eventId pair.
     */
    @Override
    public String realmGet$isAppLogin() {
        this.b.getRealm$realm().checkIfValid();
        // Text, as with isOtpLogin: null, "false" and "0" are three distinct values here, and the
        // setter converts none of them.
        return this.b.getRow$realm().getString(this.a.u);
    }

    @Override
    public void realmSet$isAppLogin(String value) {
        if (this.b.isUnderConstruction()) {
            if (this.b.getAcceptDefaultValue$realm()) {
                Row row = this.b.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.a.u, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.a.u, row.getIndex(), value, true);
            }
        } else {
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().setNull(this.a.u);
            } else {
                this.b.getRow$realm().setString(this.a.u, value);
            }
        }
    }

    /**
     * stateTimeStamp sits in column a.v as a string; this getter and setter follow the eventId
     * pair.
     */
    @Override
    public String realmGet$stateTimeStamp() {
        this.b.getRealm$realm().checkIfValid();
        // The stamp is kept as text, so putting two stamps in order requires the caller to parse
        // them. Compared as strings, "9" sorts after "10".
        return this.b.getRow$realm().getString(this.a.v);
    }

    @Override
    public void realmSet$stateTimeStamp(String value) {
        // The stamp is stored exactly as passed. A caller that writes "12345" reads back the text
        // "12345", not a number.
        if (this.b.isUnderConstruction()) {
            if (this.b.getAcceptDefaultValue$realm()) {
                Row row = this.b.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.a.v, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.a.v, row.getIndex(), value, true);
            }
        } else {
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().setNull(this.a.v);
            } else {
                this.b.getRow$realm().setString(this.a.v, value);
            }
        }
    }

    /**
     * is_terms_app sits in column a.y as a string; this getter and setter follow the eventId pair.
     */
    @Override
    public String realmGet$is_terms_app() {
        this.b.getRealm$realm().checkIfValid();
        // is_terms_app and is_policy_app use a.y and a.z, which come after the two links at a.w
        // and a.x. Like the other is-fields, they hold text, not booleans.
        return this.b.getRow$realm().getString(this.a.y);
    }

    @Override
    public void realmSet$is_terms_app(String value) {
        if (this.b.isUnderConstruction()) {
            if (this.b.getAcceptDefaultValue$realm()) {
                Row row = this.b.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.a.y, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.a.y, row.getIndex(), value, true);
            }
        } else {
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().setNull(this.a.y);
            } else {
                this.b.getRow$realm().setString(this.a.y, value);
            }
        }
    }

    /**
     * is_policy_app sits in column a.z as a string; this getter and setter follow the eventId
     * pair.
     */
    @Override
    public String realmGet$is_policy_app() {
        this.b.getRealm$realm().checkIfValid();
        return this.b.getRow$realm().getString(this.a.z);
    }

    @Override
    public void realmSet$is_policy_app(String value) {
        // As in every string setter, only a null value goes through setNull. An empty string is
        // written with setString and stays distinct from null.
        if (this.b.isUnderConstruction()) {
            if (this.b.getAcceptDefaultValue$realm()) {
                Row row = this.b.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.a.z, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.a.z, row.getIndex(), value, true);
            }
        } else {
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().setNull(this.a.z);
            } else {
                this.b.getRow$realm().setString(this.a.z, value);
            }
        }
    }

    /**
     * terms_url sits in column a.A; this getter and setter follow the eventId pair.
     */
    @Override
    public String realmGet$terms_url() {
        this.b.getRealm$realm().checkIfValid();
        // No URL check is made on either side. Any text, including text that is not a URL, is
        // stored and returned unchanged.
        return this.b.getRow$realm().getString(this.a.A);
    }

    @Override
    public void realmSet$terms_url(String value) {
        if (this.b.isUnderConstruction()) {
            if (this.b.getAcceptDefaultValue$realm()) {
                Row row = this.b.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.a.A, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.a.A, row.getIndex(), value, true);
            }
        } else {
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().setNull(this.a.A);
            } else {
                this.b.getRow$realm().setString(this.a.A, value);
            }
        }
    }

    /**
     * policy_url sits in column a.B; this getter and setter follow the eventId pair.
     */
    @Override
    public String realmGet$policy_url() {
        this.b.getRealm$realm().checkIfValid();
        return this.b.getRow$realm().getString(this.a.B);
    }

    @Override
    public void realmSet$policy_url(String value) {
        if (this.b.isUnderConstruction()) {
            if (this.b.getAcceptDefaultValue$realm()) {
                Row row = this.b.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.a.B, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.a.B, row.getIndex(), value, true);
            }
        } else {
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().setNull(this.a.B);
            } else {
                this.b.getRow$realm().setString(this.a.B, value);
            }
        }
    }

    /**
     * powered_by_image sits in column a.C; this getter and setter follow the eventId pair.
     */
    @Override
    public String realmGet$powered_by_image() {
        this.b.getRealm$realm().checkIfValid();
        // A string column at a.C. The setter stores whatever text it is given and checks nothing
        // about its content.
        return this.b.getRow$realm().getString(this.a.C);
    }

    @Override
    public void realmSet$powered_by_image(String value) {
        if (this.b.isUnderConstruction()) {
            if (this.b.getAcceptDefaultValue$realm()) {
                Row row = this.b.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.a.C, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.a.C, row.getIndex(), value, true);
            }
        } else {
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().setNull(this.a.C);
            } else {
                this.b.getRow$realm().setString(this.a.C, value);
            }
        }
    }

    /**
     * Link getters: when a(...) on the link column is true, null is returned without touching the
     * linked table. Otherwise f(...) of the column is handed to the realm to build the object. The
     * false and empty list are the same in every link getter here.
     */
    @Override
    public FeedSettings realmGet$feedSettings() {
        this.b.getRealm$realm().checkIfValid();
        // isNullLink is tested first, so getLink is never asked for the target of an empty link.
        if (this.b.getRow$realm().isNullLink(this.a.D)) {
            return null;
        }
        // Unlike the list getters with their caches, no field keeps this result, so each call asks
        // the realm again for the linked FeedSettings.
        return this.b.getRealm$realm().get(FeedSettings.class, this.b.getRow$realm().getLink(this.a.D), false, Collections.emptyList());
    }

    @Override
    public void realmSet$feedSettings(FeedSettings value) {
        // When b.f() is true, nothing happens unless b.a() is true and "feedSettings" is absent
        // from b.b().
        if (this.b.isUnderConstruction()) {
            if (!this.b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!this.b.getExcludeFields$realm().contains("feedSettings")) {
                // An unmanaged value is copied with copyToRealm first, so the column only ever
                // gets the row of a managed object. The link then points at the copy, and the
                // caller's object stays unmanaged.
                if (value != null && !RealmObject.isManaged(value)) {
                    // From here on, value is the managed copy, so the null test and
                    // checkValidObject below see a managed object. The cast to Realm assumes the
                    // proxy's realm is a Realm instance.
                    value = ((Realm) this.b.getRealm$realm()).copyToRealm(value);
                }
                Row row = this.b.getRow$realm();
                if (value == null) {
                    // nullifyLink empties the column. The return keeps the flow away from setLink
                    // below, which needs a target row.
                    row.nullifyLink(this.a.D);
                    return;
                }
                // On both paths b.a(value) runs before the target's row key is read.
                this.b.checkValidObject(value);
                // The stored key is the row index of the target proxy. The trailing true matches
                // the one passed on the construction branch of the string setters.
                row.getTable().setLink(this.a.D, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            // This path has no copy step: value is cast straight to RealmObjectProxy, so only a
            // managed object can reach the column this way. Null clears the link through o(...)
            // instead of setting it.
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().nullifyLink(this.a.D);
                return;
            }
            this.b.checkValidObject(value);
            this.b.getRow$realm().setLink(this.a.D, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * anonymousId sits in column a.E; this getter and setter follow the eventId pair.
     */
    @Override
    public String realmGet$anonymousId() {
        this.b.getRealm$realm().checkIfValid();
        // anonymousId uses a.E, right after feedSettings at a.D in the constructor's order. It is
        // nullable text like the other strings.
        return this.b.getRow$realm().getString(this.a.E);
    }

    @Override
    public void realmSet$anonymousId(String value) {
        // Traced outside construction: realmSet$anonymousId("id1") checks the realm and calls
        // setString on a.E, while realmSet$anonymousId(null) calls setNull instead. setString
        // never receives null.
        if (this.b.isUnderConstruction()) {
            if (this.b.getAcceptDefaultValue$realm()) {
                Row row = this.b.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.a.E, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.a.E, row.getIndex(), value, true);
            }
        } else {
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().setNull(this.a.E);
            } else {
                this.b.getRow$realm().setString(this.a.E, value);
            }
        }
    }

    /**
     * appThemeGeneralSettings is the link in column a.G.
     */
    @Override
    public AppThemeGeneralSettings realmGet$appThemeGeneralSettings() {
        this.b.getRealm$realm().checkIfValid();
        // As in the other link getters, an empty link returns null before getLink is read.
        if (this.b.getRow$realm().isNullLink(this.a.G)) {
            return null;
        }
        return this.b.getRealm$realm().get(AppThemeGeneralSettings.class, this.b.getRow$realm().getLink(this.a.G), false, Collections.emptyList());
    }

    /**
     * Same rules as realmSet$feedSettings, with the guard folded into one test: b.a() false, or
     * the name present in b.b(), ends the call on that path.
     */
    @Override
    public void realmSet$appThemeGeneralSettings(AppThemeGeneralSettings value) {
        if (this.b.isUnderConstruction()) {
            if (!this.b.getAcceptDefaultValue$realm() || this.b.getExcludeFields$realm().contains("appThemeGeneralSettings")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Worked case: an unmanaged theme object t is replaced by copyToRealm(t), and the
                // link then stores the row index of that copy. A managed t is linked as it is.
                value = ((Realm) this.b.getRealm$realm()).copyToRealm(value);
            }
            Row row = this.b.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.a.G);
                return;
            }
            this.b.checkValidObject(value);
            row.getTable().setLink(this.a.G, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        } else {
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().nullifyLink(this.a.G);
                return;
            }
            this.b.checkValidObject(value);
            this.b.getRow$realm().setLink(this.a.G, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * torritraLogoColor sits in column a.H; this getter and setter follow the eventId pair.
     */
    @Override
    public String realmGet$torritraLogoColor() {
        this.b.getRealm$realm().checkIfValid();
        // torritraLogoColor at a.H is text. Nothing checks that it is a colour code, so any string
        // is stored.
        return this.b.getRow$realm().getString(this.a.H);
    }

    @Override
    public void realmSet$torritraLogoColor(String value) {
        if (this.b.isUnderConstruction()) {
            if (this.b.getAcceptDefaultValue$realm()) {
                Row row = this.b.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.a.H, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.a.H, row.getIndex(), value, true);
            }
        } else {
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().setNull(this.a.H);
            } else {
                this.b.getRow$realm().setString(this.a.H, value);
            }
        }
    }

    /**
     * city_json sits in column a.J as a plain string; this getter and setter follow the eventId
     * pair.
     */
    @Override
    public String realmGet$city_json() {
        this.b.getRealm$realm().checkIfValid();
        // createOrUpdateUsingJsonObject fills this column through getString, which returns a
        // nested object as its JSON text. So {"city_json": {"a": 1}} stores the text {"a":1}, and
        // nothing here parses it back.
        return this.b.getRow$realm().getString(this.a.J);
    }

    @Override
    public void realmSet$city_json(String value) {
        // The whole JSON text goes into one string column. Writing a new value replaces all of it;
        // old and new content are never merged.
        if (this.b.isUnderConstruction()) {
            if (this.b.getAcceptDefaultValue$realm()) {
                Row row = this.b.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.a.J, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.a.J, row.getIndex(), value, true);
            }
        } else {
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().setNull(this.a.J);
            } else {
                this.b.getRow$realm().setString(this.a.J, value);
            }
        }
    }

    /**
     * checkIfValid runs on every call, even when the cached wrapper is returned. The wrapper is
     * made once, so all callers share one RealmList for column a.F.
     */
    @Override
    public RealmList<Feature> realmGet$features() {
        this.b.getRealm$realm().checkIfValid();
        if (this.j != null) {
            return this.j;
        }
        // The wrapper is built on the OsList of this row, so it is a managed list. clear and add
        // on it change the stored list directly, which createOrUpdateUsingJsonObject and copy rely
        // on.
        this.j = new RealmList<>(Feature.class, this.b.getRow$realm().getModelList(this.a.F), this.b.getRealm$realm());
        return this.j;
    }

    /**
     * features list setter; the rules below are shared by every list setter in this class.
     */
    @Override
    public void realmSet$features(RealmList<Feature> value) {
        // One counter serves both loops below. At most one of them runs per call, so the counter
        // always starts from 0.
        int i = 0;
        // The write only happens when b.f() is false, or when b.a() is true and "features" is not
        // in b.b(). In every other state the call returns without touching the stored list.
        if (!this.b.isUnderConstruction() || (this.b.getAcceptDefaultValue$realm() && !this.b.getExcludeFields$realm().contains("features"))) {
            // This only runs on the b.f() path. An unmanaged incoming list is rebuilt into a new
            // list. Nulls and already managed elements are kept as they are, and every other
            // element is replaced by its copyToRealm result. The caller's list is left unchanged;
            // only the local reference moves to the rebuilt list.
            if (this.b.isUnderConstruction() && value != null && !value.isManaged()) {
                // The cast to Realm gives access to copyToRealm; it assumes the proxy's realm is a
                // Realm instance.
                Realm realm = (Realm) this.b.getRealm$realm();
                RealmList<Feature> oldList = value;
                value = new RealmList<>();
                Iterator it = oldList.iterator();
                while (it.hasNext()) {
                    Feature next = (Feature) it.next();
                    // Null and managed elements go into the new list as they are, so only the
                    // unmanaged ones are copied.
                    if (next == null || RealmObject.isManaged(next)) {
                        value.add(next);
                    } else {
                        // copyToRealm gives each unmanaged Feature a new managed row. No map is
                        // kept across these calls, so the same unmanaged object appearing twice in
                        // value is copied twice.
                        value.add(realm.copyToRealm(next));
                    }
                }
            }
            // On the b.f() path this check runs after the copyToRealm calls above, not before
            // them.
            this.b.getRealm$realm().checkIfValid();
            // getModelList is read here, after the copies, so the size comparison below uses the
            // stored list as it is at this point.
            OsList modelList = this.b.getRow$realm().getModelList(this.a.F);
            // Two write paths. A null value, or one whose size differs from h() of the stored
            // list, gets f() on the stored list and then one b() per element in order; for null,
            // nothing follows f(). Equal sizes instead write each element at its own index with
            // e(i, ...). Example: 3 stored and 3 incoming gives e(0..2); 3 stored and 2 incoming
            // gives f() and then two b() calls.
            if (value == null || value.size() != modelList.size()) {
                // removeAll runs before any element is checked. If an element fails
                // checkValidObject part way through, the stored list is left emptied and only
                // partly refilled.
                modelList.removeAll();
                if (value != null) {
                    int size = value.size();
                    while (i < size) {
                        Feature linkedObject = value.get(i);
                        // Every element must be a proxy by now, since it is cast to
                        // RealmObjectProxy to read its row key. Nothing on the b.f()-false path
                        // copies unmanaged elements.
                        this.b.checkValidObject(linkedObject);
                        // addRow appends the element's row key, so the stored order follows the
                        // order of value.
                        modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                        i++;
                    }
                    return;
                }
                // Reached only for a null value: the stored list has just been emptied and nothing
                // is appended.
                return;
            }
            int size = value.size();
            while (i < size) {
                Feature linkedObject = value.get(i);
                this.b.checkValidObject(linkedObject);
                // On this in-place branch, a failing element leaves the indices before it replaced
                // and the indices after it as they were.
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                i++;
            }
        }
    }

    /**
     * gdpr is the link in column a.I; its getter and setter follow the feedSettings pair.
     */
    @Override
    public Gdpr realmGet$gdpr() {
        this.b.getRealm$realm().checkIfValid();
        if (this.b.getRow$realm().isNullLink(this.a.I)) {
            return null;
        }
        return this.b.getRealm$realm().get(Gdpr.class, this.b.getRow$realm().getLink(this.a.I), false, Collections.emptyList());
    }

    @Override
    public void realmSet$gdpr(Gdpr value) {
        if (this.b.isUnderConstruction()) {
            if (!this.b.getAcceptDefaultValue$realm()) {
                return;
            }
            // The literal "gdpr" must match the name createOrUpdateUsingJsonObject puts in the
            // excluded list. Otherwise the exclusion would no longer apply to this link during
            // construction.
            if (!this.b.getExcludeFields$realm().contains("gdpr")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) this.b.getRealm$realm()).copyToRealm(value);
                }
                Row row = this.b.getRow$realm();
                if (value == null) {
                    row.nullifyLink(this.a.I);
                    return;
                }
                this.b.checkValidObject(value);
                row.getTable().setLink(this.a.I, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().nullifyLink(this.a.I);
                return;
            }
            this.b.checkValidObject(value);
            // Outside construction, a managed Gdpr of this realm is linked directly by its row
            // index. No copy is made, and the caller's own object becomes the link target.
            this.b.getRow$realm().setLink(this.a.I, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * attendeeProfile is the link in column a.x; its getter and setter follow the feedSettings
     * pair.
     */
    @Override
    public AttendeeProfile realmGet$attendeeProfile() {
        this.b.getRealm$realm().checkIfValid();
        if (this.b.getRow$realm().isNullLink(this.a.x)) {
            return null;
        }
        return this.b.getRealm$realm().get(AttendeeProfile.class, this.b.getRow$realm().getLink(this.a.x), false, Collections.emptyList());
    }

    @Override
    public void realmSet$attendeeProfile(AttendeeProfile value) {
        if (this.b.isUnderConstruction()) {
            if (!this.b.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, an excluded "attendeeProfile" leaves the link as the row was
            // created, whatever value was passed.
            if (!this.b.getExcludeFields$realm().contains("attendeeProfile")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) this.b.getRealm$realm()).copyToRealm(value);
                }
                Row row = this.b.getRow$realm();
                if (value == null) {
                    row.nullifyLink(this.a.x);
                    return;
                }
                this.b.checkValidObject(value);
                row.getTable().setLink(this.a.x, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().nullifyLink(this.a.x);
                return;
            }
            this.b.checkValidObject(value);
            this.b.getRow$realm().setLink(this.a.x, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * awsSettings is the link in column a.w; its getter and setter follow the feedSettings pair.
     */
    @Override
    public AwsSettings realmGet$awsSettings() {
        this.b.getRealm$realm().checkIfValid();
        if (this.b.getRow$realm().isNullLink(this.a.w)) {
            return null;
        }
        return this.b.getRealm$realm().get(AwsSettings.class, this.b.getRow$realm().getLink(this.a.w), false, Collections.emptyList());
    }

    @Override
    public void realmSet$awsSettings(AwsSettings value) {
        if (this.b.isUnderConstruction()) {
            if (!this.b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Traced during construction: with the flag true and "awsSettings" not excluded, an
            // unmanaged value a gives copyToRealm(a) and then a setLink to that copy. A null value
            // gives nullifyLink and nothing else.
            if (!this.b.getExcludeFields$realm().contains("awsSettings")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) this.b.getRealm$realm()).copyToRealm(value);
                }
                Row row = this.b.getRow$realm();
                if (value == null) {
                    row.nullifyLink(this.a.w);
                    return;
                }
                this.b.checkValidObject(value);
                row.getTable().setLink(this.a.w, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            // Traced outside construction: null clears a.w with nullifyLink, while a managed
            // AwsSettings of this realm passes checkValidObject and its row index goes into a.w.
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().nullifyLink(this.a.w);
                return;
            }
            this.b.checkValidObject(value);
            this.b.getRow$realm().setLink(this.a.w, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * eventLogo is the list in column a.f, cached in c; its getter and setter follow the features
     * pair.
     */
    @Override
    public RealmList<EventLogo> realmGet$eventLogo() {
        this.b.getRealm$realm().checkIfValid();
        // c is tested after checkIfValid, so even a cached list is never handed out from an
        // invalid realm.
        if (this.c != null) {
            return this.c;
        }
        this.c = new RealmList<>(EventLogo.class, this.b.getRow$realm().getModelList(this.a.f), this.b.getRealm$realm());
        return this.c;
    }

    /**
     * Same rules as realmSet$features, for column a.f and the name "eventLogo".
     */
    @Override
    public void realmSet$eventLogo(RealmList<EventLogo> value) {
        int i = 0;
        // Worked case after construction: a stored list of 2 and a value of 2 managed logos give
        // setRow(0) and setRow(1). A value of 0 logos differs in size from 2, so removeAll runs
        // and nothing is appended.
        if (!this.b.isUnderConstruction() || (this.b.getAcceptDefaultValue$realm() && !this.b.getExcludeFields$realm().contains("eventLogo"))) {
            if (this.b.isUnderConstruction() && value != null && !value.isManaged()) {
                Realm realm = (Realm) this.b.getRealm$realm();
                RealmList<EventLogo> oldList = value;
                value = new RealmList<>();
                Iterator it = oldList.iterator();
                while (it.hasNext()) {
                    EventLogo next = (EventLogo) it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        value.add(next);
                    } else {
                        value.add(realm.copyToRealm(next));
                    }
                }
            }
            this.b.getRealm$realm().checkIfValid();
            OsList modelList = this.b.getRow$realm().getModelList(this.a.f);
            if (value == null || value.size() != modelList.size()) {
                modelList.removeAll();
                if (value != null) {
                    int size = value.size();
                    while (i < size) {
                        EventLogo linkedObject = value.get(i);
                        this.b.checkValidObject(linkedObject);
                        modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                        i++;
                    }
                    return;
                }
                return;
            }
            int size = value.size();
            while (i < size) {
                EventLogo linkedObject = value.get(i);
                this.b.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                i++;
            }
        }
    }

    /**
     * profile is the list in column a.g, cached in e; its getter and setter follow the features
     * pair.
     */
    @Override
    public RealmList<Profile> realmGet$profile() {
        this.b.getRealm$realm().checkIfValid();
        if (this.e != null) {
            return this.e;
        }
        this.e = new RealmList<>(Profile.class, this.b.getRow$realm().getModelList(this.a.g), this.b.getRealm$realm());
        return this.e;
    }

    /**
     * Same rules as realmSet$features, for column a.g and the name "profile".
     */
    @Override
    public void realmSet$profile(RealmList<Profile> value) {
        int i = 0;
        if (!this.b.isUnderConstruction() || (this.b.getAcceptDefaultValue$realm() && !this.b.getExcludeFields$realm().contains("profile"))) {
            // Example during construction: the value [p1 unmanaged, p2 managed] is rebuilt as
            // [copyToRealm(p1), p2]. That rebuilt list, not the caller's, is then written to
            // column a.g.
            if (this.b.isUnderConstruction() && value != null && !value.isManaged()) {
                Realm realm = (Realm) this.b.getRealm$realm();
                RealmList<Profile> oldList = value;
                value = new RealmList<>();
                Iterator it = oldList.iterator();
                while (it.hasNext()) {
                    Profile next = (Profile) it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        value.add(next);
                    } else {
                        value.add(realm.copyToRealm(next));
                    }
                }
            }
            this.b.getRealm$realm().checkIfValid();
            OsList modelList = this.b.getRow$realm().getModelList(this.a.g);
            if (value == null || value.size() != modelList.size()) {
                modelList.removeAll();
                if (value != null) {
                    int size = value.size();
                    while (i < size) {
                        Profile linkedObject = value.get(i);
                        this.b.checkValidObject(linkedObject);
                        modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                        i++;
                    }
                    return;
                }
                return;
            }
            int size = value.size();
            while (i < size) {
                Profile linkedObject = value.get(i);
                this.b.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                i++;
            }
        }
    }

    /**
     * bottom is the list in column a.h, cached in f; its getter and setter follow the features
     * pair.
     */
    @Override
    public RealmList<Bottom> realmGet$bottom() {
        this.b.getRealm$realm().checkIfValid();
        if (this.f != null) {
            return this.f;
        }
        this.f = new RealmList<>(Bottom.class, this.b.getRow$realm().getModelList(this.a.h), this.b.getRealm$realm());
        return this.f;
    }

    /**
     * Same rules as realmSet$features, for column a.h and the name "bottom".
     */
    @Override
    public void realmSet$bottom(RealmList<Bottom> value) {
        int i = 0;
        if (!this.b.isUnderConstruction() || (this.b.getAcceptDefaultValue$realm() && !this.b.getExcludeFields$realm().contains("bottom"))) {
            // isManaged is asked of the list as a whole. A managed list, such as one read from
            // another Data, skips the rebuild and is written element by element as it is.
            if (this.b.isUnderConstruction() && value != null && !value.isManaged()) {
                Realm realm = (Realm) this.b.getRealm$realm();
                RealmList<Bottom> oldList = value;
                value = new RealmList<>();
                Iterator it = oldList.iterator();
                while (it.hasNext()) {
                    Bottom next = (Bottom) it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        value.add(next);
                    } else {
                        value.add(realm.copyToRealm(next));
                    }
                }
            }
            this.b.getRealm$realm().checkIfValid();
            OsList modelList = this.b.getRow$realm().getModelList(this.a.h);
            if (value == null || value.size() != modelList.size()) {
                modelList.removeAll();
                if (value != null) {
                    int size = value.size();
                    while (i < size) {
                        Bottom linkedObject = value.get(i);
                        this.b.checkValidObject(linkedObject);
                        modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                        i++;
                    }
                    return;
                }
                return;
            }
            int size = value.size();
            while (i < size) {
                Bottom linkedObject = value.get(i);
                this.b.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                i++;
            }
        }
    }

    /**
     * sideMenu is the list in column a.i, cached in g; its getter and setter follow the features
     * pair.
     */
    @Override
    public RealmList<SideMenu> realmGet$sideMenu() {
        // The cached g belongs to this proxy. realmSet$sideMenu changes the stored list that g
        // wraps, so g shows the new contents without being rebuilt.
        this.b.getRealm$realm().checkIfValid();
        if (this.g != null) {
            return this.g;
        }
        this.g = new RealmList<>(SideMenu.class, this.b.getRow$realm().getModelList(this.a.i), this.b.getRealm$realm());
        return this.g;
    }

    /**
     * Same rules as realmSet$features, for column a.i and the name "sideMenu".
     */
    @Override
    public void realmSet$sideMenu(RealmList<SideMenu> value) {
        int i = 0;
        // The literal "sideMenu" must equal both the field name and the name
        // createOrUpdateUsingJsonObject adds to the excluded list. If they differed, that import's
        // exclusion would miss this field.
        if (!this.b.isUnderConstruction() || (this.b.getAcceptDefaultValue$realm() && !this.b.getExcludeFields$realm().contains("sideMenu"))) {
            if (this.b.isUnderConstruction() && value != null && !value.isManaged()) {
                Realm realm = (Realm) this.b.getRealm$realm();
                RealmList<SideMenu> oldList = value;
                value = new RealmList<>();
                Iterator it = oldList.iterator();
                while (it.hasNext()) {
                    SideMenu next = (SideMenu) it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        value.add(next);
                    } else {
                        value.add(realm.copyToRealm(next));
                    }
                }
            }
            this.b.getRealm$realm().checkIfValid();
            OsList modelList = this.b.getRow$realm().getModelList(this.a.i);
            if (value == null || value.size() != modelList.size()) {
                modelList.removeAll();
                if (value != null) {
                    int size = value.size();
                    while (i < size) {
                        SideMenu linkedObject = value.get(i);
                        this.b.checkValidObject(linkedObject);
                        modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                        i++;
                    }
                    return;
                }
                return;
            }
            int size = value.size();
            while (i < size) {
                SideMenu linkedObject = value.get(i);
                this.b.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                i++;
            }
        }
    }

    /**
     * eventBanner is the list in column a.l, cached in h; its getter and setter follow the
     * features pair.
     */
    @Override
    public RealmList<EventBanner> realmGet$eventBanner() {
        this.b.getRealm$realm().checkIfValid();
        if (this.h != null) {
            return this.h;
        }
        this.h = new RealmList<>(EventBanner.class, this.b.getRow$realm().getModelList(this.a.l), this.b.getRealm$realm());
        return this.h;
    }

    /**
     * Same rules as realmSet$features, for column a.l and the name "eventBanner".
     */
    @Override
    public void realmSet$eventBanner(RealmList<EventBanner> value) {
        int i = 0;
        if (!this.b.isUnderConstruction() || (this.b.getAcceptDefaultValue$realm() && !this.b.getExcludeFields$realm().contains("eventBanner"))) {
            // A managed value list skips the rebuild even during construction, so its elements
            // must already be managed proxies for the casts in the write loops.
            if (this.b.isUnderConstruction() && value != null && !value.isManaged()) {
                Realm realm = (Realm) this.b.getRealm$realm();
                RealmList<EventBanner> oldList = value;
                value = new RealmList<>();
                Iterator it = oldList.iterator();
                while (it.hasNext()) {
                    EventBanner next = (EventBanner) it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        value.add(next);
                    } else {
                        value.add(realm.copyToRealm(next));
                    }
                }
            }
            this.b.getRealm$realm().checkIfValid();
            OsList modelList = this.b.getRow$realm().getModelList(this.a.l);
            if (value == null || value.size() != modelList.size()) {
                modelList.removeAll();
                if (value != null) {
                    int size = value.size();
                    while (i < size) {
                        EventBanner linkedObject = value.get(i);
                        this.b.checkValidObject(linkedObject);
                        modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                        i++;
                    }
                    return;
                }
                return;
            }
            int size = value.size();
            while (i < size) {
                EventBanner linkedObject = value.get(i);
                this.b.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                i++;
            }
        }
    }

    /**
     * communitySetting is the list in column a.m, cached in i; its getter and setter follow the
     * features pair.
     */
    @Override
    public RealmList<CommunitySetting> realmGet$communitySetting() {
        this.b.getRealm$realm().checkIfValid();
        if (this.i != null) {
            return this.i;
        }
        this.i = new RealmList<>(CommunitySetting.class, this.b.getRow$realm().getModelList(this.a.m), this.b.getRealm$realm());
        return this.i;
    }

    /**
     * Same rules as realmSet$features, for column a.m and the name "communitySetting".
     */
    @Override
    public void realmSet$communitySetting(RealmList<CommunitySetting> value) {
        int i = 0;
        if (!this.b.isUnderConstruction() || (this.b.getAcceptDefaultValue$realm() && !this.b.getExcludeFields$realm().contains("communitySetting"))) {
            if (this.b.isUnderConstruction() && value != null && !value.isManaged()) {
                Realm realm = (Realm) this.b.getRealm$realm();
                RealmList<CommunitySetting> oldList = value;
                value = new RealmList<>();
                Iterator it = oldList.iterator();
                while (it.hasNext()) {
                    CommunitySetting next = (CommunitySetting) it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        value.add(next);
                    } else {
                        value.add(realm.copyToRealm(next));
                    }
                }
            }
            this.b.getRealm$realm().checkIfValid();
            OsList modelList = this.b.getRow$realm().getModelList(this.a.m);
            // Example: 4 stored and 4 incoming communitySetting rows give setRow(0) through
            // setRow(3). Each index is overwritten even when it already held the same row, so the
            // list ends up equal to value, in order.
            if (value == null || value.size() != modelList.size()) {
                modelList.removeAll();
                if (value != null) {
                    int size = value.size();
                    while (i < size) {
                        CommunitySetting linkedObject = value.get(i);
                        this.b.checkValidObject(linkedObject);
                        modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                        i++;
                    }
                    return;
                }
                return;
            }
            int size = value.size();
            while (i < size) {
                CommunitySetting linkedObject = value.get(i);
                this.b.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                i++;
            }
        }
    }

    /**
     * eventSetting is the link in column a.n; its getter and setter follow the feedSettings pair.
     */
    @Override
    public EventSetting realmGet$eventSetting() {
        this.b.getRealm$realm().checkIfValid();
        if (this.b.getRow$realm().isNullLink(this.a.n)) {
            return null;
        }
        return this.b.getRealm$realm().get(EventSetting.class, this.b.getRow$realm().getLink(this.a.n), false, Collections.emptyList());
    }

    @Override
    public void realmSet$eventSetting(EventSetting value) {
        if (this.b.isUnderConstruction()) {
            if (!this.b.getAcceptDefaultValue$realm()) {
                return;
            }
            // eventSetting is a single link, yet during construction it is skipped when excluded,
            // just like the list columns. The string setters have no such check.
            if (!this.b.getExcludeFields$realm().contains("eventSetting")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) this.b.getRealm$realm()).copyToRealm(value);
                }
                Row row = this.b.getRow$realm();
                if (value == null) {
                    row.nullifyLink(this.a.n);
                    return;
                }
                this.b.checkValidObject(value);
                row.getTable().setLink(this.a.n, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().nullifyLink(this.a.n);
                return;
            }
            this.b.checkValidObject(value);
            this.b.getRow$realm().setLink(this.a.n, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Creates a new managed Data from a JSONObject. A key missing from json leaves that field as
     * the new object starts. A JSON null sets the field to null. update is only forwarded to the
     * linked types.
     */
    public static Data createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 13 is the number of list fields (seven) plus single links (six). A name goes in
        // only when json has that key, even if its value is JSON null. The setters for links and
        // lists skip any name that b.b() contains.
        List<String> excludeFields = new ArrayList<>(13);
        if (json.has("eventLogo")) {
            excludeFields.add("eventLogo");
        }
        if (json.has("profile")) {
            excludeFields.add("profile");
        }
        if (json.has("bottom")) {
            excludeFields.add("bottom");
        }
        if (json.has("sideMenu")) {
            excludeFields.add("sideMenu");
        }
        if (json.has("eventBanner")) {
            excludeFields.add("eventBanner");
        }
        if (json.has("communitySetting")) {
            excludeFields.add("communitySetting");
        }
        // Single links are listed along with the lists. String fields never are, because only the
        // link and list setters consult the excluded names.
        if (json.has("eventSetting")) {
            excludeFields.add("eventSetting");
        }
        if (json.has("awsSettings")) {
            excludeFields.add("awsSettings");
        }
        if (json.has("attendeeProfile")) {
            excludeFields.add("attendeeProfile");
        }
        if (json.has("feedSettings")) {
            excludeFields.add("feedSettings");
        }
        if (json.has("features")) {
            excludeFields.add("features");
        }
        if (json.has("appThemeGeneralSettings")) {
            excludeFields.add("appThemeGeneralSettings");
        }
        if (json.has("gdpr")) {
            excludeFields.add("gdpr");
        }
        // The second argument, true, is the acceptDefaultValue flag. The excluded names apply only
        // to setter calls made while the object is being built. The realmSet calls below run on
        // the finished object, take the branch where isUnderConstruction is false, and are not
        // filtered by this list.
        Data obj = realm.createObjectInternal(Data.class, true, excludeFields);
        // Fields are applied in this fixed order, not in the key order of json.
        if (json.has("eventLogo")) {
            // A JSON null goes through the list setter with null, which takes its rebuild path
            // with nothing to add.
            if (json.isNull("eventLogo")) {
                obj.realmSet$eventLogo(null);
            } else {
                // The list is cleared before the array is fetched, so the array replaces the old
                // contents; an empty array leaves nothing. A value that is not an array makes
                // getJSONArray throw JSONException. An element that is not an object makes
                // getJSONObject throw.
                obj.realmGet$eventLogo().clear();
                JSONArray array = json.getJSONArray("eventLogo");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is converted with the same update flag. realmGet$eventLogo
                    // returns the cached wrapper, so calling it inside the loop makes no new list.
                    obj.realmGet$eventLogo().add(com_torritra_models_statecall_EventLogoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
            }
        }
        if (json.has("profile")) {
            if (json.isNull("profile")) {
                obj.realmSet$profile(null);
            } else {
                obj.realmGet$profile().clear();
                JSONArray array = json.getJSONArray("profile");
                for (int i = 0; i < array.length(); i++) {
                    obj.realmGet$profile().add(com_torritra_models_statecall_ProfileRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
            }
        }
        if (json.has("bottom")) {
            if (json.isNull("bottom")) {
                obj.realmSet$bottom(null);
            } else {
                obj.realmGet$bottom().clear();
                JSONArray array = json.getJSONArray("bottom");
                for (int i = 0; i < array.length(); i++) {
                    // Elements are appended in array order, so the stored bottom list keeps the
                    // JSON order.
                    obj.realmGet$bottom().add(com_torritra_models_statecall_BottomRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
            }
        }
        if (json.has("sideMenu")) {
            if (json.isNull("sideMenu")) {
                obj.realmSet$sideMenu(null);
            } else {
                obj.realmGet$sideMenu().clear();
                JSONArray array = json.getJSONArray("sideMenu");
                for (int i = 0; i < array.length(); i++) {
                    obj.realmGet$sideMenu().add(SideMenuRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
            }
        }
        if (json.has("eventId")) {
            if (json.isNull("eventId")) {
                obj.realmSet$eventId(null);
            } else {
                // getString is only reached after has and isNull, so a present, non-null key is
                // required here.
                obj.realmSet$eventId(json.getString("eventId"));
            }
        }
        if (json.has("eventName")) {
            if (json.isNull("eventName")) {
                obj.realmSet$eventName(null);
            } else {
                // getString also accepts a non-string value and returns its text, so {"eventName":
                // 12} stores "12". Only a missing key or a JSON null avoids this call, and both
                // are handled before it.
                obj.realmSet$eventName(json.getString("eventName"));
            }
        }
        if (json.has("eventBanner")) {
            if (json.isNull("eventBanner")) {
                obj.realmSet$eventBanner(null);
            } else {
                obj.realmGet$eventBanner().clear();
                JSONArray array = json.getJSONArray("eventBanner");
                for (int i = 0; i < array.length(); i++) {
                    obj.realmGet$eventBanner().add(EventBannerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
            }
        }
        if (json.has("communitySetting")) {
            if (json.isNull("communitySetting")) {
                obj.realmSet$communitySetting(null);
            } else {
                obj.realmGet$communitySetting().clear();
                JSONArray array = json.getJSONArray("communitySetting");
                for (int i = 0; i < array.length(); i++) {
                    obj.realmGet$communitySetting().add(com_torritra_models_statecall_CommunitySettingRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
            }
        }
        if (json.has("eventSetting")) {
            if (json.isNull("eventSetting")) {
                // For a JSON null, the direct branch of the link setter runs, so the link is
                // cleared through nullifyLink.
                obj.realmSet$eventSetting(null);
            } else {
                // A value that is not a JSON object makes getJSONObject throw JSONException.
                obj.realmSet$eventSetting(com_torritra_models_statecall_EventSettingRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("eventSetting"), update));
            }
        }
        if (json.has("show_timer")) {
            if (json.isNull("show_timer")) {
                obj.realmSet$show_timer(null);
            } else {
                obj.realmSet$show_timer(json.getString("show_timer"));
            }
        }
        if (json.has("show_date")) {
            if (json.isNull("show_date")) {
                obj.realmSet$show_date(null);
            } else {
                obj.realmSet$show_date(json.getString("show_date"));
            }
        }
        if (json.has("isOtpLogin")) {
            if (json.isNull("isOtpLogin")) {
                obj.realmSet$isOtpLogin(null);
            } else {
                // A JSON boolean is accepted here: getString turns true into the text "true", and
                // that text is what the column stores.
                obj.realmSet$isOtpLogin(json.getString("isOtpLogin"));
            }
        }
        if (json.has("otpIdName")) {
            if (json.isNull("otpIdName")) {
                obj.realmSet$otpIdName(null);
            } else {
                obj.realmSet$otpIdName(json.getString("otpIdName"));
            }
        }
        if (json.has("otpIdType")) {
            if (json.isNull("otpIdType")) {
                obj.realmSet$otpIdType(null);
            } else {
                obj.realmSet$otpIdType(json.getString("otpIdType"));
            }
        }
        if (json.has("otpType")) {
            if (json.isNull("otpType")) {
                obj.realmSet$otpType(null);
            } else {
                obj.realmSet$otpType(json.getString("otpType"));
            }
        }
        if (json.has("isAppLogin")) {
            if (json.isNull("isAppLogin")) {
                obj.realmSet$isAppLogin(null);
            } else {
                obj.realmSet$isAppLogin(json.getString("isAppLogin"));
            }
        }
        if (json.has("stateTimeStamp")) {
            if (json.isNull("stateTimeStamp")) {
                obj.realmSet$stateTimeStamp(null);
            } else {
                obj.realmSet$stateTimeStamp(json.getString("stateTimeStamp"));
            }
        }
        if (json.has("awsSettings")) {
            if (json.isNull("awsSettings")) {
                obj.realmSet$awsSettings(null);
            } else {
                // The nested object goes to the AwsSettings importer with the same realm and
                // update flag. Its result is linked through the direct branch of
                // realmSet$awsSettings.
                obj.realmSet$awsSettings(com_torritra_models_statecall_AwsSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("awsSettings"), update));
            }
        }
        if (json.has("attendeeProfile")) {
            if (json.isNull("attendeeProfile")) {
                obj.realmSet$attendeeProfile(null);
            } else {
                obj.realmSet$attendeeProfile(com_torritra_models_statecall_AttendeeProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("attendeeProfile"), update));
            }
        }
        if (json.has("is_terms_app")) {
            if (json.isNull("is_terms_app")) {
                obj.realmSet$is_terms_app(null);
            } else {
                obj.realmSet$is_terms_app(json.getString("is_terms_app"));
            }
        }
        if (json.has("is_policy_app")) {
            if (json.isNull("is_policy_app")) {
                obj.realmSet$is_policy_app(null);
            } else {
                obj.realmSet$is_policy_app(json.getString("is_policy_app"));
            }
        }
        if (json.has("terms_url")) {
            if (json.isNull("terms_url")) {
                obj.realmSet$terms_url(null);
            } else {
                obj.realmSet$terms_url(json.getString("terms_url"));
            }
        }
        if (json.has("policy_url")) {
            if (json.isNull("policy_url")) {
                obj.realmSet$policy_url(null);
            } else {
                obj.realmSet$policy_url(json.getString("policy_url"));
            }
        }
        if (json.has("powered_by_image")) {
            if (json.isNull("powered_by_image")) {
                obj.realmSet$powered_by_image(null);
            } else {
                obj.realmSet$powered_by_image(json.getString("powered_by_image"));
            }
        }
        if (json.has("feedSettings")) {
            if (json.isNull("feedSettings")) {
                obj.realmSet$feedSettings(null);
            } else {
                // A value that is a string or number rather than an object makes getJSONObject
                // throw. The FeedSettings importer from the reponsemodels package is only called
                // for an object.
                obj.realmSet$feedSettings(com_torritra_reponsemodels_FeedSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("feedSettings"), update));
            }
        }
        if (json.has("anonymousId")) {
            if (json.isNull("anonymousId")) {
                obj.realmSet$anonymousId(null);
            } else {
                obj.realmSet$anonymousId(json.getString("anonymousId"));
            }
        }
        if (json.has("features")) {
            if (json.isNull("features")) {
                obj.realmSet$features(null);
            } else {
                obj.realmGet$features().clear();
                JSONArray array = json.getJSONArray("features");
                for (int i = 0; i < array.length(); i++) {
                    // A JSON null inside the features array is not an object, so getJSONObject
                    // throws for it. Every element must be an object.
                    obj.realmGet$features().add(com_torritra_models_statecall_FeatureRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
            }
        }
        if (json.has("appThemeGeneralSettings")) {
            if (json.isNull("appThemeGeneralSettings")) {
                obj.realmSet$appThemeGeneralSettings(null);
            } else {
                obj.realmSet$appThemeGeneralSettings(com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("appThemeGeneralSettings"), update));
            }
        }
        if (json.has("torritraLogoColor")) {
            if (json.isNull("torritraLogoColor")) {
                obj.realmSet$torritraLogoColor(null);
            } else {
                obj.realmSet$torritraLogoColor(json.getString("torritraLogoColor"));
            }
        }
        if (json.has("gdpr")) {
            if (json.isNull("gdpr")) {
                obj.realmSet$gdpr(null);
            } else {
                obj.realmSet$gdpr(com_torritra_models_statecall_GdprRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("gdpr"), update));
            }
        }
        if (json.has("city_json")) {
            if (json.isNull("city_json")) {
                obj.realmSet$city_json(null);
            } else {
                obj.realmSet$city_json(json.getString("city_json"));
            }
        }
        // Returns the proxy made by createObjectInternal. If a JSONException is thrown part way
        // through, the fields already set on that object stay in place, since nothing here undoes
        // them.
        return obj;
    }

    /**
     * JsonReader exists from API 11, hence the annotation. Fields are gathered on an unmanaged
     * Data and copied into the realm only after endObject. An IOException or parse failure part
     * way through therefore leaves nothing written by this loop.
     */
    @TargetApi(11)
    public static Data createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Data obj = new Data();
        // The input must start with an object; any other token makes beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched against a fixed chain of equals tests, so key order in the input
            // does not matter. Each value is consumed in the branch for its name.
            String name = reader.nextName();
            if (name.equals("eventLogo")) {
                // A JSON null still has to be consumed with skipValue. Otherwise the next nextName
                // call would meet the null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The plain Data gets a null list. copy later skips null source lists, so the
                    // new row's eventLogo list stays as it was created.
                    obj.realmSet$eventLogo(null);
                } else {
                    // A fresh list replaces any earlier one, so a list key repeated in the input
                    // keeps only its last array.
                    obj.realmSet$eventLogo(new RealmList<>());
                    // beginArray throws if the value is an object or a scalar, so a single logo
                    // object where an array is expected fails the whole import.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read by the EventLogo stream importer. hasNext then
                        // tells whether the array holds another element, so that importer must
                        // consume exactly one value.
                        obj.realmGet$eventLogo().add(com_torritra_models_statecall_EventLogoRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                }
            } else if (name.equals("profile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$profile(null);
                } else {
                    obj.realmSet$profile(new RealmList<>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        obj.realmGet$profile().add(com_torritra_models_statecall_ProfileRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                }
            } else if (name.equals("bottom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bottom(null);
                } else {
                    // An empty array [] leaves bottom as a new empty list. copy then clears the
                    // new row's list and adds nothing, so the stored list is empty.
                    obj.realmSet$bottom(new RealmList<>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        obj.realmGet$bottom().add(com_torritra_models_statecall_BottomRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                }
            } else if (name.equals("sideMenu")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sideMenu(null);
                } else {
                    obj.realmSet$sideMenu(new RealmList<>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        obj.realmGet$sideMenu().add(SideMenuRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                }
            } else if (name.equals("eventId")) {
                // nextString also takes a number token and returns its text. A boolean, array or
                // object here throws IllegalStateException. For a repeated key the last value
                // wins.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$eventId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$eventId(null);
                }
            } else if (name.equals("eventName")) {
                if (reader.peek() != JsonToken.NULL) {
                    // createOrUpdateUsingJsonObject turns a boolean into text through getString,
                    // but this branch throws on a JSON boolean for eventName.
                    obj.realmSet$eventName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$eventName(null);
                }
            } else if (name.equals("eventBanner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$eventBanner(null);
                } else {
                    obj.realmSet$eventBanner(new RealmList<>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        obj.realmGet$eventBanner().add(EventBannerRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                }
            } else if (name.equals("communitySetting")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$communitySetting(null);
                } else {
                    obj.realmSet$communitySetting(new RealmList<>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        obj.realmGet$communitySetting().add(com_torritra_models_statecall_CommunitySettingRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                }
            } else if (name.equals("eventSetting")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null link is kept on the plain Data. copy later writes it into the new row
                    // explicitly through realmSet$eventSetting(null).
                    obj.realmSet$eventSetting(null);
                } else {
                    // The nested call must consume the whole object value, because this loop
                    // expects the next name right after it.
                    obj.realmSet$eventSetting(com_torritra_models_statecall_EventSettingRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("show_timer")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$show_timer(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$show_timer(null);
                }
            } else if (name.equals("show_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$show_date(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$show_date(null);
                }
            } else if (name.equals("isOtpLogin")) {
                if (reader.peek() != JsonToken.NULL) {
                    // isOtpLogin must be a JSON string or number here, and a JSON boolean throws
                    // even though the field reads like a flag. The JSONObject import would instead
                    // store it as "true" or "false".
                    obj.realmSet$isOtpLogin(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$isOtpLogin(null);
                }
            } else if (name.equals("otpIdName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$otpIdName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$otpIdName(null);
                }
            } else if (name.equals("otpIdType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$otpIdType(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$otpIdType(null);
                }
            } else if (name.equals("otpType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$otpType(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$otpType(null);
                }
            } else if (name.equals("isAppLogin")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isAppLogin(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$isAppLogin(null);
                }
            } else if (name.equals("stateTimeStamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$stateTimeStamp(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$stateTimeStamp(null);
                }
            } else if (name.equals("awsSettings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$awsSettings(null);
                } else {
                    // The nested result is held on the plain Data. copy later hands it to the
                    // AwsSettings type's copyOrUpdate, unless the cache already maps it.
                    obj.realmSet$awsSettings(com_torritra_models_statecall_AwsSettingsRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("attendeeProfile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$attendeeProfile(null);
                } else {
                    obj.realmSet$attendeeProfile(com_torritra_models_statecall_AttendeeProfileRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("is_terms_app")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$is_terms_app(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$is_terms_app(null);
                }
            } else if (name.equals("is_policy_app")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$is_policy_app(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$is_policy_app(null);
                }
            } else if (name.equals("terms_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$terms_url(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$terms_url(null);
                }
            } else if (name.equals("policy_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$policy_url(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$policy_url(null);
                }
            } else if (name.equals("powered_by_image")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$powered_by_image(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$powered_by_image(null);
                }
            } else if (name.equals("feedSettings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$feedSettings(null);
                } else {
                    obj.realmSet$feedSettings(com_torritra_reponsemodels_FeedSettingsRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("anonymousId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$anonymousId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$anonymousId(null);
                }
            } else if (name.equals("features")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$features(null);
                } else {
                    obj.realmSet$features(new RealmList<>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        obj.realmGet$features().add(com_torritra_models_statecall_FeatureRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                }
            } else if (name.equals("appThemeGeneralSettings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$appThemeGeneralSettings(null);
                } else {
                    obj.realmSet$appThemeGeneralSettings(com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("torritraLogoColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$torritraLogoColor(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$torritraLogoColor(null);
                }
            } else if (name.equals("gdpr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$gdpr(null);
                } else {
                    obj.realmSet$gdpr(com_torritra_models_statecall_GdprRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (!name.equals("city_json")) {
                reader.skipValue();
            } else if (reader.peek() != JsonToken.NULL) {
                obj.realmSet$city_json(reader.nextString());
            } else {
                reader.skipValue();
                obj.realmSet$city_json(null);
            }
        }
        // Every branch above consumes exactly one value. endObject fails if a token is left over.
        reader.endObject();
        // Returns the managed copy made here, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying a Data into realm. An object already stored in this realm comes back
     * unchanged. An object already copied in this run comes back from cache. Everything else is
     * copied by a(...) below.
     */
    public static Data copyOrUpdate(Realm realm, com_torritra_models_statecall_DataRealmProxy.a columnInfo, Data object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        // Only proxies are checked against realms; a plain Data goes straight to the cache lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            // A proxy whose state has no realm (c() is null) is treated like a plain unmanaged
            // object and copied.
            if (realmObject.realmGet$proxyState().getRealm$realm() != null) {
                // Realms are compared by threadId first and by path second. A proxy from a file at
                // another path on the same thread falls through and is copied.
                BaseRealm otherRealm = realmObject.realmGet$proxyState().getRealm$realm();
                // When the a fields of the two realms differ, the call throws with the
                // other-threads message before any copy begins.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    // Same thread and same path means the object is already stored in this realm.
                    // It is returned without copying, and update has no effect on it.
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache is keyed by the source object, so one source referenced twice maps to one copy.
        RealmObjectProxy cachedObject = cache.get(object);
        // A cached copy is returned without looking at update; the first copy made for this source
        // object within the call stands.
        if (cachedObject != null) {
            return (Data) cachedObject;
        }
        // Reached for a plain Data, a proxy with no realm, or a proxy from another path on this
        // thread, when none of them is in cache.
        return copy(realm, columnInfo, object, update, cache, set);
    }

    /**
     * Always makes a new row; update is only forwarded to the linked types. Strings go into the
     * builder first. Then the row and its proxy are made, and links and lists are set on the new
     * proxy afterwards.
     */
    public static Data copy(Realm realm, com_torritra_models_statecall_DataRealmProxy.a columnInfo, Data newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        // Repeats the lookup done in b(...), so a direct call also returns an existing copy.
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (Data) realmObject;
        }
        // columnInfo.e goes to the builder. set is passed on unchanged to every linked type below.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Data.class), columnInfo.e, set);
        // All 18 strings are gathered in the builder and written together when createNewObject
        // makes the row, so the proxy below is created with its strings already stored.
        builder.addString(columnInfo.j, newObject.realmGet$eventId());
        builder.addString(columnInfo.k, newObject.realmGet$eventName());
        builder.addString(columnInfo.o, newObject.realmGet$show_timer());
        builder.addString(columnInfo.p, newObject.realmGet$show_date());
        builder.addString(columnInfo.q, newObject.realmGet$isOtpLogin());
        builder.addString(columnInfo.r, newObject.realmGet$otpIdName());
        builder.addString(columnInfo.s, newObject.realmGet$otpIdType());
        builder.addString(columnInfo.t, newObject.realmGet$otpType());
        builder.addString(columnInfo.u, newObject.realmGet$isAppLogin());
        builder.addString(columnInfo.v, newObject.realmGet$stateTimeStamp());
        builder.addString(columnInfo.y, newObject.realmGet$is_terms_app());
        builder.addString(columnInfo.z, newObject.realmGet$is_policy_app());
        builder.addString(columnInfo.A, newObject.realmGet$terms_url());
        builder.addString(columnInfo.B, newObject.realmGet$policy_url());
        builder.addString(columnInfo.C, newObject.realmGet$powered_by_image());
        builder.addString(columnInfo.E, newObject.realmGet$anonymousId());
        builder.addString(columnInfo.H, newObject.realmGet$torritraLogoColor());
        builder.addString(columnInfo.J, newObject.realmGet$city_json());
        // The proxy is built after the row exists, with the default-value flag false. Once
        // construction is finished its setters take the direct branch, so the list and link writes
        // below go straight to the stored row.
        com_torritra_models_statecall_DataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy goes into cache before any link or list is followed. A child that points back
        // at newObject and looks it up in cache then finds this copy instead of reaching this
        // method again. Moving this line below the loops removes that guard.
        cache.put(newObject, realmObjectCopy);
        RealmList<EventLogo> eventLogoList = newObject.realmGet$eventLogo();
        // A null source list leaves the new object's list as created. A non-null one is cleared
        // and refilled in source order. An element already in cache is reused, so an element
        // shared between lists is copied once.
        if (eventLogoList != null) {
            // realmGet$eventLogo on the new proxy returns its cached wrapper over the stored list,
            // so clear and add act on the new row.
            RealmList<EventLogo> eventLogoRealmList = realmObjectCopy.realmGet$eventLogo();
            eventLogoRealmList.clear();
            for (int i = 0; i < eventLogoList.size(); i++) {
                EventLogo eventLogoItem = eventLogoList.get(i);
                EventLogo cacheItem = (EventLogo) cache.get(eventLogoItem);
                if (cacheItem != null) {
                    eventLogoRealmList.add(cacheItem);
                } else {
                    // Column info is fetched from realm.getSchema() for each uncached element. The
                    // same cache and set are passed down, so deeper levels share one identity map.
                    eventLogoRealmList.add(com_torritra_models_statecall_EventLogoRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_EventLogoRealmProxy.a) realm.getSchema().getColumnInfo(EventLogo.class), eventLogoItem, update, cache, set));
                }
            }
        }
        RealmList<Profile> profileList = newObject.realmGet$profile();
        if (profileList != null) {
            RealmList<Profile> profileRealmList = realmObjectCopy.realmGet$profile();
            profileRealmList.clear();
            for (int i = 0; i < profileList.size(); i++) {
                Profile profileItem = profileList.get(i);
                Profile cacheItem = (Profile) cache.get(profileItem);
                if (cacheItem != null) {
                    profileRealmList.add(cacheItem);
                } else {
                    profileRealmList.add(com_torritra_models_statecall_ProfileRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_ProfileRealmProxy.a) realm.getSchema().getColumnInfo(Profile.class), profileItem, update, cache, set));
                }
            }
        }
        RealmList<Bottom> bottomList = newObject.realmGet$bottom();
        if (bottomList != null) {
            RealmList<Bottom> bottomRealmList = realmObjectCopy.realmGet$bottom();
            bottomRealmList.clear();
            for (int i = 0; i < bottomList.size(); i++) {
                Bottom bottomItem = bottomList.get(i);
                Bottom cacheItem = (Bottom) cache.get(bottomItem);
                if (cacheItem != null) {
                    bottomRealmList.add(cacheItem);
                } else {
                    bottomRealmList.add(com_torritra_models_statecall_BottomRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_BottomRealmProxy.a) realm.getSchema().getColumnInfo(Bottom.class), bottomItem, update, cache, set));
                }
            }
        }
        RealmList<SideMenu> sideMenuList = newObject.realmGet$sideMenu();
        if (sideMenuList != null) {
            RealmList<SideMenu> sideMenuRealmList = realmObjectCopy.realmGet$sideMenu();
            sideMenuRealmList.clear();
            for (int i = 0; i < sideMenuList.size(); i++) {
                SideMenu sideMenuItem = sideMenuList.get(i);
                SideMenu cacheItem = (SideMenu) cache.get(sideMenuItem);
                if (cacheItem != null) {
                    sideMenuRealmList.add(cacheItem);
                } else {
                    // The SideMenu and EventBanner casts use classes named SideMenuColumnInfo and
                    // EventBannerColumnInfo, where the casts for the other types use a class named
                    // a. Each cast must name the class that type's copyOrUpdate takes.
                    sideMenuRealmList.add(SideMenuRealmProxy.copyOrUpdate(realm, (SideMenuRealmProxy.SideMenuColumnInfo) realm.getSchema().getColumnInfo(SideMenu.class), sideMenuItem, update, cache, set));
                }
            }
        }
        RealmList<EventBanner> eventBannerList = newObject.realmGet$eventBanner();
        if (eventBannerList != null) {
            RealmList<EventBanner> eventBannerRealmList = realmObjectCopy.realmGet$eventBanner();
            eventBannerRealmList.clear();
            for (int i = 0; i < eventBannerList.size(); i++) {
                EventBanner eventBannerItem = eventBannerList.get(i);
                EventBanner cacheItem = (EventBanner) cache.get(eventBannerItem);
                if (cacheItem != null) {
                    eventBannerRealmList.add(cacheItem);
                } else {
                    eventBannerRealmList.add(EventBannerRealmProxy.copyOrUpdate(realm, (EventBannerRealmProxy.EventBannerColumnInfo) realm.getSchema().getColumnInfo(EventBanner.class), eventBannerItem, update, cache, set));
                }
            }
        }
        RealmList<CommunitySetting> communitySettingList = newObject.realmGet$communitySetting();
        if (communitySettingList != null) {
            RealmList<CommunitySetting> communitySettingRealmList = realmObjectCopy.realmGet$communitySetting();
            communitySettingRealmList.clear();
            for (int i = 0; i < communitySettingList.size(); i++) {
                CommunitySetting communitySettingItem = communitySettingList.get(i);
                CommunitySetting cacheItem = (CommunitySetting) cache.get(communitySettingItem);
                if (cacheItem != null) {
                    communitySettingRealmList.add(cacheItem);
                } else {
                    communitySettingRealmList.add(com_torritra_models_statecall_CommunitySettingRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_CommunitySettingRealmProxy.a) realm.getSchema().getColumnInfo(CommunitySetting.class), communitySettingItem, update, cache, set));
                }
            }
        }
        EventSetting eventSetting = newObject.realmGet$eventSetting();
        // A null link is written as null explicitly, not skipped.
        if (eventSetting == null) {
            realmObjectCopy.realmSet$eventSetting(null);
        } else {
            // A link already in cache is reused, so two Data objects pointing at one EventSetting
            // end up linked to one copied row.
            EventSetting cacheEventSetting = (EventSetting) cache.get(eventSetting);
            if (cacheEventSetting != null) {
                realmObjectCopy.realmSet$eventSetting(cacheEventSetting);
            } else {
                realmObjectCopy.realmSet$eventSetting(com_torritra_models_statecall_EventSettingRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_EventSettingRealmProxy.a) realm.getSchema().getColumnInfo(EventSetting.class), eventSetting, update, cache, set));
            }
        }
        AwsSettings awsSettings = newObject.realmGet$awsSettings();
        if (awsSettings == null) {
            realmObjectCopy.realmSet$awsSettings(null);
        } else {
            AwsSettings cacheAwsSettings = (AwsSettings) cache.get(awsSettings);
            if (cacheAwsSettings != null) {
                realmObjectCopy.realmSet$awsSettings(cacheAwsSettings);
            } else {
                realmObjectCopy.realmSet$awsSettings(com_torritra_models_statecall_AwsSettingsRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_AwsSettingsRealmProxy.a) realm.getSchema().getColumnInfo(AwsSettings.class), awsSettings, update, cache, set));
            }
        }
        AttendeeProfile attendeeProfile = newObject.realmGet$attendeeProfile();
        if (attendeeProfile == null) {
            realmObjectCopy.realmSet$attendeeProfile(null);
        } else {
            AttendeeProfile cacheAttendeeProfile = (AttendeeProfile) cache.get(attendeeProfile);
            if (cacheAttendeeProfile != null) {
                realmObjectCopy.realmSet$attendeeProfile(cacheAttendeeProfile);
            } else {
                realmObjectCopy.realmSet$attendeeProfile(com_torritra_models_statecall_AttendeeProfileRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_AttendeeProfileRealmProxy.a) realm.getSchema().getColumnInfo(AttendeeProfile.class), attendeeProfile, update, cache, set));
            }
        }
        FeedSettings feedSettings = newObject.realmGet$feedSettings();
        if (feedSettings == null) {
            realmObjectCopy.realmSet$feedSettings(null);
        } else {
            FeedSettings cacheFeedSettings = (FeedSettings) cache.get(feedSettings);
            if (cacheFeedSettings != null) {
                realmObjectCopy.realmSet$feedSettings(cacheFeedSettings);
            } else {
                // The FeedSettings proxy sits in the reponsemodels package; its column info is
                // fetched and cast in the same way as the others.
                realmObjectCopy.realmSet$feedSettings(com_torritra_reponsemodels_FeedSettingsRealmProxy.copyOrUpdate(realm, (com_torritra_reponsemodels_FeedSettingsRealmProxy.a) realm.getSchema().getColumnInfo(FeedSettings.class), feedSettings, update, cache, set));
            }
        }
        RealmList<Feature> featuresList = newObject.realmGet$features();
        if (featuresList != null) {
            RealmList<Feature> featuresRealmList = realmObjectCopy.realmGet$features();
            featuresRealmList.clear();
            for (int i = 0; i < featuresList.size(); i++) {
                Feature featuresItem = featuresList.get(i);
                Feature cachefeatures = (Feature) cache.get(featuresItem);
                if (cachefeatures != null) {
                    featuresRealmList.add(cachefeatures);
                } else {
                    featuresRealmList.add(com_torritra_models_statecall_FeatureRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_FeatureRealmProxy.a) realm.getSchema().getColumnInfo(Feature.class), featuresItem, update, cache, set));
                }
            }
        }
        AppThemeGeneralSettings appThemeGeneralSettings = newObject.realmGet$appThemeGeneralSettings();
        if (appThemeGeneralSettings == null) {
            realmObjectCopy.realmSet$appThemeGeneralSettings(null);
        } else {
            AppThemeGeneralSettings cacheAppThemeGeneralSettings = (AppThemeGeneralSettings) cache.get(appThemeGeneralSettings);
            if (cacheAppThemeGeneralSettings != null) {
                realmObjectCopy.realmSet$appThemeGeneralSettings(cacheAppThemeGeneralSettings);
            } else {
                realmObjectCopy.realmSet$appThemeGeneralSettings(com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.a) realm.getSchema().getColumnInfo(AppThemeGeneralSettings.class), appThemeGeneralSettings, update, cache, set));
            }
        }
        Gdpr gdpr = newObject.realmGet$gdpr();
        if (gdpr == null) {
            realmObjectCopy.realmSet$gdpr(null);
        } else {
            Gdpr cacheGdpr = (Gdpr) cache.get(gdpr);
            if (cacheGdpr != null) {
                realmObjectCopy.realmSet$gdpr(cacheGdpr);
            } else {
                realmObjectCopy.realmSet$gdpr(com_torritra_models_statecall_GdprRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_GdprRealmProxy.a) realm.getSchema().getColumnInfo(Gdpr.class), gdpr, update, cache, set));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Makes an unmanaged copy of realmObject, following links and lists down to at most maxDepth.
     * A null object, or currentDepth above maxDepth, gives null.
     */
    public static Data createDetachedCopy(Data realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry pairs the copy with the depth it was created at: the first CacheData
        // argument below.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Data unmanagedObject;
        if (cachedObject != null) {
            // Already copied at this depth or a shallower one: the copy is reused as is. Found
            // only at a deeper level: the same copy is refilled from this shallower depth so it
            // reaches further down, and its recorded depth is lowered. Example with maxDepth 3:
            // met first at depth 2, then again at depth 1, the entry moves to 1 and its lists are
            // refilled.
            if (currentDepth >= cachedObject.minDepth) {
                return (Data) cachedObject.object;
            }
            unmanagedObject = (Data) cachedObject.object;
            // The existing copy keeps its identity, so every parent already pointing at it sees
            // the fields refilled from this shallower depth.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new Data();
            // The entry is added before any child is followed. A child that leads back to
            // realmObject at a deeper depth therefore finds this copy and gets it back instead of
            // recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        }
        // At maxDepth a list field is set to null, not to an empty list. Below maxDepth each
        // element is copied at currentDepth + 1. Example with maxDepth 1 from depth 0: the lists
        // are filled, and every element is copied at depth 1, which equals maxDepth.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$eventLogo(null);
        } else {
            RealmList<EventLogo> managedeventLogoList = realmObject.realmGet$eventLogo();
            RealmList<EventLogo> unmanagedeventLogoList = new RealmList<>();
            unmanagedObject.realmSet$eventLogo(unmanagedeventLogoList);
            int nextDepth = currentDepth + 1;
            // size is read once before the loop, so the copy holds the elements the managed list
            // had at that moment.
            int size = managedeventLogoList.size();
            for (int i = 0; i < size; i++) {
                unmanagedeventLogoList.add(com_torritra_models_statecall_EventLogoRealmProxy.createDetachedCopy(managedeventLogoList.get(i), nextDepth, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$profile(null);
        } else {
            RealmList<Profile> managedprofileList = realmObject.realmGet$profile();
            RealmList<Profile> unmanagedprofileList = new RealmList<>();
            unmanagedObject.realmSet$profile(unmanagedprofileList);
            int nextDepth = currentDepth + 1;
            int size = managedprofileList.size();
            for (int i = 0; i < size; i++) {
                unmanagedprofileList.add(com_torritra_models_statecall_ProfileRealmProxy.createDetachedCopy(managedprofileList.get(i), nextDepth, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$bottom(null);
        } else {
            RealmList<Bottom> managedbottomList = realmObject.realmGet$bottom();
            RealmList<Bottom> unmanagedbottomList = new RealmList<>();
            unmanagedObject.realmSet$bottom(unmanagedbottomList);
            int nextDepth = currentDepth + 1;
            int size = managedbottomList.size();
            for (int i = 0; i < size; i++) {
                unmanagedbottomList.add(com_torritra_models_statecall_BottomRealmProxy.createDetachedCopy(managedbottomList.get(i), nextDepth, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$sideMenu(null);
        } else {
            RealmList<SideMenu> managedsideMenuList = realmObject.realmGet$sideMenu();
            RealmList<SideMenu> unmanagedsideMenuList = new RealmList<>();
            unmanagedObject.realmSet$sideMenu(unmanagedsideMenuList);
            int nextDepth = currentDepth + 1;
            int size = managedsideMenuList.size();
            for (int i = 0; i < size; i++) {
                unmanagedsideMenuList.add(SideMenuRealmProxy.createDetachedCopy(managedsideMenuList.get(i), nextDepth, maxDepth, cache));
            }
        }
        // Strings are copied at every depth, including maxDepth.
        unmanagedObject.realmSet$eventId(realmObject.realmGet$eventId());
        unmanagedObject.realmSet$eventName(realmObject.realmGet$eventName());
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$eventBanner(null);
        } else {
            RealmList<EventBanner> managedeventBannerList = realmObject.realmGet$eventBanner();
            RealmList<EventBanner> unmanagedeventBannerList = new RealmList<>();
            unmanagedObject.realmSet$eventBanner(unmanagedeventBannerList);
            int nextDepth = currentDepth + 1;
            int size = managedeventBannerList.size();
            for (int i = 0; i < size; i++) {
                unmanagedeventBannerList.add(EventBannerRealmProxy.createDetachedCopy(managedeventBannerList.get(i), nextDepth, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$communitySetting(null);
        } else {
            RealmList<CommunitySetting> managedcommunitySettingList = realmObject.realmGet$communitySetting();
            RealmList<CommunitySetting> unmanagedcommunitySettingList = new RealmList<>();
            unmanagedObject.realmSet$communitySetting(unmanagedcommunitySettingList);
            int nextDepth = currentDepth + 1;
            int size = managedcommunitySettingList.size();
            for (int i = 0; i < size; i++) {
                unmanagedcommunitySettingList.add(com_torritra_models_statecall_CommunitySettingRealmProxy.createDetachedCopy(managedcommunitySettingList.get(i), nextDepth, maxDepth, cache));
            }
        }
        // Single links get nextDepth even when currentDepth equals maxDepth, so the limit for them
        // is applied by the receiving method. For Data itself, a depth above maxDepth returns
        // null.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$eventSetting(com_torritra_models_statecall_EventSettingRealmProxy.createDetachedCopy(realmObject.realmGet$eventSetting(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$show_timer(realmObject.realmGet$show_timer());
        unmanagedObject.realmSet$show_date(realmObject.realmGet$show_date());
        unmanagedObject.realmSet$isOtpLogin(realmObject.realmGet$isOtpLogin());
        unmanagedObject.realmSet$otpIdName(realmObject.realmGet$otpIdName());
        unmanagedObject.realmSet$otpIdType(realmObject.realmGet$otpIdType());
        unmanagedObject.realmSet$otpType(realmObject.realmGet$otpType());
        unmanagedObject.realmSet$isAppLogin(realmObject.realmGet$isAppLogin());
        unmanagedObject.realmSet$stateTimeStamp(realmObject.realmGet$stateTimeStamp());
        unmanagedObject.realmSet$awsSettings(com_torritra_models_statecall_AwsSettingsRealmProxy.createDetachedCopy(realmObject.realmGet$awsSettings(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$attendeeProfile(com_torritra_models_statecall_AttendeeProfileRealmProxy.createDetachedCopy(realmObject.realmGet$attendeeProfile(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$is_terms_app(realmObject.realmGet$is_terms_app());
        unmanagedObject.realmSet$is_policy_app(realmObject.realmGet$is_policy_app());
        unmanagedObject.realmSet$terms_url(realmObject.realmGet$terms_url());
        unmanagedObject.realmSet$policy_url(realmObject.realmGet$policy_url());
        unmanagedObject.realmSet$powered_by_image(realmObject.realmGet$powered_by_image());
        unmanagedObject.realmSet$feedSettings(com_torritra_reponsemodels_FeedSettingsRealmProxy.createDetachedCopy(realmObject.realmGet$feedSettings(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$anonymousId(realmObject.realmGet$anonymousId());
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$features(null);
        } else {
            RealmList<Feature> managedfeaturesList = realmObject.realmGet$features();
            RealmList<Feature> unmanagedfeaturesList = new RealmList<>();
            unmanagedObject.realmSet$features(unmanagedfeaturesList);
            int size = managedfeaturesList.size();
            for (int i = 0; i < size; i++) {
                // features reuses the nextDepth declared for the single links, which equals
                // currentDepth + 1, as in the other list branches.
                unmanagedfeaturesList.add(com_torritra_models_statecall_FeatureRealmProxy.createDetachedCopy(managedfeaturesList.get(i), nextDepth, maxDepth, cache));
            }
        }
        unmanagedObject.realmSet$appThemeGeneralSettings(com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.createDetachedCopy(realmObject.realmGet$appThemeGeneralSettings(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$torritraLogoColor(realmObject.realmGet$torritraLogoColor());
        unmanagedObject.realmSet$gdpr(com_torritra_models_statecall_GdprRealmProxy.createDetachedCopy(realmObject.realmGet$gdpr(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$city_json(realmObject.realmGet$city_json());
        // Worked case with maxDepth 0 from depth 0: all seven lists are set to null, the 18
        // strings are copied, and each of the six links is requested at depth 1.
        return unmanagedObject;
    }

    /**
     * Builds a proxy for row. The shared object context is filled before the constructor runs, so
     * d() can read it. The second call on the context comes only after construction. The false and
     * the empty list are the same for every proxy made here.
     */
    private static com_torritra_models_statecall_DataRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false and the empty list become the default-value flag and excluded names that
        // realm$injectObjectContext stores. So any setter called while this proxy is under
        // construction writes nothing.
        objectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(Data.class), false, Collections.emptyList());
        com_torritra_models_statecall_DataRealmProxy obj = new com_torritra_models_statecall_DataRealmProxy();
        // clear runs after the constructor, so the row and column info are present in the shared
        // context only while the constructor runs.
        objectContext.clear();
        return obj;
    }

    /**
     * Writes object into a new row and returns its row key. cache maps each written object to its
     * row, so shared or cyclic references reuse one row. A proxy whose realm has the same path as
     * realm is not written: its existing row key is returned and cache is left unchanged.
     */
    public static long insert(Realm realm, Data object, Map<RealmModel, Long> cache) {
        // Only the path is compared here, not the check on the a fields used in copyOrUpdate(Realm, com_torritra_models_statecall_DataRealmProxy.a,
        // Data, ...).
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // The stored object's row key is returned without writing any field, so this method
            // does not change that row.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Data.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_DataRealmProxy.a columnInfo = (com_torritra_models_statecall_DataRealmProxy.a) realm.getSchema().getColumnInfo(Data.class);
        // createRow adds one empty row for every object that gets past the check above. Data has
        // no primary key, so nothing looks for an existing row.
        long rowIndex = OsObject.createRow(table);
        // The row key goes into cache before any child is written. A child that links back to
        // object then resolves to this row instead of reaching this method again.
        cache.put(object, Long.valueOf(rowIndex));
        RealmList<EventLogo> eventLogoList = object.realmGet$eventLogo();
        // Null lists, null links and null strings are all skipped in this method, so the new row
        // keeps whatever those columns start with. b(Realm, Data, Map) writes nulls explicitly
        // instead.
        if (eventLogoList != null) {
            // The OsList is bound to the new row's list column. Each addRow appends to it, so the
            // stored order follows the source list.
            OsList eventLogoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
            Iterator it = eventLogoList.iterator();
            while (it.hasNext()) {
                EventLogo eventLogoItem = (EventLogo) it.next();
                // An element already in cache is linked by the row stored there; any other element
                // is written first.
                Long cacheItemIndexEventLogo = cache.get(eventLogoItem);
                if (cacheItemIndexEventLogo == null) {
                    cacheItemIndexEventLogo = Long.valueOf(com_torritra_models_statecall_EventLogoRealmProxy.insert(realm, eventLogoItem, cache));
                }
                // A cached element is linked by its recorded row without being written again, so
                // an element shared by two lists gets one row.
                eventLogoOsList.addRow(cacheItemIndexEventLogo.longValue());
            }
        }
        RealmList<Profile> profileList = object.realmGet$profile();
        if (profileList != null) {
            OsList profileOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.g);
            Iterator it = profileList.iterator();
            while (it.hasNext()) {
                Profile profileItem = (Profile) it.next();
                Long cacheItemIndexProfile = cache.get(profileItem);
                if (cacheItemIndexProfile == null) {
                    cacheItemIndexProfile = Long.valueOf(com_torritra_models_statecall_ProfileRealmProxy.insert(realm, profileItem, cache));
                }
                profileOsList.addRow(cacheItemIndexProfile.longValue());
            }
        }
        RealmList<Bottom> bottomList = object.realmGet$bottom();
        if (bottomList != null) {
            OsList bottomOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.h);
            Iterator it = bottomList.iterator();
            while (it.hasNext()) {
                Bottom bottomItem = (Bottom) it.next();
                Long cacheItemIndexBottom = cache.get(bottomItem);
                if (cacheItemIndexBottom == null) {
                    cacheItemIndexBottom = Long.valueOf(com_torritra_models_statecall_BottomRealmProxy.insert(realm, bottomItem, cache));
                }
                bottomOsList.addRow(cacheItemIndexBottom.longValue());
            }
        }
        RealmList<SideMenu> sideMenuList = object.realmGet$sideMenu();
        if (sideMenuList != null) {
            OsList sideMenuOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.i);
            Iterator it = sideMenuList.iterator();
            while (it.hasNext()) {
                SideMenu sideMenuItem = (SideMenu) it.next();
                Long cacheItemIndexSideMenu = cache.get(sideMenuItem);
                if (cacheItemIndexSideMenu == null) {
                    cacheItemIndexSideMenu = Long.valueOf(SideMenuRealmProxy.insert(realm, sideMenuItem, cache));
                }
                sideMenuOsList.addRow(cacheItemIndexSideMenu.longValue());
            }
        }
        // The write order follows the schema. Each write targets its own column, so reordering
        // these steps would store the same values.
        String eventId = object.realmGet$eventId();
        if (eventId != null) {
            // nativeSetString takes the table pointer, column key, row key, value and a final
            // flag, which is false on every write in this method.
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, eventId, false);
        }
        String eventName = object.realmGet$eventName();
        if (eventName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, eventName, false);
        }
        RealmList<EventBanner> eventBannerList = object.realmGet$eventBanner();
        if (eventBannerList != null) {
            OsList eventBannerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.l);
            Iterator it = eventBannerList.iterator();
            while (it.hasNext()) {
                EventBanner eventBannerItem = (EventBanner) it.next();
                Long cacheItemIndexEventBanner = cache.get(eventBannerItem);
                if (cacheItemIndexEventBanner == null) {
                    cacheItemIndexEventBanner = Long.valueOf(EventBannerRealmProxy.insert(realm, eventBannerItem, cache));
                }
                eventBannerOsList.addRow(cacheItemIndexEventBanner.longValue());
            }
        }
        RealmList<CommunitySetting> communitySettingList = object.realmGet$communitySetting();
        if (communitySettingList != null) {
            OsList communitySettingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.m);
            Iterator it = communitySettingList.iterator();
            while (it.hasNext()) {
                CommunitySetting communitySettingItem = (CommunitySetting) it.next();
                Long cacheItemIndexCommunitySetting = cache.get(communitySettingItem);
                if (cacheItemIndexCommunitySetting == null) {
                    cacheItemIndexCommunitySetting = Long.valueOf(com_torritra_models_statecall_CommunitySettingRealmProxy.insert(realm, communitySettingItem, cache));
                }
                communitySettingOsList.addRow(cacheItemIndexCommunitySetting.longValue());
            }
        }
        EventSetting eventSetting = object.realmGet$eventSetting();
        if (eventSetting != null) {
            Long cacheeventSetting = cache.get(eventSetting);
            if (cacheeventSetting == null) {
                cacheeventSetting = Long.valueOf(com_torritra_models_statecall_EventSettingRealmProxy.insert(realm, eventSetting, cache));
            }
            // The link stores the target's row key; a target not yet in cache is written first.
            Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cacheeventSetting.longValue(), false);
        }
        String showTimer = object.realmGet$show_timer();
        if (showTimer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, showTimer, false);
        }
        String showDate = object.realmGet$show_date();
        if (showDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, showDate, false);
        }
        String isOtpLogin = object.realmGet$isOtpLogin();
        if (isOtpLogin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, isOtpLogin, false);
        }
        String otpIdName = object.realmGet$otpIdName();
        if (otpIdName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, otpIdName, false);
        }
        String otpIdType = object.realmGet$otpIdType();
        if (otpIdType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, otpIdType, false);
        }
        String otpType = object.realmGet$otpType();
        if (otpType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, otpType, false);
        }
        String isAppLogin = object.realmGet$isAppLogin();
        if (isAppLogin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, isAppLogin, false);
        }
        String stateTimeStamp = object.realmGet$stateTimeStamp();
        if (stateTimeStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, stateTimeStamp, false);
        }
        AwsSettings awsSettings = object.realmGet$awsSettings();
        if (awsSettings != null) {
            Long cacheawsSettings = cache.get(awsSettings);
            if (cacheawsSettings == null) {
                cacheawsSettings = Long.valueOf(com_torritra_models_statecall_AwsSettingsRealmProxy.insert(realm, awsSettings, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cacheawsSettings.longValue(), false);
        }
        AttendeeProfile attendeeProfile = object.realmGet$attendeeProfile();
        if (attendeeProfile != null) {
            Long cacheattendeeProfile = cache.get(attendeeProfile);
            if (cacheattendeeProfile == null) {
                cacheattendeeProfile = Long.valueOf(com_torritra_models_statecall_AttendeeProfileRealmProxy.insert(realm, attendeeProfile, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.x, rowIndex, cacheattendeeProfile.longValue(), false);
        }
        String isTermsApp = object.realmGet$is_terms_app();
        if (isTermsApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, isTermsApp, false);
        }
        String isPolicyApp = object.realmGet$is_policy_app();
        if (isPolicyApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, isPolicyApp, false);
        }
        String termsUrl = object.realmGet$terms_url();
        if (termsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, termsUrl, false);
        }
        String policyUrl = object.realmGet$policy_url();
        if (policyUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, policyUrl, false);
        }
        String poweredByImage = object.realmGet$powered_by_image();
        if (poweredByImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, poweredByImage, false);
        }
        FeedSettings feedSettings = object.realmGet$feedSettings();
        if (feedSettings != null) {
            Long cachefeedSettings = cache.get(feedSettings);
            if (cachefeedSettings == null) {
                cachefeedSettings = Long.valueOf(com_torritra_reponsemodels_FeedSettingsRealmProxy.insert(realm, feedSettings, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.D, rowIndex, cachefeedSettings.longValue(), false);
        }
        String anonymousId = object.realmGet$anonymousId();
        if (anonymousId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.E, rowIndex, anonymousId, false);
        }
        RealmList<Feature> featuresList = object.realmGet$features();
        if (featuresList != null) {
            OsList featuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.F);
            Iterator it = featuresList.iterator();
            while (it.hasNext()) {
                Feature featuresItem = (Feature) it.next();
                Long cacheItemIndexfeatures = cache.get(featuresItem);
                if (cacheItemIndexfeatures == null) {
                    cacheItemIndexfeatures = Long.valueOf(com_torritra_models_statecall_FeatureRealmProxy.insert(realm, featuresItem, cache));
                }
                featuresOsList.addRow(cacheItemIndexfeatures.longValue());
            }
        }
        AppThemeGeneralSettings appThemeGeneralSettings = object.realmGet$appThemeGeneralSettings();
        if (appThemeGeneralSettings != null) {
            Long cacheappThemeGeneralSettings = cache.get(appThemeGeneralSettings);
            if (cacheappThemeGeneralSettings == null) {
                cacheappThemeGeneralSettings = Long.valueOf(com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.insert(realm, appThemeGeneralSettings, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.G, rowIndex, cacheappThemeGeneralSettings.longValue(), false);
        }
        String torritraLogoColor = object.realmGet$torritraLogoColor();
        if (torritraLogoColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.H, rowIndex, torritraLogoColor, false);
        }
        Gdpr gdpr = object.realmGet$gdpr();
        if (gdpr != null) {
            Long cachegdpr = cache.get(gdpr);
            if (cachegdpr == null) {
                cachegdpr = Long.valueOf(com_torritra_models_statecall_GdprRealmProxy.insert(realm, gdpr, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.I, rowIndex, cachegdpr.longValue(), false);
        }
        String cityJson = object.realmGet$city_json();
        if (cityJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.J, rowIndex, cityJson, false);
        }
        // Returns the new row's key, which is also the value cache now holds for object.
        return rowIndex;
    }

    /**
     * Writes every Data from objects by the same skip-null rules as a(Realm, Data, Map). An object
     * already in cache is skipped entirely, so one instance appearing twice in the iterator gets
     * one row. A proxy of a realm with this path is only recorded with its existing row key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its pointer and the column info are fetched once for the whole iterator, not
        // once per object.
        Table table = realm.getTable(Data.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_DataRealmProxy.a columnInfo = (com_torritra_models_statecall_DataRealmProxy.a) realm.getSchema().getColumnInfo(Data.class);
        while (objects.hasNext()) {
            // Every element must be a Data; anything else throws ClassCastException.
            com_torritra_models_statecall_DataRealmProxyInterface object = (Data) objects.next();
            // containsKey is used rather than get, so an object already recorded, earlier in this
            // iterator or by a nested insert, is skipped.
            if (!cache.containsKey(object)) {
                // The raw Map casts only let the com_torritra_models_statecall_DataRealmProxyInterface-typed variable go in as a key. The key is the
                // same object.
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) cache).put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    // From here each object is written by the same steps as the single-object
                    // insert, with its row key recorded before any child is written.
                    long rowIndex = OsObject.createRow(table);
                    ((Map) cache).put(object, Long.valueOf(rowIndex));
                    RealmList<EventLogo> eventLogoList = object.realmGet$eventLogo();
                    if (eventLogoList != null) {
                        OsList eventLogoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
                        Iterator it = eventLogoList.iterator();
                        while (it.hasNext()) {
                            EventLogo eventLogoItem = (EventLogo) it.next();
                            Long cacheItemIndexEventLogo = cache.get(eventLogoItem);
                            if (cacheItemIndexEventLogo == null) {
                                cacheItemIndexEventLogo = Long.valueOf(com_torritra_models_statecall_EventLogoRealmProxy.insert(realm, eventLogoItem, cache));
                            }
                            eventLogoOsList.addRow(cacheItemIndexEventLogo.longValue());
                        }
                    }
                    RealmList<Profile> profileList = object.realmGet$profile();
                    if (profileList != null) {
                        OsList profileOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.g);
                        Iterator it = profileList.iterator();
                        while (it.hasNext()) {
                            Profile profileItem = (Profile) it.next();
                            Long cacheItemIndexProfile = cache.get(profileItem);
                            if (cacheItemIndexProfile == null) {
                                cacheItemIndexProfile = Long.valueOf(com_torritra_models_statecall_ProfileRealmProxy.insert(realm, profileItem, cache));
                            }
                            profileOsList.addRow(cacheItemIndexProfile.longValue());
                        }
                    }
                    RealmList<Bottom> bottomList = object.realmGet$bottom();
                    if (bottomList != null) {
                        OsList bottomOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.h);
                        Iterator it = bottomList.iterator();
                        while (it.hasNext()) {
                            Bottom bottomItem = (Bottom) it.next();
                            Long cacheItemIndexBottom = cache.get(bottomItem);
                            if (cacheItemIndexBottom == null) {
                                cacheItemIndexBottom = Long.valueOf(com_torritra_models_statecall_BottomRealmProxy.insert(realm, bottomItem, cache));
                            }
                            bottomOsList.addRow(cacheItemIndexBottom.longValue());
                        }
                    }
                    RealmList<SideMenu> sideMenuList = object.realmGet$sideMenu();
                    if (sideMenuList != null) {
                        OsList sideMenuOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.i);
                        Iterator it = sideMenuList.iterator();
                        while (it.hasNext()) {
                            SideMenu sideMenuItem = (SideMenu) it.next();
                            Long cacheItemIndexSideMenu = cache.get(sideMenuItem);
                            if (cacheItemIndexSideMenu == null) {
                                cacheItemIndexSideMenu = Long.valueOf(SideMenuRealmProxy.insert(realm, sideMenuItem, cache));
                            }
                            sideMenuOsList.addRow(cacheItemIndexSideMenu.longValue());
                        }
                    }
                    String eventId = object.realmGet$eventId();
                    if (eventId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, eventId, false);
                    }
                    String eventName = object.realmGet$eventName();
                    if (eventName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, eventName, false);
                    }
                    RealmList<EventBanner> eventBannerList = object.realmGet$eventBanner();
                    if (eventBannerList != null) {
                        OsList eventBannerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.l);
                        Iterator it = eventBannerList.iterator();
                        while (it.hasNext()) {
                            EventBanner eventBannerItem = (EventBanner) it.next();
                            Long cacheItemIndexEventBanner = cache.get(eventBannerItem);
                            if (cacheItemIndexEventBanner == null) {
                                cacheItemIndexEventBanner = Long.valueOf(EventBannerRealmProxy.insert(realm, eventBannerItem, cache));
                            }
                            eventBannerOsList.addRow(cacheItemIndexEventBanner.longValue());
                        }
                    }
                    RealmList<CommunitySetting> communitySettingList = object.realmGet$communitySetting();
                    if (communitySettingList != null) {
                        OsList communitySettingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.m);
                        Iterator it = communitySettingList.iterator();
                        while (it.hasNext()) {
                            CommunitySetting communitySettingItem = (CommunitySetting) it.next();
                            Long cacheItemIndexCommunitySetting = cache.get(communitySettingItem);
                            if (cacheItemIndexCommunitySetting == null) {
                                cacheItemIndexCommunitySetting = Long.valueOf(com_torritra_models_statecall_CommunitySettingRealmProxy.insert(realm, communitySettingItem, cache));
                            }
                            communitySettingOsList.addRow(cacheItemIndexCommunitySetting.longValue());
                        }
                    }
                    EventSetting eventSetting = object.realmGet$eventSetting();
                    if (eventSetting != null) {
                        Long cacheeventSetting = cache.get(eventSetting);
                        if (cacheeventSetting == null) {
                            cacheeventSetting = Long.valueOf(com_torritra_models_statecall_EventSettingRealmProxy.insert(realm, eventSetting, cache));
                        }
                        // Single links here go through table.a(...), where a(Realm, Data, Map)
                        // uses Table.nativeSetLink. The arguments are the same.
                        table.setLink(columnInfo.n, rowIndex, cacheeventSetting.longValue(), false);
                    }
                    String showTimer = object.realmGet$show_timer();
                    if (showTimer != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, showTimer, false);
                    }
                    String showDate = object.realmGet$show_date();
                    if (showDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, showDate, false);
                    }
                    String isOtpLogin = object.realmGet$isOtpLogin();
                    if (isOtpLogin != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, isOtpLogin, false);
                    }
                    String otpIdName = object.realmGet$otpIdName();
                    if (otpIdName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, otpIdName, false);
                    }
                    String otpIdType = object.realmGet$otpIdType();
                    if (otpIdType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, otpIdType, false);
                    }
                    String otpType = object.realmGet$otpType();
                    if (otpType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, otpType, false);
                    }
                    String isAppLogin = object.realmGet$isAppLogin();
                    if (isAppLogin != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, isAppLogin, false);
                    }
                    String stateTimeStamp = object.realmGet$stateTimeStamp();
                    if (stateTimeStamp != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, stateTimeStamp, false);
                    }
                    AwsSettings awsSettings = object.realmGet$awsSettings();
                    if (awsSettings != null) {
                        Long cacheawsSettings = cache.get(awsSettings);
                        if (cacheawsSettings == null) {
                            cacheawsSettings = Long.valueOf(com_torritra_models_statecall_AwsSettingsRealmProxy.insert(realm, awsSettings, cache));
                        }
                        table.setLink(columnInfo.w, rowIndex, cacheawsSettings.longValue(), false);
                    }
                    AttendeeProfile attendeeProfile = object.realmGet$attendeeProfile();
                    if (attendeeProfile != null) {
                        Long cacheattendeeProfile = cache.get(attendeeProfile);
                        if (cacheattendeeProfile == null) {
                            cacheattendeeProfile = Long.valueOf(com_torritra_models_statecall_AttendeeProfileRealmProxy.insert(realm, attendeeProfile, cache));
                        }
                        table.setLink(columnInfo.x, rowIndex, cacheattendeeProfile.longValue(), false);
                    }
                    String isTermsApp = object.realmGet$is_terms_app();
                    if (isTermsApp != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, isTermsApp, false);
                    }
                    String isPolicyApp = object.realmGet$is_policy_app();
                    if (isPolicyApp != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, isPolicyApp, false);
                    }
                    String termsUrl = object.realmGet$terms_url();
                    if (termsUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, termsUrl, false);
                    }
                    String policyUrl = object.realmGet$policy_url();
                    if (policyUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, policyUrl, false);
                    }
                    String poweredByImage = object.realmGet$powered_by_image();
                    if (poweredByImage != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, poweredByImage, false);
                    }
                    FeedSettings feedSettings = object.realmGet$feedSettings();
                    if (feedSettings != null) {
                        Long cachefeedSettings = cache.get(feedSettings);
                        if (cachefeedSettings == null) {
                            cachefeedSettings = Long.valueOf(com_torritra_reponsemodels_FeedSettingsRealmProxy.insert(realm, feedSettings, cache));
                        }
                        table.setLink(columnInfo.D, rowIndex, cachefeedSettings.longValue(), false);
                    }
                    String anonymousId = object.realmGet$anonymousId();
                    if (anonymousId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.E, rowIndex, anonymousId, false);
                    }
                    RealmList<Feature> featuresList = object.realmGet$features();
                    if (featuresList != null) {
                        OsList featuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.F);
                        Iterator it = featuresList.iterator();
                        while (it.hasNext()) {
                            Feature featuresItem = (Feature) it.next();
                            Long cacheItemIndexfeatures = cache.get(featuresItem);
                            if (cacheItemIndexfeatures == null) {
                                cacheItemIndexfeatures = Long.valueOf(com_torritra_models_statecall_FeatureRealmProxy.insert(realm, featuresItem, cache));
                            }
                            featuresOsList.addRow(cacheItemIndexfeatures.longValue());
                        }
                    }
                    AppThemeGeneralSettings appThemeGeneralSettings = object.realmGet$appThemeGeneralSettings();
                    if (appThemeGeneralSettings != null) {
                        Long cacheappThemeGeneralSettings = cache.get(appThemeGeneralSettings);
                        if (cacheappThemeGeneralSettings == null) {
                            cacheappThemeGeneralSettings = Long.valueOf(com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.insert(realm, appThemeGeneralSettings, cache));
                        }
                        table.setLink(columnInfo.G, rowIndex, cacheappThemeGeneralSettings.longValue(), false);
                    }
                    String torritraLogoColor = object.realmGet$torritraLogoColor();
                    if (torritraLogoColor != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.H, rowIndex, torritraLogoColor, false);
                    }
                    Gdpr gdpr = object.realmGet$gdpr();
                    if (gdpr != null) {
                        Long cachegdpr = cache.get(gdpr);
                        if (cachegdpr == null) {
                            cachegdpr = Long.valueOf(com_torritra_models_statecall_GdprRealmProxy.insert(realm, gdpr, cache));
                        }
                        table.setLink(columnInfo.I, rowIndex, cachegdpr.longValue(), false);
                    }
                    String cityJson = object.realmGet$city_json();
                    if (cityJson != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.J, rowIndex, cityJson, false);
                    }
                }
            }
        }
    }

    /**
     * Same shape as a(Realm, Data, Map), but every column is written. Null strings become nulls
     * through nativeSetNull, and null links are cleared with nativeNullifyLink. Lists follow the
     * same size rule as the list setters. Linked objects go through the b methods of their
     * classes.
     */
    public static long insertOrUpdate(Realm realm, Data object, Map<RealmModel, Long> cache) {
        // A proxy stored at this path returns its row key at once, and its stored fields are left
        // as they are.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Data.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_DataRealmProxy.a columnInfo = (com_torritra_models_statecall_DataRealmProxy.a) realm.getSchema().getColumnInfo(Data.class);
        // A new row is made for each object that gets this far. Data has no primary key, so
        // nothing looks for an existing row to update.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        // For a row made just above, the stored list is empty when read. A source of 3 therefore
        // takes removeAll and three appends, while an empty source matches size 0 and writes
        // nothing.
        OsList eventLogoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
        RealmList<EventLogo> eventLogoList = object.realmGet$eventLogo();
        // A null list, or a size that differs from h(), gets f() and then an append per element in
        // order. Equal sizes are written index by index with e(i, ...). Example: 2 stored and 2
        // incoming gives e(0, ...) and e(1, ...); 2 stored and 3 incoming gives f() and then three
        // b() calls.
        if (eventLogoList == null || eventLogoList.size() != eventLogoOsList.size()) {
            eventLogoOsList.removeAll();
            if (eventLogoList != null) {
                Iterator it = eventLogoList.iterator();
                while (it.hasNext()) {
                    EventLogo eventLogoItem = (EventLogo) it.next();
                    Long cacheItemIndexEventLogo = cache.get(eventLogoItem);
                    if (cacheItemIndexEventLogo == null) {
                        // Elements are written with the EventLogo type's insertOrUpdate, not its
                        // insert, matching this method.
                        cacheItemIndexEventLogo = Long.valueOf(com_torritra_models_statecall_EventLogoRealmProxy.insertOrUpdate(realm, eventLogoItem, cache));
                    }
                    eventLogoOsList.addRow(cacheItemIndexEventLogo.longValue());
                }
            }
        } else {
            int size = eventLogoList.size();
            for (int i = 0; i < size; i++) {
                EventLogo eventLogoItem = eventLogoList.get(i);
                Long cacheItemIndexEventLogo = cache.get(eventLogoItem);
                if (cacheItemIndexEventLogo == null) {
                    cacheItemIndexEventLogo = Long.valueOf(com_torritra_models_statecall_EventLogoRealmProxy.insertOrUpdate(realm, eventLogoItem, cache));
                }
                eventLogoOsList.setRow(i, cacheItemIndexEventLogo.longValue());
            }
        }
        OsList profileOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.g);
        RealmList<Profile> profileList = object.realmGet$profile();
        if (profileList == null || profileList.size() != profileOsList.size()) {
            profileOsList.removeAll();
            if (profileList != null) {
                Iterator it = profileList.iterator();
                while (it.hasNext()) {
                    Profile profileItem = (Profile) it.next();
                    Long cacheItemIndexProfile = cache.get(profileItem);
                    if (cacheItemIndexProfile == null) {
                        cacheItemIndexProfile = Long.valueOf(com_torritra_models_statecall_ProfileRealmProxy.insertOrUpdate(realm, profileItem, cache));
                    }
                    profileOsList.addRow(cacheItemIndexProfile.longValue());
                }
            }
        } else {
            int size = profileList.size();
            for (int i = 0; i < size; i++) {
                Profile profileItem = profileList.get(i);
                Long cacheItemIndexProfile = cache.get(profileItem);
                if (cacheItemIndexProfile == null) {
                    cacheItemIndexProfile = Long.valueOf(com_torritra_models_statecall_ProfileRealmProxy.insertOrUpdate(realm, profileItem, cache));
                }
                profileOsList.setRow(i, cacheItemIndexProfile.longValue());
            }
        }
        OsList bottomOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.h);
        RealmList<Bottom> bottomList = object.realmGet$bottom();
        if (bottomList == null || bottomList.size() != bottomOsList.size()) {
            bottomOsList.removeAll();
            if (bottomList != null) {
                Iterator it = bottomList.iterator();
                while (it.hasNext()) {
                    Bottom bottomItem = (Bottom) it.next();
                    Long cacheItemIndexBottom = cache.get(bottomItem);
                    if (cacheItemIndexBottom == null) {
                        cacheItemIndexBottom = Long.valueOf(com_torritra_models_statecall_BottomRealmProxy.insertOrUpdate(realm, bottomItem, cache));
                    }
                    bottomOsList.addRow(cacheItemIndexBottom.longValue());
                }
            }
        } else {
            int size = bottomList.size();
            for (int i = 0; i < size; i++) {
                Bottom bottomItem = bottomList.get(i);
                Long cacheItemIndexBottom = cache.get(bottomItem);
                if (cacheItemIndexBottom == null) {
                    cacheItemIndexBottom = Long.valueOf(com_torritra_models_statecall_BottomRealmProxy.insertOrUpdate(realm, bottomItem, cache));
                }
                bottomOsList.setRow(i, cacheItemIndexBottom.longValue());
            }
        }
        OsList sideMenuOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.i);
        RealmList<SideMenu> sideMenuList = object.realmGet$sideMenu();
        if (sideMenuList == null || sideMenuList.size() != sideMenuOsList.size()) {
            sideMenuOsList.removeAll();
            if (sideMenuList != null) {
                Iterator it = sideMenuList.iterator();
                while (it.hasNext()) {
                    SideMenu sideMenuItem = (SideMenu) it.next();
                    Long cacheItemIndexSideMenu = cache.get(sideMenuItem);
                    if (cacheItemIndexSideMenu == null) {
                        cacheItemIndexSideMenu = Long.valueOf(SideMenuRealmProxy.insertOrUpdate(realm, sideMenuItem, cache));
                    }
                    sideMenuOsList.addRow(cacheItemIndexSideMenu.longValue());
                }
            }
        } else {
            int size = sideMenuList.size();
            for (int i = 0; i < size; i++) {
                SideMenu sideMenuItem = sideMenuList.get(i);
                Long cacheItemIndexSideMenu = cache.get(sideMenuItem);
                if (cacheItemIndexSideMenu == null) {
                    cacheItemIndexSideMenu = Long.valueOf(SideMenuRealmProxy.insertOrUpdate(realm, sideMenuItem, cache));
                }
                sideMenuOsList.setRow(i, cacheItemIndexSideMenu.longValue());
            }
        }
        String eventId = object.realmGet$eventId();
        if (eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, eventId, false);
        } else {
            // Null is written here, where a(Realm, Data, Map) leaves the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String eventName = object.realmGet$eventName();
        // The column key is held in a local so that both branches use the same value, read once
        // from columnInfo.
        long eventNameColumn = columnInfo.k;
        if (eventName != null) {
            Table.nativeSetString(tableNativePtr, eventNameColumn, rowIndex, eventName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, eventNameColumn, rowIndex, false);
        }
        OsList eventBannerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.l);
        RealmList<EventBanner> eventBannerList = object.realmGet$eventBanner();
        if (eventBannerList == null || eventBannerList.size() != eventBannerOsList.size()) {
            eventBannerOsList.removeAll();
            if (eventBannerList != null) {
                Iterator it = eventBannerList.iterator();
                while (it.hasNext()) {
                    EventBanner eventBannerItem = (EventBanner) it.next();
                    Long cacheItemIndexEventBanner = cache.get(eventBannerItem);
                    if (cacheItemIndexEventBanner == null) {
                        cacheItemIndexEventBanner = Long.valueOf(EventBannerRealmProxy.insertOrUpdate(realm, eventBannerItem, cache));
                    }
                    eventBannerOsList.addRow(cacheItemIndexEventBanner.longValue());
                }
            }
        } else {
            int size = eventBannerList.size();
            for (int i = 0; i < size; i++) {
                EventBanner eventBannerItem = eventBannerList.get(i);
                Long cacheItemIndexEventBanner = cache.get(eventBannerItem);
                if (cacheItemIndexEventBanner == null) {
                    cacheItemIndexEventBanner = Long.valueOf(EventBannerRealmProxy.insertOrUpdate(realm, eventBannerItem, cache));
                }
                eventBannerOsList.setRow(i, cacheItemIndexEventBanner.longValue());
            }
        }
        OsList communitySettingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.m);
        RealmList<CommunitySetting> communitySettingList = object.realmGet$communitySetting();
        if (communitySettingList == null || communitySettingList.size() != communitySettingOsList.size()) {
            communitySettingOsList.removeAll();
            if (communitySettingList != null) {
                Iterator it = communitySettingList.iterator();
                while (it.hasNext()) {
                    CommunitySetting communitySettingItem = (CommunitySetting) it.next();
                    Long cacheItemIndexCommunitySetting = cache.get(communitySettingItem);
                    if (cacheItemIndexCommunitySetting == null) {
                        cacheItemIndexCommunitySetting = Long.valueOf(com_torritra_models_statecall_CommunitySettingRealmProxy.insertOrUpdate(realm, communitySettingItem, cache));
                    }
                    communitySettingOsList.addRow(cacheItemIndexCommunitySetting.longValue());
                }
            }
        } else {
            int size = communitySettingList.size();
            for (int i = 0; i < size; i++) {
                CommunitySetting communitySettingItem = communitySettingList.get(i);
                Long cacheItemIndexCommunitySetting = cache.get(communitySettingItem);
                if (cacheItemIndexCommunitySetting == null) {
                    cacheItemIndexCommunitySetting = Long.valueOf(com_torritra_models_statecall_CommunitySettingRealmProxy.insertOrUpdate(realm, communitySettingItem, cache));
                }
                communitySettingOsList.setRow(i, cacheItemIndexCommunitySetting.longValue());
            }
        }
        EventSetting eventSetting = object.realmGet$eventSetting();
        if (eventSetting != null) {
            Long cacheeventSetting = cache.get(eventSetting);
            if (cacheeventSetting == null) {
                cacheeventSetting = Long.valueOf(com_torritra_models_statecall_EventSettingRealmProxy.insertOrUpdate(realm, eventSetting, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cacheeventSetting.longValue(), false);
        } else {
            // A null link is cleared here, where a(Realm, Data, Map) skips it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
        }
        String showTimer = object.realmGet$show_timer();
        long showTimerColumn = columnInfo.o;
        if (showTimer != null) {
            Table.nativeSetString(tableNativePtr, showTimerColumn, rowIndex, showTimer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, showTimerColumn, rowIndex, false);
        }
        String showDate = object.realmGet$show_date();
        long showDateColumn = columnInfo.p;
        if (showDate != null) {
            Table.nativeSetString(tableNativePtr, showDateColumn, rowIndex, showDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, showDateColumn, rowIndex, false);
        }
        String isOtpLogin = object.realmGet$isOtpLogin();
        long isOtpLoginColumn = columnInfo.q;
        if (isOtpLogin != null) {
            Table.nativeSetString(tableNativePtr, isOtpLoginColumn, rowIndex, isOtpLogin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, isOtpLoginColumn, rowIndex, false);
        }
        String otpIdName = object.realmGet$otpIdName();
        long otpIdNameColumn = columnInfo.r;
        if (otpIdName != null) {
            Table.nativeSetString(tableNativePtr, otpIdNameColumn, rowIndex, otpIdName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, otpIdNameColumn, rowIndex, false);
        }
        String otpIdType = object.realmGet$otpIdType();
        long otpIdTypeColumn = columnInfo.s;
        if (otpIdType != null) {
            Table.nativeSetString(tableNativePtr, otpIdTypeColumn, rowIndex, otpIdType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, otpIdTypeColumn, rowIndex, false);
        }
        String otpType = object.realmGet$otpType();
        long otpTypeColumn = columnInfo.t;
        if (otpType != null) {
            Table.nativeSetString(tableNativePtr, otpTypeColumn, rowIndex, otpType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, otpTypeColumn, rowIndex, false);
        }
        String isAppLogin = object.realmGet$isAppLogin();
        long isAppLoginColumn = columnInfo.u;
        if (isAppLogin != null) {
            Table.nativeSetString(tableNativePtr, isAppLoginColumn, rowIndex, isAppLogin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, isAppLoginColumn, rowIndex, false);
        }
        String stateTimeStamp = object.realmGet$stateTimeStamp();
        long stateTimeStampColumn = columnInfo.v;
        if (stateTimeStamp != null) {
            Table.nativeSetString(tableNativePtr, stateTimeStampColumn, rowIndex, stateTimeStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, stateTimeStampColumn, rowIndex, false);
        }
        // Worked case: an object with awsSettings null and gdpr set gets nativeNullifyLink on a.w
        // and nativeSetLink on a.I.
        AwsSettings awsSettings = object.realmGet$awsSettings();
        if (awsSettings != null) {
            Long cacheawsSettings = cache.get(awsSettings);
            if (cacheawsSettings == null) {
                cacheawsSettings = Long.valueOf(com_torritra_models_statecall_AwsSettingsRealmProxy.insertOrUpdate(realm, awsSettings, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cacheawsSettings.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.w, rowIndex);
        }
        AttendeeProfile attendeeProfile = object.realmGet$attendeeProfile();
        if (attendeeProfile != null) {
            Long cacheattendeeProfile = cache.get(attendeeProfile);
            if (cacheattendeeProfile == null) {
                cacheattendeeProfile = Long.valueOf(com_torritra_models_statecall_AttendeeProfileRealmProxy.insertOrUpdate(realm, attendeeProfile, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.x, rowIndex, cacheattendeeProfile.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.x, rowIndex);
        }
        String isTermsApp = object.realmGet$is_terms_app();
        long isTermsAppColumn = columnInfo.y;
        if (isTermsApp != null) {
            Table.nativeSetString(tableNativePtr, isTermsAppColumn, rowIndex, isTermsApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, isTermsAppColumn, rowIndex, false);
        }
        String isPolicyApp = object.realmGet$is_policy_app();
        long isPolicyAppColumn = columnInfo.z;
        if (isPolicyApp != null) {
            Table.nativeSetString(tableNativePtr, isPolicyAppColumn, rowIndex, isPolicyApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, isPolicyAppColumn, rowIndex, false);
        }
        String termsUrl = object.realmGet$terms_url();
        long termsUrlColumn = columnInfo.A;
        if (termsUrl != null) {
            Table.nativeSetString(tableNativePtr, termsUrlColumn, rowIndex, termsUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, termsUrlColumn, rowIndex, false);
        }
        String policyUrl = object.realmGet$policy_url();
        long policyUrlColumn = columnInfo.B;
        if (policyUrl != null) {
            Table.nativeSetString(tableNativePtr, policyUrlColumn, rowIndex, policyUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, policyUrlColumn, rowIndex, false);
        }
        String poweredByImage = object.realmGet$powered_by_image();
        long poweredByImageColumn = columnInfo.C;
        if (poweredByImage != null) {
            Table.nativeSetString(tableNativePtr, poweredByImageColumn, rowIndex, poweredByImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, poweredByImageColumn, rowIndex, false);
        }
        FeedSettings feedSettings = object.realmGet$feedSettings();
        if (feedSettings != null) {
            Long cachefeedSettings = cache.get(feedSettings);
            if (cachefeedSettings == null) {
                cachefeedSettings = Long.valueOf(com_torritra_reponsemodels_FeedSettingsRealmProxy.insertOrUpdate(realm, feedSettings, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.D, rowIndex, cachefeedSettings.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.D, rowIndex);
        }
        String anonymousId = object.realmGet$anonymousId();
        long anonymousIdColumn = columnInfo.E;
        if (anonymousId != null) {
            Table.nativeSetString(tableNativePtr, anonymousIdColumn, rowIndex, anonymousId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, anonymousIdColumn, rowIndex, false);
        }
        OsList featuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.F);
        RealmList<Feature> featuresList = object.realmGet$features();
        if (featuresList == null || featuresList.size() != featuresOsList.size()) {
            featuresOsList.removeAll();
            if (featuresList != null) {
                Iterator it = featuresList.iterator();
                while (it.hasNext()) {
                    Feature featuresItem = (Feature) it.next();
                    Long cacheItemIndexfeatures = cache.get(featuresItem);
                    if (cacheItemIndexfeatures == null) {
                        cacheItemIndexfeatures = Long.valueOf(com_torritra_models_statecall_FeatureRealmProxy.insertOrUpdate(realm, featuresItem, cache));
                    }
                    featuresOsList.addRow(cacheItemIndexfeatures.longValue());
                }
            }
        } else {
            int size = featuresList.size();
            for (int i = 0; i < size; i++) {
                Feature featuresItem = featuresList.get(i);
                Long cacheItemIndexfeatures = cache.get(featuresItem);
                if (cacheItemIndexfeatures == null) {
                    cacheItemIndexfeatures = Long.valueOf(com_torritra_models_statecall_FeatureRealmProxy.insertOrUpdate(realm, featuresItem, cache));
                }
                featuresOsList.setRow(i, cacheItemIndexfeatures.longValue());
            }
        }
        AppThemeGeneralSettings appThemeGeneralSettings = object.realmGet$appThemeGeneralSettings();
        if (appThemeGeneralSettings != null) {
            Long cacheappThemeGeneralSettings = cache.get(appThemeGeneralSettings);
            if (cacheappThemeGeneralSettings == null) {
                cacheappThemeGeneralSettings = Long.valueOf(com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.insertOrUpdate(realm, appThemeGeneralSettings, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.G, rowIndex, cacheappThemeGeneralSettings.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.G, rowIndex);
        }
        String torritraLogoColor = object.realmGet$torritraLogoColor();
        long torritraLogoColorColumn = columnInfo.H;
        if (torritraLogoColor != null) {
            Table.nativeSetString(tableNativePtr, torritraLogoColorColumn, rowIndex, torritraLogoColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, torritraLogoColorColumn, rowIndex, false);
        }
        Gdpr gdpr = object.realmGet$gdpr();
        if (gdpr != null) {
            Long cachegdpr = cache.get(gdpr);
            if (cachegdpr == null) {
                cachegdpr = Long.valueOf(com_torritra_models_statecall_GdprRealmProxy.insertOrUpdate(realm, gdpr, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.I, rowIndex, cachegdpr.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.I, rowIndex);
        }
        String cityJson = object.realmGet$city_json();
        long cityJsonColumn = columnInfo.J;
        if (cityJson != null) {
            Table.nativeSetString(tableNativePtr, cityJsonColumn, rowIndex, cityJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, cityJsonColumn, rowIndex, false);
        }
        // Returns the new row's key; every column of that row has now been written, nulls
        // included.
        return rowIndex;
    }

    /**
     * Bulk form of b(Realm, Data, Map). An object already in cache is skipped, and a proxy of a
     * realm with this path is only recorded. Every other object gets a new row with all columns
     * written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its pointer and the column info are fetched once and used for every object in
        // the iterator.
        Table table = realm.getTable(Data.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_DataRealmProxy.a columnInfo = (com_torritra_models_statecall_DataRealmProxy.a) realm.getSchema().getColumnInfo(Data.class);
        while (objects.hasNext()) {
            com_torritra_models_statecall_DataRealmProxyInterface object = (Data) objects.next();
            // An object already in cache, whether from this loop or from a nested insertOrUpdate,
            // is skipped, so one instance listed twice gets one row.
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) cache).put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    // Every object that gets past the path check gets a fresh row. The steps below
                    // repeat the single-object insertOrUpdate inline.
                    long rowIndex = OsObject.createRow(table);
                    ((Map) cache).put(object, Long.valueOf(rowIndex));
                    OsList eventLogoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
                    RealmList<EventLogo> eventLogoList = object.realmGet$eventLogo();
                    // Example for a fresh row: a stored size of 0 and a source of 2 differ, so
                    // removeAll runs and two rows are appended.
                    if (eventLogoList == null || eventLogoList.size() != eventLogoOsList.size()) {
                        eventLogoOsList.removeAll();
                        if (eventLogoList != null) {
                            Iterator it = eventLogoList.iterator();
                            while (it.hasNext()) {
                                EventLogo eventLogoItem = (EventLogo) it.next();
                                Long cacheItemIndexEventLogo = cache.get(eventLogoItem);
                                if (cacheItemIndexEventLogo == null) {
                                    cacheItemIndexEventLogo = Long.valueOf(com_torritra_models_statecall_EventLogoRealmProxy.insertOrUpdate(realm, eventLogoItem, cache));
                                }
                                eventLogoOsList.addRow(cacheItemIndexEventLogo.longValue());
                            }
                        }
                    } else {
                        int size = eventLogoList.size();
                        for (int i = 0; i < size; i++) {
                            EventLogo eventLogoItem = eventLogoList.get(i);
                            Long cacheItemIndexEventLogo = cache.get(eventLogoItem);
                            if (cacheItemIndexEventLogo == null) {
                                cacheItemIndexEventLogo = Long.valueOf(com_torritra_models_statecall_EventLogoRealmProxy.insertOrUpdate(realm, eventLogoItem, cache));
                            }
                            eventLogoOsList.setRow(i, cacheItemIndexEventLogo.longValue());
                        }
                    }
                    OsList profileOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.g);
                    RealmList<Profile> profileList = object.realmGet$profile();
                    if (profileList == null || profileList.size() != profileOsList.size()) {
                        profileOsList.removeAll();
                        if (profileList != null) {
                            Iterator it = profileList.iterator();
                            while (it.hasNext()) {
                                Profile profileItem = (Profile) it.next();
                                Long cacheItemIndexProfile = cache.get(profileItem);
                                if (cacheItemIndexProfile == null) {
                                    cacheItemIndexProfile = Long.valueOf(com_torritra_models_statecall_ProfileRealmProxy.insertOrUpdate(realm, profileItem, cache));
                                }
                                profileOsList.addRow(cacheItemIndexProfile.longValue());
                            }
                        }
                    } else {
                        int size = profileList.size();
                        for (int i = 0; i < size; i++) {
                            Profile profileItem = profileList.get(i);
                            Long cacheItemIndexProfile = cache.get(profileItem);
                            if (cacheItemIndexProfile == null) {
                                cacheItemIndexProfile = Long.valueOf(com_torritra_models_statecall_ProfileRealmProxy.insertOrUpdate(realm, profileItem, cache));
                            }
                            profileOsList.setRow(i, cacheItemIndexProfile.longValue());
                        }
                    }
                    OsList bottomOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.h);
                    RealmList<Bottom> bottomList = object.realmGet$bottom();
                    if (bottomList == null || bottomList.size() != bottomOsList.size()) {
                        bottomOsList.removeAll();
                        if (bottomList != null) {
                            Iterator it = bottomList.iterator();
                            while (it.hasNext()) {
                                Bottom bottomItem = (Bottom) it.next();
                                Long cacheItemIndexBottom = cache.get(bottomItem);
                                if (cacheItemIndexBottom == null) {
                                    cacheItemIndexBottom = Long.valueOf(com_torritra_models_statecall_BottomRealmProxy.insertOrUpdate(realm, bottomItem, cache));
                                }
                                bottomOsList.addRow(cacheItemIndexBottom.longValue());
                            }
                        }
                    } else {
                        int size = bottomList.size();
                        for (int i = 0; i < size; i++) {
                            Bottom bottomItem = bottomList.get(i);
                            Long cacheItemIndexBottom = cache.get(bottomItem);
                            if (cacheItemIndexBottom == null) {
                                cacheItemIndexBottom = Long.valueOf(com_torritra_models_statecall_BottomRealmProxy.insertOrUpdate(realm, bottomItem, cache));
                            }
                            bottomOsList.setRow(i, cacheItemIndexBottom.longValue());
                        }
                    }
                    OsList sideMenuOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.i);
                    RealmList<SideMenu> sideMenuList = object.realmGet$sideMenu();
                    if (sideMenuList == null || sideMenuList.size() != sideMenuOsList.size()) {
                        sideMenuOsList.removeAll();
                        if (sideMenuList != null) {
                            Iterator it = sideMenuList.iterator();
                            while (it.hasNext()) {
                                SideMenu sideMenuItem = (SideMenu) it.next();
                                Long cacheItemIndexSideMenu = cache.get(sideMenuItem);
                                if (cacheItemIndexSideMenu == null) {
                                    cacheItemIndexSideMenu = Long.valueOf(SideMenuRealmProxy.insertOrUpdate(realm, sideMenuItem, cache));
                                }
                                sideMenuOsList.addRow(cacheItemIndexSideMenu.longValue());
                            }
                        }
                    } else {
                        int size = sideMenuList.size();
                        for (int i = 0; i < size; i++) {
                            SideMenu sideMenuItem = sideMenuList.get(i);
                            Long cacheItemIndexSideMenu = cache.get(sideMenuItem);
                            if (cacheItemIndexSideMenu == null) {
                                cacheItemIndexSideMenu = Long.valueOf(SideMenuRealmProxy.insertOrUpdate(realm, sideMenuItem, cache));
                            }
                            sideMenuOsList.setRow(i, cacheItemIndexSideMenu.longValue());
                        }
                    }
                    String eventId = object.realmGet$eventId();
                    if (eventId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, eventId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                    }
                    String eventName = object.realmGet$eventName();
                    long eventNameColumn = columnInfo.k;
                    if (eventName != null) {
                        Table.nativeSetString(tableNativePtr, eventNameColumn, rowIndex, eventName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, eventNameColumn, rowIndex, false);
                    }
                    OsList eventBannerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.l);
                    RealmList<EventBanner> eventBannerList = object.realmGet$eventBanner();
                    if (eventBannerList == null || eventBannerList.size() != eventBannerOsList.size()) {
                        eventBannerOsList.removeAll();
                        if (eventBannerList != null) {
                            Iterator it = eventBannerList.iterator();
                            while (it.hasNext()) {
                                EventBanner eventBannerItem = (EventBanner) it.next();
                                Long cacheItemIndexEventBanner = cache.get(eventBannerItem);
                                if (cacheItemIndexEventBanner == null) {
                                    cacheItemIndexEventBanner = Long.valueOf(EventBannerRealmProxy.insertOrUpdate(realm, eventBannerItem, cache));
                                }
                                eventBannerOsList.addRow(cacheItemIndexEventBanner.longValue());
                            }
                        }
                    } else {
                        int size = eventBannerList.size();
                        for (int i = 0; i < size; i++) {
                            EventBanner eventBannerItem = eventBannerList.get(i);
                            Long cacheItemIndexEventBanner = cache.get(eventBannerItem);
                            if (cacheItemIndexEventBanner == null) {
                                cacheItemIndexEventBanner = Long.valueOf(EventBannerRealmProxy.insertOrUpdate(realm, eventBannerItem, cache));
                            }
                            eventBannerOsList.setRow(i, cacheItemIndexEventBanner.longValue());
                        }
                    }
                    OsList communitySettingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.m);
                    RealmList<CommunitySetting> communitySettingList = object.realmGet$communitySetting();
                    if (communitySettingList == null || communitySettingList.size() != communitySettingOsList.size()) {
                        communitySettingOsList.removeAll();
                        if (communitySettingList != null) {
                            Iterator it = communitySettingList.iterator();
                            while (it.hasNext()) {
                                CommunitySetting communitySettingItem = (CommunitySetting) it.next();
                                Long cacheItemIndexCommunitySetting = cache.get(communitySettingItem);
                                if (cacheItemIndexCommunitySetting == null) {
                                    cacheItemIndexCommunitySetting = Long.valueOf(com_torritra_models_statecall_CommunitySettingRealmProxy.insertOrUpdate(realm, communitySettingItem, cache));
                                }
                                communitySettingOsList.addRow(cacheItemIndexCommunitySetting.longValue());
                            }
                        }
                    } else {
                        int size = communitySettingList.size();
                        for (int i = 0; i < size; i++) {
                            CommunitySetting communitySettingItem = communitySettingList.get(i);
                            Long cacheItemIndexCommunitySetting = cache.get(communitySettingItem);
                            if (cacheItemIndexCommunitySetting == null) {
                                cacheItemIndexCommunitySetting = Long.valueOf(com_torritra_models_statecall_CommunitySettingRealmProxy.insertOrUpdate(realm, communitySettingItem, cache));
                            }
                            communitySettingOsList.setRow(i, cacheItemIndexCommunitySetting.longValue());
                        }
                    }
                    // Links are written with Table.nativeSetLink here, where the bulk insert uses
                    // table.setLink. A null link is cleared with nativeNullifyLink.
                    EventSetting eventSetting = object.realmGet$eventSetting();
                    if (eventSetting != null) {
                        Long cacheeventSetting = cache.get(eventSetting);
                        if (cacheeventSetting == null) {
                            cacheeventSetting = Long.valueOf(com_torritra_models_statecall_EventSettingRealmProxy.insertOrUpdate(realm, eventSetting, cache));
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cacheeventSetting.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
                    }
                    String showTimer = object.realmGet$show_timer();
                    long showTimerColumn = columnInfo.o;
                    if (showTimer != null) {
                        Table.nativeSetString(tableNativePtr, showTimerColumn, rowIndex, showTimer, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, showTimerColumn, rowIndex, false);
                    }
                    String showDate = object.realmGet$show_date();
                    long showDateColumn = columnInfo.p;
                    if (showDate != null) {
                        Table.nativeSetString(tableNativePtr, showDateColumn, rowIndex, showDate, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, showDateColumn, rowIndex, false);
                    }
                    String isOtpLogin = object.realmGet$isOtpLogin();
                    long isOtpLoginColumn = columnInfo.q;
                    if (isOtpLogin != null) {
                        Table.nativeSetString(tableNativePtr, isOtpLoginColumn, rowIndex, isOtpLogin, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, isOtpLoginColumn, rowIndex, false);
                    }
                    String otpIdName = object.realmGet$otpIdName();
                    long otpIdNameColumn = columnInfo.r;
                    if (otpIdName != null) {
                        Table.nativeSetString(tableNativePtr, otpIdNameColumn, rowIndex, otpIdName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, otpIdNameColumn, rowIndex, false);
                    }
                    String otpIdType = object.realmGet$otpIdType();
                    long otpIdTypeColumn = columnInfo.s;
                    if (otpIdType != null) {
                        Table.nativeSetString(tableNativePtr, otpIdTypeColumn, rowIndex, otpIdType, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, otpIdTypeColumn, rowIndex, false);
                    }
                    String otpType = object.realmGet$otpType();
                    long otpTypeColumn = columnInfo.t;
                    if (otpType != null) {
                        Table.nativeSetString(tableNativePtr, otpTypeColumn, rowIndex, otpType, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, otpTypeColumn, rowIndex, false);
                    }
                    String isAppLogin = object.realmGet$isAppLogin();
                    long isAppLoginColumn = columnInfo.u;
                    if (isAppLogin != null) {
                        Table.nativeSetString(tableNativePtr, isAppLoginColumn, rowIndex, isAppLogin, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, isAppLoginColumn, rowIndex, false);
                    }
                    String stateTimeStamp = object.realmGet$stateTimeStamp();
                    long stateTimeStampColumn = columnInfo.v;
                    if (stateTimeStamp != null) {
                        Table.nativeSetString(tableNativePtr, stateTimeStampColumn, rowIndex, stateTimeStamp, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, stateTimeStampColumn, rowIndex, false);
                    }
                    AwsSettings awsSettings = object.realmGet$awsSettings();
                    if (awsSettings != null) {
                        Long cacheawsSettings = cache.get(awsSettings);
                        if (cacheawsSettings == null) {
                            cacheawsSettings = Long.valueOf(com_torritra_models_statecall_AwsSettingsRealmProxy.insertOrUpdate(realm, awsSettings, cache));
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cacheawsSettings.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.w, rowIndex);
                    }
                    AttendeeProfile attendeeProfile = object.realmGet$attendeeProfile();
                    if (attendeeProfile != null) {
                        Long cacheattendeeProfile = cache.get(attendeeProfile);
                        if (cacheattendeeProfile == null) {
                            cacheattendeeProfile = Long.valueOf(com_torritra_models_statecall_AttendeeProfileRealmProxy.insertOrUpdate(realm, attendeeProfile, cache));
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.x, rowIndex, cacheattendeeProfile.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.x, rowIndex);
                    }
                    String isTermsApp = object.realmGet$is_terms_app();
                    long isTermsAppColumn = columnInfo.y;
                    if (isTermsApp != null) {
                        Table.nativeSetString(tableNativePtr, isTermsAppColumn, rowIndex, isTermsApp, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, isTermsAppColumn, rowIndex, false);
                    }
                    String isPolicyApp = object.realmGet$is_policy_app();
                    long isPolicyAppColumn = columnInfo.z;
                    if (isPolicyApp != null) {
                        Table.nativeSetString(tableNativePtr, isPolicyAppColumn, rowIndex, isPolicyApp, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, isPolicyAppColumn, rowIndex, false);
                    }
                    String termsUrl = object.realmGet$terms_url();
                    long termsUrlColumn = columnInfo.A;
                    if (termsUrl != null) {
                        Table.nativeSetString(tableNativePtr, termsUrlColumn, rowIndex, termsUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, termsUrlColumn, rowIndex, false);
                    }
                    String policyUrl = object.realmGet$policy_url();
                    long policyUrlColumn = columnInfo.B;
                    if (policyUrl != null) {
                        Table.nativeSetString(tableNativePtr, policyUrlColumn, rowIndex, policyUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, policyUrlColumn, rowIndex, false);
                    }
                    String poweredByImage = object.realmGet$powered_by_image();
                    long poweredByImageColumn = columnInfo.C;
                    if (poweredByImage != null) {
                        Table.nativeSetString(tableNativePtr, poweredByImageColumn, rowIndex, poweredByImage, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, poweredByImageColumn, rowIndex, false);
                    }
                    FeedSettings feedSettings = object.realmGet$feedSettings();
                    if (feedSettings != null) {
                        Long cachefeedSettings = cache.get(feedSettings);
                        if (cachefeedSettings == null) {
                            cachefeedSettings = Long.valueOf(com_torritra_reponsemodels_FeedSettingsRealmProxy.insertOrUpdate(realm, feedSettings, cache));
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.D, rowIndex, cachefeedSettings.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.D, rowIndex);
                    }
                    String anonymousId = object.realmGet$anonymousId();
                    long anonymousIdColumn = columnInfo.E;
                    if (anonymousId != null) {
                        Table.nativeSetString(tableNativePtr, anonymousIdColumn, rowIndex, anonymousId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, anonymousIdColumn, rowIndex, false);
                    }
                    OsList featuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.F);
                    RealmList<Feature> featuresList = object.realmGet$features();
                    if (featuresList == null || featuresList.size() != featuresOsList.size()) {
                        featuresOsList.removeAll();
                        if (featuresList != null) {
                            Iterator it = featuresList.iterator();
                            while (it.hasNext()) {
                                Feature featuresItem = (Feature) it.next();
                                Long cacheItemIndexfeatures = cache.get(featuresItem);
                                if (cacheItemIndexfeatures == null) {
                                    cacheItemIndexfeatures = Long.valueOf(com_torritra_models_statecall_FeatureRealmProxy.insertOrUpdate(realm, featuresItem, cache));
                                }
                                featuresOsList.addRow(cacheItemIndexfeatures.longValue());
                            }
                        }
                    } else {
                        int size = featuresList.size();
                        for (int i = 0; i < size; i++) {
                            Feature featuresItem = featuresList.get(i);
                            Long cacheItemIndexfeatures = cache.get(featuresItem);
                            if (cacheItemIndexfeatures == null) {
                                cacheItemIndexfeatures = Long.valueOf(com_torritra_models_statecall_FeatureRealmProxy.insertOrUpdate(realm, featuresItem, cache));
                            }
                            featuresOsList.setRow(i, cacheItemIndexfeatures.longValue());
                        }
                    }
                    AppThemeGeneralSettings appThemeGeneralSettings = object.realmGet$appThemeGeneralSettings();
                    if (appThemeGeneralSettings != null) {
                        Long cacheappThemeGeneralSettings = cache.get(appThemeGeneralSettings);
                        if (cacheappThemeGeneralSettings == null) {
                            cacheappThemeGeneralSettings = Long.valueOf(com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.insertOrUpdate(realm, appThemeGeneralSettings, cache));
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.G, rowIndex, cacheappThemeGeneralSettings.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.G, rowIndex);
                    }
                    String torritraLogoColor = object.realmGet$torritraLogoColor();
                    long torritraLogoColorColumn = columnInfo.H;
                    if (torritraLogoColor != null) {
                        Table.nativeSetString(tableNativePtr, torritraLogoColorColumn, rowIndex, torritraLogoColor, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, torritraLogoColorColumn, rowIndex, false);
                    }
                    Gdpr gdpr = object.realmGet$gdpr();
                    if (gdpr != null) {
                        Long cachegdpr = cache.get(gdpr);
                        if (cachegdpr == null) {
                            cachegdpr = Long.valueOf(com_torritra_models_statecall_GdprRealmProxy.insertOrUpdate(realm, gdpr, cache));
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.I, rowIndex, cachegdpr.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.I, rowIndex);
                    }
                    String cityJson = object.realmGet$city_json();
                    long cityJsonColumn = columnInfo.J;
                    if (cityJson != null) {
                        Table.nativeSetString(tableNativePtr, cityJsonColumn, rowIndex, cityJson, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, cityJsonColumn, rowIndex, false);
                    }
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        // Identity is checked first, so a proxy equals itself without its state being read.
        if (this == o) {
            return true;
        }
        // Exact class check: a plain unmanaged Data never equals a proxy, even with the same
        // values.
        if (o == null || com_torritra_models_statecall_DataRealmProxy.class != o.getClass()) {
            return false;
        }
        com_torritra_models_statecall_DataRealmProxy other = (com_torritra_models_statecall_DataRealmProxy) o;
        // Both proxies must be bound. If realm$injectObjectContext has not run on either one, b is
        // null and this line throws NullPointerException.
        String path = this.b.getRealm$realm().getPath();
        String otherPath = other.b.getRealm$realm().getPath();
        // Two proxies are equal when realm path, table name and row key all match, whatever their
        // field values. A null path or name only equals another null.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // The table name is read through the row, so proxies from different tables with the same
        // path and row key are still unequal.
        String tableName = this.b.getRow$realm().getTable().getName();
        String otherTableName = other.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Row keys are compared as longs; field values are never read.
        return this.b.getRow$realm().getIndex() == other.b.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        // Path, table name and row key are read on every call and nothing is cached, so the hash
        // follows the row the proxy is bound to.
        String path = this.b.getRealm$realm().getPath();
        String tableName = this.b.getRow$realm().getTable().getName();
        long rowIndex = this.b.getRow$realm().getIndex();
        // Built from the same three inputs as equals, so equal proxies hash alike. Example with
        // null path, null name and row key 5: 17, then 527, then 16337, then 31 * 16337 + 5 =
        // 506452.
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. A key of 4294967297 (2^32 + 1) folds to 0, since its
        // high and low halves are both 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        // int multiplication wraps on overflow, so the result can be any int, negative ones
        // included.
        return result;
    }

    @Override
    public String toString() {
        // An invalid object prints only "Invalid object" and reads no columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each getter called below runs checkIfValid again, and each list size comes through the
        // cached wrapper, so printing also fills all seven list caches.
        StringBuilder stringBuilder = new StringBuilder("Data = proxy[");
        stringBuilder.append("{eventLogo:");
        // Lists print only their size, links only their type name or "null", and strings in full.
        // A null string and the text "null" print the same. Example piece:
        // {eventLogo:RealmList<EventLogo>[2]},{eventId:null}.
        stringBuilder.append("RealmList<EventLogo>[").append(realmGet$eventLogo().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profile:");
        stringBuilder.append("RealmList<Profile>[").append(realmGet$profile().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bottom:");
        stringBuilder.append("RealmList<Bottom>[").append(realmGet$bottom().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sideMenu:");
        stringBuilder.append("RealmList<SideMenu>[").append(realmGet$sideMenu().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventId:");
        // Each string getter runs twice, once for the null test and once for the text, so every
        // string column is read twice.
        stringBuilder.append(realmGet$eventId() != null ? realmGet$eventId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventName:");
        stringBuilder.append(realmGet$eventName() != null ? realmGet$eventName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventBanner:");
        stringBuilder.append("RealmList<EventBanner>[").append(realmGet$eventBanner().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communitySetting:");
        stringBuilder.append("RealmList<CommunitySetting>[").append(realmGet$communitySetting().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventSetting:");
        // The link getter builds the linked object only to test it for null; none of its fields
        // are printed.
        stringBuilder.append(realmGet$eventSetting() != null ? "EventSetting" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{show_timer:");
        stringBuilder.append(realmGet$show_timer() != null ? realmGet$show_timer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{show_date:");
        stringBuilder.append(realmGet$show_date() != null ? realmGet$show_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOtpLogin:");
        stringBuilder.append(realmGet$isOtpLogin() != null ? realmGet$isOtpLogin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otpIdName:");
        stringBuilder.append(realmGet$otpIdName() != null ? realmGet$otpIdName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otpIdType:");
        stringBuilder.append(realmGet$otpIdType() != null ? realmGet$otpIdType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otpType:");
        stringBuilder.append(realmGet$otpType() != null ? realmGet$otpType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAppLogin:");
        stringBuilder.append(realmGet$isAppLogin() != null ? realmGet$isAppLogin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateTimeStamp:");
        stringBuilder.append(realmGet$stateTimeStamp() != null ? realmGet$stateTimeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{awsSettings:");
        stringBuilder.append(realmGet$awsSettings() != null ? "AwsSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendeeProfile:");
        stringBuilder.append(realmGet$attendeeProfile() != null ? "AttendeeProfile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_terms_app:");
        stringBuilder.append(realmGet$is_terms_app() != null ? realmGet$is_terms_app() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_policy_app:");
        stringBuilder.append(realmGet$is_policy_app() != null ? realmGet$is_policy_app() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{terms_url:");
        stringBuilder.append(realmGet$terms_url() != null ? realmGet$terms_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{policy_url:");
        stringBuilder.append(realmGet$policy_url() != null ? realmGet$policy_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{powered_by_image:");
        stringBuilder.append(realmGet$powered_by_image() != null ? realmGet$powered_by_image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feedSettings:");
        stringBuilder.append(realmGet$feedSettings() != null ? "FeedSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{anonymousId:");
        stringBuilder.append(realmGet$anonymousId() != null ? realmGet$anonymousId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{features:");
        // Only the size is printed; the Feature objects in the list are not read.
        stringBuilder.append("RealmList<Feature>[").append(realmGet$features().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appThemeGeneralSettings:");
        stringBuilder.append(realmGet$appThemeGeneralSettings() != null ? "AppThemeGeneralSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{torritraLogoColor:");
        stringBuilder.append(realmGet$torritraLogoColor() != null ? realmGet$torritraLogoColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gdpr:");
        stringBuilder.append(realmGet$gdpr() != null ? "Gdpr" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city_json:");
        stringBuilder.append(realmGet$city_json() != null ? realmGet$city_json() : "null");
        stringBuilder.append("}");
        // The closing bracket ends the text opened with "Data = proxy[". Fields appear in schema
        // order, not in accessor order.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
