/*
 * Backs the SideMenu model with a row in the Realm table of the same name: each
 * realmGet$/realmSet$ accessor reads or writes one column of the row held in proxyState, using
 * column indexes cached in SideMenuColumnInfo. The static methods turn plain SideMenu objects into
 * rows. copyOrUpdate and copy build managed copies through OsObjectBuilder, insert and
 * insertOrUpdate write straight to the native table, and two JSON entry points fill the fields
 * from a JSONObject or from a streaming JsonReader. The headers list and the appThemeSettings link
 * are handed to the Header and AppThemeSettings proxy classes, and an identity cache passed
 * through those calls lets each nested object be written once and lets reference cycles end.
 * createDetachedCopy works the other way, building unmanaged copies down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.models.statecall.AppThemeSettings;
import com.torritra.models.statecall.Header;
import com.torritra.models.statecall.SideMenu;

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
 * A proxy keeps no scalar values of its own: every scalar getter reads the row at call time, so
 * two reads can differ if the row changed in between. The only value held on the instance is the
 * wrapper around the headers list. Each accessor dereferences columnInfo and proxyState, so both
 * must be set before any accessor is called.
 */
public class SideMenuRealmProxy extends SideMenu
        implements RealmObjectProxy, SideMenuRealmProxyInterface {

    /**
     * Maps each persisted property to its column index in the current schema, so the accessors and
     * the static writers use a stored number instead of looking a column up by name on every call.
     * The indexes are only meaningful for a table that matches the schema they were resolved from.
     */
    static final class SideMenuColumnInfo extends ColumnInfo {
        /**
         * One index per persisted property, in the same order as the schema builder below. The
         * field names do not have to match the column names: the snake_case column registered
         * between url and isLogin is held in a camel-case field.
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
        long isTorritraLinkIndex;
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
        long headersIndex;
        long appThemeSettingsIndex;
        long isShowOnlyLoggedInUsersIndex;
        /**
         * Highest column index reported by the object schema. copy hands it to OsObjectBuilder
         * together with the table, so it has to be kept in step with the per-column indexes
         * whenever those are refreshed.
         */
        long maxColumnIndex;

        /**
         * Resolves all 32 columns of the SideMenu object schema. The capacity passed to super
         * matches that count: 29 string columns, one list, one object link and one integer. Each
         * addColumnDetails call takes the Java-side name and the stored column name. The two are
         * identical for every column here, so renaming a model field without also renaming its
         * column string breaks the lookup for that field only.
         */
        SideMenuColumnInfo(OsSchemaInfo schemaInfo) {
            super(32);
            // The class name must be the same string that createExpectedObjectSchemaInfo gives the
            // builder, or this lookup reads a different object schema from the one this proxy
            // declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SideMenu");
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
            this.isTorritraLinkIndex = addColumnDetails("is_torritra_link", "is_torritra_link", objectSchemaInfo);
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
            this.headersIndex = addColumnDetails("headers", "headers", objectSchemaInfo);
            this.appThemeSettingsIndex = addColumnDetails("appThemeSettings", "appThemeSettings", objectSchemaInfo);
            this.isShowOnlyLoggedInUsersIndex = addColumnDetails("isShowOnlyLoggedInUsers", "isShowOnlyLoggedInUsers", objectSchemaInfo);
            // Taken from the object schema after all columns are registered. It comes from the
            // schema itself, not from the number of addColumnDetails calls, so reordering the
            // calls above does not change it.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index in dst with the matching one in src, so code that already holds
         * dst sees the new column positions without replacing its reference. Each field declared
         * above must be copied here; a field left out keeps its old index in dst, and its
         * accessors then read or write whatever column now sits at that position.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two holders were built for this model. Passing the ColumnInfo
            // of another model throws ClassCastException before anything is copied.
            final SideMenuColumnInfo src = (SideMenuColumnInfo) rawSrc;
            final SideMenuColumnInfo dst = (SideMenuColumnInfo) rawDst;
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
            dst.isTorritraLinkIndex = src.isTorritraLinkIndex;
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
            // maxColumnIndex is copied with the rest, so a later copy call hands the refreshed
            // value to OsObjectBuilder.
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo; it lists the 32 properties, with their types and link targets,
     * that this proxy expects the stored table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only in realm$injectObjectContext, from the thread-local object context. Every getter
     * and setter reads its column position from this holder.
     */
    private SideMenuColumnInfo columnInfo;
    /**
     * Holds this instance's realm, row, accept-default flag and excluded field names. It stays
     * null until realm$injectObjectContext runs, and that null test is how the method tells a
     * first call from a repeat.
     */
    private ProxyState<SideMenu> proxyState;
    /**
     * Built on the first realmGet$headers call and returned on every later call. It wraps the
     * row's native list rather than a copy, so it keeps showing the list's current contents.
     */
    private RealmList<Header> headers;

    /**
     * newProxyInstance loads the thread-local context before calling this constructor and clears
     * it afterwards. Ending construction switches every setter from the default-value path to the
     * normal path, which checks the realm and writes through the row.
     */
    SideMenuRealmProxy() {
        // Dereferences proxyState, so the state must already be populated when this line runs;
        // otherwise the call throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the per-thread object context (realm, row, column info, default-value flag and
     * excluded fields) into this instance. It returns at once when proxyState is already set, so a
     * repeated call keeps the first context and cannot move the proxy to another row. The context
     * is thread-local, so it must be filled on the same thread before this runs, as
     * newProxyInstance does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Read from a ThreadLocal, so this only sees values set on the current thread; a context
        // set on another thread is invisible here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was loaded with SideMenu's column info, which
        // newProxyInstance does through getColumnInfo(SideMenu.class).
        this.columnInfo = (SideMenuColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SideMenu>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the excluded fields only matter while the proxy is under
        // construction; the setters read them on that path and nowhere else.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Other proxies and the static helpers read the realm and the row index from this state when
     * they link to this object or decide whether it is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * checkIfValid runs before every read, so using the proxy once its realm can no longer be
     * used, for example after it is closed, throws here instead of reading the row. The column is
     * nullable, so a cell holding null comes back as null.
     */
    @Override
    public String realmGet$isInAppBrowser() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isInAppBrowserIndex);
    }

    /**
     * Two paths, shared by every string setter in this class. While the proxy is under
     * construction the write is dropped unless the context accepted default values, and a kept
     * write goes through the table with the trailing true that marks it as a default value; no
     * realm check runs on this path. After construction the realm is checked first, then null
     * clears the cell and any other string is stored as given.
     */
    @Override
    public void realmSet$isInAppBrowser(String value) {
        // True only between object creation and setConstructionFinished, so this branch handles
        // values assigned while the model object is being constructed.
        if (proxyState.isUnderConstruction()) {
            // With defaults refused, the row keeps whatever it held before the model was
            // constructed, and the caller gets no sign that its value was dropped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isInAppBrowserIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isInAppBrowserIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Writes after construction must happen inside a write transaction on this realm;
        // checkIfValid runs first, so a closed realm fails before the null test.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // The early return keeps a null value from ever reaching setString, which is the only
            // call here that takes the string itself.
            proxyState.getRow$realm().setNull(columnInfo.isInAppBrowserIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isInAppBrowserIndex, value);
    }

    /**
     * Reads straight from the row on each call; no copy is kept on the proxy, so a change made to
     * the row through another proxy for the same row shows up on the next call.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The schema declares id neither as a primary key nor as indexed, so several SideMenu rows may
     * hold the same id and setting it here changes only this row.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    @Override
    public String realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventIdIndex);
    }

    /**
     * Example: with the proxy under construction and defaults refused, realmSet$eventId("7")
     * returns at the first check and the cell keeps its earlier value. With defaults accepted, the
     * same call stores "7" flagged as a default. After construction it stores "7" as an ordinary
     * write.
     */
    @Override
    public void realmSet$eventId(String value) {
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

    /**
     * Returns the stored text unchanged; nothing here parses it as a number, so a value stored as
     * "07" reads back as "07", not 7.
     */
    @Override
    public String realmGet$appMainTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appMainTypeIdIndex);
    }

    /**
     * No format check is made on the value; any string the caller passes is stored as it is,
     * including one that does not look like an id.
     */
    @Override
    public void realmSet$appMainTypeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appMainTypeIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.appMainTypeIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appMainTypeIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appMainTypeIdIndex, value);
    }

    /**
     * Like every scalar getter, the result is a value read at call time; holding it does not keep
     * it in step with later writes to the row.
     */
    @Override
    public String realmGet$customSectionTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customSectionTypeIdIndex);
    }

    /**
     * The construction path skips checkIfValid entirely; realm checks apply only after
     * setConstructionFinished has run.
     */
    @Override
    public void realmSet$customSectionTypeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customSectionTypeIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.customSectionTypeIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customSectionTypeIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customSectionTypeIdIndex, value);
    }

    /**
     * One call, one cell: the getter reads a single column and never touches the headers list or
     * the appThemeSettings link.
     */
    @Override
    public String realmGet$customSectionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customSectionIdIndex);
    }

    /**
     * On the construction path the write goes through row.getTable() with the row's own index
     * rather than through the row. Both address the same cell; the table form is the one that
     * carries the default-value flag.
     */
    @Override
    public void realmSet$customSectionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customSectionIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.customSectionIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customSectionIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customSectionIdIndex, value);
    }

    /**
     * Throws from checkIfValid rather than returning null when the realm can no longer be used, so
     * a null result always means a null cell.
     */
    @Override
    public String realmGet$appDefaultSectionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appDefaultSectionIdIndex);
    }

    /**
     * checkIfValid runs before the null test, so even clearing this column on a closed realm
     * throws.
     */
    @Override
    public void realmSet$appDefaultSectionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appDefaultSectionIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.appDefaultSectionIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appDefaultSectionIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appDefaultSectionIdIndex, value);
    }

    /**
     * A plain column read; the value is text and is returned exactly as last stored.
     */
    @Override
    public String realmGet$appWidgetId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appWidgetIdIndex);
    }

    /**
     * Each call is a separate row write; this setter does not batch writes or report whether
     * anything changed.
     */
    @Override
    public void realmSet$appWidgetId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appWidgetIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.appWidgetIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appWidgetIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appWidgetIdIndex, value);
    }

    /**
     * Reads the column through the cached index, so a stale SideMenuColumnInfo would read a
     * different column; SideMenuColumnInfo.copy is what keeps the index current.
     */
    @Override
    public String realmGet$customWeblinkTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customWeblinkTypeIdIndex);
    }

    /**
     * The method returns nothing either way, so a caller cannot tell a dropped construction-time
     * write from a stored one.
     */
    @Override
    public void realmSet$customWeblinkTypeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customWeblinkTypeIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.customWeblinkTypeIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customWeblinkTypeIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customWeblinkTypeIdIndex, value);
    }

    /**
     * Returns the stored text; an absent value and an explicitly cleared one both read back as
     * null.
     */
    @Override
    public String realmGet$iconId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconIdIndex);
    }

    /**
     * createOrUpdateUsingJsonObject calls this after the object is constructed, so values coming
     * from JSON always take the normal write path, not the default-value path.
     */
    @Override
    public void realmSet$iconId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.iconIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconIdIndex, value);
    }

    /**
     * The name of the getter and of the column match, so this reads the column registered as
     * iconName in the schema builder.
     */
    @Override
    public String realmGet$iconName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconNameIndex);
    }

    /**
     * createDetachedCopy calls the same-named setter on an unmanaged SideMenu, not on this proxy,
     * so detached copies never reach either path here.
     */
    @Override
    public void realmSet$iconName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.iconNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconNameIndex, value);
    }

    /**
     * toString prints this value, or the word null when the getter returns null.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Like the other string setters, passing null clears the cell rather than throwing.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * Returns text even though the property name reads like a flag; callers comparing it have to
     * compare strings.
     */
    @Override
    public String realmGet$isShow() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isShowIndex);
    }

    /**
     * Stored as a nullable string, not a boolean: "true", "1" and null are three distinct stored
     * values, and nothing in this class converts between them.
     */
    @Override
    public void realmSet$isShow(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isShowIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isShowIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isShowIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isShowIndex, value);
    }

    /**
     * The value is returned as stored; no URL parsing or normalisation happens on read.
     */
    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    /**
     * No validation is done; any string, well-formed as a URL or not, is stored.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
    }

    /**
     * The getter name keeps the snake_case form of its column, while its index is held in a
     * camel-case field of the column info.
     */
    @Override
    public String realmGet$is_torritra_link() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isTorritraLinkIndex);
    }

    /**
     * Writes the snake_case column through isTorritraLinkIndex; renaming either the column string
     * or this field breaks the pairing for this property alone.
     */
    @Override
    public void realmSet$is_torritra_link(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isTorritraLinkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isTorritraLinkIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isTorritraLinkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isTorritraLinkIndex, value);
    }

    /**
     * Another flag-like property held as text; the getter returns the string as stored.
     */
    @Override
    public String realmGet$isLogin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isLoginIndex);
    }

    /**
     * Follows the same two paths as the other string setters; there is no special handling for
     * this column.
     */
    @Override
    public void realmSet$isLogin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isLoginIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isLoginIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isLoginIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isLoginIndex, value);
    }

    /**
     * Text, not a number: two values compared as strings order "10" before "9".
     */
    @Override
    public String realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.positionIndex);
    }

    /**
     * The value is not parsed, so non-numeric text is accepted and stored unchanged.
     */
    @Override
    public void realmSet$position(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.positionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.positionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.positionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.positionIndex, value);
    }

    /**
     * Returns the id of another item only as text; no link exists behind it.
     */
    @Override
    public String realmGet$parentId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.parentIdIndex);
    }

    /**
     * No link is created from this value, so nothing here checks that a row with that id exists or
     * updates this value if that row changes.
     */
    @Override
    public void realmSet$parentId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.parentIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.parentIdIndex, value);
    }

    /**
     * Text value read at call time; no conversion to boolean happens here.
     */
    @Override
    public String realmGet$isBottom() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isBottomIndex);
    }

    /**
     * Same two-path write as the other string columns; null clears the cell.
     */
    @Override
    public void realmSet$isBottom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isBottomIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isBottomIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isBottomIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isBottomIndex, value);
    }

    /**
     * Kept as text like position, so numeric ordering is up to the caller.
     */
    @Override
    public String realmGet$bottomPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bottomPositionIndex);
    }

    /**
     * The value is stored verbatim; nothing ties it to the position column.
     */
    @Override
    public void realmSet$bottomPosition(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bottomPositionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bottomPositionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bottomPositionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bottomPositionIndex, value);
    }

    /**
     * Flag-like property held as text, returned as stored.
     */
    @Override
    public String realmGet$isProfile() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isProfileIndex);
    }

    /**
     * Same write rules as the other string setters; nothing here keeps this value consistent with
     * any other column.
     */
    @Override
    public void realmSet$isProfile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isProfileIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isProfileIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isProfileIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isProfileIndex, value);
    }

    /**
     * Returns the raw string; if it holds structured data, decoding it is left to the caller.
     */
    @Override
    public String realmGet$settings() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.settingsIndex);
    }

    /**
     * Stored as one string without parsing, so malformed content is accepted and returned
     * unchanged later.
     */
    @Override
    public void realmSet$settings(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.settingsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.settingsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.settingsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.settingsIndex, value);
    }

    /**
     * Plain text column read through its cached index.
     */
    @Override
    public String realmGet$customSectionTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customSectionTypeNameIndex);
    }

    /**
     * The two-path rule applies: during construction the value is kept only when defaults are
     * accepted.
     */
    @Override
    public void realmSet$customSectionTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customSectionTypeNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.customSectionTypeNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customSectionTypeNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customSectionTypeNameIndex, value);
    }

    /**
     * Returns text as stored; null when the cell is null.
     */
    @Override
    public String realmGet$appDefaultSectionName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appDefaultSectionNameIndex);
    }

    /**
     * Nothing links this value to appDefaultSectionId; the two columns are written independently.
     */
    @Override
    public void realmSet$appDefaultSectionName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appDefaultSectionNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.appDefaultSectionNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appDefaultSectionNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appDefaultSectionNameIndex, value);
    }

    /**
     * Text column; the getter does no mapping of the stored value to a type.
     */
    @Override
    public String realmGet$widgetType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.widgetTypeIndex);
    }

    /**
     * Any string is accepted and stored; nothing checks it against a fixed set of values.
     */
    @Override
    public void realmSet$widgetType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widgetTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.widgetTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.widgetTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.widgetTypeIndex, value);
    }

    /**
     * Read straight from the row each time it is called.
     */
    @Override
    public String realmGet$widgetName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.widgetNameIndex);
    }

    /**
     * Same write rules as the other string setters.
     */
    @Override
    public void realmSet$widgetName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widgetNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.widgetNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.widgetNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.widgetNameIndex, value);
    }

    /**
     * Returns the description text exactly as stored, including an empty value.
     */
    @Override
    public String realmGet$widgetDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.widgetDescIndex);
    }

    /**
     * No length limit is applied here; the whole string is handed to the row.
     */
    @Override
    public void realmSet$widgetDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widgetDescIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.widgetDescIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.widgetDescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.widgetDescIndex, value);
    }

    /**
     * Text column; no number parsing on read.
     */
    @Override
    public String realmGet$widgetIconId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.widgetIconIdIndex);
    }

    /**
     * Independent of iconId; setting one does not touch the other.
     */
    @Override
    public void realmSet$widgetIconId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widgetIconIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.widgetIconIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.widgetIconIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.widgetIconIdIndex, value);
    }

    /**
     * Last string column of the model; returned as stored.
     */
    @Override
    public String realmGet$widgetIconName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.widgetIconNameIndex);
    }

    /**
     * Same two-path write as the other string columns; null clears the cell.
     */
    @Override
    public void realmSet$widgetIconName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widgetIconNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.widgetIconNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.widgetIconNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.widgetIconNameIndex, value);
    }

    /**
     * The wrapper is cached in the headers field but reads the native list live, so it always
     * reflects the current list contents even though it is created only once per proxy.
     */
    @Override
    public RealmList<Header> realmGet$headers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (headers != null) {
            return headers;
        } else {
            // getModelList opens the row's list column; building the RealmList around it ties the
            // wrapper to this realm, so the list must be used on the realm's thread.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.headersIndex);
            headers = new RealmList<>(Header.class, osList, proxyState.getRealm$realm());
            return headers;
        }
    }

    /**
     * Replaces the whole headers list. During construction the write is dropped when defaults are
     * refused or when "headers" is in the excluded fields, and an unmanaged list is first turned
     * into a list of managed items. After that step both paths share the same realm check and list
     * update.
     */
    @Override
    public void realmSet$headers(RealmList<Header> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "headers" in the excluded set when its JSON
            // carries that key, so a list assigned while the model is constructed is not written
            // only to be replaced by the JSON branch afterwards.
            if (proxyState.getExcludeFields$realm().contains("headers")) {
                return;
            }
            // An unmanaged list is rebuilt. Null entries and already-managed items are kept as
            // they are, and each unmanaged Header is copied into the realm first. Example:
            // [managed h1, unmanaged h2, null] becomes [h1, copy of h2, null].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Header> original = value;
                value = new RealmList<>();
                for (Header item : original) {
                    // RealmObject.isManaged decides per element, so a list may mix managed and
                    // unmanaged Headers and only the unmanaged ones are copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached by both paths; for the construction path this is the first realm check before
        // the list is changed.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.headersIndex);
        // Equal sizes update positions in place with setRow; any other case clears the list and
        // appends. Example: a new list of 2 against a stored list of 3 takes the else branch, so
        // removeAll runs and two addRow calls follow; a new list of 3 against a stored 3
        // overwrites positions 0, 1 and 2.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each position is pointed at the row of the managed Header; checkValidObject runs
                // before the row index is read, so an object that cannot be linked from this realm
                // is rejected there.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Cleared before the null test, so passing null empties the list rather than leaving
            // the old entries.
            osList.removeAll();
            if (value == null) {
                // With a null value the stored list stays empty; the getter still returns a list,
                // just with no entries.
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends in source order, so the stored list ends up in the same order as value.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns null for an empty link; otherwise builds an accessor for the linked AppThemeSettings
     * row. Unlike headers, nothing is cached on this proxy, so each call makes a new accessor
     * object.
     */
    @Override
    public AppThemeSettings realmGet$appThemeSettings() {
        proxyState.getRealm$realm().checkIfValid();
        // Tested first because getLink on an empty link has no row index to hand to the realm.
        if (proxyState.getRow$realm().isNullLink(columnInfo.appThemeSettingsIndex)) {
            return null;
        }
        // The realm materialises the row at the linked index as an AppThemeSettings. The false and
        // the empty list are that object's accept-default flag and excluded fields.
        return proxyState.getRealm$realm().get(AppThemeSettings.class, proxyState.getRow$realm().getLink(columnInfo.appThemeSettingsIndex), false, Collections.<String> emptyList());
    }

    /**
     * Sets or clears the single AppThemeSettings link. During construction an unmanaged value is
     * copied into the realm before linking, and the write is dropped when defaults are refused or
     * the field is excluded. After construction the value must already be managed.
     */
    @Override
    public void realmSet$appThemeSettings(AppThemeSettings value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes this field when its JSON has the key, so the
            // link set from JSON is not preceded by a construction-time write.
            if (proxyState.getExcludeFields$realm().contains("appThemeSettings")) {
                return;
            }
            // The copy is what gets linked; the caller's unmanaged instance stays unmanaged, and
            // later changes to it are not seen through this link.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link on the construction path as well, so a null
                // assigned while constructing takes effect.
                row.nullifyLink(columnInfo.appThemeSettingsIndex);
            } else {
                proxyState.checkValidObject(value);
                // Links by the managed value's row index, with the trailing true marking it as a
                // default write, the same as the string columns on this path.
                row.getTable().setLink(columnInfo.appThemeSettingsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // On this path an unmanaged value is not copied; it reaches checkValidObject below and is
        // rejected there.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.appThemeSettingsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Stores only the target row index; the linked object is resolved again on every
        // realmGet$appThemeSettings call.
        proxyState.getRow$realm().setLink(columnInfo.appThemeSettingsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The column is nullable, so the result is a boxed Integer that is null for an empty cell
     * rather than 0.
     */
    @Override
    public Integer realmGet$isShowOnlyLoggedInUsers() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isShowOnlyLoggedInUsersIndex)) {
            return null;
        }
        // The stored long is narrowed to int by the cast, so only the low 32 bits survive: a
        // stored 4294967297 reads back as 1. Values written through the setter always fit, because
        // it stores value.intValue().
        return (int) proxyState.getRow$realm().getLong(columnInfo.isShowOnlyLoggedInUsersIndex);
    }

    /**
     * Same two-path scheme as the string setters, with null mapped to a null cell and any other
     * value stored as a long.
     */
    @Override
    public void realmSet$isShowOnlyLoggedInUsers(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isShowOnlyLoggedInUsersIndex, row.getIndex(), true);
            } else {
                // intValue() is widened to long for storage; the default flag true matches the
                // other construction-time writes.
                row.getTable().setLong(columnInfo.isShowOnlyLoggedInUsersIndex, row.getIndex(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.isShowOnlyLoggedInUsersIndex);
        } else {
            // An ordinary write after construction, so a negative Integer is stored and read back
            // unchanged.
            row.setLong(columnInfo.isShowOnlyLoggedInUsersIndex, value.intValue());
        }
    }

    /**
     * Declares the SideMenu table: 32 persisted properties and 0 computed ones. The order of the
     * calls sets the column order that the column info constructor resolves by name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder("SideMenu", 32, 0);
        // The three false arguments mean not a primary key, not indexed and not required, so every
        // string column here accepts null.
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
        // A list of links to the class named "Header"; that string must match the name under which
        // the Header model is registered.
        builder.addPersistedLinkProperty("headers", RealmFieldType.LIST, "Header");
        // A single link that may be empty, which is why its getter returns null and its setters
        // can nullify it.
        builder.addPersistedLinkProperty("appThemeSettings", RealmFieldType.OBJECT, "AppThemeSettings");
        // Not required, so the integer column accepts null, matching the Integer type used by its
        // getter and setter.
        builder.addPersistedProperty("isShowOnlyLoggedInUsers", RealmFieldType.INTEGER, false, false, false);
        // Built once, through the static field initialiser; later callers get the same object from
        // getExpectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the shared schema object built at class load; callers get the same instance each
     * time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh column-index holder for the given schema; the constructor resolves every
     * column by name.
     */
    public static SideMenuColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SideMenuColumnInfo(schemaInfo);
    }

    /**
     * Loads the thread-local context, constructs the proxy and clears the context. set must come
     * before the constructor and clear must follow it, so the context does not leak into the next
     * object built on this thread.
     */
    private static SideMenuRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false and the empty list mean values assigned during construction are dropped and no
        // field is excluded, so the new row keeps the values the builder wrote.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SideMenu.class), false, Collections.<String> emptyList());
        SideMenuRealmProxy proxyObject = new SideMenuRealmProxy();
        // Cleared right after construction so the next object built on this thread cannot pick up
        // this realm and row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Fills a new SideMenu from a JSONObject. Keys that are absent leave the field as construction
     * left it, JSON null clears it, and other values are stored. Nested headers and
     * appThemeSettings are created or updated by their own proxies with the same update flag.
     */
    public static SideMenu createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Sized for the two link fields, the only names that can be excluded here.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("headers")) {
            excludeFields.add("headers");
        }
        if (json.has("appThemeSettings")) {
            excludeFields.add("appThemeSettings");
        }
        // This call always creates a new object, and the schema declares no primary key, so update
        // does not make this method reuse an existing SideMenu. The true lets construction-time
        // values be stored as defaults, except for the fields named in excludeFields.
        SideMenu obj =
                realm.createObjectInternal(SideMenu.class, true, excludeFields);

        // Each scalar key has three cases: absent leaves the field untouched, JSON null writes
        // null, and any other value is stored through getString, which turns a number such as 5
        // into "5".
        if (json.has("isInAppBrowser")) {
            if (json.isNull("isInAppBrowser")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$isInAppBrowser(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$isInAppBrowser((String) json.getString("isInAppBrowser"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("eventId")) {
            if (json.isNull("eventId")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$eventId(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$eventId((String) json.getString("eventId"));
            }
        }
        if (json.has("appMainTypeId")) {
            if (json.isNull("appMainTypeId")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$appMainTypeId(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$appMainTypeId((String) json.getString("appMainTypeId"));
            }
        }
        // An explicit JSON null clears the column even when construction left a value there.
        if (json.has("customSectionTypeId")) {
            if (json.isNull("customSectionTypeId")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$customSectionTypeId(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$customSectionTypeId((String) json.getString("customSectionTypeId"));
            }
        }
        if (json.has("customSectionId")) {
            if (json.isNull("customSectionId")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$customSectionId(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$customSectionId((String) json.getString("customSectionId"));
            }
        }
        if (json.has("appDefaultSectionId")) {
            if (json.isNull("appDefaultSectionId")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$appDefaultSectionId(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$appDefaultSectionId((String) json.getString("appDefaultSectionId"));
            }
        }
        if (json.has("appWidgetId")) {
            if (json.isNull("appWidgetId")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$appWidgetId(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$appWidgetId((String) json.getString("appWidgetId"));
            }
        }
        if (json.has("customWeblinkTypeId")) {
            if (json.isNull("customWeblinkTypeId")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$customWeblinkTypeId(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$customWeblinkTypeId((String) json.getString("customWeblinkTypeId"));
            }
        }
        if (json.has("iconId")) {
            if (json.isNull("iconId")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$iconId(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$iconId((String) json.getString("iconId"));
            }
        }
        if (json.has("iconName")) {
            if (json.isNull("iconName")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$iconName(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$iconName((String) json.getString("iconName"));
            }
        }
        // getString never returns null for a present, non-null key, so a non-null JSON value
        // always ends up stored as text.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("isShow")) {
            if (json.isNull("isShow")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$isShow(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$isShow((String) json.getString("isShow"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$url(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("is_torritra_link")) {
            if (json.isNull("is_torritra_link")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$is_torritra_link(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$is_torritra_link((String) json.getString("is_torritra_link"));
            }
        }
        if (json.has("isLogin")) {
            if (json.isNull("isLogin")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$isLogin(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$isLogin((String) json.getString("isLogin"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$position(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$position((String) json.getString("position"));
            }
        }
        if (json.has("parentId")) {
            if (json.isNull("parentId")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$parentId(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$parentId((String) json.getString("parentId"));
            }
        }
        // A JSON boolean such as true is stored as the text "true", since every one of these
        // columns is a string.
        if (json.has("isBottom")) {
            if (json.isNull("isBottom")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$isBottom(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$isBottom((String) json.getString("isBottom"));
            }
        }
        if (json.has("bottomPosition")) {
            if (json.isNull("bottomPosition")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$bottomPosition(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$bottomPosition((String) json.getString("bottomPosition"));
            }
        }
        if (json.has("isProfile")) {
            if (json.isNull("isProfile")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$isProfile(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$isProfile((String) json.getString("isProfile"));
            }
        }
        // An object or array value here would be stored as its JSON text through getString, not
        // parsed.
        if (json.has("settings")) {
            if (json.isNull("settings")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$settings(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$settings((String) json.getString("settings"));
            }
        }
        if (json.has("customSectionTypeName")) {
            if (json.isNull("customSectionTypeName")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$customSectionTypeName(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$customSectionTypeName((String) json.getString("customSectionTypeName"));
            }
        }
        if (json.has("appDefaultSectionName")) {
            if (json.isNull("appDefaultSectionName")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$appDefaultSectionName(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$appDefaultSectionName((String) json.getString("appDefaultSectionName"));
            }
        }
        if (json.has("widgetType")) {
            if (json.isNull("widgetType")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$widgetType(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$widgetType((String) json.getString("widgetType"));
            }
        }
        if (json.has("widgetName")) {
            if (json.isNull("widgetName")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$widgetName(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$widgetName((String) json.getString("widgetName"));
            }
        }
        if (json.has("widgetDesc")) {
            if (json.isNull("widgetDesc")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$widgetDesc(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$widgetDesc((String) json.getString("widgetDesc"));
            }
        }
        // Every scalar key is handled independently, so the order of keys in the JSON does not
        // affect the result.
        if (json.has("widgetIconId")) {
            if (json.isNull("widgetIconId")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$widgetIconId(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$widgetIconId((String) json.getString("widgetIconId"));
            }
        }
        if (json.has("widgetIconName")) {
            if (json.isNull("widgetIconName")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$widgetIconName(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$widgetIconName((String) json.getString("widgetIconName"));
            }
        }
        // JSON null clears the list. An array first clears the existing entries and then appends
        // one Header per element. A value that is not an array makes getJSONArray throw
        // JSONException.
        if (json.has("headers")) {
            if (json.isNull("headers")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$headers(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmGet$headers().clear();
                // Each element must be an object; getJSONObject throws JSONException for anything
                // else, and the Headers appended before that point stay in the list.
                JSONArray array = json.getJSONArray("headers");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each Header is created or updated by com_torritra_models_statecall_HeaderRealmProxy with the same realm
                    // and update flag, and then appended to this object's list.
                    Header _item = com_torritra_models_statecall_HeaderRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((SideMenuRealmProxyInterface) obj).realmGet$headers().add(_item);
                }
            }
        }
        if (json.has("appThemeSettings")) {
            if (json.isNull("appThemeSettings")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$appThemeSettings(null);
            } else {
                // The nested object is created or updated by the AppThemeSettings proxy and then
                // linked through the setter's post-construction path, which requires the returned
                // object to be managed.
                AppThemeSettings appThemeSettingsObj = com_torritra_models_statecall_AppThemeSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("appThemeSettings"), update);
                ((SideMenuRealmProxyInterface) obj).realmSet$appThemeSettings(appThemeSettingsObj);
            }
        }
        if (json.has("isShowOnlyLoggedInUsers")) {
            // getInt accepts a number or a numeric string and truncates any fraction, so 2.9
            // becomes 2; other values throw JSONException.
            if (json.isNull("isShowOnlyLoggedInUsers")) {
                ((SideMenuRealmProxyInterface) obj).realmSet$isShowOnlyLoggedInUsers(null);
            } else {
                ((SideMenuRealmProxyInterface) obj).realmSet$isShowOnlyLoggedInUsers((int) json.getInt("isShowOnlyLoggedInUsers"));
            }
        }
        // Returns the managed object created at the start, not a copy.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged SideMenu and copies it into the
     * realm at the end. The SideMenu row is created only by that final copyToRealm, so an
     * IOException before it creates no SideMenu row.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SideMenu createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Unmanaged, so each realmSet$ call below is the model's own setter and no realm check or
        // transaction is involved until the copy.
        final SideMenu obj = new SideMenu();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isInAppBrowser")) {
                // peek tells a JSON null apart from a value without consuming it; only a non-null
                // token is read with nextString.
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$isInAppBrowser((String) reader.nextString());
                } else {
                    // The null token has to be consumed even though its value is not used;
                    // otherwise the next nextName call would find the null still waiting.
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$isInAppBrowser(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$id(null);
                }
            } else if (name.equals("eventId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$eventId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$eventId(null);
                }
            } else if (name.equals("appMainTypeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$appMainTypeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$appMainTypeId(null);
                }
            } else if (name.equals("customSectionTypeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$customSectionTypeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$customSectionTypeId(null);
                }
            } else if (name.equals("customSectionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$customSectionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$customSectionId(null);
                }
            } else if (name.equals("appDefaultSectionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$appDefaultSectionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$appDefaultSectionId(null);
                }
            } else if (name.equals("appWidgetId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$appWidgetId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$appWidgetId(null);
                }
            } else if (name.equals("customWeblinkTypeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$customWeblinkTypeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$customWeblinkTypeId(null);
                }
            } else if (name.equals("iconId")) {
                // As with the other string keys, nextString also returns a number token as its
                // text, so 12 is stored as "12".
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$iconId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$iconId(null);
                }
            } else if (name.equals("iconName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$iconName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$iconName(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("isShow")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$isShow((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$isShow(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$url(null);
                }
            } else if (name.equals("is_torritra_link")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$is_torritra_link((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$is_torritra_link(null);
                }
            } else if (name.equals("isLogin")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$isLogin((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$isLogin(null);
                }
            } else if (name.equals("position")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$position((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$position(null);
                }
            } else if (name.equals("parentId")) {
                // Same null handling as the other string keys: skip the null token, then store
                // null.
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$parentId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$parentId(null);
                }
            } else if (name.equals("isBottom")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$isBottom((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$isBottom(null);
                }
            } else if (name.equals("bottomPosition")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$bottomPosition((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$bottomPosition(null);
                }
            } else if (name.equals("isProfile")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$isProfile((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$isProfile(null);
                }
            } else if (name.equals("settings")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$settings((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$settings(null);
                }
            } else if (name.equals("customSectionTypeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$customSectionTypeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$customSectionTypeName(null);
                }
            } else if (name.equals("appDefaultSectionName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$appDefaultSectionName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$appDefaultSectionName(null);
                }
            } else if (name.equals("widgetType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$widgetType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$widgetType(null);
                }
            } else if (name.equals("widgetName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$widgetName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$widgetName(null);
                }
            } else if (name.equals("widgetDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$widgetDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$widgetDesc(null);
                }
            } else if (name.equals("widgetIconId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$widgetIconId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$widgetIconId(null);
                }
            } else if (name.equals("widgetIconName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$widgetIconName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$widgetIconName(null);
                }
            } else if (name.equals("headers")) {
                // A JSON null leaves the field null on the unmanaged object rather than holding an
                // empty list.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$headers(null);
                } else {
                    ((SideMenuRealmProxyInterface) obj).realmSet$headers(new RealmList<Header>());
                    // beginArray throws IllegalStateException when the value is not an array, for
                    // example a single object.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // com_torritra_models_statecall_HeaderRealmProxy.createUsingJsonStream must consume the element's whole
                        // object. The loop depends on this to land on the next element or on the
                        // end of the array.
                        Header item = com_torritra_models_statecall_HeaderRealmProxy.createUsingJsonStream(realm, reader);
                        ((SideMenuRealmProxyInterface) obj).realmGet$headers().add(item);
                    }
                    // Consumes the closing bracket so the outer loop continues with the next key
                    // of the SideMenu object.
                    reader.endArray();
                }
            } else if (name.equals("appThemeSettings")) {
                // Checked before delegating, because the nested reader expects an object and not a
                // null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$appThemeSettings(null);
                } else {
                    // com_torritra_models_statecall_AppThemeSettingsRealmProxy.createUsingJsonStream must likewise leave the
                    // reader just past the nested object.
                    AppThemeSettings appThemeSettingsObj = com_torritra_models_statecall_AppThemeSettingsRealmProxy.createUsingJsonStream(realm, reader);
                    ((SideMenuRealmProxyInterface) obj).realmSet$appThemeSettings(appThemeSettingsObj);
                }
            } else if (name.equals("isShowOnlyLoggedInUsers")) {
                // nextInt throws NumberFormatException for a number that is not a whole int, such
                // as 1.5.
                if (reader.peek() != JsonToken.NULL) {
                    ((SideMenuRealmProxyInterface) obj).realmSet$isShowOnlyLoggedInUsers((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((SideMenuRealmProxyInterface) obj).realmSet$isShowOnlyLoggedInUsers(null);
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so extra
                // server fields do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the reader is then positioned after this SideMenu object.
        reader.endObject();
        // copyToRealm copies the graph into the realm and returns the managed copy; obj itself
        // stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed SideMenu for the given object. An object already managed by a realm with
     * the same path comes back unchanged, one from another thread is rejected, and one already
     * copied in this call tree comes from the cache. Anything else goes to copy.
     */
    public static SideMenu copyOrUpdate(Realm realm, SideMenuColumnInfo columnInfo, SideMenu object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Compares the thread ids of the two realms; a proxy owned by another thread
                // cannot be copied from here, even when both realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means same file, so the object is returned as it is and no second row
                // is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Keyed by the source object, so a SideMenu reached twice in one copy call tree gives back
        // the copy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SideMenu) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row from the source's values, registers it in the cache and then fills the
     * links. Scalars go through OsObjectBuilder in a single createNewObject call, while headers
     * and appThemeSettings are set afterwards on the new proxy.
     */
    public static SideMenu copy(Realm realm, SideMenuColumnInfo columnInfo, SideMenu newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called directly, without going through
        // copyOrUpdate.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (SideMenu) realmObjectProxy;
        }

        // The target table comes from this realm's schema, not from the source object.
        Table table = realm.getTable(SideMenu.class);
        // flags is handed unchanged to the builder and to the nested copyOrUpdate calls.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.isInAppBrowserIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$isInAppBrowser());
        builder.addString(columnInfo.idIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.eventIdIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$eventId());
        builder.addString(columnInfo.appMainTypeIdIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$appMainTypeId());
        builder.addString(columnInfo.customSectionTypeIdIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$customSectionTypeId());
        builder.addString(columnInfo.customSectionIdIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$customSectionId());
        builder.addString(columnInfo.appDefaultSectionIdIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$appDefaultSectionId());
        builder.addString(columnInfo.appWidgetIdIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$appWidgetId());
        builder.addString(columnInfo.customWeblinkTypeIdIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$customWeblinkTypeId());
        builder.addString(columnInfo.iconIdIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$iconId());
        builder.addString(columnInfo.iconNameIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$iconName());
        builder.addString(columnInfo.nameIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.isShowIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$isShow());
        builder.addString(columnInfo.urlIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$url());
        builder.addString(columnInfo.isTorritraLinkIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$is_torritra_link());
        builder.addString(columnInfo.isLoginIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$isLogin());
        builder.addString(columnInfo.positionIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$position());
        builder.addString(columnInfo.parentIdIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$parentId());
        builder.addString(columnInfo.isBottomIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$isBottom());
        builder.addString(columnInfo.bottomPositionIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$bottomPosition());
        builder.addString(columnInfo.isProfileIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$isProfile());
        builder.addString(columnInfo.settingsIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$settings());
        builder.addString(columnInfo.customSectionTypeNameIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$customSectionTypeName());
        builder.addString(columnInfo.appDefaultSectionNameIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$appDefaultSectionName());
        builder.addString(columnInfo.widgetTypeIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$widgetType());
        builder.addString(columnInfo.widgetNameIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$widgetName());
        builder.addString(columnInfo.widgetDescIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$widgetDesc());
        builder.addString(columnInfo.widgetIconIdIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$widgetIconId());
        builder.addString(columnInfo.widgetIconNameIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$widgetIconName());
        // Passed as the boxed Integer, so a null on the source reaches the builder as null instead
        // of being unboxed here.
        builder.addInteger(columnInfo.isShowOnlyLoggedInUsersIndex, ((SideMenuRealmProxyInterface) newObject).realmGet$isShowOnlyLoggedInUsers());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        SideMenuRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Keyed by the source object; any later copy or copyOrUpdate of the same source in this
        // call tree returns realmObjectCopy from the cache instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Header> headersList = ((SideMenuRealmProxyInterface) newObject).realmGet$headers();
        if (headersList != null) {
            // Read through the new proxy's getter, which wraps the new row's native list.
            RealmList<Header> headersRealmList = realmObjectCopy.realmGet$headers();
            // Cleared before filling, so the stored list ends up in exactly the source order even
            // if the row started with entries.
            headersRealmList.clear();
            for (int i = 0; i < headersList.size(); i++) {
                Header headersItem = headersList.get(i);
                // A cache hit is already a managed Header and is linked directly. If the same
                // Header instance appears twice and the first copy registered it in the cache, the
                // second position links to the same row.
                Header cachefield = (Header) cache.get(headersItem);
                if (cachefield != null) {
                    headersRealmList.add(cachefield);
                } else {
                    // An uncached Header is copied by the Header proxy with the same update flag,
                    // cache and flags; Header's column info is fetched from the schema for each
                    // such element.
                    headersRealmList.add(com_torritra_models_statecall_HeaderRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_HeaderRealmProxy.a) realm.getSchema().getColumnInfo(Header.class), headersItem, update, cache, flags));
                }
            }
        }

        AppThemeSettings appThemeSettingsObj = ((SideMenuRealmProxyInterface) newObject).realmGet$appThemeSettings();
        // A null source link is written as null explicitly; the setter takes its post-construction
        // path, since construction finished in newProxyInstance.
        if (appThemeSettingsObj == null) {
            realmObjectCopy.realmSet$appThemeSettings(null);
        } else {
            // Reuses a copy already made in this call tree, for example when the source graph
            // links the same AppThemeSettings from several places.
            AppThemeSettings cacheappThemeSettings = (AppThemeSettings) cache.get(appThemeSettingsObj);
            if (cacheappThemeSettings != null) {
                realmObjectCopy.realmSet$appThemeSettings(cacheappThemeSettings);
            } else {
                // A managed AppThemeSettings comes back from the other proxy, which satisfies the
                // setter's checkValidObject.
                realmObjectCopy.realmSet$appThemeSettings(com_torritra_models_statecall_AppThemeSettingsRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_AppThemeSettingsRealmProxy.a) realm.getSchema().getColumnInfo(AppThemeSettings.class), appThemeSettingsObj, update, cache, flags));
            }
        }

        // Returns the new managed proxy, not the source; the caller's object stays as it was.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table and returns its row index. Null strings and a
     * null integer or link are skipped, not written. Nested Headers and AppThemeSettings are
     * inserted through their own proxies unless the shared cache already has a row for them.
     */
    public static long insert(Realm realm, SideMenu object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object managed by a realm with the same path is not written again; its existing
            // row index is returned, and unlike the iterator form it is not added to the cache.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SideMenu.class);
        long tableNativePtr = table.getNativePtr();
        SideMenuColumnInfo columnInfo = (SideMenuColumnInfo) realm.getSchema().getColumnInfo(SideMenu.class);
        // Always a new row: the schema has no primary key, so there is nothing to match an
        // existing row against.
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before any column or link is written, so a later lookup of this
        // object in the shared cache during the nested inserts below finds this row.
        cache.put(object, rowIndex);
        String realmGet$isInAppBrowser = ((SideMenuRealmProxyInterface) object).realmGet$isInAppBrowser();
        // Null strings are skipped rather than written, leaving the cell as the new row created
        // it; insertOrUpdate writes an explicit null instead.
        if (realmGet$isInAppBrowser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isInAppBrowserIndex, rowIndex, realmGet$isInAppBrowser, false);
        }
        String realmGet$id = ((SideMenuRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$eventId = ((SideMenuRealmProxyInterface) object).realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        }
        String realmGet$appMainTypeId = ((SideMenuRealmProxyInterface) object).realmGet$appMainTypeId();
        if (realmGet$appMainTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appMainTypeIdIndex, rowIndex, realmGet$appMainTypeId, false);
        }
        String realmGet$customSectionTypeId = ((SideMenuRealmProxyInterface) object).realmGet$customSectionTypeId();
        if (realmGet$customSectionTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeIdIndex, rowIndex, realmGet$customSectionTypeId, false);
        }
        String realmGet$customSectionId = ((SideMenuRealmProxyInterface) object).realmGet$customSectionId();
        if (realmGet$customSectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customSectionIdIndex, rowIndex, realmGet$customSectionId, false);
        }
        String realmGet$appDefaultSectionId = ((SideMenuRealmProxyInterface) object).realmGet$appDefaultSectionId();
        if (realmGet$appDefaultSectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionIdIndex, rowIndex, realmGet$appDefaultSectionId, false);
        }
        String realmGet$appWidgetId = ((SideMenuRealmProxyInterface) object).realmGet$appWidgetId();
        if (realmGet$appWidgetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appWidgetIdIndex, rowIndex, realmGet$appWidgetId, false);
        }
        String realmGet$customWeblinkTypeId = ((SideMenuRealmProxyInterface) object).realmGet$customWeblinkTypeId();
        if (realmGet$customWeblinkTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, rowIndex, realmGet$customWeblinkTypeId, false);
        }
        String realmGet$iconId = ((SideMenuRealmProxyInterface) object).realmGet$iconId();
        if (realmGet$iconId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIdIndex, rowIndex, realmGet$iconId, false);
        }
        String realmGet$iconName = ((SideMenuRealmProxyInterface) object).realmGet$iconName();
        if (realmGet$iconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
        }
        String realmGet$name = ((SideMenuRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$isShow = ((SideMenuRealmProxyInterface) object).realmGet$isShow();
        if (realmGet$isShow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
        }
        String realmGet$url = ((SideMenuRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        String realmGet$is_torritra_link = ((SideMenuRealmProxyInterface) object).realmGet$is_torritra_link();
        if (realmGet$is_torritra_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isTorritraLinkIndex, rowIndex, realmGet$is_torritra_link, false);
        }
        String realmGet$isLogin = ((SideMenuRealmProxyInterface) object).realmGet$isLogin();
        if (realmGet$isLogin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isLoginIndex, rowIndex, realmGet$isLogin, false);
        }
        String realmGet$position = ((SideMenuRealmProxyInterface) object).realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, rowIndex, realmGet$position, false);
        }
        String realmGet$parentId = ((SideMenuRealmProxyInterface) object).realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
        }
        String realmGet$isBottom = ((SideMenuRealmProxyInterface) object).realmGet$isBottom();
        if (realmGet$isBottom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isBottomIndex, rowIndex, realmGet$isBottom, false);
        }
        String realmGet$bottomPosition = ((SideMenuRealmProxyInterface) object).realmGet$bottomPosition();
        if (realmGet$bottomPosition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bottomPositionIndex, rowIndex, realmGet$bottomPosition, false);
        }
        String realmGet$isProfile = ((SideMenuRealmProxyInterface) object).realmGet$isProfile();
        if (realmGet$isProfile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isProfileIndex, rowIndex, realmGet$isProfile, false);
        }
        String realmGet$settings = ((SideMenuRealmProxyInterface) object).realmGet$settings();
        if (realmGet$settings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.settingsIndex, rowIndex, realmGet$settings, false);
        }
        String realmGet$customSectionTypeName = ((SideMenuRealmProxyInterface) object).realmGet$customSectionTypeName();
        if (realmGet$customSectionTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeNameIndex, rowIndex, realmGet$customSectionTypeName, false);
        }
        String realmGet$appDefaultSectionName = ((SideMenuRealmProxyInterface) object).realmGet$appDefaultSectionName();
        if (realmGet$appDefaultSectionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionNameIndex, rowIndex, realmGet$appDefaultSectionName, false);
        }
        String realmGet$widgetType = ((SideMenuRealmProxyInterface) object).realmGet$widgetType();
        if (realmGet$widgetType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeIndex, rowIndex, realmGet$widgetType, false);
        }
        String realmGet$widgetName = ((SideMenuRealmProxyInterface) object).realmGet$widgetName();
        if (realmGet$widgetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetNameIndex, rowIndex, realmGet$widgetName, false);
        }
        String realmGet$widgetDesc = ((SideMenuRealmProxyInterface) object).realmGet$widgetDesc();
        if (realmGet$widgetDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetDescIndex, rowIndex, realmGet$widgetDesc, false);
        }
        String realmGet$widgetIconId = ((SideMenuRealmProxyInterface) object).realmGet$widgetIconId();
        if (realmGet$widgetIconId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetIconIdIndex, rowIndex, realmGet$widgetIconId, false);
        }
        String realmGet$widgetIconName = ((SideMenuRealmProxyInterface) object).realmGet$widgetIconName();
        if (realmGet$widgetIconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetIconNameIndex, rowIndex, realmGet$widgetIconName, false);
        }

        // A null list is skipped, leaving the new row's list as created.
        RealmList<Header> headersList = ((SideMenuRealmProxyInterface) object).realmGet$headers();
        if (headersList != null) {
            // Built from an unchecked row, which skips validation of rowIndex; it comes from
            // createRow just above.
            OsList headersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.headersIndex);
            for (Header headersItem : headersList) {
                // A cached Header is linked without being inserted again: one Header listed twice
                // is inserted once and its row index added twice, provided the nested insert
                // records it in the cache.
                Long cacheItemIndexheaders = cache.get(headersItem);
                if (cacheItemIndexheaders == null) {
                    // The returned row index is used directly for the link, so the nested insert
                    // must return a row in this realm's Header table.
                    cacheItemIndexheaders = com_torritra_models_statecall_HeaderRealmProxy.insert(realm, headersItem, cache);
                }
                headersOsList.addRow(cacheItemIndexheaders);
            }
        }

        // A null link is skipped, leaving the link as the new row created it.
        AppThemeSettings appThemeSettingsObj = ((SideMenuRealmProxyInterface) object).realmGet$appThemeSettings();
        if (appThemeSettingsObj != null) {
            Long cacheappThemeSettings = cache.get(appThemeSettingsObj);
            if (cacheappThemeSettings == null) {
                cacheappThemeSettings = com_torritra_models_statecall_AppThemeSettingsRealmProxy.insert(realm, appThemeSettingsObj, cache);
            }
            // Links by row index; the Long from the cache is unboxed here, so it must not be null
            // at this point.
            Table.nativeSetLink(tableNativePtr, columnInfo.appThemeSettingsIndex, rowIndex, cacheappThemeSettings, false);
        }
        // A null integer is skipped rather than written as 0.
        Integer realmGet$isShowOnlyLoggedInUsers = ((SideMenuRealmProxyInterface) object).realmGet$isShowOnlyLoggedInUsers();
        if (realmGet$isShowOnlyLoggedInUsers != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, rowIndex, realmGet$isShowOnlyLoggedInUsers.longValue(), false);
        }
        // The index of the row just created, which is also what the cache now holds for this
        // object.
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, native pointer and column info are resolved once for the whole
     * batch. Objects already in the cache are skipped, so passing the same instance twice writes
     * one row, and objects managed by a realm with the same path are recorded with their existing
     * row index but not written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SideMenu.class);
        long tableNativePtr = table.getNativePtr();
        SideMenuColumnInfo columnInfo = (SideMenuColumnInfo) realm.getSchema().getColumnInfo(SideMenu.class);
        SideMenu object = null;
        while (objects.hasNext()) {
            object = (SideMenu) objects.next();
            // Covers objects inserted earlier in this batch and ones inserted as nested links of
            // an earlier object.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Unlike the single-object insert, the existing row index is put in the cache, so
                // later links in this batch to the same managed object find it.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // The new row gets its index in the cache before its own links are written, as in the
            // single-object form.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$isInAppBrowser = ((SideMenuRealmProxyInterface) object).realmGet$isInAppBrowser();
            if (realmGet$isInAppBrowser != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isInAppBrowserIndex, rowIndex, realmGet$isInAppBrowser, false);
            }
            String realmGet$id = ((SideMenuRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            }
            String realmGet$eventId = ((SideMenuRealmProxyInterface) object).realmGet$eventId();
            if (realmGet$eventId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
            }
            String realmGet$appMainTypeId = ((SideMenuRealmProxyInterface) object).realmGet$appMainTypeId();
            if (realmGet$appMainTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appMainTypeIdIndex, rowIndex, realmGet$appMainTypeId, false);
            }
            String realmGet$customSectionTypeId = ((SideMenuRealmProxyInterface) object).realmGet$customSectionTypeId();
            if (realmGet$customSectionTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeIdIndex, rowIndex, realmGet$customSectionTypeId, false);
            }
            String realmGet$customSectionId = ((SideMenuRealmProxyInterface) object).realmGet$customSectionId();
            if (realmGet$customSectionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customSectionIdIndex, rowIndex, realmGet$customSectionId, false);
            }
            String realmGet$appDefaultSectionId = ((SideMenuRealmProxyInterface) object).realmGet$appDefaultSectionId();
            if (realmGet$appDefaultSectionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionIdIndex, rowIndex, realmGet$appDefaultSectionId, false);
            }
            String realmGet$appWidgetId = ((SideMenuRealmProxyInterface) object).realmGet$appWidgetId();
            if (realmGet$appWidgetId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appWidgetIdIndex, rowIndex, realmGet$appWidgetId, false);
            }
            String realmGet$customWeblinkTypeId = ((SideMenuRealmProxyInterface) object).realmGet$customWeblinkTypeId();
            if (realmGet$customWeblinkTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, rowIndex, realmGet$customWeblinkTypeId, false);
            }
            String realmGet$iconId = ((SideMenuRealmProxyInterface) object).realmGet$iconId();
            if (realmGet$iconId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconIdIndex, rowIndex, realmGet$iconId, false);
            }
            String realmGet$iconName = ((SideMenuRealmProxyInterface) object).realmGet$iconName();
            if (realmGet$iconName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
            }
            String realmGet$name = ((SideMenuRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$isShow = ((SideMenuRealmProxyInterface) object).realmGet$isShow();
            if (realmGet$isShow != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
            }
            String realmGet$url = ((SideMenuRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            }
            String realmGet$is_torritra_link = ((SideMenuRealmProxyInterface) object).realmGet$is_torritra_link();
            if (realmGet$is_torritra_link != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isTorritraLinkIndex, rowIndex, realmGet$is_torritra_link, false);
            }
            String realmGet$isLogin = ((SideMenuRealmProxyInterface) object).realmGet$isLogin();
            if (realmGet$isLogin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isLoginIndex, rowIndex, realmGet$isLogin, false);
            }
            String realmGet$position = ((SideMenuRealmProxyInterface) object).realmGet$position();
            if (realmGet$position != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, rowIndex, realmGet$position, false);
            }
            String realmGet$parentId = ((SideMenuRealmProxyInterface) object).realmGet$parentId();
            if (realmGet$parentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
            }
            String realmGet$isBottom = ((SideMenuRealmProxyInterface) object).realmGet$isBottom();
            if (realmGet$isBottom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isBottomIndex, rowIndex, realmGet$isBottom, false);
            }
            String realmGet$bottomPosition = ((SideMenuRealmProxyInterface) object).realmGet$bottomPosition();
            if (realmGet$bottomPosition != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bottomPositionIndex, rowIndex, realmGet$bottomPosition, false);
            }
            String realmGet$isProfile = ((SideMenuRealmProxyInterface) object).realmGet$isProfile();
            if (realmGet$isProfile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isProfileIndex, rowIndex, realmGet$isProfile, false);
            }
            String realmGet$settings = ((SideMenuRealmProxyInterface) object).realmGet$settings();
            if (realmGet$settings != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.settingsIndex, rowIndex, realmGet$settings, false);
            }
            String realmGet$customSectionTypeName = ((SideMenuRealmProxyInterface) object).realmGet$customSectionTypeName();
            if (realmGet$customSectionTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeNameIndex, rowIndex, realmGet$customSectionTypeName, false);
            }
            String realmGet$appDefaultSectionName = ((SideMenuRealmProxyInterface) object).realmGet$appDefaultSectionName();
            if (realmGet$appDefaultSectionName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionNameIndex, rowIndex, realmGet$appDefaultSectionName, false);
            }
            String realmGet$widgetType = ((SideMenuRealmProxyInterface) object).realmGet$widgetType();
            if (realmGet$widgetType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeIndex, rowIndex, realmGet$widgetType, false);
            }
            String realmGet$widgetName = ((SideMenuRealmProxyInterface) object).realmGet$widgetName();
            if (realmGet$widgetName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.widgetNameIndex, rowIndex, realmGet$widgetName, false);
            }
            String realmGet$widgetDesc = ((SideMenuRealmProxyInterface) object).realmGet$widgetDesc();
            if (realmGet$widgetDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.widgetDescIndex, rowIndex, realmGet$widgetDesc, false);
            }
            String realmGet$widgetIconId = ((SideMenuRealmProxyInterface) object).realmGet$widgetIconId();
            if (realmGet$widgetIconId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.widgetIconIdIndex, rowIndex, realmGet$widgetIconId, false);
            }
            String realmGet$widgetIconName = ((SideMenuRealmProxyInterface) object).realmGet$widgetIconName();
            if (realmGet$widgetIconName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.widgetIconNameIndex, rowIndex, realmGet$widgetIconName, false);
            }

            // Same list handling as the single-object insert: append in order, reusing cached row
            // indexes.
            RealmList<Header> headersList = ((SideMenuRealmProxyInterface) object).realmGet$headers();
            if (headersList != null) {
                OsList headersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.headersIndex);
                for (Header headersItem : headersList) {
                    Long cacheItemIndexheaders = cache.get(headersItem);
                    if (cacheItemIndexheaders == null) {
                        cacheItemIndexheaders = com_torritra_models_statecall_HeaderRealmProxy.insert(realm, headersItem, cache);
                    }
                    headersOsList.addRow(cacheItemIndexheaders);
                }
            }

            AppThemeSettings appThemeSettingsObj = ((SideMenuRealmProxyInterface) object).realmGet$appThemeSettings();
            if (appThemeSettingsObj != null) {
                Long cacheappThemeSettings = cache.get(appThemeSettingsObj);
                if (cacheappThemeSettings == null) {
                    cacheappThemeSettings = com_torritra_models_statecall_AppThemeSettingsRealmProxy.insert(realm, appThemeSettingsObj, cache);
                }
                // The same link write as the single-object form, made through the Table instance;
                // the trailing false again marks an ordinary write.
                table.setLink(columnInfo.appThemeSettingsIndex, rowIndex, cacheappThemeSettings.longValue(), false);
            }
            Integer realmGet$isShowOnlyLoggedInUsers = ((SideMenuRealmProxyInterface) object).realmGet$isShowOnlyLoggedInUsers();
            if (realmGet$isShowOnlyLoggedInUsers != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, rowIndex, realmGet$isShowOnlyLoggedInUsers.longValue(), false);
            }
        }
    }

    /**
     * Same flow as the single insert, but it writes an explicit null for every null string, for
     * the integer and for the link, and it reconciles the headers list instead of only appending.
     * It still creates a new row for each unmanaged object, since the schema has no primary key.
     */
    public static long insertOrUpdate(Realm realm, SideMenu object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SideMenu.class);
        long tableNativePtr = table.getNativePtr();
        SideMenuColumnInfo columnInfo = (SideMenuColumnInfo) realm.getSchema().getColumnInfo(SideMenu.class);
        // A new row even in the update form; only nested objects go through their own
        // insertOrUpdate.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$isInAppBrowser = ((SideMenuRealmProxyInterface) object).realmGet$isInAppBrowser();
        if (realmGet$isInAppBrowser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isInAppBrowserIndex, rowIndex, realmGet$isInAppBrowser, false);
        } else {
            // Writing null explicitly means a null field on the source always ends as a null cell,
            // whatever the new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.isInAppBrowserIndex, rowIndex, false);
        }
        String realmGet$id = ((SideMenuRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$eventId = ((SideMenuRealmProxyInterface) object).realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
        }
        String realmGet$appMainTypeId = ((SideMenuRealmProxyInterface) object).realmGet$appMainTypeId();
        if (realmGet$appMainTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appMainTypeIdIndex, rowIndex, realmGet$appMainTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appMainTypeIdIndex, rowIndex, false);
        }
        String realmGet$customSectionTypeId = ((SideMenuRealmProxyInterface) object).realmGet$customSectionTypeId();
        if (realmGet$customSectionTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeIdIndex, rowIndex, realmGet$customSectionTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customSectionTypeIdIndex, rowIndex, false);
        }
        String realmGet$customSectionId = ((SideMenuRealmProxyInterface) object).realmGet$customSectionId();
        if (realmGet$customSectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customSectionIdIndex, rowIndex, realmGet$customSectionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customSectionIdIndex, rowIndex, false);
        }
        String realmGet$appDefaultSectionId = ((SideMenuRealmProxyInterface) object).realmGet$appDefaultSectionId();
        if (realmGet$appDefaultSectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionIdIndex, rowIndex, realmGet$appDefaultSectionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appDefaultSectionIdIndex, rowIndex, false);
        }
        String realmGet$appWidgetId = ((SideMenuRealmProxyInterface) object).realmGet$appWidgetId();
        if (realmGet$appWidgetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appWidgetIdIndex, rowIndex, realmGet$appWidgetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appWidgetIdIndex, rowIndex, false);
        }
        String realmGet$customWeblinkTypeId = ((SideMenuRealmProxyInterface) object).realmGet$customWeblinkTypeId();
        if (realmGet$customWeblinkTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, rowIndex, realmGet$customWeblinkTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, rowIndex, false);
        }
        String realmGet$iconId = ((SideMenuRealmProxyInterface) object).realmGet$iconId();
        if (realmGet$iconId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIdIndex, rowIndex, realmGet$iconId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIdIndex, rowIndex, false);
        }
        String realmGet$iconName = ((SideMenuRealmProxyInterface) object).realmGet$iconName();
        if (realmGet$iconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconNameIndex, rowIndex, false);
        }
        String realmGet$name = ((SideMenuRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$isShow = ((SideMenuRealmProxyInterface) object).realmGet$isShow();
        if (realmGet$isShow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isShowIndex, rowIndex, false);
        }
        String realmGet$url = ((SideMenuRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        String realmGet$is_torritra_link = ((SideMenuRealmProxyInterface) object).realmGet$is_torritra_link();
        if (realmGet$is_torritra_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isTorritraLinkIndex, rowIndex, realmGet$is_torritra_link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isTorritraLinkIndex, rowIndex, false);
        }
        String realmGet$isLogin = ((SideMenuRealmProxyInterface) object).realmGet$isLogin();
        if (realmGet$isLogin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isLoginIndex, rowIndex, realmGet$isLogin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isLoginIndex, rowIndex, false);
        }
        String realmGet$position = ((SideMenuRealmProxyInterface) object).realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, rowIndex, realmGet$position, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex, rowIndex, false);
        }
        String realmGet$parentId = ((SideMenuRealmProxyInterface) object).realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, rowIndex, false);
        }
        String realmGet$isBottom = ((SideMenuRealmProxyInterface) object).realmGet$isBottom();
        if (realmGet$isBottom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isBottomIndex, rowIndex, realmGet$isBottom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isBottomIndex, rowIndex, false);
        }
        String realmGet$bottomPosition = ((SideMenuRealmProxyInterface) object).realmGet$bottomPosition();
        if (realmGet$bottomPosition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bottomPositionIndex, rowIndex, realmGet$bottomPosition, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bottomPositionIndex, rowIndex, false);
        }
        String realmGet$isProfile = ((SideMenuRealmProxyInterface) object).realmGet$isProfile();
        if (realmGet$isProfile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isProfileIndex, rowIndex, realmGet$isProfile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isProfileIndex, rowIndex, false);
        }
        String realmGet$settings = ((SideMenuRealmProxyInterface) object).realmGet$settings();
        if (realmGet$settings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.settingsIndex, rowIndex, realmGet$settings, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.settingsIndex, rowIndex, false);
        }
        String realmGet$customSectionTypeName = ((SideMenuRealmProxyInterface) object).realmGet$customSectionTypeName();
        if (realmGet$customSectionTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeNameIndex, rowIndex, realmGet$customSectionTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customSectionTypeNameIndex, rowIndex, false);
        }
        String realmGet$appDefaultSectionName = ((SideMenuRealmProxyInterface) object).realmGet$appDefaultSectionName();
        if (realmGet$appDefaultSectionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionNameIndex, rowIndex, realmGet$appDefaultSectionName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appDefaultSectionNameIndex, rowIndex, false);
        }
        String realmGet$widgetType = ((SideMenuRealmProxyInterface) object).realmGet$widgetType();
        if (realmGet$widgetType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeIndex, rowIndex, realmGet$widgetType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widgetTypeIndex, rowIndex, false);
        }
        String realmGet$widgetName = ((SideMenuRealmProxyInterface) object).realmGet$widgetName();
        if (realmGet$widgetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetNameIndex, rowIndex, realmGet$widgetName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widgetNameIndex, rowIndex, false);
        }
        String realmGet$widgetDesc = ((SideMenuRealmProxyInterface) object).realmGet$widgetDesc();
        if (realmGet$widgetDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetDescIndex, rowIndex, realmGet$widgetDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widgetDescIndex, rowIndex, false);
        }
        String realmGet$widgetIconId = ((SideMenuRealmProxyInterface) object).realmGet$widgetIconId();
        if (realmGet$widgetIconId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetIconIdIndex, rowIndex, realmGet$widgetIconId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widgetIconIdIndex, rowIndex, false);
        }
        String realmGet$widgetIconName = ((SideMenuRealmProxyInterface) object).realmGet$widgetIconName();
        if (realmGet$widgetIconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetIconNameIndex, rowIndex, realmGet$widgetIconName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widgetIconNameIndex, rowIndex, false);
        }

        // The row's own list, read before the source list so its size can be compared below.
        OsList headersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.headersIndex);
        RealmList<Header> headersList = ((SideMenuRealmProxyInterface) object).realmGet$headers();
        // Same size updates positions in place; any other case rebuilds the list. Example: if the
        // row's list holds 0 entries and the object has 3 headers, the sizes differ, so removeAll
        // runs and three addRow calls follow. An empty source against an empty row list takes the
        // first branch and writes nothing.
        if (headersList != null && headersList.size() == headersOsList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = headersList.size();
            for (int i = 0; i < objectCount; i++) {
                Header headersItem = headersList.get(i);
                Long cacheItemIndexheaders = cache.get(headersItem);
                if (cacheItemIndexheaders == null) {
                    // Nested Headers go through com_torritra_models_statecall_HeaderRealmProxy.insertOrUpdate, so the same rules
                    // apply all the way down the graph.
                    cacheItemIndexheaders = com_torritra_models_statecall_HeaderRealmProxy.insertOrUpdate(realm, headersItem, cache);
                }
                headersOsList.setRow(i, cacheItemIndexheaders);
            }
        } else {
            // Cleared before the null test, so a null source list leaves the row's list empty,
            // consistent with the explicit nulls written for the scalar columns.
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

        // Nested settings go through insertOrUpdate as well, so null fields inside it are also
        // written as nulls.
        AppThemeSettings appThemeSettingsObj = ((SideMenuRealmProxyInterface) object).realmGet$appThemeSettings();
        if (appThemeSettingsObj != null) {
            Long cacheappThemeSettings = cache.get(appThemeSettingsObj);
            if (cacheappThemeSettings == null) {
                cacheappThemeSettings = com_torritra_models_statecall_AppThemeSettingsRealmProxy.insertOrUpdate(realm, appThemeSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appThemeSettingsIndex, rowIndex, cacheappThemeSettings, false);
        } else {
            // A null link is cleared explicitly, where insert would leave the link as the row was
            // created.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.appThemeSettingsIndex, rowIndex);
        }
        Integer realmGet$isShowOnlyLoggedInUsers = ((SideMenuRealmProxyInterface) object).realmGet$isShowOnlyLoggedInUsers();
        if (realmGet$isShowOnlyLoggedInUsers != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, rowIndex, realmGet$isShowOnlyLoggedInUsers.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, rowIndex, false);
        }
        // Row index of the new row, matching what was put in the cache.
        return rowIndex;
    }

    /**
     * Batch form combining the skip rules of the iterator insert with the null-writing and list
     * rules of the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SideMenu.class);
        long tableNativePtr = table.getNativePtr();
        SideMenuColumnInfo columnInfo = (SideMenuColumnInfo) realm.getSchema().getColumnInfo(SideMenu.class);
        SideMenu object = null;
        while (objects.hasNext()) {
            object = (SideMenu) objects.next();
            // Objects handled earlier in the batch, directly or as nested links, are not written a
            // second time.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // As in the other writers, the index goes in the cache before any link is written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$isInAppBrowser = ((SideMenuRealmProxyInterface) object).realmGet$isInAppBrowser();
            if (realmGet$isInAppBrowser != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isInAppBrowserIndex, rowIndex, realmGet$isInAppBrowser, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isInAppBrowserIndex, rowIndex, false);
            }
            String realmGet$id = ((SideMenuRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$eventId = ((SideMenuRealmProxyInterface) object).realmGet$eventId();
            if (realmGet$eventId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
            }
            String realmGet$appMainTypeId = ((SideMenuRealmProxyInterface) object).realmGet$appMainTypeId();
            if (realmGet$appMainTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appMainTypeIdIndex, rowIndex, realmGet$appMainTypeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appMainTypeIdIndex, rowIndex, false);
            }
            String realmGet$customSectionTypeId = ((SideMenuRealmProxyInterface) object).realmGet$customSectionTypeId();
            if (realmGet$customSectionTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeIdIndex, rowIndex, realmGet$customSectionTypeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customSectionTypeIdIndex, rowIndex, false);
            }
            String realmGet$customSectionId = ((SideMenuRealmProxyInterface) object).realmGet$customSectionId();
            if (realmGet$customSectionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customSectionIdIndex, rowIndex, realmGet$customSectionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customSectionIdIndex, rowIndex, false);
            }
            String realmGet$appDefaultSectionId = ((SideMenuRealmProxyInterface) object).realmGet$appDefaultSectionId();
            if (realmGet$appDefaultSectionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionIdIndex, rowIndex, realmGet$appDefaultSectionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appDefaultSectionIdIndex, rowIndex, false);
            }
            String realmGet$appWidgetId = ((SideMenuRealmProxyInterface) object).realmGet$appWidgetId();
            if (realmGet$appWidgetId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appWidgetIdIndex, rowIndex, realmGet$appWidgetId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appWidgetIdIndex, rowIndex, false);
            }
            String realmGet$customWeblinkTypeId = ((SideMenuRealmProxyInterface) object).realmGet$customWeblinkTypeId();
            if (realmGet$customWeblinkTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, rowIndex, realmGet$customWeblinkTypeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, rowIndex, false);
            }
            String realmGet$iconId = ((SideMenuRealmProxyInterface) object).realmGet$iconId();
            if (realmGet$iconId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconIdIndex, rowIndex, realmGet$iconId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconIdIndex, rowIndex, false);
            }
            String realmGet$iconName = ((SideMenuRealmProxyInterface) object).realmGet$iconName();
            if (realmGet$iconName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconNameIndex, rowIndex, false);
            }
            String realmGet$name = ((SideMenuRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$isShow = ((SideMenuRealmProxyInterface) object).realmGet$isShow();
            if (realmGet$isShow != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isShowIndex, rowIndex, false);
            }
            String realmGet$url = ((SideMenuRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
            }
            String realmGet$is_torritra_link = ((SideMenuRealmProxyInterface) object).realmGet$is_torritra_link();
            if (realmGet$is_torritra_link != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isTorritraLinkIndex, rowIndex, realmGet$is_torritra_link, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isTorritraLinkIndex, rowIndex, false);
            }
            String realmGet$isLogin = ((SideMenuRealmProxyInterface) object).realmGet$isLogin();
            if (realmGet$isLogin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isLoginIndex, rowIndex, realmGet$isLogin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isLoginIndex, rowIndex, false);
            }
            String realmGet$position = ((SideMenuRealmProxyInterface) object).realmGet$position();
            if (realmGet$position != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, rowIndex, realmGet$position, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex, rowIndex, false);
            }
            String realmGet$parentId = ((SideMenuRealmProxyInterface) object).realmGet$parentId();
            if (realmGet$parentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, rowIndex, false);
            }
            String realmGet$isBottom = ((SideMenuRealmProxyInterface) object).realmGet$isBottom();
            if (realmGet$isBottom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isBottomIndex, rowIndex, realmGet$isBottom, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isBottomIndex, rowIndex, false);
            }
            String realmGet$bottomPosition = ((SideMenuRealmProxyInterface) object).realmGet$bottomPosition();
            if (realmGet$bottomPosition != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bottomPositionIndex, rowIndex, realmGet$bottomPosition, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bottomPositionIndex, rowIndex, false);
            }
            String realmGet$isProfile = ((SideMenuRealmProxyInterface) object).realmGet$isProfile();
            if (realmGet$isProfile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isProfileIndex, rowIndex, realmGet$isProfile, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isProfileIndex, rowIndex, false);
            }
            String realmGet$settings = ((SideMenuRealmProxyInterface) object).realmGet$settings();
            if (realmGet$settings != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.settingsIndex, rowIndex, realmGet$settings, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.settingsIndex, rowIndex, false);
            }
            String realmGet$customSectionTypeName = ((SideMenuRealmProxyInterface) object).realmGet$customSectionTypeName();
            if (realmGet$customSectionTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeNameIndex, rowIndex, realmGet$customSectionTypeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customSectionTypeNameIndex, rowIndex, false);
            }
            String realmGet$appDefaultSectionName = ((SideMenuRealmProxyInterface) object).realmGet$appDefaultSectionName();
            if (realmGet$appDefaultSectionName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionNameIndex, rowIndex, realmGet$appDefaultSectionName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appDefaultSectionNameIndex, rowIndex, false);
            }
            String realmGet$widgetType = ((SideMenuRealmProxyInterface) object).realmGet$widgetType();
            if (realmGet$widgetType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeIndex, rowIndex, realmGet$widgetType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.widgetTypeIndex, rowIndex, false);
            }
            String realmGet$widgetName = ((SideMenuRealmProxyInterface) object).realmGet$widgetName();
            if (realmGet$widgetName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.widgetNameIndex, rowIndex, realmGet$widgetName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.widgetNameIndex, rowIndex, false);
            }
            String realmGet$widgetDesc = ((SideMenuRealmProxyInterface) object).realmGet$widgetDesc();
            if (realmGet$widgetDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.widgetDescIndex, rowIndex, realmGet$widgetDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.widgetDescIndex, rowIndex, false);
            }
            String realmGet$widgetIconId = ((SideMenuRealmProxyInterface) object).realmGet$widgetIconId();
            if (realmGet$widgetIconId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.widgetIconIdIndex, rowIndex, realmGet$widgetIconId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.widgetIconIdIndex, rowIndex, false);
            }
            String realmGet$widgetIconName = ((SideMenuRealmProxyInterface) object).realmGet$widgetIconName();
            if (realmGet$widgetIconName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.widgetIconNameIndex, rowIndex, realmGet$widgetIconName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.widgetIconNameIndex, rowIndex, false);
            }

            // Same size check and rebuild as the single-object form, applied to each new row.
            OsList headersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.headersIndex);
            RealmList<Header> headersList = ((SideMenuRealmProxyInterface) object).realmGet$headers();
            if (headersList != null && headersList.size() == headersOsList.size()) {
                int objectCount = headersList.size();
                for (int i = 0; i < objectCount; i++) {
                    Header headersItem = headersList.get(i);
                    Long cacheItemIndexheaders = cache.get(headersItem);
                    if (cacheItemIndexheaders == null) {
                        cacheItemIndexheaders = com_torritra_models_statecall_HeaderRealmProxy.insertOrUpdate(realm, headersItem, cache);
                    }
                    headersOsList.setRow(i, cacheItemIndexheaders);
                }
            } else {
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

            AppThemeSettings appThemeSettingsObj = ((SideMenuRealmProxyInterface) object).realmGet$appThemeSettings();
            if (appThemeSettingsObj != null) {
                Long cacheappThemeSettings = cache.get(appThemeSettingsObj);
                if (cacheappThemeSettings == null) {
                    cacheappThemeSettings = com_torritra_models_statecall_AppThemeSettingsRealmProxy.insertOrUpdate(realm, appThemeSettingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.appThemeSettingsIndex, rowIndex, cacheappThemeSettings, false);
            } else {
                // A null link on the source clears the link on the new row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.appThemeSettingsIndex, rowIndex);
            }
            Integer realmGet$isShowOnlyLoggedInUsers = ((SideMenuRealmProxyInterface) object).realmGet$isShowOnlyLoggedInUsers();
            if (realmGet$isShowOnlyLoggedInUsers != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, rowIndex, realmGet$isShowOnlyLoggedInUsers.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged SideMenu from a managed one: scalar columns are always copied and linked
     * objects are copied down to maxDepth. The cache is keyed by the managed source and records
     * the shallowest depth at which each copy was filled, so shared or cyclic references map to
     * one unmanaged object. appThemeSettings is handed to its proxy with currentDepth + 1 and no
     * guard here, so its cutoff is left to that call.
     */
    public static SideMenu createDetachedCopy(SideMenu realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit. Example: with maxDepth 0 only the top object is
        // copied, and its headers are set to null because currentDepth equals maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A hit means this source was already copied during this detach.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SideMenu unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SideMenu();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SideMenu) cachedObject.object;
            } else {
                // The same unmanaged object is refilled rather than replaced, so references
                // already handed out to it see the deeper copy.
                unmanagedObject = (SideMenu) cachedObject.object;
                // Example: a SideMenu first reached at depth 2 with maxDepth 2 got null headers;
                // reached again at depth 1, 1 < 2, so it is refilled and its headers are copied at
                // depth 2.
                cachedObject.minDepth = currentDepth;
            }
        }
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$isInAppBrowser(((SideMenuRealmProxyInterface) realmObject).realmGet$isInAppBrowser());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$id(((SideMenuRealmProxyInterface) realmObject).realmGet$id());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$eventId(((SideMenuRealmProxyInterface) realmObject).realmGet$eventId());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$appMainTypeId(((SideMenuRealmProxyInterface) realmObject).realmGet$appMainTypeId());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$customSectionTypeId(((SideMenuRealmProxyInterface) realmObject).realmGet$customSectionTypeId());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$customSectionId(((SideMenuRealmProxyInterface) realmObject).realmGet$customSectionId());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$appDefaultSectionId(((SideMenuRealmProxyInterface) realmObject).realmGet$appDefaultSectionId());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$appWidgetId(((SideMenuRealmProxyInterface) realmObject).realmGet$appWidgetId());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$customWeblinkTypeId(((SideMenuRealmProxyInterface) realmObject).realmGet$customWeblinkTypeId());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$iconId(((SideMenuRealmProxyInterface) realmObject).realmGet$iconId());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$iconName(((SideMenuRealmProxyInterface) realmObject).realmGet$iconName());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$name(((SideMenuRealmProxyInterface) realmObject).realmGet$name());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$isShow(((SideMenuRealmProxyInterface) realmObject).realmGet$isShow());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$url(((SideMenuRealmProxyInterface) realmObject).realmGet$url());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$is_torritra_link(((SideMenuRealmProxyInterface) realmObject).realmGet$is_torritra_link());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$isLogin(((SideMenuRealmProxyInterface) realmObject).realmGet$isLogin());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$position(((SideMenuRealmProxyInterface) realmObject).realmGet$position());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$parentId(((SideMenuRealmProxyInterface) realmObject).realmGet$parentId());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$isBottom(((SideMenuRealmProxyInterface) realmObject).realmGet$isBottom());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$bottomPosition(((SideMenuRealmProxyInterface) realmObject).realmGet$bottomPosition());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$isProfile(((SideMenuRealmProxyInterface) realmObject).realmGet$isProfile());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$settings(((SideMenuRealmProxyInterface) realmObject).realmGet$settings());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$customSectionTypeName(((SideMenuRealmProxyInterface) realmObject).realmGet$customSectionTypeName());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$appDefaultSectionName(((SideMenuRealmProxyInterface) realmObject).realmGet$appDefaultSectionName());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$widgetType(((SideMenuRealmProxyInterface) realmObject).realmGet$widgetType());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$widgetName(((SideMenuRealmProxyInterface) realmObject).realmGet$widgetName());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$widgetDesc(((SideMenuRealmProxyInterface) realmObject).realmGet$widgetDesc());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$widgetIconId(((SideMenuRealmProxyInterface) realmObject).realmGet$widgetIconId());
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$widgetIconName(((SideMenuRealmProxyInterface) realmObject).realmGet$widgetIconName());

        // Deep copy of headers
        if (currentDepth == maxDepth) {
            ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$headers(null);
        } else {
            // For a managed proxy the getter never returns null, since it builds a wrapper around
            // the row's list.
            RealmList<Header> managedheadersList = ((SideMenuRealmProxyInterface) realmObject).realmGet$headers();
            RealmList<Header> unmanagedheadersList = new RealmList<Header>();
            ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$headers(unmanagedheadersList);
            // This branch runs only when currentDepth < maxDepth (equal is handled above and
            // greater returned null), so nextDepth is at most maxDepth.
            int nextDepth = currentDepth + 1;
            // Read once, so the loop copies the list as it was when the copy started.
            int size = managedheadersList.size();
            for (int i = 0; i < size; i++) {
                // Each element is passed the same shared cache, so a Header that appears twice, or
                // that also appears elsewhere in the graph, maps to one unmanaged copy.
                Header item = com_torritra_models_statecall_HeaderRealmProxy.createDetachedCopy(managedheadersList.get(i), nextDepth, maxDepth, cache);
                unmanagedheadersList.add(item);
            }
        }

        // Deep copy of appThemeSettings
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$appThemeSettings(com_torritra_models_statecall_AppThemeSettingsRealmProxy.createDetachedCopy(((SideMenuRealmProxyInterface) realmObject).realmGet$appThemeSettings(), currentDepth + 1, maxDepth, cache));
        ((SideMenuRealmProxyInterface) unmanagedObject).realmSet$isShowOnlyLoggedInUsers(((SideMenuRealmProxyInterface) realmObject).realmGet$isShowOnlyLoggedInUsers());
        // The unmanaged copy has no realm or row, so changes made to it are not written back.
        return unmanagedObject;
    }

    /**
     * Combines the realm path, the table name and the row index, the same three parts equals
     * compares, so equal proxies hash alike. Example: for row index 7 the last step adds 7; for
     * index 2^32 + 1 the high and low halves cancel under XOR and add 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination; each step multiplies the previous result by 31 before adding
        // the next part.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in a realm file at
     * the same path, even if they are different Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class comparison, so a subclass of this proxy is never equal to it.
        if (SideMenuRealmProxy.class != o.getClass()) return false;

        SideMenuRealmProxy aSideMenu = (SideMenuRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSideMenu.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, and a single null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSideMenu.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compares row indexes last, after path and table name match.
        if (proxyState.getRow$realm().getIndex() != aSideMenu.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Builds a one-line dump of every column. Scalars print their value or the word null, the list
     * prints only its size and the link prints only its type name, so the output does not walk
     * into linked objects.
     */
    @Override
    public String toString() {
        // Without this guard the getters below would run on an object that isValid reports as
        // unusable, and reading its row would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SideMenu = proxy[");
        stringBuilder.append("{isInAppBrowser:");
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
        // Prints only the list size, for example RealmList<Header>[3]; the getter also creates and
        // caches the list wrapper if it did not exist yet.
        stringBuilder.append("RealmList<Header>[").append(realmGet$headers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appThemeSettings:");
        // Prints AppThemeSettings or null, never the linked object's contents; the getter is
        // called and returns a new accessor each time.
        stringBuilder.append(realmGet$appThemeSettings() != null ? "AppThemeSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShowOnlyLoggedInUsers:");
        // The cast to Object lets the ternary mix an Integer with the string "null" without
        // unboxing, so a null value is not unboxed and cannot throw.
        stringBuilder.append(realmGet$isShowOnlyLoggedInUsers() != null ? (Object) realmGet$isShowOnlyLoggedInUsers() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
