/*
 * Maps the AppThemeGeneralSettings model onto a Realm table with three nullable string columns:
 * spbgc, lpbgc and nac. Each proxy stands for one row. realm$injectObjectContext fills its
 * ProxyState (realm and row) and its column indices (an instance of the nested class a) from the
 * object context, which newProxyInstance sets just before it constructs the proxy and clears right
 * after. The instance getters and setters read and write that row. The static insert and
 * insertOrUpdate methods write rows straight through the table's native pointer and record each
 * object's row index in a caller's cache. copy and copyOrUpdate build rows through OsObjectBuilder
 * and wrap them in new proxies, while createDetachedCopy goes the other way into plain objects.
 * The JSON methods fill objects from a JSONObject or a stream, and equals and hashCode identify a
 * proxy by realm path, table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.models.statecall.AppThemeGeneralSettings;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every getter and setter goes through proxyState and columnInfo. An instance is usable only after
 * realm$injectObjectContext has set both fields; until then any accessor throws a
 * NullPointerException.
 */
@SuppressWarnings("all")
public class com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy extends AppThemeGeneralSettings
    implements RealmObjectProxy, com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface {

    /**
     * Holds the column index of each of the three fields, looked up by column name in the
     * "AppThemeGeneralSettings" object schema. The indices are valid only for the schema they were
     * read from, so proxies and the static writers must use the instance that the realm's schema
     * returns for this class.
     */
    static final class a extends ColumnInfo {
        /**
         * Column index used by every read and write of spbgc, both through a Row and through the
         * native table calls in insert and insertOrUpdate.
         */
        long spbgcIndex;
        long lpbgcIndex;
        long nacIndex;
        /**
         * copy uses this to size OsObjectBuilder, so the builder covers every column the schema
         * reports, not only the three named ones.
         */
        long maxColumnIndexValue;

        a(OsSchemaInfo schemaInfo) {
            // The 3 matches the three columns looked up below. A new column must raise it and add
            // an index field.
            super(3);
            // The class name here must match the name passed to the builder in
            // createExpectedObjectSchemaInfo, or the lookup will not find this table's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppThemeGeneralSettings");
            // The Java field name and the stored column name are the same string for all three
            // columns, so no renaming happens between model and table.
            this.spbgcIndex = addColumnDetails("spbgc", "spbgc", objectSchemaInfo);
            this.lpbgcIndex = addColumnDetails("lpbgc", "lpbgc", objectSchemaInfo);
            this.nacIndex = addColumnDetails("nac", "nac", objectSchemaInfo);
            // Taken from the schema, so it can exceed the three indices set above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be instances of a. Any other ColumnInfo subclass makes these
            // casts throw ClassCastException.
            final com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.a src2 = (com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.a) src;
            final com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.a dst2 = (com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.a) dst;
            dst2.spbgcIndex = src2.spbgcIndex;
            dst2.lpbgcIndex = src2.lpbgcIndex;
            dst2.nacIndex = src2.nacIndex;
            // maxColumnIndexValue is copied with the indices so that builder sizing in copy stays
            // consistent with the refreshed indices.
            dst2.maxColumnIndexValue = src2.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned together with proxyState in realm$injectObjectContext. Both stay null on an
     * instance that has not been injected.
     */
    private com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.a columnInfo;
    private ProxyState<AppThemeGeneralSettings> proxyState;

    /**
     * proxyState must already be non-null when this body runs, or this line throws. Within this
     * class only realm$injectObjectContext assigns it, from the context that newProxyInstance
     * prepares.
     */
    com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy() {
        // Ends the under-construction phase, so later setter calls take the checked path instead
        // of the default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs only once. A later call keeps the first proxy state and column info.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info and flags that newProxyInstance stored in the shared
        // object context just before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info must be an instance of a for this class, or the cast throws.
        this.columnInfo = (com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.a) context.getColumnInfo();
        // ProxyState keeps a reference to this proxy and holds the realm and row, which every
        // accessor reads.
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides, in each setter, whether a value set during construction is written or
        // dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the stored column is null. The column is declared not required in
     * createExpectedObjectSchemaInfo, so null is a valid stored value.
     */
    @SuppressWarnings("cast")
    public String realmGet$spbgc() {
        // The validity check runs on every read, before the column is accessed.
        proxyState.getRealm$realm().checkIfValid();
        // The cast only narrows the declared type. getString already returns a String, or null for
        // a null column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.spbgcIndex);
    }

    public void realmSet$spbgc(String value) {
        // In this branch the value is written through the row's table and the method returns
        // without the validity check used below. If the second test fails, the value is dropped
        // with no error.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row was set in realm$injectObjectContext and points at the object being created.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.spbgcIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.spbgcIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Fails here, before any write, when the validity check does not pass.
        proxyState.getRealm$realm().checkIfValid();
        // A null argument is stored as a real null column rather than an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.spbgcIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.spbgcIndex, value);
        }
    }

    /**
     * Works the same way as realmGet$spbgc, but on the lpbgc column index.
     */
    @SuppressWarnings("cast")
    public String realmGet$lpbgc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lpbgcIndex);
    }

    /**
     * Same two-path logic as realmSet$spbgc: a guarded default write while under construction,
     * otherwise a checked write to the row.
     */
    public void realmSet$lpbgc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lpbgcIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lpbgcIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lpbgcIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lpbgcIndex, value);
        }
    }

    /**
     * Works the same way as realmGet$spbgc, but on the nac column index.
     */
    @SuppressWarnings("cast")
    public String realmGet$nac() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nacIndex);
    }

    /**
     * Same two-path logic as realmSet$spbgc, applied to the nac column.
     */
    public void realmSet$nac(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nacIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nacIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nacIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nacIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects: its name, and three string properties added in the
     * order spbgc, lpbgc, nac.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 must equal the number of builder.a calls that follow.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppThemeGeneralSettings", 3, 0);
        // With the usual Realm builder arguments, the three false flags mark the property as not a
        // primary key, not indexed and not required. The last one is why every setter and writer
        // in this class handles null.
        builder.addPersistedProperty("spbgc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lpbgc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nac", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call builds a new a from the given schema, so the indices match that schema rather than
     * any earlier one.
     */
    public static com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.a(schemaInfo);
    }

    /**
     * Returns null for an instance that realm$injectObjectContext has not yet prepared.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the row index of the object in this realm's table, either the existing one or the
     * one created below. The cache must be non-null, because the method writes to it on the create
     * path.
     */
    public static long insert(Realm realm, AppThemeGeneralSettings object, Map<RealmModel, Long> cache) {
        // An object that already belongs to a realm at the same path gets no new row; its existing
        // row index is returned. The match is by path, not by realm instance.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table and column info are looked up on every call. The bulk overload below looks
        // them up once for the whole iterator.
        Table table = realm.getTable(AppThemeGeneralSettings.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.a columnInfo = (com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.a) realm.getSchema().getColumnInfo(AppThemeGeneralSettings.class);
        // The new row is created before any field is read from the object, so a getter that throws
        // leaves a row with unset columns.
        long rowIndex = OsObject.createRow(table);
        // The row is cached before its fields are written, so a later lookup of the same object
        // finds this row.
        cache.put(object, rowIndex);
        String realmGet$spbgc = ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) object).realmGet$spbgc();
        // A null value is skipped, so the column keeps whatever the new row starts with.
        if (realmGet$spbgc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.spbgcIndex, rowIndex, realmGet$spbgc, false);
        }
        String realmGet$lpbgc = ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) object).realmGet$lpbgc();
        if (realmGet$lpbgc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lpbgcIndex, rowIndex, realmGet$lpbgc, false);
        }
        String realmGet$nac = ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) object).realmGet$nac();
        if (realmGet$nac != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nacIndex, rowIndex, realmGet$nac, false);
        }
        return rowIndex;
    }

    /**
     * Writes every element not already in the cache and returns nothing. The callers learn each
     * row index only through the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppThemeGeneralSettings.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.a columnInfo = (com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.a) realm.getSchema().getColumnInfo(AppThemeGeneralSettings.class);
        AppThemeGeneralSettings object = null;
        while (objects.hasNext()) {
            object = (AppThemeGeneralSettings) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator
            // yields only one row. Every element must be an AppThemeGeneralSettings, or the cast
            // throws.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed at this path gets no new row. Its existing row
                    // index is cached, so later lookups and repeats find it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here on the steps match the single-object insert, including skipping null
                // values.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$spbgc = ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) object).realmGet$spbgc();
                if (realmGet$spbgc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.spbgcIndex, rowIndex, realmGet$spbgc, false);
                }
                String realmGet$lpbgc = ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) object).realmGet$lpbgc();
                if (realmGet$lpbgc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lpbgcIndex, rowIndex, realmGet$lpbgc, false);
                }
                String realmGet$nac = ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) object).realmGet$nac();
                if (realmGet$nac != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nacIndex, rowIndex, realmGet$nac, false);
                }
            }
        }
    }

    /**
     * Differs from insert only in how null fields are written. The early return for an object
     * already managed at the same path works the same way.
     */
    public static long insertOrUpdate(Realm realm, AppThemeGeneralSettings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AppThemeGeneralSettings.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.a columnInfo = (com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.a) realm.getSchema().getColumnInfo(AppThemeGeneralSettings.class);
        // A new row is always created here. Nothing in this method looks up an existing row to
        // update.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$spbgc = ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) object).realmGet$spbgc();
        // The index is copied into a local before the write. The value written is the same as
        // reading columnInfo.spbgcIndex directly.
        long spbgcIndex = columnInfo.spbgcIndex;
        // Unlike insert, a null value is written as an explicit null rather than skipped.
        if (realmGet$spbgc != null) {
            Table.nativeSetString(tableNativePtr, spbgcIndex, rowIndex, realmGet$spbgc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, spbgcIndex, rowIndex, false);
        }
        String realmGet$lpbgc = ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) object).realmGet$lpbgc();
        long lpbgcIndex = columnInfo.lpbgcIndex;
        if (realmGet$lpbgc != null) {
            Table.nativeSetString(tableNativePtr, lpbgcIndex, rowIndex, realmGet$lpbgc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, lpbgcIndex, rowIndex, false);
        }
        String realmGet$nac = ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) object).realmGet$nac();
        long nacIndex = columnInfo.nacIndex;
        if (realmGet$nac != null) {
            Table.nativeSetString(tableNativePtr, nacIndex, rowIndex, realmGet$nac, false);
        } else {
            Table.nativeSetNull(tableNativePtr, nacIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Shares the cache and skip rules of the bulk insert, and writes nulls explicitly the way the
     * single insertOrUpdate does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppThemeGeneralSettings.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.a columnInfo = (com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.a) realm.getSchema().getColumnInfo(AppThemeGeneralSettings.class);
        AppThemeGeneralSettings object = null;
        while (objects.hasNext()) {
            object = (AppThemeGeneralSettings) objects.next();
            // Elements already in the cache, including repeats earlier in this same iterator, are
            // passed over.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // As in the single-object insertOrUpdate, each uncached element gets a new row.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$spbgc = ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) object).realmGet$spbgc();
                long spbgcIndex = columnInfo.spbgcIndex;
                if (realmGet$spbgc != null) {
                    Table.nativeSetString(tableNativePtr, spbgcIndex, rowIndex, realmGet$spbgc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, spbgcIndex, rowIndex, false);
                }
                String realmGet$lpbgc = ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) object).realmGet$lpbgc();
                long lpbgcIndex = columnInfo.lpbgcIndex;
                if (realmGet$lpbgc != null) {
                    Table.nativeSetString(tableNativePtr, lpbgcIndex, rowIndex, realmGet$lpbgc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, lpbgcIndex, rowIndex, false);
                }
                String realmGet$nac = ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) object).realmGet$nac();
                long nacIndex = columnInfo.nacIndex;
                if (realmGet$nac != null) {
                    Table.nativeSetString(tableNativePtr, nacIndex, rowIndex, realmGet$nac, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, nacIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * For example, with maxDepth 0 a call at currentDepth 0 returns a copy, while a call at depth
     * 1 returns null. A null realmObject also returns null.
     */
    public static AppThemeGeneralSettings createDetachedCopy(AppThemeGeneralSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null once currentDepth passes maxDepth, so copies of deep object graphs stop at
        // the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source object, so one source reached several times in
        // one detach maps to one plain copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        AppThemeGeneralSettings unmanagedObject;
        if (cachedObject == null) {
            // A plain object that is not in any realm. Its setters do not touch a row.
            unmanagedObject = new AppThemeGeneralSettings();
            // The depth is recorded so that a later visit at a shallower depth can trigger the
            // refill below.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy reached again at the same or a greater depth is reused as it is. When
            // it is reached at a smaller depth, its fields are copied again and the stored depth
            // is lowered. For example, a copy stored at depth 2 and later reached at depth 1 is
            // refilled and recorded as 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (AppThemeGeneralSettings) cachedObject.object;
            }
            unmanagedObject = (AppThemeGeneralSettings) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each getter on the managed source runs its validity check, so detaching an invalid
        // object throws here.
        unmanagedObject.realmSet$spbgc(((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) realmObject).realmGet$spbgc());
        unmanagedObject.realmSet$lpbgc(((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) realmObject).realmGet$lpbgc());
        unmanagedObject.realmSet$nac(((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) realmObject).realmGet$nac());

        return unmanagedObject;
    }

    /**
     * The managed object is created first, with no excluded fields, and each present key is then
     * written through the proxy setters straight into its row. Keys other than the three known
     * ones are ignored.
     */
    @SuppressWarnings("cast")
    public static AppThemeGeneralSettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Creates a new row on every call. Nothing here looks up an existing row from the JSON
        // content.
        AppThemeGeneralSettings obj = realm.createObjectInternal(AppThemeGeneralSettings.class, true, excludeFields);
        if (json.has("spbgc")) {
            // A key that is missing leaves the field untouched. An explicit JSON null sets the
            // field to null.
            if (json.isNull("spbgc")) {
                ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) obj).realmSet$spbgc(null);
            } else {
                ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) obj).realmSet$spbgc((String) json.getString("spbgc"));
            }
        }
        if (json.has("lpbgc")) {
            if (json.isNull("lpbgc")) {
                ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) obj).realmSet$lpbgc(null);
            } else {
                ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) obj).realmSet$lpbgc((String) json.getString("lpbgc"));
            }
        }
        if (json.has("nac")) {
            if (json.isNull("nac")) {
                ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) obj).realmSet$nac(null);
            } else {
                ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) obj).realmSet$nac((String) json.getString("nac"));
            }
        }
        return obj;
    }

    /**
     * The reader must be positioned at the start of a JSON object, or beginObject throws. The
     * whole object is read before anything is written to the realm.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AppThemeGeneralSettings createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain object that is not yet in the realm. Fields missing from the stream keep the
        // values this constructor gives them.
        AppThemeGeneralSettings obj = new AppThemeGeneralSettings();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("spbgc")) {
                // nextString also accepts a number token and returns its text. Other token types,
                // such as booleans or nested objects, make it throw IllegalStateException.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) obj).realmSet$spbgc((String) reader.nextString());
                } else {
                    // A JSON null must still be consumed. Without skipValue the reader stays on
                    // the null token, and the next nextName call fails.
                    reader.skipValue();
                    ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) obj).realmSet$spbgc(null);
                }
            } else if (name.equals("lpbgc")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) obj).realmSet$lpbgc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) obj).realmSet$lpbgc(null);
                }
            } else if (name.equals("nac")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) obj).realmSet$nac((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) obj).realmSet$nac(null);
                }
            } else {
                // Unknown keys are skipped so that extra fields in the stream do not stop the
                // parse.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader is left just after this object for the caller.
        reader.endObject();
        // The object is built unmanaged and then copied. The caller gets the managed copy, not
        // obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns either the same object, a proxy already made for it during this operation, or a new
     * managed copy from copy. The update flag and the import flags are passed through unchanged.
     */
    public static AppThemeGeneralSettings copyOrUpdate(Realm realm, com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.a columnInfo, AppThemeGeneralSettings object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only managed objects are checked here. Plain objects go straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object whose realm differs from this realm in field a is rejected with an
            // exception instead of being copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object that is already managed at the same path is returned as it is, without a
            // copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds copies already made in this operation, keyed by the source object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppThemeGeneralSettings) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds one new row from the source object's three values and returns a proxy over it. The
     * source may be a plain or a managed object.
     */
    public static AppThemeGeneralSettings copy(Realm realm, com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.a columnInfo, AppThemeGeneralSettings newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps each source object to its copy, so one object copied twice in one
        // operation yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppThemeGeneralSettings) cachedRealmObject;
        } else {
            Table table = realm.getTable(AppThemeGeneralSettings.class);
            // The builder is sized by maxColumnIndexValue from the schema, not by the three
            // columns written below.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface realmObjectSource = (com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxyInterface) newObject;
            // addString takes null as well as text, so null fields become null columns in the new
            // row.
            builder.addString(columnInfo.spbgcIndex, realmObjectSource.realmGet$spbgc());
            builder.addString(columnInfo.lpbgcIndex, realmObjectSource.realmGet$lpbgc());
            builder.addString(columnInfo.nacIndex, realmObjectSource.realmGet$nac());
            // createNewObject writes the built values into a new table row, and newProxyInstance
            // wraps that row in a proxy bound to this realm.
            com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // The copy is cached only after the row exists, so it maps the source object to a
            // fully built proxy.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Builds a proxy for an existing row. This is how the proxy's row and column info are
     * supplied, since the constructor takes no arguments.
     */
    private static com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is filled with this realm, row and column info before the proxy is
        // constructed. The call after construction must stay after it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppThemeGeneralSettings.class), false, Collections.<String>emptyList());
        com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy obj = new com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy();
        // Clearing the context stops a later construction on this thread from picking up this
        // realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * For example, a proxy with spbgc "x" and the other two columns null prints
     * AppThemeGeneralSettings = proxy[{spbgc:x},{lpbgc:null},{nac:null}]. A stored text "null"
     * prints the same as a null column.
     */
    @Override
    public String toString() {
        // Returns a fixed text for an invalid object instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppThemeGeneralSettings = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("spbgc");
        stringBuilder.append(":");
        // Null columns are printed as the text "null".
        stringBuilder.append(realmGet$spbgc() != null ? realmGet$spbgc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lpbgc");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$lpbgc() != null ? realmGet$lpbgc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nac");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$nac() != null ? realmGet$nac() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses the same three inputs as equals, so two proxies that are equal also get equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Combines the values with the usual start of 17 and multiplier of 31. A null path or
        // table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits. For example, index 4294967297 (2^32 + 1)
        // gives (2^32 + 1) ^ 1 = 2^32, which casts to 0, the same as index 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain AppThemeGeneralSettings never equals a proxy,
        // even one with the same field values.
        if (o == null || com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.class != o.getClass()) return false;

        com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy aAppThemeGeneralSettings = (com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAppThemeGeneralSettings.proxyState.getRealm$realm().getPath();
        // Compares paths in a way that handles null: two null paths count as equal, and a null
        // path never equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppThemeGeneralSettings.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality is row identity. Two proxies holding the same field values in different rows
        // are not equal.
        return proxyState.getRow$realm().getIndex() == aAppThemeGeneralSettings.proxyState.getRow$realm().getIndex();
    }
}
