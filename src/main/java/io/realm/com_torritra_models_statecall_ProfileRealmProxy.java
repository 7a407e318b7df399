/*
 * Backs the Profile model with a row of the Realm table named Profile. Each accessor pair reads or
 * writes one column of the bound Row through proxyState, using column indices cached in the nested
 * column-info class a. The static methods bring data into that table from JSON objects, streamed
 * JSON, unmanaged or foreign Profile instances (copyOrUpdate and copy) and bulk
 * insert/insertOrUpdate, which write straight to the native table; createDetachedCopy does the
 * reverse and builds an unmanaged object. A proxy works only after realm$injectObjectContext has
 * taken realm, row and column info from the thread's object context, which newProxyInstance fills
 * just before construction and clears right after. The single link column, appThemeSettings, is
 * handled in each of these paths through the AppThemeSettings proxy's matching static methods,
 * while identity caches passed through a call map each source object to one target.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.models.statecall.AppThemeSettings;
import com.torritra.models.statecall.Profile;

import io.realm.internal.ColumnInfo;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for Profile that keeps its fields in a row of the "Profile" table instead of in Java fields.
 */
public class com_torritra_models_statecall_ProfileRealmProxy extends Profile
        implements RealmObjectProxy, com_torritra_models_statecall_ProfileRealmProxyInterface {

    /**
     * Maps each Profile property to its column index in the current schema, resolved by name once
     * so accessors can address columns by number instead of by string. Each proxy keeps the
     * instance handed to it by its object context; copy, insert and insertOrUpdate take one from
     * the caller or from realm.getSchema().getColumnInfo(Profile.class).
     */
    static final class a extends ColumnInfo {
        /**
         * Largest column index the schema reports for Profile; copy passes it to OsObjectBuilder
         * together with the table and the import flags.
         */
        long maxColumnIndexValue;
        /**
         * Each index field below holds the value returned by the addColumnDetails call for its
         * column; isTorritraLinkIndex is the one field whose name differs from its column, which
         * is spelled is_torritra_link.
         */
        long appWidgetIdIndex;
        long customWeblinkTypeIdIndex;
        long appMainTypeIdIndex;
        long customSectionIdIndex;
        long idIndex;
        long eventIdIndex;
        long customSectionTypeIdIndex;
        long iconIdIndex;
        long iconNameIndex;
        long nameIndex;
        long isShowIndex;
        long urlIndex;
        long isInAppBrowserIndex;
        long isShowOnlyLoggedInUsersIndex;
        long isLoginIndex;
        long positionIndex;
        long parentIdIndex;
        long isBottomIndex;
        long bottomPositionIndex;
        long appDefaultSectionIdIndex;
        long customSectionTypeNameIndex;
        long appDefaultSectionNameIndex;
        long widgetTypeIndex;
        long widgetNameIndex;
        long widgetDescIndex;
        long widgetIconIdIndex;
        long widgetIconNameIndex;
        long isTorritraLinkIndex;
        long isProfileIndex;
        long settingsIndex;
        /**
         * Index of the link column, read with isNullLink and getLink and written with setLink or
         * nullifyLink rather than the value getters and setters used for the other 30 columns.
         */
        long appThemeSettingsIndex;

        /**
         * super(31) matches the 31 columns looked up below and the 31 persisted properties
         * declared in createExpectedObjectSchemaInfo. Each addColumnDetails call passes the
         * Java-side name and the stored column name, identical for every column here, and stores
         * the index the schema reports for it.
         */
        a(OsSchemaInfo schemaInfo) {
            super(31);
            // The class is looked up by the stored name "Profile", the same string
            // createExpectedObjectSchemaInfo gives its builder; the two must stay equal for this
            // lookup to describe the expected class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Profile");
            this.appWidgetIdIndex = addColumnDetails("appWidgetId", "appWidgetId", objectSchemaInfo);
            this.customWeblinkTypeIdIndex = addColumnDetails("customWeblinkTypeId", "customWeblinkTypeId", objectSchemaInfo);
            this.appMainTypeIdIndex = addColumnDetails("appMainTypeId", "appMainTypeId", objectSchemaInfo);
            this.customSectionIdIndex = addColumnDetails("customSectionId", "customSectionId", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.customSectionTypeIdIndex = addColumnDetails("customSectionTypeId", "customSectionTypeId", objectSchemaInfo);
            this.iconIdIndex = addColumnDetails("iconId", "iconId", objectSchemaInfo);
            this.iconNameIndex = addColumnDetails("iconName", "iconName", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.isShowIndex = addColumnDetails("isShow", "isShow", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.isInAppBrowserIndex = addColumnDetails("isInAppBrowser", "isInAppBrowser", objectSchemaInfo);
            this.isShowOnlyLoggedInUsersIndex = addColumnDetails("isShowOnlyLoggedInUsers", "isShowOnlyLoggedInUsers", objectSchemaInfo);
            this.isLoginIndex = addColumnDetails("isLogin", "isLogin", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.parentIdIndex = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.isBottomIndex = addColumnDetails("isBottom", "isBottom", objectSchemaInfo);
            this.bottomPositionIndex = addColumnDetails("bottomPosition", "bottomPosition", objectSchemaInfo);
            this.appDefaultSectionIdIndex = addColumnDetails("appDefaultSectionId", "appDefaultSectionId", objectSchemaInfo);
            this.customSectionTypeNameIndex = addColumnDetails("customSectionTypeName", "customSectionTypeName", objectSchemaInfo);
            this.appDefaultSectionNameIndex = addColumnDetails("appDefaultSectionName", "appDefaultSectionName", objectSchemaInfo);
            this.widgetTypeIndex = addColumnDetails("widgetType", "widgetType", objectSchemaInfo);
            this.widgetNameIndex = addColumnDetails("widgetName", "widgetName", objectSchemaInfo);
            this.widgetDescIndex = addColumnDetails("widgetDesc", "widgetDesc", objectSchemaInfo);
            this.widgetIconIdIndex = addColumnDetails("widgetIconId", "widgetIconId", objectSchemaInfo);
            this.widgetIconNameIndex = addColumnDetails("widgetIconName", "widgetIconName", objectSchemaInfo);
            // The stored column keeps the underscore spelling is_torritra_link, and the JSON
            // readers use that same spelling as their key, while the Java field is camel-cased.
            this.isTorritraLinkIndex = addColumnDetails("is_torritra_link", "is_torritra_link", objectSchemaInfo);
            this.isProfileIndex = addColumnDetails("isProfile", "isProfile", objectSchemaInfo);
            this.settingsIndex = addColumnDetails("settings", "settings", objectSchemaInfo);
            this.appThemeSettingsIndex = addColumnDetails("appThemeSettings", "appThemeSettings", objectSchemaInfo);
            // Read after all the column lookups; it bounds the indices OsObjectBuilder receives in
            // copy.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index in dst with the one in src, including maxColumnIndexValue; both
         * arguments must be of type a or the casts throw ClassCastException. A column added to the
         * field list must also be added here, or a holder filled through copy keeps a stale index
         * for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            dst.appWidgetIdIndex = src.appWidgetIdIndex;
            dst.customWeblinkTypeIdIndex = src.customWeblinkTypeIdIndex;
            dst.appMainTypeIdIndex = src.appMainTypeIdIndex;
            dst.customSectionIdIndex = src.customSectionIdIndex;
            dst.idIndex = src.idIndex;
            dst.eventIdIndex = src.eventIdIndex;
            dst.customSectionTypeIdIndex = src.customSectionTypeIdIndex;
            dst.iconIdIndex = src.iconIdIndex;
            dst.iconNameIndex = src.iconNameIndex;
            dst.nameIndex = src.nameIndex;
            dst.isShowIndex = src.isShowIndex;
            dst.urlIndex = src.urlIndex;
            dst.isInAppBrowserIndex = src.isInAppBrowserIndex;
            dst.isShowOnlyLoggedInUsersIndex = src.isShowOnlyLoggedInUsersIndex;
            dst.isLoginIndex = src.isLoginIndex;
            dst.positionIndex = src.positionIndex;
            dst.parentIdIndex = src.parentIdIndex;
            dst.isBottomIndex = src.isBottomIndex;
            dst.bottomPositionIndex = src.bottomPositionIndex;
            dst.appDefaultSectionIdIndex = src.appDefaultSectionIdIndex;
            dst.customSectionTypeNameIndex = src.customSectionTypeNameIndex;
            dst.appDefaultSectionNameIndex = src.appDefaultSectionNameIndex;
            dst.widgetTypeIndex = src.widgetTypeIndex;
            dst.widgetNameIndex = src.widgetNameIndex;
            dst.widgetDescIndex = src.widgetDescIndex;
            dst.widgetIconIdIndex = src.widgetIconIdIndex;
            dst.widgetIconNameIndex = src.widgetIconNameIndex;
            dst.isTorritraLinkIndex = src.isTorritraLinkIndex;
            dst.isProfileIndex = src.isProfileIndex;
            dst.settingsIndex = src.settingsIndex;
            dst.appThemeSettingsIndex = src.appThemeSettingsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded and returned unchanged by getExpectedObjectSchemaInfo,
     * so every caller receives the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor dereferences it, so the proxy must
     * have been injected before any getter or setter runs.
     */
    private a columnInfo;
    /**
     * Carries the Realm, Row, default-value flag and exclude list for this instance; it stays null
     * until realm$injectObjectContext runs, and that null is what the injection guard tests.
     */
    private ProxyState<Profile> proxyState;

    /**
     * Package-private; in this class only newProxyInstance calls it. Marking construction finished
     * switches every setter from the construction path to the checked path that calls
     * checkIfValid. proxyState must already be non-null here, since it is dereferenced directly;
     * it comes from realm$injectObjectContext reading the context that newProxyInstance sets just
     * before the new expression.
     */
    com_torritra_models_statecall_ProfileRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded fields from the calling
     * thread's BaseRealm.objectContext into a fresh ProxyState. The null check turns repeat calls
     * into no-ops, so state set once is never replaced; the context must therefore hold this
     * object's realm and row at the moment of the first call.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context has to carry a column info of type a, otherwise this cast throws
        // ClassCastException; newProxyInstance supplies the schema's info for Profile.class.
        columnInfo = (a) context.getColumnInfo();
        proxyState = new ProxyState<Profile>(this);
        proxyState.setRealm$realm(context.getRealm());
        // Binds this proxy to the row carried in the context; from here on every accessor reads
        // and writes that row.
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether setters called while under construction write
        // anything at all; newProxyInstance sets it to false, createObjectInternal callers may set
        // it to true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the state so copyOrUpdate, insert, insertOrUpdate and the link setter can read
     * another object's realm and row to decide whether it is already managed and where its row
     * sits.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Validates the owning Realm before reading; checkIfValid throws if that Realm is closed or
     * used from the wrong thread, so a stale proxy fails loudly instead of returning data. The
     * string comes from the appWidgetId column of the bound row.
     */
    @Override
    public String realmGet$appWidgetId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appWidgetIdIndex);
    }

    /**
     * Two paths: while the object is under construction the write goes straight to the table cell
     * at the row's index, with a trailing true flag and no checkIfValid; once construction has
     * finished it validates the Realm and writes through the Row. Every other scalar setter below
     * follows this same shape.
     */
    @Override
    public void realmSet$appWidgetId(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context disallows default values, writes made during construction are
            // dropped, so nothing assigned while constructing reaches the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction path addresses the cell as table, column index and row index rather
            // than through Row's own setters.
            final Row row = proxyState.getRow$realm();
            // Null goes through setNull instead of being handed to setString; the column is
            // nullable, as the schema declaration shows.
            if (value == null) {
                row.getTable().setNull(columnInfo.appWidgetIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.appWidgetIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Past construction, the Realm is validated before the row is touched, because the row is
        // only usable while its Realm is open on this thread.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appWidgetIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appWidgetIdIndex, value);
    }

    /**
     * Reads the customWeblinkTypeId column through the index cached in columnInfo, after the same
     * Realm validation as every getter in this class.
     */
    @Override
    public String realmGet$customWeblinkTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customWeblinkTypeIdIndex);
    }

    /**
     * Same two-path write as realmSet$appWidgetId, aimed at customWeblinkTypeIdIndex; the JSON
     * object import calls it with null for an explicit JSON null and not at all when the key is
     * missing.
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
     * Returns the appMainTypeId text of the bound row; no parsing or conversion happens, the
     * stored string comes back as it was written.
     */
    @Override
    public String realmGet$appMainTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appMainTypeIdIndex);
    }

    /**
     * Writes appMainTypeId; during construction with default values disabled the call returns
     * without writing, so only later calls take effect.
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
     * Reads customSectionId from the bound row after checkIfValid; a closed Realm makes this throw
     * rather than return a value.
     */
    @Override
    public String realmGet$customSectionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customSectionIdIndex);
    }

    /**
     * Writes customSectionId by the shared two-path rule; a null value clears the cell instead of
     * storing an empty string.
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
     * Reads id, an ordinary nullable string column; the schema declares no primary key, so nothing
     * here guarantees that two rows carry different ids.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Writes id like any other string column; since id is not a key, setting it never looks up or
     * merges with another row holding the same value.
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

    /**
     * Returns the eventId string from the bound row, or whatever null the column holds, after
     * validating the Realm.
     */
    @Override
    public String realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventIdIndex);
    }

    /**
     * Writes eventId; under construction the value bypasses checkIfValid and goes straight to the
     * table cell at this row's index.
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
     * Reads customSectionTypeId through columnInfo.customSectionTypeIdIndex; the index is fixed
     * when the column info is built, not looked up per call.
     */
    @Override
    public String realmGet$customSectionTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customSectionTypeIdIndex);
    }

    /**
     * Writes customSectionTypeId; outside construction it requires a valid Realm, so calling it
     * after the Realm is closed throws before any write.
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
     * Reads iconId as text from the bound row after validating the Realm.
     */
    @Override
    public String realmGet$iconId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconIdIndex);
    }

    /**
     * Writes iconId; a null clears the column through setNull in both the construction and the
     * checked path.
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
     * Returns iconName from the bound row; the getter has no cache of its own, so each call reads
     * the current row value.
     */
    @Override
    public String realmGet$iconName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconNameIndex);
    }

    /**
     * Writes iconName by the shared rule: construction writes depend on the default-value flag,
     * later writes need a valid Realm.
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
     * Reads the name column after checkIfValid; it shares the STRING column type of most Profile
     * columns.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Writes name; like every scalar setter here it returns early while under construction if
     * default values are not accepted.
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
     * Reads isShow, which is declared as a STRING column; values such as "1" or "true" come back
     * verbatim, with no boolean conversion here.
     */
    @Override
    public String realmGet$isShow() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isShowIndex);
    }

    /**
     * Writes isShow as text; the setter stores whatever string it receives, so callers decide the
     * encoding.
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
     * Returns the url column of the bound row after validating the Realm; no format checks are
     * done on the stored text.
     */
    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    /**
     * Writes url; the value is stored as given, and null clears the cell.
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
     * Reads isInAppBrowser, another STRING column, so any string value, not only a flag, can come
     * back.
     */
    @Override
    public String realmGet$isInAppBrowser() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isInAppBrowserIndex);
    }

    /**
     * Writes isInAppBrowser text through the shared two-path setter logic.
     */
    @Override
    public void realmSet$isInAppBrowser(String value) {
        if (proxyState.isUnderConstruction()) {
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
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isInAppBrowserIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isInAppBrowserIndex, value);
    }

    /**
     * The one integer column: isNull is checked first because getLong returns a primitive long and
     * cannot express null. The long is then narrowed to int, so a stored value beyond int range
     * wraps, e.g. 4294967297 comes back as 1.
     */
    @Override
    public Integer realmGet$isShowOnlyLoggedInUsers() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isShowOnlyLoggedInUsersIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.isShowOnlyLoggedInUsersIndex);
    }

    /**
     * After the null branch the Integer is unboxed for setLong, so null never reaches it; for
     * example a value of 7 is stored as 7L in the INTEGER column.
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
                row.getTable().setLong(columnInfo.isShowOnlyLoggedInUsersIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isShowOnlyLoggedInUsersIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.isShowOnlyLoggedInUsersIndex, value);
    }

    /**
     * Reads isLogin, stored as text rather than as a boolean or integer.
     */
    @Override
    public String realmGet$isLogin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isLoginIndex);
    }

    /**
     * Writes isLogin; during construction the write is dropped when default values are refused.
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
     * Reads position as text; the value is kept exactly as written, e.g. "10" stays the string
     * "10" with no numeric parsing.
     */
    @Override
    public String realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.positionIndex);
    }

    /**
     * Writes position as a string; callers holding a number must convert it first.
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
     * Returns parentId from the bound row after validating the Realm.
     */
    @Override
    public String realmGet$parentId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.parentIdIndex);
    }

    /**
     * Writes parentId; a null clears the column, which insert and insertOrUpdate treat differently
     * when copying an unmanaged object.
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
     * Reads isBottom, declared as STRING, so the stored text is returned unchanged.
     */
    @Override
    public String realmGet$isBottom() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isBottomIndex);
    }

    /**
     * Writes isBottom through the shared two-path setter.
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
     * Reads bottomPosition as text, like position.
     */
    @Override
    public String realmGet$bottomPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bottomPositionIndex);
    }

    /**
     * Writes bottomPosition; no numeric validation happens, any string is accepted.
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
     * Returns appDefaultSectionId from the bound row after checkIfValid.
     */
    @Override
    public String realmGet$appDefaultSectionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appDefaultSectionIdIndex);
    }

    /**
     * Writes appDefaultSectionId; outside construction a closed Realm makes this throw before
     * anything is written.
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
     * Reads customSectionTypeName from its cached column index.
     */
    @Override
    public String realmGet$customSectionTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customSectionTypeNameIndex);
    }

    /**
     * Writes customSectionTypeName; null is stored as null, not as an empty string.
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
     * Returns appDefaultSectionName from the bound row after validating the Realm.
     */
    @Override
    public String realmGet$appDefaultSectionName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appDefaultSectionNameIndex);
    }

    /**
     * Writes appDefaultSectionName through the shared construction-aware logic.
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
     * Reads widgetType as text; no mapping to a typed value happens here.
     */
    @Override
    public String realmGet$widgetType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.widgetTypeIndex);
    }

    /**
     * Writes widgetType; the setter takes any string.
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
     * Returns widgetName from the bound row.
     */
    @Override
    public String realmGet$widgetName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.widgetNameIndex);
    }

    /**
     * Writes widgetName; while under construction with default values refused, the call is
     * ignored.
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
     * Reads widgetDesc from the bound row after checkIfValid.
     */
    @Override
    public String realmGet$widgetDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.widgetDescIndex);
    }

    /**
     * Writes widgetDesc through the shared two-path setter.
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
     * Reads widgetIconId as text.
     */
    @Override
    public String realmGet$widgetIconId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.widgetIconIdIndex);
    }

    /**
     * Writes widgetIconId; null clears the column on either path.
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
     * Returns widgetIconName from the bound row.
     */
    @Override
    public String realmGet$widgetIconName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.widgetIconNameIndex);
    }

    /**
     * Writes widgetIconName by the shared rule.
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
     * Reads the column spelled is_torritra_link through isTorritraLinkIndex; the accessor keeps
     * the underscore spelling of the column, unlike the camel-cased index field.
     */
    @Override
    public String realmGet$is_torritra_link() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isTorritraLinkIndex);
    }

    /**
     * Writes is_torritra_link text; the index used is isTorritraLinkIndex, the field that was
     * filled from the underscore column name.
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
     * Reads isProfile, another STRING column returned verbatim.
     */
    @Override
    public String realmGet$isProfile() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isProfileIndex);
    }

    /**
     * Writes isProfile through the shared two-path setter.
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
     * Reads settings as a single string; any structure inside it is left to callers, as the column
     * is plain text.
     */
    @Override
    public String realmGet$settings() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.settingsIndex);
    }

    /**
     * Writes settings; the last of the 29 string setters, and like them it clears the cell on
     * null.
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
     * An empty link gives null; otherwise the Realm is asked for the AppThemeSettings at the
     * linked row index, with default values disabled and no excluded fields, so the returned
     * object reads the linked row rather than a copy.
     */
    @Override
    public AppThemeSettings realmGet$appThemeSettings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.appThemeSettingsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AppThemeSettings.class, proxyState.getRow$realm().getLink(columnInfo.appThemeSettingsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to an AppThemeSettings row. Under construction it honours the default-value
     * flag and the exclude list, copies an unmanaged value into the Realm first, and writes the
     * link by row index; after construction it accepts only managed values and writes through the
     * Row.
     */
    @Override
    public void realmSet$appThemeSettings(AppThemeSettings value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A link named in the exclude list, as createOrUpdateUsingJsonObject arranges when its
            // JSON carries appThemeSettings, is not written during construction; the later
            // explicit set supplies it instead.
            if (proxyState.getExcludeFields$realm().contains("appThemeSettings")) {
                return;
            }
            // A link can only point at a row, so an unmanaged value is copied into this Realm
            // before linking; the cast means this path needs the owning instance to be a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            // Null clears the link with nullifyLink rather than writing a row index.
            if (value == null) {
                row.nullifyLink(columnInfo.appThemeSettingsIndex);
                return;
            }
            // The value is checked against this proxy's state before its row index is read and
            // linked.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.appThemeSettingsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        // The checked path has no copyToRealm step, so the value must already be managed: it goes
        // through checkValidObject and is then cast to RealmObjectProxy to read its row index.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.appThemeSettingsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.appThemeSettingsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Declares the schema this class expects for Profile: 29 string columns, one integer column
     * and one object link to AppThemeSettings, 31 in all, which matches super(31) in a. The
     * builder is told 31 persisted properties and no computed ones; the three false flags leave
     * each column without primary key, index or required status, which is why every setter accepts
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Profile", 31, 0);
        builder.addPersistedProperty("appWidgetId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("customWeblinkTypeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appMainTypeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("customSectionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("customSectionTypeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("iconId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("iconName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isShow", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isInAppBrowser", RealmFieldType.STRING, false, false, false);
        // isShowOnlyLoggedInUsers is the only INTEGER column, which is why its getter, setter,
        // JSON readers and insert paths use long and int calls instead of string ones.
        builder.addPersistedProperty("isShowOnlyLoggedInUsers", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isLogin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("position", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("parentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isBottom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bottomPosition", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appDefaultSectionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("customSectionTypeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("appDefaultSectionName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("widgetType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("widgetName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("widgetDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("widgetIconId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("widgetIconName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_torritra_link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isProfile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("settings", RealmFieldType.STRING, false, false, false);
        // The link names its target by the stored class name AppThemeSettings; the getter follows
        // it with getLink and realm.get.
        builder.addPersistedLinkProperty("appThemeSettings", RealmFieldType.OBJECT, "AppThemeSettings");
        return builder.build();
    }

    /**
     * Returns the instance built when the class was loaded; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-info holder, looking every index up again in the given schema.
     */
    public static a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    /**
     * Creates one managed Profile row and fills it from the JSON object key by key. Absent keys
     * leave the column as created, a JSON null writes null, and any other value is converted and
     * set. The update flag is only forwarded to the nested AppThemeSettings import; it is not used
     * to find an existing Profile, so each call adds a new row.
     */
    @SuppressWarnings("cast")
    public static Profile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity one because appThemeSettings is the only link that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        // Excluding the link only when the JSON will set it means a Profile whose JSON lacks
        // appThemeSettings keeps whatever link was assigned while constructing.
        if (json.has("appThemeSettings")) {
            excludeFields.add("appThemeSettings");
        }
        // The managed row is created first, with default values accepted (the true argument)
        // except for the excluded link; the setters below then overwrite columns one at a time on
        // the live row.
        Profile obj = realm.createObjectInternal(Profile.class, true, excludeFields);

        final com_torritra_models_statecall_ProfileRealmProxyInterface objProxy = (com_torritra_models_statecall_ProfileRealmProxyInterface) obj;
        // getString turns a non-string JSON value into its text, e.g. the number 5 is stored as
        // "5".
        if (json.has("appWidgetId")) {
            if (json.isNull("appWidgetId")) {
                objProxy.realmSet$appWidgetId(null);
            } else {
                objProxy.realmSet$appWidgetId((String) json.getString("appWidgetId"));
            }
        }
        if (json.has("customWeblinkTypeId")) {
            if (json.isNull("customWeblinkTypeId")) {
                objProxy.realmSet$customWeblinkTypeId(null);
            } else {
                objProxy.realmSet$customWeblinkTypeId((String) json.getString("customWeblinkTypeId"));
            }
        }
        if (json.has("appMainTypeId")) {
            if (json.isNull("appMainTypeId")) {
                objProxy.realmSet$appMainTypeId(null);
            } else {
                objProxy.realmSet$appMainTypeId((String) json.getString("appMainTypeId"));
            }
        }
        if (json.has("customSectionId")) {
            if (json.isNull("customSectionId")) {
                objProxy.realmSet$customSectionId(null);
            } else {
                objProxy.realmSet$customSectionId((String) json.getString("customSectionId"));
            }
        }
        // id is an ordinary column here, so a JSON id equal to one already stored does not
        // redirect this import to that row.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("eventId")) {
            if (json.isNull("eventId")) {
                objProxy.realmSet$eventId(null);
            } else {
                objProxy.realmSet$eventId((String) json.getString("eventId"));
            }
        }
        if (json.has("customSectionTypeId")) {
            if (json.isNull("customSectionTypeId")) {
                objProxy.realmSet$customSectionTypeId(null);
            } else {
                objProxy.realmSet$customSectionTypeId((String) json.getString("customSectionTypeId"));
            }
        }
        if (json.has("iconId")) {
            if (json.isNull("iconId")) {
                objProxy.realmSet$iconId(null);
            } else {
                objProxy.realmSet$iconId((String) json.getString("iconId"));
            }
        }
        if (json.has("iconName")) {
            if (json.isNull("iconName")) {
                objProxy.realmSet$iconName(null);
            } else {
                objProxy.realmSet$iconName((String) json.getString("iconName"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("isShow")) {
            if (json.isNull("isShow")) {
                objProxy.realmSet$isShow(null);
            } else {
                objProxy.realmSet$isShow((String) json.getString("isShow"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("isInAppBrowser")) {
            if (json.isNull("isInAppBrowser")) {
                objProxy.realmSet$isInAppBrowser(null);
            } else {
                objProxy.realmSet$isInAppBrowser((String) json.getString("isInAppBrowser"));
            }
        }
        // getInt coerces numeric JSON, so 2.7 becomes 2 and the string "3" becomes 3; a
        // non-numeric value throws JSONException after the row was already created at the top of
        // this method.
        if (json.has("isShowOnlyLoggedInUsers")) {
            if (json.isNull("isShowOnlyLoggedInUsers")) {
                objProxy.realmSet$isShowOnlyLoggedInUsers(null);
            } else {
                objProxy.realmSet$isShowOnlyLoggedInUsers((int) json.getInt("isShowOnlyLoggedInUsers"));
            }
        }
        if (json.has("isLogin")) {
            if (json.isNull("isLogin")) {
                objProxy.realmSet$isLogin(null);
            } else {
                objProxy.realmSet$isLogin((String) json.getString("isLogin"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                objProxy.realmSet$position(null);
            } else {
                objProxy.realmSet$position((String) json.getString("position"));
            }
        }
        if (json.has("parentId")) {
            if (json.isNull("parentId")) {
                objProxy.realmSet$parentId(null);
            } else {
                objProxy.realmSet$parentId((String) json.getString("parentId"));
            }
        }
        if (json.has("isBottom")) {
            if (json.isNull("isBottom")) {
                objProxy.realmSet$isBottom(null);
            } else {
                objProxy.realmSet$isBottom((String) json.getString("isBottom"));
            }
        }
        if (json.has("bottomPosition")) {
            if (json.isNull("bottomPosition")) {
                objProxy.realmSet$bottomPosition(null);
            } else {
                objProxy.realmSet$bottomPosition((String) json.getString("bottomPosition"));
            }
        }
        if (json.has("appDefaultSectionId")) {
            if (json.isNull("appDefaultSectionId")) {
                objProxy.realmSet$appDefaultSectionId(null);
            } else {
                objProxy.realmSet$appDefaultSectionId((String) json.getString("appDefaultSectionId"));
            }
        }
        if (json.has("customSectionTypeName")) {
            if (json.isNull("customSectionTypeName")) {
                objProxy.realmSet$customSectionTypeName(null);
            } else {
                objProxy.realmSet$customSectionTypeName((String) json.getString("customSectionTypeName"));
            }
        }
        if (json.has("appDefaultSectionName")) {
            if (json.isNull("appDefaultSectionName")) {
                objProxy.realmSet$appDefaultSectionName(null);
            } else {
                objProxy.realmSet$appDefaultSectionName((String) json.getString("appDefaultSectionName"));
            }
        }
        if (json.has("widgetType")) {
            if (json.isNull("widgetType")) {
                objProxy.realmSet$widgetType(null);
            } else {
                objProxy.realmSet$widgetType((String) json.getString("widgetType"));
            }
        }
        if (json.has("widgetName")) {
            if (json.isNull("widgetName")) {
                objProxy.realmSet$widgetName(null);
            } else {
                objProxy.realmSet$widgetName((String) json.getString("widgetName"));
            }
        }
        if (json.has("widgetDesc")) {
            if (json.isNull("widgetDesc")) {
                objProxy.realmSet$widgetDesc(null);
            } else {
                objProxy.realmSet$widgetDesc((String) json.getString("widgetDesc"));
            }
        }
        if (json.has("widgetIconId")) {
            if (json.isNull("widgetIconId")) {
                objProxy.realmSet$widgetIconId(null);
            } else {
                objProxy.realmSet$widgetIconId((String) json.getString("widgetIconId"));
            }
        }
        if (json.has("widgetIconName")) {
            if (json.isNull("widgetIconName")) {
                objProxy.realmSet$widgetIconName(null);
            } else {
                objProxy.realmSet$widgetIconName((String) json.getString("widgetIconName"));
            }
        }
        // The JSON key uses the stored column spelling is_torritra_link, not the camel-cased index
        // field name.
        if (json.has("is_torritra_link")) {
            if (json.isNull("is_torritra_link")) {
                objProxy.realmSet$is_torritra_link(null);
            } else {
                objProxy.realmSet$is_torritra_link((String) json.getString("is_torritra_link"));
            }
        }
        if (json.has("isProfile")) {
            if (json.isNull("isProfile")) {
                objProxy.realmSet$isProfile(null);
            } else {
                objProxy.realmSet$isProfile((String) json.getString("isProfile"));
            }
        }
        if (json.has("settings")) {
            if (json.isNull("settings")) {
                objProxy.realmSet$settings(null);
            } else {
                objProxy.realmSet$settings((String) json.getString("settings"));
            }
        }
        // The nested object is created or updated by the AppThemeSettings proxy with the same
        // update flag and then linked; obj is past construction by now, so the link setter takes
        // its checked path and requires the managed object that import returns.
        if (json.has("appThemeSettings")) {
            if (json.isNull("appThemeSettings")) {
                objProxy.realmSet$appThemeSettings(null);
            } else {
                AppThemeSettings appThemeSettingsObj = com_torritra_models_statecall_AppThemeSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("appThemeSettings"), update);
                objProxy.realmSet$appThemeSettings(appThemeSettingsObj);
            }
        }
        // The returned Profile is the managed row created at the top, not a detached copy.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged Profile and copies it into the Realm only after the
     * closing brace, so a parse error part-way leaves no Profile row written by this method;
     * whatever the nested AppThemeSettings reader does on its own is outside this guarantee.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Profile createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain Profile, not a proxy; the cast below requires Profile itself to implement the
        // proxy interface so its own setters can be called.
        final Profile obj = new Profile();
        final com_torritra_models_statecall_ProfileRealmProxyInterface objProxy = (com_torritra_models_statecall_ProfileRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys may arrive in any order; a repeated key overwrites the earlier value, e.g. name
            // "a" followed by name "b" leaves "b".
            String name = reader.nextName();
            if (name.equals("appWidgetId")) {
                // peek distinguishes an explicit null, which is consumed with skipValue and stored
                // as null; nextString also accepts a number token and returns its text.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appWidgetId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appWidgetId(null);
                }
            } else if (name.equals("customWeblinkTypeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customWeblinkTypeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customWeblinkTypeId(null);
                }
            } else if (name.equals("appMainTypeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appMainTypeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appMainTypeId(null);
                }
            } else if (name.equals("customSectionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customSectionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customSectionId(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("eventId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eventId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eventId(null);
                }
            } else if (name.equals("customSectionTypeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customSectionTypeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customSectionTypeId(null);
                }
            } else if (name.equals("iconId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$iconId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$iconId(null);
                }
            } else if (name.equals("iconName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$iconName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$iconName(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("isShow")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isShow((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isShow(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("isInAppBrowser")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isInAppBrowser((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isInAppBrowser(null);
                }
            } else if (name.equals("isShowOnlyLoggedInUsers")) {
                // nextInt accepts a quoted integer such as "3" but throws NumberFormatException
                // for a value like 2.5 that is not exactly an int.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isShowOnlyLoggedInUsers((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isShowOnlyLoggedInUsers(null);
                }
            } else if (name.equals("isLogin")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isLogin((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isLogin(null);
                }
            } else if (name.equals("position")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$position((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$position(null);
                }
            } else if (name.equals("parentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parentId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$parentId(null);
                }
            } else if (name.equals("isBottom")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isBottom((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isBottom(null);
                }
            } else if (name.equals("bottomPosition")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bottomPosition((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bottomPosition(null);
                }
            } else if (name.equals("appDefaultSectionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appDefaultSectionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appDefaultSectionId(null);
                }
            } else if (name.equals("customSectionTypeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customSectionTypeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customSectionTypeName(null);
                }
            } else if (name.equals("appDefaultSectionName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appDefaultSectionName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appDefaultSectionName(null);
                }
            } else if (name.equals("widgetType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$widgetType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$widgetType(null);
                }
            } else if (name.equals("widgetName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$widgetName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$widgetName(null);
                }
            } else if (name.equals("widgetDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$widgetDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$widgetDesc(null);
                }
            } else if (name.equals("widgetIconId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$widgetIconId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$widgetIconId(null);
                }
            } else if (name.equals("widgetIconName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$widgetIconName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$widgetIconName(null);
                }
            } else if (name.equals("is_torritra_link")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$is_torritra_link((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$is_torritra_link(null);
                }
            } else if (name.equals("isProfile")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isProfile((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isProfile(null);
                }
            } else if (name.equals("settings")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$settings((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$settings(null);
                }
            } else if (name.equals("appThemeSettings")) {
                if (reader.peek() != JsonToken.NULL) {
                    AppThemeSettings appThemeSettingsObj = com_torritra_models_statecall_AppThemeSettingsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$appThemeSettings(appThemeSettingsObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appThemeSettings(null);
                }
            } else {
                // Unknown keys are skipped, including any object or array beneath them, so extra
                // JSON fields do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled unmanaged Profile into a managed row and returns that
        // managed instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the thread-local object context to this realm and row, with Profile's column info,
     * default values off and nothing excluded, constructs the proxy so realm$injectObjectContext
     * can pick those up, then clears the context so a later construction on this thread does not
     * inherit this row.
     */
    private static com_torritra_models_statecall_ProfileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Profile.class), false, Collections.<String>emptyList());
        com_torritra_models_statecall_ProfileRealmProxy obj = new com_torritra_models_statecall_ProfileRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is already managed by this Realm file, returns the earlier
     * copy when the cache holds one, and otherwise copies it through copy. Managed objects from
     * another thread are rejected.
     */
    public static Profile copyOrUpdate(Realm realm, a columnInfo, Profile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies that already belong to some Realm take this branch; unmanaged objects go
        // straight to the cache lookup and copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Comparing thread ids refuses, with IllegalArgumentException, objects managed by an
            // instance opened on another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this Realm, so no copy is made; a
            // managed object from a different file on the same thread falls through and gets
            // copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache spans one copy operation, so an object reached twice, e.g. through two links,
        // maps to a single copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Profile) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies newObject's scalar values into a new row through one OsObjectBuilder, caches the new
     * proxy, and only then resolves the link. A cache hit at the top returns the earlier copy
     * without creating another row.
     */
    public static Profile copy(Realm realm, a columnInfo, Profile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Profile) cachedRealmObject;
        }

        // Values are read through the interface getters, which serve both unmanaged Profile
        // instances and proxies of another Realm.
        com_torritra_models_statecall_ProfileRealmProxyInterface realmObjectSource = (com_torritra_models_statecall_ProfileRealmProxyInterface) newObject;

        Table table = realm.getTable(Profile.class);
        // The builder collects the column values and creates the row with all of them at once;
        // maxColumnIndexValue and flags are passed through as given.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.appWidgetIdIndex, realmObjectSource.realmGet$appWidgetId());
        builder.addString(columnInfo.customWeblinkTypeIdIndex, realmObjectSource.realmGet$customWeblinkTypeId());
        builder.addString(columnInfo.appMainTypeIdIndex, realmObjectSource.realmGet$appMainTypeId());
        builder.addString(columnInfo.customSectionIdIndex, realmObjectSource.realmGet$customSectionId());
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.eventIdIndex, realmObjectSource.realmGet$eventId());
        builder.addString(columnInfo.customSectionTypeIdIndex, realmObjectSource.realmGet$customSectionTypeId());
        builder.addString(columnInfo.iconIdIndex, realmObjectSource.realmGet$iconId());
        builder.addString(columnInfo.iconNameIndex, realmObjectSource.realmGet$iconName());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.isShowIndex, realmObjectSource.realmGet$isShow());
        builder.addString(columnInfo.urlIndex, realmObjectSource.realmGet$url());
        builder.addString(columnInfo.isInAppBrowserIndex, realmObjectSource.realmGet$isInAppBrowser());
        // The nullable Integer is passed through as is; no unboxing happens here, so a null source
        // value is not turned into zero by this line.
        builder.addInteger(columnInfo.isShowOnlyLoggedInUsersIndex, realmObjectSource.realmGet$isShowOnlyLoggedInUsers());
        builder.addString(columnInfo.isLoginIndex, realmObjectSource.realmGet$isLogin());
        builder.addString(columnInfo.positionIndex, realmObjectSource.realmGet$position());
        builder.addString(columnInfo.parentIdIndex, realmObjectSource.realmGet$parentId());
        builder.addString(columnInfo.isBottomIndex, realmObjectSource.realmGet$isBottom());
        builder.addString(columnInfo.bottomPositionIndex, realmObjectSource.realmGet$bottomPosition());
        builder.addString(columnInfo.appDefaultSectionIdIndex, realmObjectSource.realmGet$appDefaultSectionId());
        builder.addString(columnInfo.customSectionTypeNameIndex, realmObjectSource.realmGet$customSectionTypeName());
        builder.addString(columnInfo.appDefaultSectionNameIndex, realmObjectSource.realmGet$appDefaultSectionName());
        builder.addString(columnInfo.widgetTypeIndex, realmObjectSource.realmGet$widgetType());
        builder.addString(columnInfo.widgetNameIndex, realmObjectSource.realmGet$widgetName());
        builder.addString(columnInfo.widgetDescIndex, realmObjectSource.realmGet$widgetDesc());
        builder.addString(columnInfo.widgetIconIdIndex, realmObjectSource.realmGet$widgetIconId());
        builder.addString(columnInfo.widgetIconNameIndex, realmObjectSource.realmGet$widgetIconName());
        builder.addString(columnInfo.isTorritraLinkIndex, realmObjectSource.realmGet$is_torritra_link());
        builder.addString(columnInfo.isProfileIndex, realmObjectSource.realmGet$isProfile());
        builder.addString(columnInfo.settingsIndex, realmObjectSource.realmGet$settings());

        // Create the underlying object and cache it before setting any object references
        com_torritra_models_statecall_ProfileRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the link is set lets any nested copy that meets newObject again reuse
        // realmObjectCopy instead of copying it a second time.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        AppThemeSettings appThemeSettingsObj = realmObjectSource.realmGet$appThemeSettings();
        // A missing source link is written as a cleared link; the new proxy is past construction,
        // so the setter takes its checked path.
        if (appThemeSettingsObj == null) {
            realmObjectCopy.realmSet$appThemeSettings(null);
        } else {
            // A linked object already copied in this operation is reused, e.g. two Profiles
            // sharing one AppThemeSettings end up linking the same new row.
            AppThemeSettings cacheappThemeSettings = (AppThemeSettings) cache.get(appThemeSettingsObj);
            if (cacheappThemeSettings != null) {
                realmObjectCopy.realmSet$appThemeSettings(cacheappThemeSettings);
            } else {
                // Otherwise the linked object is handed to the AppThemeSettings proxy's
                // copyOrUpdate with the same cache, update flag and import flags, and the managed
                // result is linked; that proxy's column info comes from the schema and is cast to
                // its own a type.
                realmObjectCopy.realmSet$appThemeSettings(com_torritra_models_statecall_AppThemeSettingsRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_AppThemeSettingsRealmProxy.a) realm.getSchema().getColumnInfo(AppThemeSettings.class), appThemeSettingsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object straight to the native table without building a proxy and returns its row
     * index. The cache maps each source object to its row, so a linked object reached more than
     * once is inserted once.
     */
    public static long insert(Realm realm, Profile object, Map<RealmModel, Long> cache) {
        // A managed object already in this Realm file is not rewritten; its current row index is
        // returned and the cache is left untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Profile.class);
        // The native pointer is read once and reused for every static Table write below.
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(Profile.class);
        // The row is created empty and cached at once, before any link is followed, so a nested
        // insert that comes back to this object links to this row instead of adding another.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$appWidgetId = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$appWidgetId();
        // Null values are skipped rather than written, so the column keeps whatever the fresh row
        // was created with.
        if (realmGet$appWidgetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appWidgetIdIndex, rowIndex, realmGet$appWidgetId, false);
        }
        String realmGet$customWeblinkTypeId = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$customWeblinkTypeId();
        if (realmGet$customWeblinkTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, rowIndex, realmGet$customWeblinkTypeId, false);
        }
        String realmGet$appMainTypeId = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$appMainTypeId();
        if (realmGet$appMainTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appMainTypeIdIndex, rowIndex, realmGet$appMainTypeId, false);
        }
        String realmGet$customSectionId = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$customSectionId();
        if (realmGet$customSectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customSectionIdIndex, rowIndex, realmGet$customSectionId, false);
        }
        String realmGet$id = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$eventId = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        }
        String realmGet$customSectionTypeId = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$customSectionTypeId();
        if (realmGet$customSectionTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeIdIndex, rowIndex, realmGet$customSectionTypeId, false);
        }
        String realmGet$iconId = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$iconId();
        if (realmGet$iconId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIdIndex, rowIndex, realmGet$iconId, false);
        }
        String realmGet$iconName = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$iconName();
        if (realmGet$iconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
        }
        String realmGet$name = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$isShow = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$isShow();
        if (realmGet$isShow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
        }
        String realmGet$url = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        String realmGet$isInAppBrowser = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$isInAppBrowser();
        if (realmGet$isInAppBrowser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isInAppBrowserIndex, rowIndex, realmGet$isInAppBrowser, false);
        }
        Integer realmGet$isShowOnlyLoggedInUsers = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$isShowOnlyLoggedInUsers();
        if (realmGet$isShowOnlyLoggedInUsers != null) {
            // The Integer is widened to long for the native call; null was excluded by the check
            // above.
            Table.nativeSetLong(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, rowIndex, realmGet$isShowOnlyLoggedInUsers.longValue(), false);
        }
        String realmGet$isLogin = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$isLogin();
        if (realmGet$isLogin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isLoginIndex, rowIndex, realmGet$isLogin, false);
        }
        String realmGet$position = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, rowIndex, realmGet$position, false);
        }
        String realmGet$parentId = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
        }
        String realmGet$isBottom = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$isBottom();
        if (realmGet$isBottom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isBottomIndex, rowIndex, realmGet$isBottom, false);
        }
        String realmGet$bottomPosition = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$bottomPosition();
        if (realmGet$bottomPosition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bottomPositionIndex, rowIndex, realmGet$bottomPosition, false);
        }
        String realmGet$appDefaultSectionId = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$appDefaultSectionId();
        if (realmGet$appDefaultSectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionIdIndex, rowIndex, realmGet$appDefaultSectionId, false);
        }
        String realmGet$customSectionTypeName = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$customSectionTypeName();
        if (realmGet$customSectionTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeNameIndex, rowIndex, realmGet$customSectionTypeName, false);
        }
        String realmGet$appDefaultSectionName = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$appDefaultSectionName();
        if (realmGet$appDefaultSectionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionNameIndex, rowIndex, realmGet$appDefaultSectionName, false);
        }
        String realmGet$widgetType = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$widgetType();
        if (realmGet$widgetType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeIndex, rowIndex, realmGet$widgetType, false);
        }
        String realmGet$widgetName = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$widgetName();
        if (realmGet$widgetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetNameIndex, rowIndex, realmGet$widgetName, false);
        }
        String realmGet$widgetDesc = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$widgetDesc();
        if (realmGet$widgetDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetDescIndex, rowIndex, realmGet$widgetDesc, false);
        }
        String realmGet$widgetIconId = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$widgetIconId();
        if (realmGet$widgetIconId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetIconIdIndex, rowIndex, realmGet$widgetIconId, false);
        }
        String realmGet$widgetIconName = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$widgetIconName();
        if (realmGet$widgetIconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetIconNameIndex, rowIndex, realmGet$widgetIconName, false);
        }
        String realmGet$is_torritra_link = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$is_torritra_link();
        if (realmGet$is_torritra_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isTorritraLinkIndex, rowIndex, realmGet$is_torritra_link, false);
        }
        String realmGet$isProfile = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$isProfile();
        if (realmGet$isProfile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isProfileIndex, rowIndex, realmGet$isProfile, false);
        }
        String realmGet$settings = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$settings();
        if (realmGet$settings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.settingsIndex, rowIndex, realmGet$settings, false);
        }
        AppThemeSettings appThemeSettingsObj = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$appThemeSettings();
        if (appThemeSettingsObj != null) {
            // A linked object already inserted in this operation reuses its row index; otherwise
            // the AppThemeSettings proxy inserts it with the same cache and returns its row index.
            Long cacheappThemeSettings = cache.get(appThemeSettingsObj);
            if (cacheappThemeSettings == null) {
                cacheappThemeSettings = com_torritra_models_statecall_AppThemeSettingsRealmProxy.insert(realm, appThemeSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appThemeSettingsIndex, rowIndex, cacheappThemeSettings, false);
        }
        // The returned index is also the value stored in the cache for object.
        return rowIndex;
    }

    /**
     * Same flow as insert, except that each null is written explicitly with nativeSetNull, a null
     * link is cleared with nativeNullifyLink, and the nested object goes through insertOrUpdate.
     * No existing row is looked up, so each call for an unmanaged object still adds a new row.
     */
    public static long insertOrUpdate(Realm realm, Profile object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file is returned by row index without any write.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Profile.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(Profile.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$appWidgetId = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$appWidgetId();
        if (realmGet$appWidgetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appWidgetIdIndex, rowIndex, realmGet$appWidgetId, false);
        } else {
            // Unlike insert, a null source value is written explicitly, so every column of the new
            // row is set from object.
            Table.nativeSetNull(tableNativePtr, columnInfo.appWidgetIdIndex, rowIndex, false);
        }
        String realmGet$customWeblinkTypeId = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$customWeblinkTypeId();
        if (realmGet$customWeblinkTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, rowIndex, realmGet$customWeblinkTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, rowIndex, false);
        }
        String realmGet$appMainTypeId = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$appMainTypeId();
        if (realmGet$appMainTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appMainTypeIdIndex, rowIndex, realmGet$appMainTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appMainTypeIdIndex, rowIndex, false);
        }
        String realmGet$customSectionId = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$customSectionId();
        if (realmGet$customSectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customSectionIdIndex, rowIndex, realmGet$customSectionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customSectionIdIndex, rowIndex, false);
        }
        String realmGet$id = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$eventId = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
        }
        String realmGet$customSectionTypeId = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$customSectionTypeId();
        if (realmGet$customSectionTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeIdIndex, rowIndex, realmGet$customSectionTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customSectionTypeIdIndex, rowIndex, false);
        }
        String realmGet$iconId = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$iconId();
        if (realmGet$iconId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIdIndex, rowIndex, realmGet$iconId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIdIndex, rowIndex, false);
        }
        String realmGet$iconName = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$iconName();
        if (realmGet$iconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconNameIndex, rowIndex, false);
        }
        String realmGet$name = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$isShow = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$isShow();
        if (realmGet$isShow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isShowIndex, rowIndex, false);
        }
        String realmGet$url = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        String realmGet$isInAppBrowser = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$isInAppBrowser();
        if (realmGet$isInAppBrowser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isInAppBrowserIndex, rowIndex, realmGet$isInAppBrowser, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isInAppBrowserIndex, rowIndex, false);
        }
        // The integer column gets the same pattern: the widened value when present, an explicit
        // null otherwise.
        Integer realmGet$isShowOnlyLoggedInUsers = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$isShowOnlyLoggedInUsers();
        if (realmGet$isShowOnlyLoggedInUsers != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, rowIndex, realmGet$isShowOnlyLoggedInUsers.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, rowIndex, false);
        }
        String realmGet$isLogin = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$isLogin();
        if (realmGet$isLogin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isLoginIndex, rowIndex, realmGet$isLogin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isLoginIndex, rowIndex, false);
        }
        String realmGet$position = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, rowIndex, realmGet$position, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex, rowIndex, false);
        }
        String realmGet$parentId = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, rowIndex, false);
        }
        String realmGet$isBottom = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$isBottom();
        if (realmGet$isBottom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isBottomIndex, rowIndex, realmGet$isBottom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isBottomIndex, rowIndex, false);
        }
        String realmGet$bottomPosition = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$bottomPosition();
        if (realmGet$bottomPosition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bottomPositionIndex, rowIndex, realmGet$bottomPosition, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bottomPositionIndex, rowIndex, false);
        }
        String realmGet$appDefaultSectionId = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$appDefaultSectionId();
        if (realmGet$appDefaultSectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionIdIndex, rowIndex, realmGet$appDefaultSectionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appDefaultSectionIdIndex, rowIndex, false);
        }
        String realmGet$customSectionTypeName = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$customSectionTypeName();
        if (realmGet$customSectionTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeNameIndex, rowIndex, realmGet$customSectionTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customSectionTypeNameIndex, rowIndex, false);
        }
        String realmGet$appDefaultSectionName = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$appDefaultSectionName();
        if (realmGet$appDefaultSectionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionNameIndex, rowIndex, realmGet$appDefaultSectionName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appDefaultSectionNameIndex, rowIndex, false);
        }
        String realmGet$widgetType = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$widgetType();
        if (realmGet$widgetType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeIndex, rowIndex, realmGet$widgetType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widgetTypeIndex, rowIndex, false);
        }
        String realmGet$widgetName = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$widgetName();
        if (realmGet$widgetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetNameIndex, rowIndex, realmGet$widgetName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widgetNameIndex, rowIndex, false);
        }
        String realmGet$widgetDesc = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$widgetDesc();
        if (realmGet$widgetDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetDescIndex, rowIndex, realmGet$widgetDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widgetDescIndex, rowIndex, false);
        }
        String realmGet$widgetIconId = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$widgetIconId();
        if (realmGet$widgetIconId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetIconIdIndex, rowIndex, realmGet$widgetIconId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widgetIconIdIndex, rowIndex, false);
        }
        String realmGet$widgetIconName = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$widgetIconName();
        if (realmGet$widgetIconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.widgetIconNameIndex, rowIndex, realmGet$widgetIconName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widgetIconNameIndex, rowIndex, false);
        }
        String realmGet$is_torritra_link = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$is_torritra_link();
        if (realmGet$is_torritra_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isTorritraLinkIndex, rowIndex, realmGet$is_torritra_link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isTorritraLinkIndex, rowIndex, false);
        }
        String realmGet$isProfile = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$isProfile();
        if (realmGet$isProfile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isProfileIndex, rowIndex, realmGet$isProfile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isProfileIndex, rowIndex, false);
        }
        String realmGet$settings = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$settings();
        if (realmGet$settings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.settingsIndex, rowIndex, realmGet$settings, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.settingsIndex, rowIndex, false);
        }
        AppThemeSettings appThemeSettingsObj = ((com_torritra_models_statecall_ProfileRealmProxyInterface) object).realmGet$appThemeSettings();
        if (appThemeSettingsObj != null) {
            // The cache is shared with the nested insertOrUpdate, so an AppThemeSettings reached
            // twice is written once and both rows link to it.
            Long cacheappThemeSettings = cache.get(appThemeSettingsObj);
            if (cacheappThemeSettings == null) {
                cacheappThemeSettings = com_torritra_models_statecall_AppThemeSettingsRealmProxy.insertOrUpdate(realm, appThemeSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appThemeSettingsIndex, rowIndex, cacheappThemeSettings, false);
        } else {
            // A missing link is cleared explicitly rather than left as created.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.appThemeSettingsIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged Profile holding the values of a managed one, copying links down to
     * maxDepth. The cache records, for each source object, the copy made for it and the shallowest
     * depth it was met at, so shared or repeated objects map to one unmanaged instance.
     */
    public static Profile createDetachedCopy(Profile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, nothing is copied and null is returned; e.g. with
        // maxDepth 0 this Profile is copied at depth 0 and its link is requested at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Profile unmanagedObject;
        if (cachedObject == null) {
            // First visit: a new unmanaged Profile is created and recorded with the depth it was
            // met at.
            unmanagedObject = new Profile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a greater depth, the earlier copy already went at least
                // this deep, so it is returned as is; e.g. cached at depth 2 and met at depth 3.
                return (Profile) cachedObject.object;
            }
            // Met at a shallower depth, e.g. cached at 2 and now at 1: the same instance is
            // refilled and minDepth lowered, so its link is copied one level deeper than before.
            unmanagedObject = (Profile) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_torritra_models_statecall_ProfileRealmProxyInterface unmanagedCopy = (com_torritra_models_statecall_ProfileRealmProxyInterface) unmanagedObject;
        com_torritra_models_statecall_ProfileRealmProxyInterface realmSource = (com_torritra_models_statecall_ProfileRealmProxyInterface) realmObject;
        // Every scalar column is read from the managed source and set on the unmanaged copy
        // through the interface accessors.
        unmanagedCopy.realmSet$appWidgetId(realmSource.realmGet$appWidgetId());
        unmanagedCopy.realmSet$customWeblinkTypeId(realmSource.realmGet$customWeblinkTypeId());
        unmanagedCopy.realmSet$appMainTypeId(realmSource.realmGet$appMainTypeId());
        unmanagedCopy.realmSet$customSectionId(realmSource.realmGet$customSectionId());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
        unmanagedCopy.realmSet$customSectionTypeId(realmSource.realmGet$customSectionTypeId());
        unmanagedCopy.realmSet$iconId(realmSource.realmGet$iconId());
        unmanagedCopy.realmSet$iconName(realmSource.realmGet$iconName());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$isShow(realmSource.realmGet$isShow());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$isInAppBrowser(realmSource.realmGet$isInAppBrowser());
        unmanagedCopy.realmSet$isShowOnlyLoggedInUsers(realmSource.realmGet$isShowOnlyLoggedInUsers());
        unmanagedCopy.realmSet$isLogin(realmSource.realmGet$isLogin());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$parentId(realmSource.realmGet$parentId());
        unmanagedCopy.realmSet$isBottom(realmSource.realmGet$isBottom());
        unmanagedCopy.realmSet$bottomPosition(realmSource.realmGet$bottomPosition());
        unmanagedCopy.realmSet$appDefaultSectionId(realmSource.realmGet$appDefaultSectionId());
        unmanagedCopy.realmSet$customSectionTypeName(realmSource.realmGet$customSectionTypeName());
        unmanagedCopy.realmSet$appDefaultSectionName(realmSource.realmGet$appDefaultSectionName());
        unmanagedCopy.realmSet$widgetType(realmSource.realmGet$widgetType());
        unmanagedCopy.realmSet$widgetName(realmSource.realmGet$widgetName());
        unmanagedCopy.realmSet$widgetDesc(realmSource.realmGet$widgetDesc());
        unmanagedCopy.realmSet$widgetIconId(realmSource.realmGet$widgetIconId());
        unmanagedCopy.realmSet$widgetIconName(realmSource.realmGet$widgetIconName());
        unmanagedCopy.realmSet$is_torritra_link(realmSource.realmGet$is_torritra_link());
        unmanagedCopy.realmSet$isProfile(realmSource.realmGet$isProfile());
        unmanagedCopy.realmSet$settings(realmSource.realmGet$settings());

        // Deep copy of appThemeSettings
        unmanagedCopy.realmSet$appThemeSettings(com_torritra_models_statecall_AppThemeSettingsRealmProxy.createDetachedCopy(realmSource.realmGet$appThemeSettings(), currentDepth + 1, maxDepth, cache));

        // The same unmanaged instance is both cached and returned, so callers holding it see the
        // refill done on a later, shallower visit.
        return unmanagedObject;
    }

    /**
     * Hashes the realm file path, table name and row index, so two proxies for the same row hash
     * alike. Example with rowIndex 5: the last step adds 5; with rowIndex 4294967297 the high and
     * low halves are XORed, giving 4294967296, which narrows to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and folds each part in with a factor of 31; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of this exact class and point at the same row index of
     * the same table in the same realm file; field values are not compared, so a proxy never
     * equals an unmanaged Profile.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_torritra_models_statecall_ProfileRealmProxy other = (com_torritra_models_statecall_ProfileRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, one null and one non-null
        // do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With file and table matching, the row index alone decides equality.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
