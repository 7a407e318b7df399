package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.models.statecall.AppThemeSettings;
import com.torritra.models.statecall.Bottom;
import com.torritra.models.statecall.Header;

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
 * Extends Bottom so a proxy can be returned wherever a Bottom is expected, and implements the
 * accessor interface that the static methods cast to. Those casts are also applied to a plain new
 * Bottom() in createUsingJsonStream and createDetachedCopy, so Bottom itself must implement the
 * same interface or those casts fail with ClassCastException.
 */
public class com_torritra_models_statecall_BottomRealmProxy extends Bottom
    implements RealmObjectProxy, com_torritra_models_statecall_BottomRealmProxyInterface {

    /**
     * Holds the column index of every Bottom column, plus schemaInfoValue. d() takes an instance
     * from the object context instead of building one, and insert and copy take it from the
     * realm's schema.
     */
    static final class a extends ColumnInfo {
        /**
         * Each of these fields holds the column index that addColumnDetails returned for the
         * column of the same name. They are assigned only in the constructor and in copy, and
         * every accessor and static writer in the outer class reads them through an a reference
         * instead of looking column names up again.
         */
        long isInAppBrowserIndex;
        long idIndex;
        long eventIdIndex;
        long appMainTypeIdIndex;
        long customSectionTypeIdIndex;
        long customSectionIdIndex;
        long appDefaultSectionIdIndex;
        long appWidgetIdIndex;
        long customWeblinkTypeIdIndex;
        long iconIdIndex;
        long iconNameIndex;
        long nameIndex;
        long isShowIndex;
        long urlIndex;
        long is_torritra_linkIndex;
        long isLoginIndex;
        long positionIndex;
        long parentIdIndex;
        long isBottomIndex;
        long bottomPositionIndex;
        long isProfileIndex;
        long settingsIndex;
        long customSectionTypeNameIndex;
        long appDefaultSectionNameIndex;
        long widgetTypeIndex;
        long widgetNameIndex;
        long widgetDescIndex;
        long widgetIconIdIndex;
        long widgetIconNameIndex;
        /**
         * Index of the list column. It is never given to the scalar get or set calls; it is opened
         * with getModelList on a Row, or with new OsList on a row taken from the table.
         */
        long headersIndex;
        /**
         * Index of the single-object link column. It is read through isNullLink and getLink, and
         * written with setLink, nullifyLink, nativeSetLink or nativeNullifyLink depending on the
         * path.
         */
        long appThemeSettingsIndex;
        /**
         * Index of the only integer column. It is the one index here that getLong, setLong and
         * nativeSetLong receive.
         */
        long isShowOnlyLoggedInUsersIndex;
        // Value read from the object schema and handed to the object builder
        long schemaInfoValue;

        /**
         * Resolves each index by name from the "Bottom" schema. The 32 passed to super matches the
         * 32 index fields and the 32 columns in createExpectedObjectSchemaInfo. Adding a column
         * means raising all three counts together and using the same name in each place.
         */
        a(OsSchemaInfo schemaInfo) {
            super(32);
            // The schema object is looked up by the literal "Bottom", the same name
            // createExpectedObjectSchemaInfo gives its builder. Every index below is resolved from
            // this one lookup, so all 32 of them describe the same class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Bottom");
            // The two names given to addColumnDetails must stay equal to the name used for the
            // column in createExpectedObjectSchemaInfo.
            this.isInAppBrowserIndex = addColumnDetails("isInAppBrowser", "isInAppBrowser", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.appMainTypeIdIndex = addColumnDetails("appMainTypeId", "appMainTypeId", objectSchemaInfo);
            this.customSectionTypeIdIndex = addColumnDetails("customSectionTypeId", "customSectionTypeId", objectSchemaInfo);
            this.customSectionIdIndex = addColumnDetails("customSectionId", "customSectionId", objectSchemaInfo);
            this.appDefaultSectionIdIndex = addColumnDetails("appDefaultSectionId", "appDefaultSectionId", objectSchemaInfo);
            this.appWidgetIdIndex = addColumnDetails("appWidgetId", "appWidgetId", objectSchemaInfo);
            this.customWeblinkTypeIdIndex = addColumnDetails("customWeblinkTypeId", "customWeblinkTypeId", objectSchemaInfo);
            this.iconIdIndex = addColumnDetails("iconId", "iconId", objectSchemaInfo);
            this.iconNameIndex = addColumnDetails("iconName", "iconName", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.isShowIndex = addColumnDetails("isShow", "isShow", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.is_torritra_linkIndex = addColumnDetails("is_torritra_link", "is_torritra_link", objectSchemaInfo);
            this.isLoginIndex = addColumnDetails("isLogin", "isLogin", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.parentIdIndex = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.isBottomIndex = addColumnDetails("isBottom", "isBottom", objectSchemaInfo);
            this.bottomPositionIndex = addColumnDetails("bottomPosition", "bottomPosition", objectSchemaInfo);
            this.isProfileIndex = addColumnDetails("isProfile", "isProfile", objectSchemaInfo);
            this.settingsIndex = addColumnDetails("settings", "settings", objectSchemaInfo);
            this.customSectionTypeNameIndex = addColumnDetails("customSectionTypeName", "customSectionTypeName", objectSchemaInfo);
            this.appDefaultSectionNameIndex = addColumnDetails("appDefaultSectionName", "appDefaultSectionName", objectSchemaInfo);
            this.widgetTypeIndex = addColumnDetails("widgetType", "widgetType", objectSchemaInfo);
            this.widgetNameIndex = addColumnDetails("widgetName", "widgetName", objectSchemaInfo);
            this.widgetDescIndex = addColumnDetails("widgetDesc", "widgetDesc", objectSchemaInfo);
            this.widgetIconIdIndex = addColumnDetails("widgetIconId", "widgetIconId", objectSchemaInfo);
            this.widgetIconNameIndex = addColumnDetails("widgetIconName", "widgetIconName", objectSchemaInfo);
            // The list and link columns are resolved with the same call as the scalar ones. Their
            // kinds, LIST and OBJECT, are fixed by createExpectedObjectSchemaInfo, not by anything
            // here.
            this.headersIndex = addColumnDetails("headers", "headers", objectSchemaInfo);
            this.appThemeSettingsIndex = addColumnDetails("appThemeSettings", "appThemeSettings", objectSchemaInfo);
            this.isShowOnlyLoggedInUsersIndex = addColumnDetails("isShowOnlyLoggedInUsers", "isShowOnlyLoggedInUsers", objectSchemaInfo);
            // Read after all 32 columns are registered. copy passes this value to OsObjectBuilder
            // together with the table, so it has to come from the same schema object as the
            // indexes above.
            this.schemaInfoValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index, schemaInfoValue included. A field added to this class but left out
         * here keeps its old value in dst while the other fields change.
         */
        @Override
        protected final void copy(ColumnInfo other, ColumnInfo dest) {
            // Both casts require the arguments to be instances of a. A ColumnInfo of another model
            // class fails here with ClassCastException before any index is copied, so dst keeps
            // all of its old values in that case.
            final a src = (a) other;
            final a dst = (a) dest;
            dst.isInAppBrowserIndex = src.isInAppBrowserIndex;
            dst.idIndex = src.idIndex;
            dst.eventIdIndex = src.eventIdIndex;
            dst.appMainTypeIdIndex = src.appMainTypeIdIndex;
            dst.customSectionTypeIdIndex = src.customSectionTypeIdIndex;
            dst.customSectionIdIndex = src.customSectionIdIndex;
            dst.appDefaultSectionIdIndex = src.appDefaultSectionIdIndex;
            dst.appWidgetIdIndex = src.appWidgetIdIndex;
            dst.customWeblinkTypeIdIndex = src.customWeblinkTypeIdIndex;
            dst.iconIdIndex = src.iconIdIndex;
            dst.iconNameIndex = src.iconNameIndex;
            dst.nameIndex = src.nameIndex;
            dst.isShowIndex = src.isShowIndex;
            dst.urlIndex = src.urlIndex;
            dst.is_torritra_linkIndex = src.is_torritra_linkIndex;
            dst.isLoginIndex = src.isLoginIndex;
            dst.positionIndex = src.positionIndex;
            dst.parentIdIndex = src.parentIdIndex;
            dst.isBottomIndex = src.isBottomIndex;
            dst.bottomPositionIndex = src.bottomPositionIndex;
            dst.isProfileIndex = src.isProfileIndex;
            dst.settingsIndex = src.settingsIndex;
            dst.customSectionTypeNameIndex = src.customSectionTypeNameIndex;
            dst.appDefaultSectionNameIndex = src.appDefaultSectionNameIndex;
            dst.widgetTypeIndex = src.widgetTypeIndex;
            dst.widgetNameIndex = src.widgetNameIndex;
            dst.widgetDescIndex = src.widgetDescIndex;
            dst.widgetIconIdIndex = src.widgetIconIdIndex;
            dst.widgetIconNameIndex = src.widgetIconNameIndex;
            dst.headersIndex = src.headersIndex;
            dst.appThemeSettingsIndex = src.appThemeSettingsIndex;
            dst.isShowOnlyLoggedInUsersIndex = src.isShowOnlyLoggedInUsersIndex;
            dst.schemaInfoValue = src.schemaInfoValue;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the column info held by the object context.
     * Every getter and setter turns its property into a column index through this reference.
     */
    private a columnInfo;
    /**
     * Assigned only in realm$injectObjectContext. It carries the realm, the row, the
     * accept-default-value flag and the excluded field names that the setters consult, and
     * realmGet$proxyState hands it out to code that links to this object.
     */
    private ProxyState<Bottom> proxyState;
    /**
     * Stays null until the first realmGet$headers call on this proxy. The static methods and
     * toString reach the list through that getter, never by reading this field directly, so they
     * also fill it as a side effect.
     */
    private RealmList<Header> headersRealmList;

    /**
     * Package-private. Within this class the only caller is newProxyInstance, which sets the
     * object context before the call and clears it after.
     */
    com_torritra_models_statecall_BottomRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must have run
        // before this line, or the call throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info held in BaseRealm.objectContext. The
     * early return keeps the first binding, so a later call made under a different context changes
     * nothing.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context read here is the one newProxyInstance fills with set right before it
        // constructs the proxy. The values that come back are therefore those newProxyInstance
        // passed: the realm, the row, the Bottom column info, false and an empty list.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to hold column info of type a, as newProxyInstance
        // arranges by passing the schema entry for Bottom.
        this.columnInfo = (a) context.getColumnInfo();
        // ProxyState is given this proxy as its owner first, and the four values below are then
        // stored into it one by one.
        this.proxyState = new ProxyState<Bottom>(this);
        // All four values are copied out now because newProxyInstance clears the context as soon
        // as the constructor returns. Reading the context at a later time would not find this
        // realm and row.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether writes made while the proxy is still under construction are
        // kept. From newProxyInstance it is false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded names are checked only by realmSet$headers and realmSet$appThemeSettings
        // during construction. newProxyInstance passes an empty list, so neither name is excluded
        // for the proxies it makes.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Named like a flag but stored as a STRING. No boolean parsing happens in this class, so "0"
     * and "false" stay distinct values.
     */
    @SuppressWarnings("cast")
    public String realmGet$isInAppBrowser() {
        // checkIfValid runs before the row is read, so on a realm that fails the check the getter
        // throws from this call and never reaches the row. Every column getter in this class
        // starts with the same call.
        proxyState.getRealm$realm().checkIfValid();
        // The cast relies on the column being declared STRING in createExpectedObjectSchemaInfo.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isInAppBrowserIndex);
    }

    /**
     * There are two write paths. When proxyState.f() holds, the write goes through the row's table
     * with the row key and a final true, and it is dropped unless proxyState.a() also holds. No
     * validity check runs on that path. Otherwise checkIfValid runs first and the row is written
     * directly. Null is never passed to a string write: each path has its own null call. Every
     * string setter below follows this pattern for its own column.
     */
    public void realmSet$isInAppBrowser(String value) {
        // This test picks between the two write paths. The construction branch writes through the
        // row's table by column index and row key; the other branch writes through the Row object
        // itself.
        if (proxyState.isUnderConstruction()) {
            // A false flag turns construction-time writes into a silent no-op: no exception, no
            // change. newProxyInstance passes false, so a proxy built there keeps whatever the row
            // already holds while it is being constructed.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Tested before setString so that null becomes an explicit setNull on the table rather
            // than a string write with a null argument.
            if (value == null) {
                // row.getIndex() supplies the row key, so this table-level call reaches the same
                // cell that the Row-based call in the other branch would write.
                row.getTable().setNull(columnInfo.isInAppBrowserIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.isInAppBrowserIndex, row.getIndex(), value, true);
        } else {
            // On this path the realm is checked first, so a write against a realm that fails the
            // check throws before any cell is touched.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isInAppBrowserIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.isInAppBrowserIndex, value);
        }
    }

    /**
     * id gets the same builder call as every other string column, so nothing in this class treats
     * it as a key. insert and insertOrUpdate never look a row up by it.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Changing id leaves the list and link columns alone: headers and appThemeSettings refer to
     * other rows by row key, and no code here compares this text with anything, so rows that point
     * at this Bottom keep pointing at it.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.idIndex, value);
        }
    }

    /**
     * Reads the column registered under "eventId". The JSON readers, toString and the schema all
     * use the same text, so renaming this column means changing the schema entry, the a
     * constructor, both JSON readers and toString together.
     */
    @SuppressWarnings("cast")
    public String realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eventIdIndex);
    }

    /**
     * An empty string is written with setString like any other text, so "" and null remain
     * different stored values; only a null argument reaches setNull.
     */
    public void realmSet$eventId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.eventIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.eventIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.eventIdIndex, value);
        }
    }

    /**
     * In copy this getter runs on the source object, in insert and insertOrUpdate on the object
     * being stored, and in toString it runs twice per call. For a proxy source each of those runs
     * checkIfValid on that source's realm.
     */
    @SuppressWarnings("cast")
    public String realmGet$appMainTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appMainTypeIdIndex);
    }

    /**
     * Trace for a managed proxy past construction: realmSet$appMainTypeId(null) runs checkIfValid,
     * then setNull on appMainTypeIdIndex, then returns without reaching setString; a following
     * realmGet$appMainTypeId reads the cell that was just cleared.
     */
    public void realmSet$appMainTypeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appMainTypeIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.appMainTypeIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.appMainTypeIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.appMainTypeIdIndex, value);
        }
    }

    /**
     * customSectionTypeId and customSectionTypeName are independent text columns. Nothing in this
     * class keeps them in agreement, so one can change while the other keeps an older value.
     */
    @SuppressWarnings("cast")
    public String realmGet$customSectionTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customSectionTypeIdIndex);
    }

    /**
     * Writes only customSectionTypeIdIndex. A caller that changes the type id and also wants the
     * type name to follow must call realmSet$customSectionTypeName as well.
     */
    public void realmSet$customSectionTypeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customSectionTypeIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.customSectionTypeIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customSectionTypeIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.customSectionTypeIdIndex, value);
        }
    }

    /**
     * Text, like every id-named column here. No column in this class links Bottom to a section
     * row, so nothing here turns this value into an object.
     */
    @SuppressWarnings("cast")
    public String realmGet$customSectionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customSectionIdIndex);
    }

    /**
     * In the construction branch the row key comes from row.getIndex() and the write goes through
     * row.getTable(); both branches end in the same cell of customSectionIdIndex.
     */
    public void realmSet$customSectionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customSectionIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.customSectionIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customSectionIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.customSectionIdIndex, value);
        }
    }

    /**
     * appDefaultSectionId and appDefaultSectionName are stored side by side as separate text
     * cells; each has its own setter and neither setter touches the other column.
     */
    @SuppressWarnings("cast")
    public String realmGet$appDefaultSectionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appDefaultSectionIdIndex);
    }

    /**
     * A call made during construction on a proxy whose accept-default-value flag is false returns
     * before reading value, so even a null argument changes nothing.
     */
    public void realmSet$appDefaultSectionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appDefaultSectionIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.appDefaultSectionIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.appDefaultSectionIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.appDefaultSectionIdIndex, value);
        }
    }

    /**
     * appWidgetId, widgetType, widgetName, widgetDesc, widgetIconId and widgetIconName are six
     * separate text columns. Each has its own setter, and nothing here writes them as a group or
     * checks them against one another.
     */
    @SuppressWarnings("cast")
    public String realmGet$appWidgetId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appWidgetIdIndex);
    }

    /**
     * Outside construction the order is fixed: validity check, then the null test, then the write.
     * Moving the null test before checkIfValid would let a null write skip the check.
     */
    public void realmSet$appWidgetId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appWidgetIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.appWidgetIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.appWidgetIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.appWidgetIdIndex, value);
        }
    }

    /**
     * Returned as stored text; no code here maps it to a set of known types, so any string written
     * through the setter or the JSON readers reads back unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$customWeblinkTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customWeblinkTypeIdIndex);
    }

    /**
     * Like every text setter, this never converts its argument: whatever String arrives, from JSON
     * or from a caller, is stored exactly.
     */
    public void realmSet$customWeblinkTypeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customWeblinkTypeIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.customWeblinkTypeIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customWeblinkTypeIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.customWeblinkTypeIdIndex, value);
        }
    }

    /**
     * iconId and iconName are stored apart; nothing here derives one from the other, and an object
     * may hold either one, both or neither.
     */
    @SuppressWarnings("cast")
    public String realmGet$iconId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconIdIndex);
    }

    /**
     * During construction with the accept-default-value flag set, the write goes to the table
     * without a validity check; outside construction checkIfValid runs first.
     */
    public void realmSet$iconId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.iconIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.iconIdIndex, value);
        }
    }

    /**
     * The name of an icon, as plain text; nothing in this class resolves it to an icon resource.
     */
    @SuppressWarnings("cast")
    public String realmGet$iconName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconNameIndex);
    }

    /**
     * Null clears the cell through setNull in both branches, so a null name read back is
     * indistinguishable from a cell that was never written.
     */
    public void realmSet$iconName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconNameIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.iconNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.iconNameIndex, value);
        }
    }

    /**
     * name has no special role in this class: it is not indexed or keyed differently from the
     * other text columns, and toString prints it in the same form as the rest.
     */
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Writes only nameIndex. The list and link columns of the same row are not touched by any
     * scalar setter.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Also a STRING despite the flag-like name, read and written as text with no conversion.
     */
    @SuppressWarnings("cast")
    public String realmGet$isShow() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isShowIndex);
    }

    /**
     * Stores the text given, so "1", "true" and "yes" are three different values here; any code
     * that reads this column has to agree with its writers on the spelling.
     */
    public void realmSet$isShow(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isShowIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.isShowIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isShowIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.isShowIndex, value);
        }
    }

    /**
     * Returned as stored. No URL parsing or checking happens on read or on write, so a malformed
     * address is kept as given.
     */
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    /**
     * The JSON object reader passes getString's result here, so a JSON number in the url field
     * arrives as its text, for example 5 as "5".
     */
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.urlIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
        }
    }

    /**
     * A STRING column like isShow. Whatever text is stored comes back unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$is_torritra_link() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.is_torritra_linkIndex);
    }

    /**
     * During construction, a false accept-default-value flag drops the write; the cell then keeps
     * whatever value the row was created with.
     */
    public void realmSet$is_torritra_link(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_torritra_linkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.is_torritra_linkIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.is_torritra_linkIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.is_torritra_linkIndex, value);
        }
    }

    /**
     * A STRING column like isShow. No boolean parsing happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$isLogin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isLoginIndex);
    }

    /**
     * Both branches treat null the same way, writing an explicit null instead of skipping the
     * write, so setting null replaces any earlier text.
     */
    public void realmSet$isLogin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isLoginIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.isLoginIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isLoginIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.isLoginIndex, value);
        }
    }

    /**
     * Stored as text. Java string comparison puts "10" before "9", so ordering by this column is
     * not numeric.
     */
    @SuppressWarnings("cast")
    public String realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.positionIndex);
    }

    /**
     * Stored as given; "07" and "7" are different values here and sort apart, with "07" before
     * "7".
     */
    public void realmSet$position(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.positionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.positionIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.positionIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.positionIndex, value);
        }
    }

    /**
     * Plain text, not a link to another Bottom. Nothing in this class resolves it to a row.
     */
    @SuppressWarnings("cast")
    public String realmGet$parentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parentIdIndex);
    }

    /**
     * A null argument clears the cell. Since this is text and not a link, clearing it does not
     * affect any other Bottom row.
     */
    public void realmSet$parentId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.parentIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.parentIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.parentIdIndex, value);
        }
    }

    /**
     * A STRING column like isShow. No boolean parsing happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$isBottom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isBottomIndex);
    }

    /**
     * No parsing on write either: "false" is stored as the five-letter text, and reading it back
     * gives that same string, not a boolean.
     */
    public void realmSet$isBottom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isBottomIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.isBottomIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isBottomIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.isBottomIndex, value);
        }
    }

    /**
     * Text like position, with the same string ordering.
     */
    @SuppressWarnings("cast")
    public String realmGet$bottomPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bottomPositionIndex);
    }

    /**
     * The setter stores exactly the string it receives; it does not pad, trim or check that it is
     * numeric.
     */
    public void realmSet$bottomPosition(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bottomPositionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bottomPositionIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.bottomPositionIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.bottomPositionIndex, value);
        }
    }

    /**
     * A STRING column like isShow. No boolean parsing happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$isProfile() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isProfileIndex);
    }

    /**
     * Writes only isProfileIndex; setting it does not change isLogin or any other flag-named
     * column.
     */
    public void realmSet$isProfile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isProfileIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.isProfileIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isProfileIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.isProfileIndex, value);
        }
    }

    /**
     * Stored as a single text cell, not as a link to a settings object.
     * createOrUpdateUsingJsonObject reads it with getString, which turns a nested JSON object into
     * that object's JSON text, while createUsingJsonStream reads it with nextString, which throws
     * on a nested object.
     */
    @SuppressWarnings("cast")
    public String realmGet$settings() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.settingsIndex);
    }

    /**
     * A long text is written in one setString call; this class applies no length limit of its own.
     */
    public void realmSet$settings(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.settingsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.settingsIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.settingsIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.settingsIndex, value);
        }
    }

    /**
     * Separate from customSectionTypeId; see the note on that getter. The two are read
     * independently, so a caller may see a name that does not belong to the current id.
     */
    @SuppressWarnings("cast")
    public String realmGet$customSectionTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customSectionTypeNameIndex);
    }

    /**
     * Only customSectionTypeNameIndex changes; the id column keeps its value.
     */
    public void realmSet$customSectionTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customSectionTypeNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.customSectionTypeNameIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customSectionTypeNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.customSectionTypeNameIndex, value);
        }
    }

    /**
     * Read independently of appDefaultSectionId; nothing here ties the two cells together.
     */
    @SuppressWarnings("cast")
    public String realmGet$appDefaultSectionName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appDefaultSectionNameIndex);
    }

    /**
     * A write during construction is dropped when the accept-default-value flag is false, as for
     * every other text column.
     */
    public void realmSet$appDefaultSectionName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appDefaultSectionNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.appDefaultSectionNameIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.appDefaultSectionNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.appDefaultSectionNameIndex, value);
        }
    }

    /**
     * Returned as text; no set of allowed widget types is checked in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$widgetType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.widgetTypeIndex);
    }

    /**
     * Writes only widgetTypeIndex; the other five widget columns keep their values.
     */
    public void realmSet$widgetType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widgetTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.widgetTypeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.widgetTypeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.widgetTypeIndex, value);
        }
    }

    /**
     * The text is read as stored; a null cell comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$widgetName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.widgetNameIndex);
    }

    /**
     * Null becomes setNull in both branches, so the cell is cleared rather than left with its old
     * text.
     */
    public void realmSet$widgetName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widgetNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.widgetNameIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.widgetNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.widgetNameIndex, value);
        }
    }

    /**
     * Free text. toString appends it without escaping, so a description containing "}" or ","
     * makes the printed form ambiguous to split back into fields.
     */
    @SuppressWarnings("cast")
    public String realmGet$widgetDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.widgetDescIndex);
    }

    /**
     * No length or content checks are made before the write.
     */
    public void realmSet$widgetDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widgetDescIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.widgetDescIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.widgetDescIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.widgetDescIndex, value);
        }
    }

    /**
     * widgetIconId and widgetIconName are kept apart, like iconId and iconName, and neither is
     * derived from the other.
     */
    @SuppressWarnings("cast")
    public String realmGet$widgetIconId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.widgetIconIdIndex);
    }

    /**
     * Writes only widgetIconIdIndex; iconId is a different column and is not touched.
     */
    public void realmSet$widgetIconId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widgetIconIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.widgetIconIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.widgetIconIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.widgetIconIdIndex, value);
        }
    }

    /**
     * Returned as stored text, with no conversion.
     */
    @SuppressWarnings("cast")
    public String realmGet$widgetIconName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.widgetIconNameIndex);
    }

    /**
     * This is the last text setter; after it come the list, the link and the integer column, whose
     * setters follow different rules.
     */
    public void realmSet$widgetIconName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widgetIconNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.widgetIconNameIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.widgetIconNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.widgetIconNameIndex, value);
        }
    }

    /**
     * The first call wraps the column's list and keeps it in headersRealmList, and every later
     * call returns that same RealmList. realmSet$headers writes to the column's list and never
     * replaces this field.
     */
    public RealmList<Header> realmGet$headers() {
        // checkIfValid runs on every call, including calls answered from the stored list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (headersRealmList != null) {
            // A list returned from here stays tied to this row's list column, so items added to it
            // change the stored list directly.
            return headersRealmList;
        } else {
            // getModelList opens the row's list for headersIndex; the RealmList built from it
            // belongs to the same realm as this proxy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.headersIndex);
            headersRealmList = new RealmList<Header>(Header.class, osList, proxyState.getRealm$realm());
            return headersRealmList;
        }
    }

    /**
     * In the f() branch writes are dropped unless proxyState.a() holds. Otherwise the list column
     * is rewritten from value as described below.
     */
    public void realmSet$headers(RealmList<Header> value) {
        // Unlike the text setters, this branch has no else: after the optional copy step, control
        // falls through to the same list write used outside construction.
        if (proxyState.isUnderConstruction()) {
            // A false accept-default-value flag ends the call before any copy or write, so the
            // unmanaged items in value are not copied in that case.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Returns without writing when proxyState.b() contains "headers".
            if (proxyState.getExcludeFields$realm().contains("headers")) {
                return;
            }
            // An unmanaged list is rebuilt into a new list. Unmanaged items are copied into the
            // realm, while null and already managed items are kept as they are. The caller's list
            // is not changed, and a managed list passes through as given.
            if (value != null && !value.isManaged()) {
                // This cast requires the owning realm to be a Realm. Any other BaseRealm fails
                // with ClassCastException.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                // original keeps the caller's list; value is reassigned to the new list, which is
                // what the write below uses.
                final RealmList<Header> original = value;
                value = new RealmList<Header>();
                for (Header item : original) {
                    // RealmObject.isManaged decides each item: only items it reports as unmanaged
                    // are copied with copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm returns the managed copy, and that copy is what goes into
                        // the new list, not the caller's item.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Outside the f() branch no copying happens. Every element must already be a
        // RealmObjectProxy, or the cast below fails.
        proxyState.getRealm$realm().checkIfValid();
        // links is the row's own list, opened fresh on each call; the cached headersRealmList is
        // not used here.
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.headersIndex);

        // For lists of equal lengths, we need to set each element directly
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                // The element is read from value by index, so value must keep the same size for
                // the whole loop.
                Header linkedObject = (Header) value.get(i);
                // checkValidObject runs on each element before its row key is read, so an element
                // that fails the check stops the loop; slots already set keep their new values.
                proxyState.checkValidObject(linkedObject);
                // Each element is stored by its row key, taken from its own proxy state, so the
                // element must already belong to a row.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value ends with the list cleared and empty, not left as it was.
            links.removeAll();
            // removeAll has already run, so a null value ends here with an empty list.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                // Same element handling as the equal-length branch, but each key is appended
                // instead of written into a slot.
                Header linkedObject = (Header) value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends follow the order of value, so the stored list matches the given list.
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Unlike headers, nothing is stored in a field: each call goes back to the row and the realm.
     */
    @SuppressWarnings("cast")
    public AppThemeSettings realmGet$appThemeSettings() {
        // checkIfValid runs before the link is inspected, as in every column getter.
        proxyState.getRealm$realm().checkIfValid();
        // A link that is not set returns null here without reaching realm.get.
        if (proxyState.getRow$realm().isNullLink(columnInfo.appThemeSettingsIndex)) {
            return null;
        }
        // getLink gives the row key of the linked AppThemeSettings, and realm.get builds an
        // AppThemeSettings for that key.
        return (AppThemeSettings) proxyState.getRealm$realm().get(AppThemeSettings.class, proxyState.getRow$realm().getLink(columnInfo.appThemeSettingsIndex), false, Collections.<String> emptyList());
    }

    /**
     * Two write paths, as for the string setters, plus a copy step. In the f() branch an unmanaged
     * value is copied into the realm and the copy is linked; the caller's object stays unmanaged.
     */
    public void realmSet$appThemeSettings(AppThemeSettings value) {
        // Same two-branch shape as the text setters, but the construction branch also copies an
        // unmanaged value and skips the write when the field is excluded.
        if (proxyState.isUnderConstruction()) {
            // A false flag returns before the exclusion check and before any copy, so an unmanaged
            // value is not copied into the realm in that case.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Returns without writing when proxyState.b() contains "appThemeSettings".
            if (proxyState.getExcludeFields$realm().contains("appThemeSettings")) {
                return;
            }
            // RealmObject.isManaged decides whether the value is copied; an already managed value
            // is linked as given.
            if (value != null && !RealmObject.isManaged(value)) {
                // This cast requires the owning realm to be a Realm, as in realmSet$headers.
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            // The row is fetched after the optional copy, so the key written below is the copy's
            // row key when a copy was made.
            final Row row = proxyState.getRow$realm();
            // Null clears the link through row.o instead of writing a key.
            if (value == null) {
                row.nullifyLink(columnInfo.appThemeSettingsIndex);
                return;
            }

            // The value is checked before its row key is read; a value that fails the check stops
            // the write, leaving the link unchanged.
            proxyState.checkValidObject(value);
            // The link is stored by the row key of the linked object's proxy.
            row.getTable().setLink(columnInfo.appThemeSettingsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        } else {
            // This path does not copy, so a non-null value must already be a RealmObjectProxy or
            // the cast below fails.
            proxyState.getRealm$realm().checkIfValid();
            // Null clears the link through nullifyLink on the Row rather than writing a key.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.appThemeSettingsIndex);
                return;
            }
            // checkValidObject runs here too, so both branches check the linked object before
            // linking it.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.appThemeSettingsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * The column is a Realm INTEGER, which holds 64-bit values, and the cast keeps the low 32
     * bits. A stored 2147483648 would read back as -2147483648. Values written through this class
     * come from an Integer, so they always fit.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$isShowOnlyLoggedInUsers() {
        // checkIfValid runs before the null test, so an invalid realm throws before the cell is
        // inspected.
        proxyState.getRealm$realm().checkIfValid();
        // Null is checked first, so an empty cell returns null instead of a number.
        if (proxyState.getRow$realm().isNull(columnInfo.isShowOnlyLoggedInUsersIndex)) {
            return null;
        }
        // getLong reads the full 64-bit value, and the int cast is the narrowing step described
        // above.
        return (int) proxyState.getRow$realm().getLong(columnInfo.isShowOnlyLoggedInUsersIndex);
    }

    /**
     * The only integer setter. It uses b(...) on the table and the row, where the string setters
     * use a(...). The Integer is unboxed there, after the null check.
     */
    public void realmSet$isShowOnlyLoggedInUsers(Integer value) {
        // Same two-branch shape as the text setters; the only difference is the long write in
        // place of a string write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is written with setNull, so a null Integer clears the cell instead of
                // storing 0.
                row.getTable().setNull(columnInfo.isShowOnlyLoggedInUsersIndex, row.getIndex(), true);
                return;
            }
            // The int value widens to long with its sign kept, so -1 is stored as -1.
            row.getTable().setLong(columnInfo.isShowOnlyLoggedInUsersIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isShowOnlyLoggedInUsersIndex);
                return;
            }
            // Outside construction the write follows checkIfValid and the null test, exactly as
            // for the text columns.
            proxyState.getRow$realm().setLong(columnInfo.isShowOnlyLoggedInUsersIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state assigned in realm$injectObjectContext. realmSet$headers,
        // realmSet$appThemeSettings, copyOrUpdate and insert read other objects' state through
        // this method to find their realm and row key.
        return proxyState;
    }

    /**
     * Column names here must match those in the a constructor. Every scalar is a STRING except
     * isShowOnlyLoggedInUsers, which is an INTEGER. headers is a LIST of Header and
     * appThemeSettings an OBJECT link to AppThemeSettings, matching the types the getters return.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 32 is the number of columns added below and must change with them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Bottom", 32, 0);
        // The order of these calls is the column order the builder records; the a constructor
        // resolves each index by name, so its own call order does not have to follow this one.
        builder.addPersistedProperty("isInAppBrowser", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appMainTypeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("customSectionTypeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("customSectionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appDefaultSectionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appWidgetId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("customWeblinkTypeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("iconId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("iconName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isShow", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_torritra_link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isLogin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("position", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("parentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isBottom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bottomPosition", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isProfile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("settings", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("customSectionTypeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appDefaultSectionName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("widgetType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("widgetName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("widgetDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("widgetIconId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("widgetIconName", RealmFieldType.STRING, false, false, false);
        // Link columns name their target class, and these names match the model classes used by
        // the getters and setters.
        builder.addPersistedLinkProperty("headers", RealmFieldType.LIST, "Header");
        // The target name "AppThemeSettings" must match the class that realmGet$appThemeSettings
        // passes to realm.get, or the link would point at another table.
        builder.addPersistedLinkProperty("appThemeSettings", RealmFieldType.OBJECT, "AppThemeSettings");
        // The only INTEGER column; it is added after the two link columns, and the count 32 given
        // to the builder includes it.
        builder.addPersistedProperty("isShowOnlyLoggedInUsers", RealmFieldType.INTEGER, false, false, false);
        // Called once, from the static field initializer, so the resulting object is shared by
        // every getExpectedObjectSchemaInfo caller.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance without building a new one; callers get the same object on
        // every call.
        return expectedObjectSchemaInfo;
    }

    public static a createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a new a from the given schema; nothing here keeps or reuses the result.
        return new a(schemaInfo);
    }

    /**
     * Keys absent from json leave their field as the new object has it. Keys present with a JSON
     * null write null. The update flag is only passed on to the nested calls for headers and
     * appThemeSettings.
     */
    public static Bottom createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2, because at most headers and appThemeSettings are added. Each is listed only
        // when json has the key, and the list is built before realm.a creates the object.
        final List<String> excludeFields = new ArrayList<String>(2);
        // has is true for a key holding a JSON null too, so a null headers value still puts
        // "headers" on the list.
        if (json.has("headers")) {
            // Putting "headers" on this list makes realmSet$headers return early while the object
            // is still under construction; the list from json is written after creation, further
            // below.
            excludeFields.add("headers");
        }
        if (json.has("appThemeSettings")) {
            // Likewise, "appThemeSettings" on the list makes realmSet$appThemeSettings return
            // early during construction, and the json value is linked after creation.
            excludeFields.add("appThemeSettings");
        }
        // createObjectInternal is called unconditionally with true and the exclusion list; the
        // object it returns is written field by field below and is what this method returns.
        Bottom obj = realm.createObjectInternal(Bottom.class, true, excludeFields);
        // Each field is handled only when json has its key, so a key missing from json leaves that
        // field as created.
        if (json.has("isInAppBrowser")) {
            // Inside has, isNull is true only for a JSON null. Any other value goes to getString.
            if (json.isNull("isInAppBrowser")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isInAppBrowser(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isInAppBrowser((String) json.getString("isInAppBrowser"));
            }
        }
        // id is written like any other field. No row is looked up by the id value, so two calls
        // with the same id create two objects.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        // getString also accepts a JSON number or boolean and stores its text form, so "eventId":
        // 12 is stored as "12".
        if (json.has("eventId")) {
            if (json.isNull("eventId")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$eventId(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$eventId((String) json.getString("eventId"));
            }
        }
        if (json.has("appMainTypeId")) {
            if (json.isNull("appMainTypeId")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$appMainTypeId(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$appMainTypeId((String) json.getString("appMainTypeId"));
            }
        }
        if (json.has("customSectionTypeId")) {
            if (json.isNull("customSectionTypeId")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$customSectionTypeId(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$customSectionTypeId((String) json.getString("customSectionTypeId"));
            }
        }
        if (json.has("customSectionId")) {
            if (json.isNull("customSectionId")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$customSectionId(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$customSectionId((String) json.getString("customSectionId"));
            }
        }
        if (json.has("appDefaultSectionId")) {
            if (json.isNull("appDefaultSectionId")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$appDefaultSectionId(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$appDefaultSectionId((String) json.getString("appDefaultSectionId"));
            }
        }
        if (json.has("appWidgetId")) {
            if (json.isNull("appWidgetId")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$appWidgetId(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$appWidgetId((String) json.getString("appWidgetId"));
            }
        }
        if (json.has("customWeblinkTypeId")) {
            if (json.isNull("customWeblinkTypeId")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$customWeblinkTypeId(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$customWeblinkTypeId((String) json.getString("customWeblinkTypeId"));
            }
        }
        if (json.has("iconId")) {
            if (json.isNull("iconId")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$iconId(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$iconId((String) json.getString("iconId"));
            }
        }
        if (json.has("iconName")) {
            if (json.isNull("iconName")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$iconName(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$iconName((String) json.getString("iconName"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // getString turns a JSON boolean into its text, so true in the input is stored as "true"
        // and false as "false".
        if (json.has("isShow")) {
            if (json.isNull("isShow")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isShow(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isShow((String) json.getString("isShow"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$url(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("is_torritra_link")) {
            if (json.isNull("is_torritra_link")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$is_torritra_link(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$is_torritra_link((String) json.getString("is_torritra_link"));
            }
        }
        if (json.has("isLogin")) {
            if (json.isNull("isLogin")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isLogin(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isLogin((String) json.getString("isLogin"));
            }
        }
        // A JSON number is stored as its text, for example 3 as "3" and 2.5 as "2.5"; position
        // therefore keeps string ordering whatever the input type.
        if (json.has("position")) {
            if (json.isNull("position")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$position(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$position((String) json.getString("position"));
            }
        }
        if (json.has("parentId")) {
            if (json.isNull("parentId")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$parentId(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$parentId((String) json.getString("parentId"));
            }
        }
        if (json.has("isBottom")) {
            if (json.isNull("isBottom")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isBottom(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isBottom((String) json.getString("isBottom"));
            }
        }
        if (json.has("bottomPosition")) {
            if (json.isNull("bottomPosition")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$bottomPosition(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$bottomPosition((String) json.getString("bottomPosition"));
            }
        }
        if (json.has("isProfile")) {
            if (json.isNull("isProfile")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isProfile(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isProfile((String) json.getString("isProfile"));
            }
        }
        // If settings holds a nested JSON object, getString returns that object's JSON text, and
        // the text is what gets stored.
        if (json.has("settings")) {
            if (json.isNull("settings")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$settings(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$settings((String) json.getString("settings"));
            }
        }
        if (json.has("customSectionTypeName")) {
            if (json.isNull("customSectionTypeName")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$customSectionTypeName(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$customSectionTypeName((String) json.getString("customSectionTypeName"));
            }
        }
        if (json.has("appDefaultSectionName")) {
            if (json.isNull("appDefaultSectionName")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$appDefaultSectionName(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$appDefaultSectionName((String) json.getString("appDefaultSectionName"));
            }
        }
        if (json.has("widgetType")) {
            if (json.isNull("widgetType")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$widgetType(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$widgetType((String) json.getString("widgetType"));
            }
        }
        if (json.has("widgetName")) {
            if (json.isNull("widgetName")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$widgetName(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$widgetName((String) json.getString("widgetName"));
            }
        }
        if (json.has("widgetDesc")) {
            if (json.isNull("widgetDesc")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$widgetDesc(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$widgetDesc((String) json.getString("widgetDesc"));
            }
        }
        if (json.has("widgetIconId")) {
            if (json.isNull("widgetIconId")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$widgetIconId(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$widgetIconId((String) json.getString("widgetIconId"));
            }
        }
        if (json.has("widgetIconName")) {
            if (json.isNull("widgetIconName")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$widgetIconName(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$widgetIconName((String) json.getString("widgetIconName"));
            }
        }
        // The key check for headers uses the same has call that put "headers" on the exclusion
        // list, so the list is written here whenever it was excluded during creation.
        if (json.has("headers")) {
            // A JSON null passes through realmSet$headers with null; the object is past
            // construction by then, so the setter's list write clears the stored list.
            if (json.isNull("headers")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$headers(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmGet$headers().clear();
                // The existing list is cleared before the array is read. The result holds only the
                // array's items, in array order, and an empty array leaves the list empty.
                JSONArray array = json.getJSONArray("headers");
                // The array length is read on each pass; the array is not changed inside the loop,
                // so every index from 0 to length - 1 is read once.
                for (int i = 0; i < array.length(); i++) {
                    // Every element must be a JSON object. A null or any other kind makes
                    // getJSONObject throw JSONException, and the items read before it stay in the
                    // list.
                    JSONObject item = array.getJSONObject(i);
                    // Each item goes through com_torritra_models_statecall_HeaderRealmProxy with the same update flag, and the returned Header
                    // is appended in array order.
                    Header headersItem = com_torritra_models_statecall_HeaderRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmGet$headers().add(headersItem);
                }
            }
        }
        // As with headers, this key check matches the exclusion added earlier, so the link is
        // written whenever it was excluded.
        if (json.has("appThemeSettings")) {
            // A JSON null clears the link through realmSet$appThemeSettings(null).
            if (json.isNull("appThemeSettings")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$appThemeSettings(null);
            } else {
                // getJSONObject throws JSONException when the value is neither null nor an object,
                // for example a string.
                AppThemeSettings appThemeSettingsObj = com_torritra_models_statecall_AppThemeSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("appThemeSettings"), update);
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$appThemeSettings(appThemeSettingsObj);
            }
        }
        // getInt throws JSONException when the value cannot be read as an int; the fields written
        // before this point stay on the object.
        if (json.has("isShowOnlyLoggedInUsers")) {
            // A JSON null clears the integer cell rather than storing 0.
            if (json.isNull("isShowOnlyLoggedInUsers")) {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isShowOnlyLoggedInUsers(null);
            } else {
                ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isShowOnlyLoggedInUsers((int) json.getInt("isShowOnlyLoggedInUsers"));
            }
        }
        // The returned object is the one createObjectInternal produced, already written field by
        // field; there is no final copy step as in createUsingJsonStream.
        return obj;
    }

    /**
     * Reads one JSON object from reader into an unmanaged Bottom. The Bottom reaches the realm
     * only through the final copyToRealm, so if reading throws it is never copied. A name that
     * appears twice overwrites the earlier value.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Bottom createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The realm is touched only by the nested Header and AppThemeSettings readers and by the
        // final copyToRealm.
        Bottom obj = new Bottom();
        // beginObject throws when the next token is not the start of an object, before any field
        // is read.
        reader.beginObject();
        // The loop runs until the object's closing brace; each pass consumes one name and its
        // whole value.
        while (reader.hasNext()) {
            // Names are compared with equals, so matching is case-sensitive: "ID" is not "id" and
            // falls into the final skip branch.
            String name = reader.nextName();
            // Each text field follows the same pattern: peek for null, then nextString or
            // skipValue. Only the field name and the setter change.
            if (name.equals("isInAppBrowser")) {
                // A JSON null must still be consumed with skipValue. Otherwise the reader would
                // still sit on the null when nextName is called for the next field.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isInAppBrowser((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isInAppBrowser(null);
                }
            } else if (name.equals("id")) {
                // nextString also accepts a JSON number and returns its text, so "id": 42 stores
                // "42"; a boolean or a nested value makes it throw IllegalStateException.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$id(null);
                }
            } else if (name.equals("eventId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$eventId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$eventId(null);
                }
            } else if (name.equals("appMainTypeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$appMainTypeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$appMainTypeId(null);
                }
            } else if (name.equals("customSectionTypeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$customSectionTypeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$customSectionTypeId(null);
                }
            } else if (name.equals("customSectionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$customSectionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$customSectionId(null);
                }
            } else if (name.equals("appDefaultSectionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$appDefaultSectionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$appDefaultSectionId(null);
                }
            } else if (name.equals("appWidgetId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$appWidgetId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$appWidgetId(null);
                }
            } else if (name.equals("customWeblinkTypeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$customWeblinkTypeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$customWeblinkTypeId(null);
                }
            } else if (name.equals("iconId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$iconId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$iconId(null);
                }
            } else if (name.equals("iconName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$iconName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$iconName(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("isShow")) {
                // Unlike getString in the JSONObject reader, nextString does not accept a boolean,
                // so "isShow": true throws here while the other reader stores "true".
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isShow((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isShow(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$url(null);
                }
            } else if (name.equals("is_torritra_link")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$is_torritra_link((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$is_torritra_link(null);
                }
            } else if (name.equals("isLogin")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isLogin((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isLogin(null);
                }
            } else if (name.equals("position")) {
                // A JSON number such as 3 is taken as its text "3", which keeps string ordering
                // for position as in the other reader.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$position((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$position(null);
                }
            } else if (name.equals("parentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$parentId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$parentId(null);
                }
            } else if (name.equals("isBottom")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isBottom((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isBottom(null);
                }
            } else if (name.equals("bottomPosition")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$bottomPosition((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$bottomPosition(null);
                }
            } else if (name.equals("isProfile")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isProfile((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isProfile(null);
                }
            } else if (name.equals("settings")) {
                // A nested object under settings makes nextString throw, while the JSONObject
                // reader stores its JSON text; the two readers accept different input for this
                // field.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$settings((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$settings(null);
                }
            } else if (name.equals("customSectionTypeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$customSectionTypeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$customSectionTypeName(null);
                }
            } else if (name.equals("appDefaultSectionName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$appDefaultSectionName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$appDefaultSectionName(null);
                }
            } else if (name.equals("widgetType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$widgetType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$widgetType(null);
                }
            } else if (name.equals("widgetName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$widgetName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$widgetName(null);
                }
            } else if (name.equals("widgetDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$widgetDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$widgetDesc(null);
                }
            } else if (name.equals("widgetIconId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$widgetIconId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$widgetIconId(null);
                }
            } else if (name.equals("widgetIconName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$widgetIconName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$widgetIconName(null);
                }
            } else if (name.equals("headers")) {
                // A null list is consumed with skipValue and then written as null, so obj ends
                // with no list.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$headers(null);
                } else {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$headers(new RealmList<Header>());
                    // The array is read into the list set just above. An empty array leaves an
                    // empty list, not null.
                    reader.beginArray();
                    // Each pass reads one array element; the loop ends at the closing bracket.
                    while (reader.hasNext()) {
                        // Each element is read by com_torritra_models_statecall_HeaderRealmProxy from the same reader, which must leave the
                        // reader after that element for the loop to continue.
                        Header item = com_torritra_models_statecall_HeaderRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmGet$headers().add(item);
                    }
                    // Consumes the closing bracket so that the outer loop's hasNext and nextName
                    // see the next field.
                    reader.endArray();
                }
            } else if (name.equals("appThemeSettings")) {
                // A null value is consumed and the link set to null, as for headers.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$appThemeSettings(null);
                } else {
                    // com_torritra_models_statecall_AppThemeSettingsRealmProxy reads the nested object from the same reader and must consume all of it
                    // before the next name.
                    AppThemeSettings appThemeSettingsObj = com_torritra_models_statecall_AppThemeSettingsRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$appThemeSettings(appThemeSettingsObj);
                }
            } else if (name.equals("isShowOnlyLoggedInUsers")) {
                // nextInt throws NumberFormatException when the value is not a number that fits
                // exactly in an int.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isShowOnlyLoggedInUsers((int) reader.nextInt());
                } else {
                    // A JSON null is consumed and stored as a null Integer, not as 0.
                    reader.skipValue();
                    ((com_torritra_models_statecall_BottomRealmProxyInterface) obj).realmSet$isShowOnlyLoggedInUsers(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. The reader is left just after this object, which lets a
        // caller reading an array of Bottoms move on to the next one.
        reader.endObject();
        // copyToRealm returns the managed copy. The unmanaged obj built above is not the object
        // returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the object context with this row, then constructs the proxy, then calls
     * objectContext.a(). d() reads its realm, row and column info from that context, so the proxy
     * must be constructed between those two calls.
     */
    private static com_torritra_models_statecall_BottomRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // The same context object is read back by realm$injectObjectContext while the constructor
        // two lines below runs.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from otherRealm's schema for Bottom, the same source insert casts
        // to a.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(Bottom.class), false, Collections.emptyList());
        // The constructor calls setConstructionFinished on proxyState, so proxyState must already
        // be bound from the context by the time it runs.
        com_torritra_models_statecall_BottomRealmProxy obj = new com_torritra_models_statecall_BottomRealmProxy();
        // Cleared right after construction so the context does not keep this realm and row for a
        // later, unrelated construction.
        objectContext.clear();
        // The proxy keeps the values it copied from the context, so clearing the context does not
        // affect it.
        return obj;
    }

    /**
     * Returns the object itself when it is already a proxy of a realm with the same path.
     * Otherwise it returns a copy from the cache or makes a new one through copy.
     */
    public static Bottom copyOrUpdate(Realm realm, a columnInfo, Bottom object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose state holds no realm skips these checks and is handled like an unmanaged
        // object, so it is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            // otherRealm is the realm the proxy currently belongs to; both checks below compare it
            // with the target realm.
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The a fields of the two realms are compared before the paths. An object whose realm
            // differs in a is rejected with IllegalArgumentException even when both paths are
            // equal, and nothing is written for it.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Equal paths mean the object is already stored in the file this realm uses, so it is
            // returned unchanged and no row is added.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so repeated calls with the same map return one
        // copy per source.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A hit returns the earlier copy without rereading object, so changes made to object after
        // that first copy are not seen.
        if (cachedRealmObject != null) {
            return (Bottom) cachedRealmObject;
        } else {
            // copy repeats the cache lookup itself before building anything.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies newObject into a new row of the Bottom table and returns the proxy for that row.
     * Scalars go through the builder in one step, and headers and appThemeSettings are copied
     * afterwards using the shared cache. The update flag is only passed on to the nested copies.
     */
    public static Bottom copy(Realm realm, a columnInfo, Bottom newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public and can be reached without copyOrUpdate, so it repeats the cache lookup.
        // A source already copied in this pass returns its first copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            // A cached copy is returned as is; its fields are not refreshed from newObject.
            return (Bottom) cachedRealmObject;
        }

        // The table must be the one that columnInfo describes, since its indexes are used against
        // it without any further check.
        Table table = realm.getTable(Bottom.class);
        // The builder gathers every scalar value first and creates the row in one step at
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.schemaInfoValue, flags);
        // Values are read through the accessor interface, so newObject may be an unmanaged Bottom
        // or a proxy from another realm; for a proxy each getter runs checkIfValid on that realm.
        builder.addString(columnInfo.isInAppBrowserIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$isInAppBrowser());
        builder.addString(columnInfo.idIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.eventIdIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$eventId());
        builder.addString(columnInfo.appMainTypeIdIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$appMainTypeId());
        builder.addString(columnInfo.customSectionTypeIdIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$customSectionTypeId());
        builder.addString(columnInfo.customSectionIdIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$customSectionId());
        builder.addString(columnInfo.appDefaultSectionIdIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$appDefaultSectionId());
        builder.addString(columnInfo.appWidgetIdIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$appWidgetId());
        builder.addString(columnInfo.customWeblinkTypeIdIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$customWeblinkTypeId());
        builder.addString(columnInfo.iconIdIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$iconId());
        builder.addString(columnInfo.iconNameIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$iconName());
        builder.addString(columnInfo.nameIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.isShowIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$isShow());
        builder.addString(columnInfo.urlIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$url());
        builder.addString(columnInfo.is_torritra_linkIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$is_torritra_link());
        builder.addString(columnInfo.isLoginIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$isLogin());
        builder.addString(columnInfo.positionIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$position());
        builder.addString(columnInfo.parentIdIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$parentId());
        builder.addString(columnInfo.isBottomIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$isBottom());
        builder.addString(columnInfo.bottomPositionIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$bottomPosition());
        builder.addString(columnInfo.isProfileIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$isProfile());
        builder.addString(columnInfo.settingsIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$settings());
        builder.addString(columnInfo.customSectionTypeNameIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$customSectionTypeName());
        builder.addString(columnInfo.appDefaultSectionNameIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$appDefaultSectionName());
        builder.addString(columnInfo.widgetTypeIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$widgetType());
        builder.addString(columnInfo.widgetNameIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$widgetName());
        builder.addString(columnInfo.widgetDescIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$widgetDesc());
        builder.addString(columnInfo.widgetIconIdIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$widgetIconId());
        builder.addString(columnInfo.widgetIconNameIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$widgetIconName());
        // addInteger takes the boxed value; a null isShowOnlyLoggedInUsers reaches the builder as
        // null, not as 0.
        builder.addInteger(columnInfo.isShowOnlyLoggedInUsersIndex, ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$isShowOnlyLoggedInUsers());

        // Every scalar column is staged in the builder before the row exists. The links below need
        // that row, so they are written afterwards through realmObject's own setters, not through
        // the builder.
        com_torritra_models_statecall_BottomRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // The new proxy goes into the cache before any link is copied. If a Header or the
        // AppThemeSettings leads back to newObject, the nested copy finds this proxy and links to
        // it. Without this, a cycle would start a second copy of newObject and never end.
        cache.put(newObject, realmObject);

        // The source list is read through the accessor interface, so it may be unmanaged or
        // managed.
        RealmList<Header> headersList = ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$headers();
        // A null list on the source is not copied, and the new row's list is left as the row was
        // created. Only a non-null list is walked.
        if (headersList != null) {
            // realmObject is past construction, so realmGet$headers wraps the new row's list and
            // caches it in realmObject.
            RealmList<Header> headersRealmList = realmObject.realmGet$headers();
            // The list is cleared before it is filled, so it ends up with exactly the items of
            // headersList, in the same order.
            headersRealmList.clear();
            for (int i = 0; i < headersList.size(); i++) {
                // Items are read by index from the source list; the loop reads size() on each
                // pass.
                Header headersItem = headersList.get(i);
                // A Header already copied in this pass is reused, whether it was copied by this
                // list or by another object sharing the cache. An item listed twice therefore
                // yields two links to one copy, not two copies.
                Header cacheheaders = (Header) cache.get(headersItem);
                if (cacheheaders == null) {
                    // The Header column info is fetched from the realm's schema for every item
                    // that misses the cache, and the item goes through copyOrUpdate with the same
                    // update flag, cache and flags.
                    cacheheaders = com_torritra_models_statecall_HeaderRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_HeaderRealmProxy.a) realm.getSchema().getColumnInfo(Header.class), headersItem, update, cache, flags);
                }
                // add appends in source order, so the new list follows headersList item for item.
                headersRealmList.add(cacheheaders);
            }
        }

        // A null here and a non-null value take different branches below; both end with the link
        // set explicitly.
        AppThemeSettings appThemeSettingsObj = ((com_torritra_models_statecall_BottomRealmProxyInterface) newObject).realmGet$appThemeSettings();
        if (appThemeSettingsObj == null) {
            // A missing AppThemeSettings is written as an explicit null link, not skipped.
            realmObject.realmSet$appThemeSettings(null);
        } else {
            // The cache is checked first, as for headers, so an AppThemeSettings shared with other
            // copied objects ends up as one managed copy.
            AppThemeSettings cacheappThemeSettings = (AppThemeSettings) cache.get(appThemeSettingsObj);
            if (cacheappThemeSettings != null) {
                // realmObject is past construction, so this setter takes its non-construction
                // branch, which does not copy; the cached value is already a managed object.
                realmObject.realmSet$appThemeSettings(cacheappThemeSettings);
            } else {
                // The update flag and the shared cache are passed on, so nested copies follow the
                // same rules as this call.
                realmObject.realmSet$appThemeSettings(com_torritra_models_statecall_AppThemeSettingsRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_AppThemeSettingsRealmProxy.a) realm.getSchema().getColumnInfo(AppThemeSettings.class), appThemeSettingsObj, update, cache, flags));
            }
        }
        // The returned proxy is the one put into the cache before the links were copied.
        return realmObject;
    }

    /**
     * Writes object's fields into a new row by column index through static native calls and
     * returns the new row key. cache records each object written during this pass with its key,
     * which lets nested inserts and the batch form reuse keys instead of writing again.
     */
    public static long insert(Realm realm, Bottom object, Map<RealmModel, Long> cache) {
        // A proxy of a realm with the same path is not written again; its existing row key is
        // returned. Managed objects from a different path fall through and are stored as a new
        // row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // getIndex is the row key, and it is what callers store when they link to this object.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are all fetched after the same-path check, so an
        // object that returns early touches none of them.
        Table table = realm.getTable(Bottom.class);
        // The native pointer lets the static Table.native calls below write by column index and
        // row key without going through a Row.
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(Bottom.class);
        // Every call that passes the check above creates a fresh row. Nothing in this method looks
        // for an existing row to fill.
        long objKey = OsObject.createRow(table);
        // The key is cached before any link is followed. A nested insert that reaches this object
        // again gets this key back and does not add a second row.
        cache.put(object, objKey);
        // Each field is read once into a local; the null test and the write use that same value,
        // so each getter runs once per field.
        String realmGet$isInAppBrowser = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isInAppBrowser();
        // Null strings are skipped, leaving the new row's column as it was created. insertOrUpdate
        // writes an explicit null in the same place instead.
        if (realmGet$isInAppBrowser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isInAppBrowserIndex, objKey, realmGet$isInAppBrowser, false);
        }
        String realmGet$id = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        }
        String realmGet$eventId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, objKey, realmGet$eventId, false);
        }
        String realmGet$appMainTypeId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$appMainTypeId();
        if (realmGet$appMainTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appMainTypeIdIndex, objKey, realmGet$appMainTypeId, false);
        }
        String realmGet$customSectionTypeId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$customSectionTypeId();
        if (realmGet$customSectionTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeIdIndex, objKey, realmGet$customSectionTypeId, false);
        }
        String realmGet$customSectionId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$customSectionId();
        if (realmGet$customSectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customSectionIdIndex, objKey, realmGet$customSectionId, false);
        }
        String realmGet$appDefaultSectionId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$appDefaultSectionId();
        if (realmGet$appDefaultSectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionIdIndex, objKey, realmGet$appDefaultSectionId, false);
        }
        String realmGet$appWidgetId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$appWidgetId();
        if (realmGet$appWidgetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appWidgetIdIndex, objKey, realmGet$appWidgetId, false);
        }
        String realmGet$customWeblinkTypeId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$customWeblinkTypeId();
        if (realmGet$customWeblinkTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, objKey, realmGet$customWeblinkTypeId, false);
        }
        String realmGet$iconId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$iconId();
        if (realmGet$iconId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIdIndex, objKey, realmGet$iconId, false);
        }
        String realmGet$iconName = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$iconName();
        if (realmGet$iconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, objKey, realmGet$iconName, false);
        }
        String realmGet$name = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        }
        String realmGet$isShow = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isShow();
        if (realmGet$isShow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, objKey, realmGet$isShow, false);
        }
        String realmGet$url = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, realmGet$url, false);
        }
        String realmGet$is_torritra_link = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$is_torritra_link();
        if (realmGet$is_torritra_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_torritra_linkIndex, objKey, realmGet$is_torritra_link, false);
        }
        String realmGet$isLogin = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isLogin();
        if (realmGet$isLogin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isLoginIndex, objKey, realmGet$isLogin, false);
        }
        String realmGet$position = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, objKey, realmGet$position, false);
        }
        String realmGet$parentId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, objKey, realmGet$parentId, false);
        }
        String realmGet$isBottom = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isBottom();
        if (realmGet$isBottom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isBottomIndex, objKey, realmGet$isBottom, false);
        }
        String realmGet$bottomPosition = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$bottomPosition();
        if (realmGet$bottomPosition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bottomPositionIndex, objKey, realmGet$bottomPosition, false);
        }
        String realmGet$isProfile = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isProfile();
        if (realmGet$isProfile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isProfileIndex, objKey, realmGet$isProfile, false);
        }
        String realmGet$settings = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$settings();
        if (realmGet$settings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.settingsIndex, objKey, realmGet$settings, false);
        }
        String realmGet$customSectionTypeName = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$customSectionTypeName();
        if (realmGet$customSectionTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeNameIndex, objKey, realmGet$customSectionTypeName, false);
        }
        String realmGet$appDefaultSectionName = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$appDefaultSectionName();
        if (realmGet$appDefaultSectionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionNameIndex, objKey, realmGet$appDefaultSectionName, false);
        }
        String realmGet$widgetType = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$widgetType();
        if (realmGet$widgetType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeIndex, objKey, realmGet$widgetType, false);
        }
        String realmGet$widgetName = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$widgetName();
        if (realmGet$widgetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetNameIndex, objKey, realmGet$widgetName, false);
        }
        String realmGet$widgetDesc = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$widgetDesc();
        if (realmGet$widgetDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetDescIndex, objKey, realmGet$widgetDesc, false);
        }
        String realmGet$widgetIconId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$widgetIconId();
        if (realmGet$widgetIconId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetIconIdIndex, objKey, realmGet$widgetIconId, false);
        }
        String realmGet$widgetIconName = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$widgetIconName();
        if (realmGet$widgetIconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetIconNameIndex, objKey, realmGet$widgetIconName, false);
        }

        // The list is read once through the accessor interface, so for a proxy the getter runs
        // checkIfValid on its realm.
        RealmList<Header> headersList = ((com_torritra_models_statecall_BottomRealmProxyInterface) object).realmGet$headers();
        // With a null headersList no list is opened and the new row's list is left as created.
        if (headersList != null) {
            // The list is opened on the row just created, so it exists before the first Header is
            // inserted and appended.
            OsList headersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.headersIndex);
            // The loop iterates over headersList directly, so that list must not change while it
            // runs.
            for (Header headersItem : headersList) {
                // Items found in the cache reuse their row key. A Header that appears twice in the
                // list, or that is shared with another object inserted with the same map, is
                // stored once and linked each time.
                Long cacheItemIndexheaders = cache.get(headersItem);
                if (cacheItemIndexheaders == null) {
                    // A Header insert receives the same cache and records its own key there; the
                    // next occurrence of that Header is found by the cache lookup above.
                    cacheItemIndexheaders = com_torritra_models_statecall_HeaderRealmProxy.insert(realm, headersItem, cache);
                }
                // Items are appended in list order, so the stored order matches headersList.
                headersOsList.addRow(cacheItemIndexheaders);
            }
        }

        AppThemeSettings appThemeSettingsObj = ((com_torritra_models_statecall_BottomRealmProxyInterface) object).realmGet$appThemeSettings();
        // A null appThemeSettings leaves the link as created; no explicit null is written here,
        // unlike insertOrUpdate.
        if (appThemeSettingsObj != null) {
            // The AppThemeSettings follows the same rule as the headers: a cached key is linked
            // again instead of inserting a second row.
            Long cacheappThemeSettings = cache.get(appThemeSettingsObj);
            if (cacheappThemeSettings == null) {
                cacheappThemeSettings = com_torritra_models_statecall_AppThemeSettingsRealmProxy.insert(realm, appThemeSettingsObj, cache);
            }
            // The link is stored with the target's row key, whether that key came from the cache
            // or from the nested insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.appThemeSettingsIndex, objKey, cacheappThemeSettings, false);
        }

        Integer realmGet$isShowOnlyLoggedInUsers = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isShowOnlyLoggedInUsers();
        // The Integer is unboxed only after the null check, so a null value leaves the column as
        // created.
        if (realmGet$isShowOnlyLoggedInUsers != null) {
            // The Integer widens to long for the native call; a value such as -1 keeps its sign.
            Table.nativeSetLong(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, objKey, realmGet$isShowOnlyLoggedInUsers, false);
        }
        // The returned key is the one put into the cache at the start of this method.
        return objKey;
    }

    /**
     * Inserts each object from the iterator. Column info and the native table pointer are fetched
     * once and used for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are fetched once, before the loop, and used for
        // every object in the batch.
        Table table = realm.getTable(Bottom.class);
        long tableNativePtr = table.getNativePtr();
        // The column info comes from the realm's schema and is cast to a, the same type d()
        // expects from the object context.
        a columnInfo = (a) realm.getSchema().getColumnInfo(Bottom.class);
        // Declared outside the loop and reassigned on each pass; its value after the loop is the
        // last object the iterator yielded.
        Bottom object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only Bottom instances; any other RealmModel
            // throws ClassCastException, and rows written for earlier objects remain.
            object = (Bottom) objects.next();
            // Objects already in the cache are skipped. An iterator that yields the same object
            // twice produces one row, and so does an object added by an earlier call that used the
            // same map.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy of a realm with the same path is recorded under its own key and not
                    // rewritten. Later links to it in this batch use that key.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    // continue skips the row creation and field writes, so this object's stored
                    // values are left as they are.
                    continue;
                }
                // As in insert, each new object gets a fresh row and null fields are left as
                // created.
                long objKey = OsObject.createRow(table);
                // Cached before any field or link is written, as in the single insert.
                cache.put(object, objKey);
                String realmGet$isInAppBrowser = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isInAppBrowser();
                if (realmGet$isInAppBrowser != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isInAppBrowserIndex, objKey, realmGet$isInAppBrowser, false);
                }
                String realmGet$id = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
                }
                String realmGet$eventId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$eventId();
                if (realmGet$eventId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, objKey, realmGet$eventId, false);
                }
                String realmGet$appMainTypeId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$appMainTypeId();
                if (realmGet$appMainTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appMainTypeIdIndex, objKey, realmGet$appMainTypeId, false);
                }
                String realmGet$customSectionTypeId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$customSectionTypeId();
                if (realmGet$customSectionTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeIdIndex, objKey, realmGet$customSectionTypeId, false);
                }
                String realmGet$customSectionId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$customSectionId();
                if (realmGet$customSectionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customSectionIdIndex, objKey, realmGet$customSectionId, false);
                }
                String realmGet$appDefaultSectionId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$appDefaultSectionId();
                if (realmGet$appDefaultSectionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionIdIndex, objKey, realmGet$appDefaultSectionId, false);
                }
                String realmGet$appWidgetId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$appWidgetId();
                if (realmGet$appWidgetId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appWidgetIdIndex, objKey, realmGet$appWidgetId, false);
                }
                String realmGet$customWeblinkTypeId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$customWeblinkTypeId();
                if (realmGet$customWeblinkTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, objKey, realmGet$customWeblinkTypeId, false);
                }
                String realmGet$iconId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$iconId();
                if (realmGet$iconId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconIdIndex, objKey, realmGet$iconId, false);
                }
                String realmGet$iconName = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$iconName();
                if (realmGet$iconName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, objKey, realmGet$iconName, false);
                }
                String realmGet$name = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
                }
                String realmGet$isShow = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isShow();
                if (realmGet$isShow != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, objKey, realmGet$isShow, false);
                }
                String realmGet$url = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, realmGet$url, false);
                }
                String realmGet$is_torritra_link = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$is_torritra_link();
                if (realmGet$is_torritra_link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_torritra_linkIndex, objKey, realmGet$is_torritra_link, false);
                }
                String realmGet$isLogin = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isLogin();
                if (realmGet$isLogin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isLoginIndex, objKey, realmGet$isLogin, false);
                }
                String realmGet$position = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$position();
                if (realmGet$position != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, objKey, realmGet$position, false);
                }
                String realmGet$parentId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$parentId();
                if (realmGet$parentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, objKey, realmGet$parentId, false);
                }
                String realmGet$isBottom = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isBottom();
                if (realmGet$isBottom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isBottomIndex, objKey, realmGet$isBottom, false);
                }
                String realmGet$bottomPosition = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$bottomPosition();
                if (realmGet$bottomPosition != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bottomPositionIndex, objKey, realmGet$bottomPosition, false);
                }
                String realmGet$isProfile = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isProfile();
                if (realmGet$isProfile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isProfileIndex, objKey, realmGet$isProfile, false);
                }
                String realmGet$settings = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$settings();
                if (realmGet$settings != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.settingsIndex, objKey, realmGet$settings, false);
                }
                String realmGet$customSectionTypeName = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$customSectionTypeName();
                if (realmGet$customSectionTypeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeNameIndex, objKey, realmGet$customSectionTypeName, false);
                }
                String realmGet$appDefaultSectionName = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$appDefaultSectionName();
                if (realmGet$appDefaultSectionName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionNameIndex, objKey, realmGet$appDefaultSectionName, false);
                }
                String realmGet$widgetType = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$widgetType();
                if (realmGet$widgetType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeIndex, objKey, realmGet$widgetType, false);
                }
                String realmGet$widgetName = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$widgetName();
                if (realmGet$widgetName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.widgetNameIndex, objKey, realmGet$widgetName, false);
                }
                String realmGet$widgetDesc = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$widgetDesc();
                if (realmGet$widgetDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.widgetDescIndex, objKey, realmGet$widgetDesc, false);
                }
                String realmGet$widgetIconId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$widgetIconId();
                if (realmGet$widgetIconId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.widgetIconIdIndex, objKey, realmGet$widgetIconId, false);
                }
                String realmGet$widgetIconName = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$widgetIconName();
                if (realmGet$widgetIconName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.widgetIconNameIndex, objKey, realmGet$widgetIconName, false);
                }

                // The list handling below is the same as in the single insert: skipped for null,
                // otherwise appended in order with cached keys reused.
                RealmList<Header> headersList = ((com_torritra_models_statecall_BottomRealmProxyInterface) object).realmGet$headers();
                if (headersList != null) {
                    OsList headersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.headersIndex);
                    for (Header headersItem : headersList) {
                        Long cacheItemIndexheaders = cache.get(headersItem);
                        if (cacheItemIndexheaders == null) {
                            cacheItemIndexheaders = com_torritra_models_statecall_HeaderRealmProxy.insert(realm, headersItem, cache);
                        }
                        headersOsList.addRow(cacheItemIndexheaders);
                    }
                }

                AppThemeSettings appThemeSettingsObj = ((com_torritra_models_statecall_BottomRealmProxyInterface) object).realmGet$appThemeSettings();
                if (appThemeSettingsObj != null) {
                    Long cacheappThemeSettings = cache.get(appThemeSettingsObj);
                    if (cacheappThemeSettings == null) {
                        cacheappThemeSettings = com_torritra_models_statecall_AppThemeSettingsRealmProxy.insert(realm, appThemeSettingsObj, cache);
                    }
                    // Uses the Table instance's setLink rather than the static nativeSetLink of
                    // the single insert; it receives the same column, row key, target key and
                    // false.
                    table.setLink(columnInfo.appThemeSettingsIndex, objKey, cacheappThemeSettings, false);
                }

                Integer realmGet$isShowOnlyLoggedInUsers = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isShowOnlyLoggedInUsers();
                if (realmGet$isShowOnlyLoggedInUsers != null) {
                    // As in the single insert, a null Integer leaves the cell as created.
                    Table.nativeSetLong(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, objKey, realmGet$isShowOnlyLoggedInUsers, false);
                }
            }
        }
    }

    /**
     * Each object that passes the same-path check gets a new row here too; no existing row is
     * looked up. Unlike insert, null strings, a null list, a null link and a null integer are all
     * written explicitly, not skipped.
     */
    public static long insertOrUpdate(Realm realm, Bottom object, Map<RealmModel, Long> cache) {
        // Same same-path check as insert: a proxy of a realm with the same path returns its own
        // row key and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Bottom.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(Bottom.class);
        // A new row is created here for every object that passes the check above.
        long objKey = OsObject.createRow(table);
        // Cached before links are followed, for the same reason as in insert: a cycle back to this
        // object resolves to this key.
        cache.put(object, objKey);
        // Each field is read once and then written either as its value or as an explicit null.
        String realmGet$isInAppBrowser = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isInAppBrowser();
        if (realmGet$isInAppBrowser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isInAppBrowserIndex, objKey, realmGet$isInAppBrowser, false);
        } else {
            // Writing null explicitly makes the column null whatever value the created row started
            // with.
            Table.nativeSetNull(tableNativePtr, columnInfo.isInAppBrowserIndex, objKey, false);
        }
        String realmGet$id = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        } else {
            // Example: a null id leads here and the cell is written as null; in insert the same
            // object would leave the cell as created.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String realmGet$eventId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, objKey, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, objKey, false);
        }
        String realmGet$appMainTypeId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$appMainTypeId();
        if (realmGet$appMainTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appMainTypeIdIndex, objKey, realmGet$appMainTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appMainTypeIdIndex, objKey, false);
        }
        String realmGet$customSectionTypeId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$customSectionTypeId();
        if (realmGet$customSectionTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeIdIndex, objKey, realmGet$customSectionTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customSectionTypeIdIndex, objKey, false);
        }
        String realmGet$customSectionId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$customSectionId();
        if (realmGet$customSectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customSectionIdIndex, objKey, realmGet$customSectionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customSectionIdIndex, objKey, false);
        }
        String realmGet$appDefaultSectionId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$appDefaultSectionId();
        if (realmGet$appDefaultSectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionIdIndex, objKey, realmGet$appDefaultSectionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appDefaultSectionIdIndex, objKey, false);
        }
        String realmGet$appWidgetId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$appWidgetId();
        if (realmGet$appWidgetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appWidgetIdIndex, objKey, realmGet$appWidgetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appWidgetIdIndex, objKey, false);
        }
        String realmGet$customWeblinkTypeId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$customWeblinkTypeId();
        if (realmGet$customWeblinkTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, objKey, realmGet$customWeblinkTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, objKey, false);
        }
        String realmGet$iconId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$iconId();
        if (realmGet$iconId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIdIndex, objKey, realmGet$iconId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIdIndex, objKey, false);
        }
        String realmGet$iconName = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$iconName();
        if (realmGet$iconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, objKey, realmGet$iconName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconNameIndex, objKey, false);
        }
        String realmGet$name = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        String realmGet$isShow = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isShow();
        if (realmGet$isShow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, objKey, realmGet$isShow, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isShowIndex, objKey, false);
        }
        String realmGet$url = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, objKey, false);
        }
        String realmGet$is_torritra_link = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$is_torritra_link();
        if (realmGet$is_torritra_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_torritra_linkIndex, objKey, realmGet$is_torritra_link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_torritra_linkIndex, objKey, false);
        }
        String realmGet$isLogin = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isLogin();
        if (realmGet$isLogin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isLoginIndex, objKey, realmGet$isLogin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isLoginIndex, objKey, false);
        }
        String realmGet$position = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, objKey, realmGet$position, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex, objKey, false);
        }
        String realmGet$parentId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, objKey, realmGet$parentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, objKey, false);
        }
        String realmGet$isBottom = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isBottom();
        if (realmGet$isBottom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isBottomIndex, objKey, realmGet$isBottom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isBottomIndex, objKey, false);
        }
        String realmGet$bottomPosition = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$bottomPosition();
        if (realmGet$bottomPosition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bottomPositionIndex, objKey, realmGet$bottomPosition, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bottomPositionIndex, objKey, false);
        }
        String realmGet$isProfile = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isProfile();
        if (realmGet$isProfile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isProfileIndex, objKey, realmGet$isProfile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isProfileIndex, objKey, false);
        }
        String realmGet$settings = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$settings();
        if (realmGet$settings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.settingsIndex, objKey, realmGet$settings, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.settingsIndex, objKey, false);
        }
        String realmGet$customSectionTypeName = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$customSectionTypeName();
        if (realmGet$customSectionTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeNameIndex, objKey, realmGet$customSectionTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customSectionTypeNameIndex, objKey, false);
        }
        String realmGet$appDefaultSectionName = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$appDefaultSectionName();
        if (realmGet$appDefaultSectionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionNameIndex, objKey, realmGet$appDefaultSectionName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appDefaultSectionNameIndex, objKey, false);
        }
        String realmGet$widgetType = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$widgetType();
        if (realmGet$widgetType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeIndex, objKey, realmGet$widgetType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widgetTypeIndex, objKey, false);
        }
        String realmGet$widgetName = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$widgetName();
        if (realmGet$widgetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetNameIndex, objKey, realmGet$widgetName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widgetNameIndex, objKey, false);
        }
        String realmGet$widgetDesc = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$widgetDesc();
        if (realmGet$widgetDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetDescIndex, objKey, realmGet$widgetDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widgetDescIndex, objKey, false);
        }
        String realmGet$widgetIconId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$widgetIconId();
        if (realmGet$widgetIconId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetIconIdIndex, objKey, realmGet$widgetIconId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widgetIconIdIndex, objKey, false);
        }
        String realmGet$widgetIconName = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$widgetIconName();
        if (realmGet$widgetIconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetIconNameIndex, objKey, realmGet$widgetIconName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widgetIconNameIndex, objKey, false);
        }

        // The list is opened on the new row before its current length is compared with
        // headersList.
        OsList headersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.headersIndex);
        // The source list is read once; its size is compared with the stored list's size just
        // below.
        RealmList<Header> headersList = ((com_torritra_models_statecall_BottomRealmProxyInterface) object).realmGet$headers();
        // Equal lengths overwrite slot by slot. Any other case clears the list and appends. For
        // example, 3 stored and 3 given means three slot writes, while 3 stored and 2 given means
        // a clear followed by 2 appends.
        if (headersList != null && headersList.size() == headersOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = headersList.size();
            for (int i = 0; i < objects; i++) {
                // Items are read by index in the equal-length branch because the stored list is
                // written slot by slot.
                Header headersItem = headersList.get(i);
                Long cacheItemIndexheaders = cache.get(headersItem);
                if (cacheItemIndexheaders == null) {
                    // Nested items go through insertOrUpdate, not insert, so their null fields are
                    // also written explicitly.
                    cacheItemIndexheaders = com_torritra_models_statecall_HeaderRealmProxy.insertOrUpdate(realm, headersItem, cache);
                }
                // setRow writes slot i with the item's key; slots keep their positions, so the
                // stored order matches headersList.
                headersOsList.setRow(i, cacheItemIndexheaders);
            }
        } else {
            // A null headersList still clears the list, so it ends empty rather than untouched.
            headersOsList.removeAll();
            if (headersList != null) {
                // This branch iterates with for-each and appends, so the result has exactly
                // headersList's items in its order.
                for (Header headersItem : headersList) {
                    Long cacheItemIndexheaders = cache.get(headersItem);
                    if (cacheItemIndexheaders == null) {
                        cacheItemIndexheaders = com_torritra_models_statecall_HeaderRealmProxy.insertOrUpdate(realm, headersItem, cache);
                    }
                    // Each key is appended after removeAll, so no earlier entry survives.
                    headersOsList.addRow(cacheItemIndexheaders);
                }
            }
        }

        // The link is always written in one of the two branches below, either with a key or as a
        // cleared link.
        AppThemeSettings appThemeSettingsObj = ((com_torritra_models_statecall_BottomRealmProxyInterface) object).realmGet$appThemeSettings();
        if (appThemeSettingsObj != null) {
            Long cacheappThemeSettings = cache.get(appThemeSettingsObj);
            if (cacheappThemeSettings == null) {
                // The nested insertOrUpdate gets the same cache, so its key is found there if the
                // same AppThemeSettings appears again.
                cacheappThemeSettings = com_torritra_models_statecall_AppThemeSettingsRealmProxy.insertOrUpdate(realm, appThemeSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appThemeSettingsIndex, objKey, cacheappThemeSettings, false);
        } else {
            // With no AppThemeSettings the link is cleared explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.appThemeSettingsIndex, objKey);
        }

        Integer realmGet$isShowOnlyLoggedInUsers = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isShowOnlyLoggedInUsers();
        if (realmGet$isShowOnlyLoggedInUsers != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, objKey, realmGet$isShowOnlyLoggedInUsers, false);
        } else {
            // A null Integer clears the cell explicitly, matching the null handling of every other
            // column in this method.
            Table.nativeSetNull(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, objKey, false);
        }
        // The returned key is the one created and cached at the start.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. Objects already in the cache are skipped, so a repeated object
     * yields one row. Null values are written explicitly, as in insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Fetched once before the loop, as in the batch insert.
        Table table = realm.getTable(Bottom.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(Bottom.class);
        Bottom object = null;
        while (objects.hasNext()) {
            // The cast requires every element to be a Bottom, as in the batch insert.
            object = (Bottom) objects.next();
            // The cache check is what makes duplicates in the iterator harmless. Without it, each
            // occurrence would add a row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The proxy's own row key is cached, so later links to it within this batch
                    // use that key.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each object not skipped above gets a new row here.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$isInAppBrowser = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isInAppBrowser();
                if (realmGet$isInAppBrowser != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isInAppBrowserIndex, objKey, realmGet$isInAppBrowser, false);
                } else {
                    // Null is written explicitly for each absent text value, as in the single
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.isInAppBrowserIndex, objKey, false);
                }
                String realmGet$id = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
                }
                String realmGet$eventId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$eventId();
                if (realmGet$eventId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, objKey, realmGet$eventId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, objKey, false);
                }
                String realmGet$appMainTypeId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$appMainTypeId();
                if (realmGet$appMainTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appMainTypeIdIndex, objKey, realmGet$appMainTypeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.appMainTypeIdIndex, objKey, false);
                }
                String realmGet$customSectionTypeId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$customSectionTypeId();
                if (realmGet$customSectionTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeIdIndex, objKey, realmGet$customSectionTypeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customSectionTypeIdIndex, objKey, false);
                }
                String realmGet$customSectionId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$customSectionId();
                if (realmGet$customSectionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customSectionIdIndex, objKey, realmGet$customSectionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customSectionIdIndex, objKey, false);
                }
                String realmGet$appDefaultSectionId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$appDefaultSectionId();
                if (realmGet$appDefaultSectionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionIdIndex, objKey, realmGet$appDefaultSectionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.appDefaultSectionIdIndex, objKey, false);
                }
                String realmGet$appWidgetId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$appWidgetId();
                if (realmGet$appWidgetId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appWidgetIdIndex, objKey, realmGet$appWidgetId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.appWidgetIdIndex, objKey, false);
                }
                String realmGet$customWeblinkTypeId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$customWeblinkTypeId();
                if (realmGet$customWeblinkTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, objKey, realmGet$customWeblinkTypeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, objKey, false);
                }
                String realmGet$iconId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$iconId();
                if (realmGet$iconId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconIdIndex, objKey, realmGet$iconId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconIdIndex, objKey, false);
                }
                String realmGet$iconName = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$iconName();
                if (realmGet$iconName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, objKey, realmGet$iconName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconNameIndex, objKey, false);
                }
                String realmGet$name = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
                }
                String realmGet$isShow = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isShow();
                if (realmGet$isShow != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, objKey, realmGet$isShow, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isShowIndex, objKey, false);
                }
                String realmGet$url = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, objKey, false);
                }
                String realmGet$is_torritra_link = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$is_torritra_link();
                if (realmGet$is_torritra_link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_torritra_linkIndex, objKey, realmGet$is_torritra_link, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.is_torritra_linkIndex, objKey, false);
                }
                String realmGet$isLogin = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isLogin();
                if (realmGet$isLogin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isLoginIndex, objKey, realmGet$isLogin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isLoginIndex, objKey, false);
                }
                String realmGet$position = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$position();
                if (realmGet$position != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, objKey, realmGet$position, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex, objKey, false);
                }
                String realmGet$parentId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$parentId();
                if (realmGet$parentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, objKey, realmGet$parentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, objKey, false);
                }
                String realmGet$isBottom = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isBottom();
                if (realmGet$isBottom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isBottomIndex, objKey, realmGet$isBottom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isBottomIndex, objKey, false);
                }
                String realmGet$bottomPosition = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$bottomPosition();
                if (realmGet$bottomPosition != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bottomPositionIndex, objKey, realmGet$bottomPosition, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bottomPositionIndex, objKey, false);
                }
                String realmGet$isProfile = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isProfile();
                if (realmGet$isProfile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isProfileIndex, objKey, realmGet$isProfile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isProfileIndex, objKey, false);
                }
                String realmGet$settings = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$settings();
                if (realmGet$settings != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.settingsIndex, objKey, realmGet$settings, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.settingsIndex, objKey, false);
                }
                String realmGet$customSectionTypeName = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$customSectionTypeName();
                if (realmGet$customSectionTypeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeNameIndex, objKey, realmGet$customSectionTypeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customSectionTypeNameIndex, objKey, false);
                }
                String realmGet$appDefaultSectionName = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$appDefaultSectionName();
                if (realmGet$appDefaultSectionName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionNameIndex, objKey, realmGet$appDefaultSectionName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.appDefaultSectionNameIndex, objKey, false);
                }
                String realmGet$widgetType = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$widgetType();
                if (realmGet$widgetType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeIndex, objKey, realmGet$widgetType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.widgetTypeIndex, objKey, false);
                }
                String realmGet$widgetName = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$widgetName();
                if (realmGet$widgetName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.widgetNameIndex, objKey, realmGet$widgetName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.widgetNameIndex, objKey, false);
                }
                String realmGet$widgetDesc = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$widgetDesc();
                if (realmGet$widgetDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.widgetDescIndex, objKey, realmGet$widgetDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.widgetDescIndex, objKey, false);
                }
                String realmGet$widgetIconId = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$widgetIconId();
                if (realmGet$widgetIconId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.widgetIconIdIndex, objKey, realmGet$widgetIconId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.widgetIconIdIndex, objKey, false);
                }
                String realmGet$widgetIconName = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$widgetIconName();
                if (realmGet$widgetIconName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.widgetIconNameIndex, objKey, realmGet$widgetIconName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.widgetIconNameIndex, objKey, false);
                }

                // The list is opened on the row created above, so it belongs to this object and no
                // other.
                OsList headersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.headersIndex);
                RealmList<Header> headersList = ((com_torritra_models_statecall_BottomRealmProxyInterface) object).realmGet$headers();
                // Same rule as insertOrUpdate: equal lengths are overwritten in place, otherwise
                // the list is cleared and refilled.
                if (headersList != null && headersList.size() == headersOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectsheaders = headersList.size();
                    for (int i = 0; i < objectsheaders; i++) {
                        Header headersItem = headersList.get(i);
                        Long cacheItemIndexheaders = cache.get(headersItem);
                        if (cacheItemIndexheaders == null) {
                            cacheItemIndexheaders = com_torritra_models_statecall_HeaderRealmProxy.insertOrUpdate(realm, headersItem, cache);
                        }
                        // Slot i receives the key of item i; the list length stays the same.
                        headersOsList.setRow(i, cacheItemIndexheaders);
                    }
                } else {
                    // A null headersList still clears the list.
                    headersOsList.removeAll();
                    if (headersList != null) {
                        for (Header headersItem : headersList) {
                            Long cacheItemIndexheaders = cache.get(headersItem);
                            if (cacheItemIndexheaders == null) {
                                cacheItemIndexheaders = com_torritra_models_statecall_HeaderRealmProxy.insertOrUpdate(realm, headersItem, cache);
                            }
                            headersOsList.addRow(cacheItemIndexheaders);
                        }
                    }
                }

                AppThemeSettings appThemeSettingsObj = ((com_torritra_models_statecall_BottomRealmProxyInterface) object).realmGet$appThemeSettings();
                if (appThemeSettingsObj != null) {
                    Long cacheappThemeSettings = cache.get(appThemeSettingsObj);
                    if (cacheappThemeSettings == null) {
                        cacheappThemeSettings = com_torritra_models_statecall_AppThemeSettingsRealmProxy.insertOrUpdate(realm, appThemeSettingsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.appThemeSettingsIndex, objKey, cacheappThemeSettings, false);
                } else {
                    // With no AppThemeSettings the link is cleared explicitly, not left as
                    // created.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.appThemeSettingsIndex, objKey);
                }

                Integer realmGet$isShowOnlyLoggedInUsers = ((com_torritra_models_statecall_BottomRealmProxyInterface)object).realmGet$isShowOnlyLoggedInUsers();
                if (realmGet$isShowOnlyLoggedInUsers != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, objKey, realmGet$isShowOnlyLoggedInUsers, false);
                } else {
                    // A null Integer is written as an explicit null cell.
                    Table.nativeSetNull(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, objKey, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged Bottom holding the values of realmObject. Links are followed down to
     * maxDepth: at maxDepth headers is set to null, while an empty list above that depth stays an
     * empty list. Above maxDepth, or for a null object, the result is null.
     */
    public static Bottom createDetachedCopy(Bottom realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth is checked before the cache, so an object reached only beyond maxDepth is never
        // stored in it.
        if (currentDepth > maxDepth || realmObject == null) {
            // Both a null object and a depth past maxDepth return null without touching the cache.
            return null;
        }
        // The cache is keyed by the managed object, so the same row reached by two paths maps to
        // one unmanaged copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Bottom unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: first seen at depth 2 and reached again at depth 3, 3 >= 2 holds and
                // the cached copy is returned unchanged.
                return (Bottom) cachedObject.object;
            }
            // Example: first seen at depth 2 and reached again at depth 1, 1 >= 2 fails, so the
            // same instance is refilled here from depth 1 and can hold more of the graph.
            unmanagedObject = (Bottom) cachedObject.object;
            // The same instance is refilled, so references already handed out to it see the deeper
            // copy.
            cachedObject.minDepth = currentDepth;
        } else {
            // A new unmanaged Bottom is made only when the object is not in the cache.
            unmanagedObject = new Bottom();
            // Cached before its fields are filled, so a cycle that leads back to realmObject
            // returns this instance instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$isInAppBrowser(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$isInAppBrowser());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$id(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$id());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$eventId(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$eventId());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$appMainTypeId(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$appMainTypeId());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$customSectionTypeId(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$customSectionTypeId());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$customSectionId(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$customSectionId());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$appDefaultSectionId(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$appDefaultSectionId());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$appWidgetId(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$appWidgetId());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$customWeblinkTypeId(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$customWeblinkTypeId());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$iconId(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$iconId());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$iconName(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$iconName());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$name(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$name());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$isShow(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$isShow());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$url(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$url());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$is_torritra_link(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$is_torritra_link());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$isLogin(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$isLogin());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$position(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$position());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$parentId(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$parentId());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$isBottom(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$isBottom());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$bottomPosition(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$bottomPosition());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$isProfile(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$isProfile());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$settings(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$settings());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$customSectionTypeName(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$customSectionTypeName());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$appDefaultSectionName(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$appDefaultSectionName());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$widgetType(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$widgetType());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$widgetName(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$widgetName());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$widgetDesc(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$widgetDesc());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$widgetIconId(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$widgetIconId());
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$widgetIconName(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$widgetIconName());

        // Deep copy of headers
        if (currentDepth == maxDepth) {
            ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$headers(null);
        } else {
            // The new list is attached to the copy before it is filled, and items are added to
            // that same instance.
            RealmList<Header> managedheadersList = ((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$headers();
            // The new list is an unmanaged RealmList; the items added to it are the detached
            // copies, not the managed Headers.
            RealmList<Header> unmanagedheadersList = new RealmList<Header>();
            ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$headers(unmanagedheadersList);
            // Each Header is copied one level deeper than this Bottom. With currentDepth 0 and
            // maxDepth 2, the items are copied at depth 1.
            int nextDepth = currentDepth + 1;
            // The size is read once, and the loop copies exactly that many items.
            int size = managedheadersList.size();
            for (int i = 0; i < size; i++) {
                // The shared cache is passed on, so the items use the same depth bookkeeping as
                // this object.
                Header item = com_torritra_models_statecall_HeaderRealmProxy.createDetachedCopy(managedheadersList.get(i), nextDepth, maxDepth, cache);
                // add appends each detached copy in source order, so the new list follows the
                // managed list item for item.
                unmanagedheadersList.add(item);
            }
        }

        // Deep copy of appThemeSettings
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$appThemeSettings(com_torritra_models_statecall_AppThemeSettingsRealmProxy.createDetachedCopy(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$appThemeSettings(), currentDepth + 1, maxDepth, cache));
        ((com_torritra_models_statecall_BottomRealmProxyInterface) unmanagedObject).realmSet$isShowOnlyLoggedInUsers(((com_torritra_models_statecall_BottomRealmProxyInterface) realmObject).realmGet$isShowOnlyLoggedInUsers());
        // The returned object is the cached instance, so every path that reached this row during
        // the same detach shares it.
        return unmanagedObject;
    }

    /**
     * Two proxies are equal when they share the realm path, the table name and the row key; field
     * values are not compared. Because the classes must match exactly, an unmanaged Bottom never
     * equals a proxy, even with identical fields.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance is always equal to itself, before any realm or row is read.
        if (this == o) return true;
        // getClass must equal this proxy class exactly, so a subclass or a plain Bottom with the
        // same fields is never equal.
        if (o == null || com_torritra_models_statecall_BottomRealmProxy.class != o.getClass()) return false;

        com_torritra_models_statecall_BottomRealmProxy aBottom = (com_torritra_models_statecall_BottomRealmProxy)o;

        // Both paths come from the realms the two proxies belong to; o's proxyState is read
        // directly, which is allowed because o is of this class.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBottom.proxyState.getRealm$realm().getPath();
        // A null path equals only another null path. Two non-null paths compare with equals.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Table names are compared after the paths, so two proxies from different files are
        // rejected before the table is looked at.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBottom.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared last; the same key in the same table of the same file means the
        // same stored object.
        if (proxyState.getRow$realm().getIndex() != aBottom.proxyState.getRow$realm().getIndex()) return false;

        // Field values are never read, so two rows holding identical values are still different
        // objects here.
        return true;
    }

    /**
     * Hashes the same three parts that equals compares, so equal proxies always hash alike. For
     * example, a null path, a null table name and row key 5 give 17*31 = 527, then 527*31 = 16337,
     * then 16337*31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        // The three parts read here are the same ones equals compares, in the same order.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        // The row key is a long; it is folded to an int below.
        long rowIndex = proxyState.getRow$realm().getIndex();

        // 17 is the seed and 31 the multiplier; changing either changes every hash value but keeps
        // equal proxies hashing alike.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its high and low halves. Key 4294967297 (high 1, low
        // 1) contributes 0, and key 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        // Example with key 4294967297: high half 1 XOR low half 1 gives 0, so this key adds the
        // same amount as key 0.
        return result;
    }

    @Override
    public String toString() {
        // Checked first because every getter below calls checkIfValid on the realm. An invalid
        // object prints a fixed text instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix is fixed text; field values follow inside square brackets.
        StringBuilder stringBuilder = new StringBuilder("Bottom = proxy[");
        // Each field prints as {name:value}, separated by commas, in the same order as the schema
        // columns.
        stringBuilder.append("{isInAppBrowser:");
        // Each getter runs twice, once for the null test and once for the value, so every field
        // reads the row twice.
        stringBuilder.append(realmGet$isInAppBrowser() != null ? realmGet$isInAppBrowser() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId() != null ? realmGet$eventId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appMainTypeId:");
        stringBuilder.append(realmGet$appMainTypeId() != null ? realmGet$appMainTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customSectionTypeId:");
        stringBuilder.append(realmGet$customSectionTypeId() != null ? realmGet$customSectionTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customSectionId:");
        stringBuilder.append(realmGet$customSectionId() != null ? realmGet$customSectionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appDefaultSectionId:");
        stringBuilder.append(realmGet$appDefaultSectionId() != null ? realmGet$appDefaultSectionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appWidgetId:");
        stringBuilder.append(realmGet$appWidgetId() != null ? realmGet$appWidgetId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customWeblinkTypeId:");
        stringBuilder.append(realmGet$customWeblinkTypeId() != null ? realmGet$customWeblinkTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconId:");
        stringBuilder.append(realmGet$iconId() != null ? realmGet$iconId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconName:");
        stringBuilder.append(realmGet$iconName() != null ? realmGet$iconName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShow:");
        stringBuilder.append(realmGet$isShow() != null ? realmGet$isShow() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_torritra_link:");
        stringBuilder.append(realmGet$is_torritra_link() != null ? realmGet$is_torritra_link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLogin:");
        stringBuilder.append(realmGet$isLogin() != null ? realmGet$isLogin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentId:");
        stringBuilder.append(realmGet$parentId() != null ? realmGet$parentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBottom:");
        stringBuilder.append(realmGet$isBottom() != null ? realmGet$isBottom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bottomPosition:");
        stringBuilder.append(realmGet$bottomPosition() != null ? realmGet$bottomPosition() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isProfile:");
        stringBuilder.append(realmGet$isProfile() != null ? realmGet$isProfile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{settings:");
        stringBuilder.append(realmGet$settings() != null ? realmGet$settings() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customSectionTypeName:");
        stringBuilder.append(realmGet$customSectionTypeName() != null ? realmGet$customSectionTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appDefaultSectionName:");
        stringBuilder.append(realmGet$appDefaultSectionName() != null ? realmGet$appDefaultSectionName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{widgetType:");
        stringBuilder.append(realmGet$widgetType() != null ? realmGet$widgetType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{widgetName:");
        stringBuilder.append(realmGet$widgetName() != null ? realmGet$widgetName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{widgetDesc:");
        stringBuilder.append(realmGet$widgetDesc() != null ? realmGet$widgetDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{widgetIconId:");
        stringBuilder.append(realmGet$widgetIconId() != null ? realmGet$widgetIconId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{widgetIconName:");
        stringBuilder.append(realmGet$widgetIconName() != null ? realmGet$widgetIconName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headers:");
        // Only the size of headers and a fixed label for appThemeSettings are printed. toString
        // never walks into linked objects, so a cycle between objects cannot make it loop.
        stringBuilder.append("RealmList<Header>[").append(realmGet$headers().size()).append("]");
        // realmGet$headers also fills headersRealmList on this proxy as a side effect of printing
        // its size.
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appThemeSettings:");
        // realmGet$appThemeSettings is called once; a set link prints as the fixed label
        // "AppThemeSettings", never as its fields.
        stringBuilder.append(realmGet$appThemeSettings() != null ? "AppThemeSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShowOnlyLoggedInUsers:");
        // A null Integer prints as "null"; any other value prints as its decimal text.
        stringBuilder.append(realmGet$isShowOnlyLoggedInUsers() != null ? realmGet$isShowOnlyLoggedInUsers() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened by the prefix; no comma follows the last field.
        stringBuilder.append("]");
        // The built text holds every column of this row, read at the moment of the call.
        return stringBuilder.toString();
    }
}
