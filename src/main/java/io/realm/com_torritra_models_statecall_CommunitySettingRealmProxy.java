/*
 * Binds a CommunitySetting to one row of a Realm table whose twelve columns are all nullable
 * strings. It also supplies the static routines that create such rows from JSON, copy or insert
 * plain objects into a Realm, and copy rows back out as plain objects. The nested holder a
 * resolves each column index by name once per schema, and every accessor reads or writes the bound
 * row through those indices. Proxies are built through newProxyInstance, which puts the Realm, row
 * and column info in a thread-local context that realm$injectObjectContext reads; the constructor
 * needs that state already in place. No column is a primary key, so each import path that writes
 * adds a new row instead of looking one up, and the update flags those paths accept change nothing
 * here.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.models.statecall.CommunitySetting;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for CommunitySetting that keeps its fields in a row of the "CommunitySetting" table instead of in Java fields.
 */
public class com_torritra_models_statecall_CommunitySettingRealmProxy extends CommunitySetting
        implements RealmObjectProxy, com_torritra_models_statecall_CommunitySettingRealmProxyInterface {

    /**
     * Holds the column index of each of the twelve properties, looked up by name in the live
     * schema so the accessors never depend on column order. maxColumnIndexValue is the highest
     * index the schema reports and is handed to OsObjectBuilder in copy.
     */
    static final class a extends ColumnInfo {
        long maxColumnIndexValue;
        long organiserIdIndex;
        long eventIdIndex;
        long communitySettingTypeIdIndex;
        long communityFunctionalityTypeIdIndex;
        long isEmailIndex;
        long isDesktopIndex;
        long isInAppIndex;
        long isTabIndex;
        long isValueIndex;
        long isModerateIndex;
        long scoreIndex;
        long colorIndex;

        a(OsSchemaInfo schemaInfo) {
            // The 12 matches the number of addColumnDetails calls below. Adding a property means
            // raising it and adding a matching field, lookup and copy line.
            super(12);
            // Uses the same table name that createExpectedObjectSchemaInfo declares; if the two
            // names differed, the lookups below would run against a different table's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommunitySetting");
            this.organiserIdIndex = addColumnDetails("organiserId", "organiserId", objectSchemaInfo);
            this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.communitySettingTypeIdIndex = addColumnDetails("communitySettingTypeId", "communitySettingTypeId", objectSchemaInfo);
            this.communityFunctionalityTypeIdIndex = addColumnDetails("communityFunctionalityTypeId", "communityFunctionalityTypeId", objectSchemaInfo);
            this.isEmailIndex = addColumnDetails("isEmail", "isEmail", objectSchemaInfo);
            this.isDesktopIndex = addColumnDetails("isDesktop", "isDesktop", objectSchemaInfo);
            this.isInAppIndex = addColumnDetails("isInApp", "isInApp", objectSchemaInfo);
            this.isTabIndex = addColumnDetails("isTab", "isTab", objectSchemaInfo);
            this.isValueIndex = addColumnDetails("isValue", "isValue", objectSchemaInfo);
            this.isModerateIndex = addColumnDetails("isModerate", "isModerate", objectSchemaInfo);
            this.scoreIndex = addColumnDetails("score", "score", objectSchemaInfo);
            this.colorIndex = addColumnDetails("color", "color", objectSchemaInfo);
            // This is read after every column is registered. The value later sizes the
            // OsObjectBuilder in copy.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Transfers every index, including maxColumnIndexValue, from one holder to another so an
         * existing instance can take over a fresh set of indices. A field added to a but left out
         * here would keep its old index in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            dst.organiserIdIndex = src.organiserIdIndex;
            dst.eventIdIndex = src.eventIdIndex;
            dst.communitySettingTypeIdIndex = src.communitySettingTypeIdIndex;
            dst.communityFunctionalityTypeIdIndex = src.communityFunctionalityTypeIdIndex;
            dst.isEmailIndex = src.isEmailIndex;
            dst.isDesktopIndex = src.isDesktopIndex;
            dst.isInAppIndex = src.isInAppIndex;
            dst.isTabIndex = src.isTabIndex;
            dst.isValueIndex = src.isValueIndex;
            dst.isModerateIndex = src.isModerateIndex;
            dst.scoreIndex = src.scoreIndex;
            dst.colorIndex = src.colorIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo always returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below
     * dereferences them without a check.
     */
    private a columnInfo;
    private ProxyState<CommunitySetting> proxyState;

    /**
     * proxyState is used directly here, so injection must already have filled it from the context
     * newProxyInstance set up; if injection has not run, this line throws a NullPointerException.
     * Marking construction finished moves every setter from its under-construction branch to the
     * normal branch.
     */
    com_torritra_models_statecall_CommunitySettingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The guard makes injection a one-time step: a second call keeps the existing binding
        // instead of rebinding to whatever row the context holds at that moment.
        if (proxyState != null) {
            return;
        }
        // Picks up the Realm, row, column info, default-value flag and excluded fields that
        // newProxyInstance placed in the thread-local context just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (a) context.getColumnInfo();
        proxyState = new ProxyState<CommunitySetting>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$organiserId() {
        // checkIfValid runs before every read, so a closed Realm or a Realm used from the wrong
        // thread fails here instead of reading the row. A null column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.organiserIdIndex);
    }

    @Override
    public void realmSet$organiserId(String value) {
        // A write made while the proxy is still being constructed reaches the row only when the
        // context accepted default values. newProxyInstance passes false, so for proxies it builds
        // such writes are dropped and the row keeps what copy or insert stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the table with the row's index, and it
            // skips the checkIfValid call that the normal path makes.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organiserIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.organiserIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Once construction is finished, a null argument clears the column rather than being
        // rejected, which the schema permits because every column is declared not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organiserIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.organiserIdIndex, value);
    }

    @Override
    public String realmGet$eventId() {
        // Same read path as realmGet$organiserId: validity check, then a string read through the
        // cached eventId index.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventIdIndex);
    }

    @Override
    public void realmSet$eventId(String value) {
        // The construction branch follows the same default-value rule as realmSet$organiserId, so
        // during a newProxyInstance construction this setter leaves the row untouched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.eventIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventIdIndex, value);
    }

    @Override
    public String realmGet$communitySettingTypeId() {
        // The index comes from the holder a, so this read stays correct even if the file stores
        // columns in a different order.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.communitySettingTypeIdIndex);
    }

    @Override
    public void realmSet$communitySettingTypeId(String value) {
        // A null value takes the setNull branch on both paths. Calling the string setter with null
        // is never attempted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.communitySettingTypeIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.communitySettingTypeIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.communitySettingTypeIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.communitySettingTypeIdIndex, value);
    }

    @Override
    public String realmGet$communityFunctionalityTypeId() {
        // Returns the stored text unchanged, with no trimming or conversion.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.communityFunctionalityTypeIdIndex);
    }

    @Override
    public void realmSet$communityFunctionalityTypeId(String value) {
        // Like every setter here, this one checks isUnderConstruction before checkIfValid, so a
        // write during construction never consults the Realm's validity.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.communityFunctionalityTypeIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.communityFunctionalityTypeIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.communityFunctionalityTypeIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.communityFunctionalityTypeIdIndex, value);
    }

    @Override
    public String realmGet$isEmail() {
        // The column is a plain nullable string, and the read performs no conversion of its text.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isEmailIndex);
    }

    @Override
    public void realmSet$isEmail(String value) {
        // When the default-value flag is false, the early return discards the value completely;
        // nothing is written to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isEmailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isEmailIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isEmailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isEmailIndex, value);
    }

    @Override
    public String realmGet$isDesktop() {
        // Throws from checkIfValid rather than returning stale data once the Realm is closed.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isDesktopIndex);
    }

    @Override
    public void realmSet$isDesktop(String value) {
        // Under construction this writes through the table by row index; afterwards it writes
        // through the Row object. Both paths target the same isDesktop column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDesktopIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isDesktopIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDesktopIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isDesktopIndex, value);
    }

    @Override
    public String realmGet$isInApp() {
        // The read goes through the Row held in proxyState, so it reflects the current stored
        // value rather than a copy taken at construction.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isInAppIndex);
    }

    @Override
    public void realmSet$isInApp(String value) {
        // Follows the same two-branch pattern as the other setters; changing the column index here
        // without updating a would write to the wrong column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isInAppIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isInAppIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isInAppIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isInAppIndex, value);
    }

    @Override
    public String realmGet$isTab() {
        // Returns null when the column holds null, for example when the source JSON carried null
        // or omitted the key on import.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isTabIndex);
    }

    @Override
    public void realmSet$isTab(String value) {
        // A null value becomes setNull in both branches. Only non-null text is written with a
        // string setter.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isTabIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isTabIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isTabIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isTabIndex, value);
    }

    @Override
    public String realmGet$isValue() {
        // The value is text exactly as stored; nothing here parses or validates it.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isValueIndex);
    }

    @Override
    public void realmSet$isValue(String value) {
        // A write during construction is ignored unless the context accepted default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isValueIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isValueIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isValueIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isValueIndex, value);
    }

    @Override
    public String realmGet$isModerate() {
        // This read and every other read in the class perform the checkIfValid call first.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isModerateIndex);
    }

    @Override
    public void realmSet$isModerate(String value) {
        // After construction, a write goes through checkIfValid before touching the row, so
        // writing through a proxy of a closed Realm fails with an exception.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isModerateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isModerateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isModerateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isModerateIndex, value);
    }

    @Override
    public String realmGet$score() {
        // The value is returned exactly as stored; nothing here parses it as a number.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scoreIndex);
    }

    @Override
    public void realmSet$score(String value) {
        // Because the column is a string, a numeric score arrives here already as text, for
        // example "5" from the JSON import paths.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scoreIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.scoreIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scoreIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scoreIndex, value);
    }

    @Override
    public String realmGet$color() {
        // The last column in the class; its index is the final one registered in a.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorIndex);
    }

    @Override
    public void realmSet$color(String value) {
        // Same construction and null rules as the other eleven setters. A new string column would
        // copy this shape with its own index.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.colorIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "CommunitySetting" table with room for 12 persisted and 0 computed
        // properties. Every addPersistedProperty call passes STRING and false for primary key,
        // indexed and required, so every column is nullable and none is unique.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CommunitySetting", 12, 0);
        builder.addPersistedProperty("organiserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("communitySettingTypeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("communityFunctionalityTypeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isDesktop", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isInApp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isTab", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isModerate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("score", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("color", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Hands out the instance built at class load, so all callers share one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh holder bound to the given schema; its indices are only meaningful for that
     * schema.
     */
    public static a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    /**
     * Creates a new row every time, since there is no primary key to match, and the update flag is
     * never read. Only keys present in the JSON are written: a missing key leaves the column as
     * the new row holds it, while an explicit JSON null stores null.
     */
    @SuppressWarnings("cast")
    public static CommunitySetting createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The exclusion list is empty, so no column is held back from the new object.
        final List<String> excludeFields = Collections.<String> emptyList();
        CommunitySetting obj = realm.createObjectInternal(CommunitySetting.class, true, excludeFields);

        final com_torritra_models_statecall_CommunitySettingRealmProxyInterface objProxy = (com_torritra_models_statecall_CommunitySettingRealmProxyInterface) obj;
        if (json.has("organiserId")) {
            if (json.isNull("organiserId")) {
                objProxy.realmSet$organiserId(null);
            } else {
                // getString coerces non-string values, so a JSON number 5 is stored as the text
                // "5".
                objProxy.realmSet$organiserId((String) json.getString("organiserId"));
            }
        }
        if (json.has("eventId")) {
            if (json.isNull("eventId")) {
                objProxy.realmSet$eventId(null);
            } else {
                objProxy.realmSet$eventId((String) json.getString("eventId"));
            }
        }
        // Each key is handled on its own. The order of these blocks does not matter, because no
        // field depends on another.
        if (json.has("communitySettingTypeId")) {
            if (json.isNull("communitySettingTypeId")) {
                objProxy.realmSet$communitySettingTypeId(null);
            } else {
                objProxy.realmSet$communitySettingTypeId((String) json.getString("communitySettingTypeId"));
            }
        }
        if (json.has("communityFunctionalityTypeId")) {
            if (json.isNull("communityFunctionalityTypeId")) {
                objProxy.realmSet$communityFunctionalityTypeId(null);
            } else {
                objProxy.realmSet$communityFunctionalityTypeId((String) json.getString("communityFunctionalityTypeId"));
            }
        }
        // Absent keys are not touched at all, so an input object of {} yields a row with every
        // column left as created.
        if (json.has("isEmail")) {
            if (json.isNull("isEmail")) {
                objProxy.realmSet$isEmail(null);
            } else {
                objProxy.realmSet$isEmail((String) json.getString("isEmail"));
            }
        }
        if (json.has("isDesktop")) {
            if (json.isNull("isDesktop")) {
                objProxy.realmSet$isDesktop(null);
            } else {
                objProxy.realmSet$isDesktop((String) json.getString("isDesktop"));
            }
        }
        if (json.has("isInApp")) {
            if (json.isNull("isInApp")) {
                objProxy.realmSet$isInApp(null);
            } else {
                objProxy.realmSet$isInApp((String) json.getString("isInApp"));
            }
        }
        // json.has is true even when the value is null, which is why isNull is checked second and
        // maps that case to a stored null.
        if (json.has("isTab")) {
            if (json.isNull("isTab")) {
                objProxy.realmSet$isTab(null);
            } else {
                objProxy.realmSet$isTab((String) json.getString("isTab"));
            }
        }
        if (json.has("isValue")) {
            if (json.isNull("isValue")) {
                objProxy.realmSet$isValue(null);
            } else {
                objProxy.realmSet$isValue((String) json.getString("isValue"));
            }
        }
        if (json.has("isModerate")) {
            if (json.isNull("isModerate")) {
                objProxy.realmSet$isModerate(null);
            } else {
                objProxy.realmSet$isModerate((String) json.getString("isModerate"));
            }
        }
        // A boolean or number under this key is also coerced to text, for example true becomes
        // "true".
        if (json.has("score")) {
            if (json.isNull("score")) {
                objProxy.realmSet$score(null);
            } else {
                objProxy.realmSet$score((String) json.getString("score"));
            }
        }
        // The last key checked; keys not listed in these blocks are ignored by this method.
        if (json.has("color")) {
            if (json.isNull("color")) {
                objProxy.realmSet$color(null);
            } else {
                objProxy.realmSet$color((String) json.getString("color"));
            }
        }
        // Returns the managed object created at the start, whose row already holds every value set
        // above.
        return obj;
    }

    /**
     * Fills a plain, unmanaged CommunitySetting from the stream and only afterwards copies it into
     * the Realm. An IOException part-way through therefore leaves the Realm unchanged.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CommunitySetting createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final CommunitySetting obj = new CommunitySetting();
        final com_torritra_models_statecall_CommunitySettingRealmProxyInterface objProxy = (com_torritra_models_statecall_CommunitySettingRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object. The loop then consumes name and
        // value pairs until the closing brace, which endObject checks.
        reader.beginObject();
        while (reader.hasNext()) {
            // If a key appears twice, each occurrence is applied in turn, so the last value wins.
            String name = reader.nextName();
            if (name.equals("organiserId")) {
                // A JSON null token is consumed with skipValue before storing null, because
                // nextString does not accept a null token. nextString also returns numbers as
                // text, so 5 becomes "5".
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$organiserId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$organiserId(null);
                }
            } else if (name.equals("eventId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eventId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eventId(null);
                }
            } else if (name.equals("communitySettingTypeId")) {
                // The same null and text handling applies to every known key; only the target
                // setter changes.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$communitySettingTypeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$communitySettingTypeId(null);
                }
            } else if (name.equals("communityFunctionalityTypeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$communityFunctionalityTypeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$communityFunctionalityTypeId(null);
                }
            } else if (name.equals("isEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isEmail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isEmail(null);
                }
            } else if (name.equals("isDesktop")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isDesktop((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isDesktop(null);
                }
            } else if (name.equals("isInApp")) {
                // Keys are matched by exact, case-sensitive comparison, so "IsInApp" would fall
                // through to the skip branch.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isInApp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isInApp(null);
                }
            } else if (name.equals("isTab")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isTab((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isTab(null);
                }
            } else if (name.equals("isValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isValue(null);
                }
            } else if (name.equals("isModerate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isModerate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isModerate(null);
                }
            } else if (name.equals("score")) {
                // A numeric score in the stream is stored as its text, for example 42 becomes
                // "42".
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$score((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$score(null);
                }
            } else if (name.equals("color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$color((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$color(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so the
                // reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged object into a new managed row. The returned object is
        // that managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the thread-local context, constructs the proxy (whose injection reads that context),
     * then clears it, in that order. Clearing afterwards keeps a later construction on this thread
     * from binding to the same row. Passing false for default values turns construction-time
     * setter calls into no-ops, so the row keeps what was stored before.
     */
    private static com_torritra_models_statecall_CommunitySettingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CommunitySetting.class), false, Collections.<String>emptyList());
        com_torritra_models_statecall_CommunitySettingRealmProxy obj = new com_torritra_models_statecall_CommunitySettingRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given object. An object owned by a Realm on another thread
     * is rejected. One owned by a Realm at the same path is returned unchanged, and a source
     * already copied in this pass returns its earlier copy. Anything else goes to copy, which
     * always makes a new row.
     */
    public static CommunitySetting copyOrUpdate(Realm realm, a columnInfo, CommunitySetting object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes first, so a cross-thread object fails even when the paths
            // match.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file means the object already lives here. A managed object from a different
            // file falls through and is copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // cache is keyed by source object. A hit means this object was already copied during the
        // current operation, so its existing copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommunitySetting) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks cache first, since copy can be reached without going through copyOrUpdate. A source
     * met twice then maps to one row instead of two. The update argument is not read.
     */
    public static CommunitySetting copy(Realm realm, a columnInfo, CommunitySetting newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommunitySetting) cachedRealmObject;
        }

        // The source is read through the accessor interface, so it may be a plain object or a
        // proxy managed by another Realm file. In the latter case each getter also checks that
        // Realm's validity.
        com_torritra_models_statecall_CommunitySettingRealmProxyInterface realmObjectSource = (com_torritra_models_statecall_CommunitySettingRealmProxyInterface) newObject;

        Table table = realm.getTable(CommunitySetting.class);
        // Values are staged in the builder and written together when createNewObject runs.
        // maxColumnIndexValue tells the builder the highest column index it will receive.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.organiserIdIndex, realmObjectSource.realmGet$organiserId());
        builder.addString(columnInfo.eventIdIndex, realmObjectSource.realmGet$eventId());
        builder.addString(columnInfo.communitySettingTypeIdIndex, realmObjectSource.realmGet$communitySettingTypeId());
        builder.addString(columnInfo.communityFunctionalityTypeIdIndex, realmObjectSource.realmGet$communityFunctionalityTypeId());
        builder.addString(columnInfo.isEmailIndex, realmObjectSource.realmGet$isEmail());
        builder.addString(columnInfo.isDesktopIndex, realmObjectSource.realmGet$isDesktop());
        builder.addString(columnInfo.isInAppIndex, realmObjectSource.realmGet$isInApp());
        builder.addString(columnInfo.isTabIndex, realmObjectSource.realmGet$isTab());
        builder.addString(columnInfo.isValueIndex, realmObjectSource.realmGet$isValue());
        builder.addString(columnInfo.isModerateIndex, realmObjectSource.realmGet$isModerate());
        builder.addString(columnInfo.scoreIndex, realmObjectSource.realmGet$score());
        builder.addString(columnInfo.colorIndex, realmObjectSource.realmGet$color());

        // Create the underlying object and cache it before setting any object references
        com_torritra_models_statecall_CommunitySettingRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy here lets a later lookup for the same source, in this method or in
        // copyOrUpdate, return this proxy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row and returns its row index without building a proxy. A proxy
     * already owned by a Realm at the same path is not written again; its current row index is
     * returned instead. cache is only written, never consulted, so the same unmanaged object
     * passed twice yields two rows.
     */
    public static long insert(Realm realm, CommunitySetting object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CommunitySetting.class);
        // The raw table pointer and the column holder are fetched once, then reused for every
        // native write below.
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(CommunitySetting.class);
        // The row is created before any value is written, and its index goes into cache right
        // away, keyed by the source object.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$organiserId = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$organiserId();
        // Null fields are skipped, so those columns keep whatever the new row starts with.
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$organiserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, realmGet$organiserId, false);
        }
        String realmGet$eventId = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        }
        // Each field is read once into a local variable, so a source getter runs a single time per
        // column.
        String realmGet$communitySettingTypeId = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$communitySettingTypeId();
        if (realmGet$communitySettingTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communitySettingTypeIdIndex, rowIndex, realmGet$communitySettingTypeId, false);
        }
        String realmGet$communityFunctionalityTypeId = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$communityFunctionalityTypeId();
        if (realmGet$communityFunctionalityTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityFunctionalityTypeIdIndex, rowIndex, realmGet$communityFunctionalityTypeId, false);
        }
        String realmGet$isEmail = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$isEmail();
        if (realmGet$isEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isEmailIndex, rowIndex, realmGet$isEmail, false);
        }
        String realmGet$isDesktop = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$isDesktop();
        if (realmGet$isDesktop != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isDesktopIndex, rowIndex, realmGet$isDesktop, false);
        }
        String realmGet$isInApp = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$isInApp();
        if (realmGet$isInApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isInAppIndex, rowIndex, realmGet$isInApp, false);
        }
        String realmGet$isTab = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$isTab();
        if (realmGet$isTab != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isTabIndex, rowIndex, realmGet$isTab, false);
        }
        String realmGet$isValue = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$isValue();
        if (realmGet$isValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isValueIndex, rowIndex, realmGet$isValue, false);
        }
        String realmGet$isModerate = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$isModerate();
        if (realmGet$isModerate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isModerateIndex, rowIndex, realmGet$isModerate, false);
        }
        String realmGet$score = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoreIndex, rowIndex, realmGet$score, false);
        }
        // The last column; rowIndex is then returned to the caller, which can use it to resolve
        // this object later.
        String realmGet$color = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
        }
        return rowIndex;
    }

    /**
     * Same as insert, and it also adds a new row every time because there is no primary key to
     * find an existing one. The only difference is that null fields are written as explicit nulls
     * rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, CommunitySetting object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CommunitySetting.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(CommunitySetting.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$organiserId = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$organiserId();
        if (realmGet$organiserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, realmGet$organiserId, false);
        } else {
            // The null branch writes null outright, so the column ends up null rather than relying
            // on the new row's starting value.
            Table.nativeSetNull(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, false);
        }
        String realmGet$eventId = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
        }
        String realmGet$communitySettingTypeId = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$communitySettingTypeId();
        if (realmGet$communitySettingTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communitySettingTypeIdIndex, rowIndex, realmGet$communitySettingTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communitySettingTypeIdIndex, rowIndex, false);
        }
        String realmGet$communityFunctionalityTypeId = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$communityFunctionalityTypeId();
        // The pattern repeats for every column: a string write when the value is present,
        // otherwise a null write to the same index.
        if (realmGet$communityFunctionalityTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityFunctionalityTypeIdIndex, rowIndex, realmGet$communityFunctionalityTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communityFunctionalityTypeIdIndex, rowIndex, false);
        }
        String realmGet$isEmail = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$isEmail();
        if (realmGet$isEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isEmailIndex, rowIndex, realmGet$isEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isEmailIndex, rowIndex, false);
        }
        String realmGet$isDesktop = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$isDesktop();
        if (realmGet$isDesktop != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isDesktopIndex, rowIndex, realmGet$isDesktop, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDesktopIndex, rowIndex, false);
        }
        String realmGet$isInApp = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$isInApp();
        if (realmGet$isInApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isInAppIndex, rowIndex, realmGet$isInApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isInAppIndex, rowIndex, false);
        }
        String realmGet$isTab = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$isTab();
        if (realmGet$isTab != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isTabIndex, rowIndex, realmGet$isTab, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isTabIndex, rowIndex, false);
        }
        String realmGet$isValue = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$isValue();
        if (realmGet$isValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isValueIndex, rowIndex, realmGet$isValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isValueIndex, rowIndex, false);
        }
        String realmGet$isModerate = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$isModerate();
        if (realmGet$isModerate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isModerateIndex, rowIndex, realmGet$isModerate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isModerateIndex, rowIndex, false);
        }
        String realmGet$score = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoreIndex, rowIndex, realmGet$score, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoreIndex, rowIndex, false);
        }
        // The final column; after it, all twelve columns of the new row have been written either
        // way.
        String realmGet$color = ((com_torritra_models_statecall_CommunitySettingRealmProxyInterface) object).realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Produces an unmanaged CommunitySetting holding the row's current values. It returns null
     * when realmObject is null or currentDepth exceeds maxDepth; for example maxDepth 0 with
     * currentDepth 1 returns null, while currentDepth 0 copies.
     */
    public static CommunitySetting createDetachedCopy(CommunitySetting realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CommunitySetting unmanagedObject;
        // cache maps each source to its copy and the smallest depth it was copied at. A hit at the
        // same or greater depth returns the existing copy unchanged. A hit at a smaller depth
        // reuses the same instance, lowers minDepth and refills the fields. Example: first seen at
        // depth 2, then at depth 1; since 1 < 2, minDepth becomes 1 and the copy is refilled.
        if (cachedObject == null) {
            unmanagedObject = new CommunitySetting();
            // The entry is added before the fields are filled and records the depth of this call.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CommunitySetting) cachedObject.object;
            }
            unmanagedObject = (CommunitySetting) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_torritra_models_statecall_CommunitySettingRealmProxyInterface unmanagedCopy = (com_torritra_models_statecall_CommunitySettingRealmProxyInterface) unmanagedObject;
        com_torritra_models_statecall_CommunitySettingRealmProxyInterface realmSource = (com_torritra_models_statecall_CommunitySettingRealmProxyInterface) realmObject;
        // When realmObject is a proxy, each getter runs checkIfValid, so detaching from a closed
        // Realm fails at this point. The strings are shared by reference, which String's
        // immutability allows.
        unmanagedCopy.realmSet$organiserId(realmSource.realmGet$organiserId());
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
        unmanagedCopy.realmSet$communitySettingTypeId(realmSource.realmGet$communitySettingTypeId());
        unmanagedCopy.realmSet$communityFunctionalityTypeId(realmSource.realmGet$communityFunctionalityTypeId());
        unmanagedCopy.realmSet$isEmail(realmSource.realmGet$isEmail());
        unmanagedCopy.realmSet$isDesktop(realmSource.realmGet$isDesktop());
        unmanagedCopy.realmSet$isInApp(realmSource.realmGet$isInApp());
        unmanagedCopy.realmSet$isTab(realmSource.realmGet$isTab());
        unmanagedCopy.realmSet$isValue(realmSource.realmGet$isValue());
        unmanagedCopy.realmSet$isModerate(realmSource.realmGet$isModerate());
        unmanagedCopy.realmSet$score(realmSource.realmGet$score());
        unmanagedCopy.realmSet$color(realmSource.realmGet$color());

        return unmanagedObject;
    }

    /**
     * Hashes the identity of the row rather than its field values: Realm file path, table name and
     * row index, combined with the 17 and 31 scheme. The row index is folded to 32 bits by XOR of
     * its two halves; index 5 gives 5, and index 4294967296 gives 1.
     */
    @Override
    public int hashCode() {
        // Needs an injected proxyState. A null path or table name contributes 0 instead of
        // failing.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and point at the same row index of
     * the same table in the same Realm file, the same parts hashCode combines. Field values are
     * not compared, and a plain CommunitySetting never equals a proxy because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_torritra_models_statecall_CommunitySettingRealmProxy other = (com_torritra_models_statecall_CommunitySettingRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // A null-tolerant comparison in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, once path and table name already match.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
