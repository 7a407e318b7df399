/*
 * Binds the StaticRealmModel type, which has one string column "status", to a Realm table. The
 * static methods move objects in and out of that table: insert and insertOrUpdate write raw rows
 * and fill a model-to-row-index map, copyOrUpdate and copy build managed proxies through
 * OsObjectBuilder, the JSON methods build objects from JSONObject or JsonReader input, and
 * createDetachedCopy builds unmanaged copies. A proxy instance takes its Realm, row and column
 * info from the thread-local BaseRealm.objectContext, which newProxyInstance fills just before
 * construction and clears just after. The accessors then read and write the "status" cell of that
 * row through column key f.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.models.StaticRealmModel;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_torritra_models_StaticRealmModelRealmProxy extends StaticRealmModel implements RealmObjectProxy, com_torritra_models_StaticRealmModelRealmProxyInterface {
    /**
     * Schema this class expects, a "StaticRealmModel" object with one string property, built once
     * when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();
    /**
     * Column info used by the accessors; it is assigned from the object context in
     * realm$injectObjectContext.
     */
    private com_torritra_models_StaticRealmModelRealmProxy.a a;
    /**
     * Per-instance proxy state holding the Realm, the row and the construction flags; it is null
     * until realm$injectObjectContext runs, and that method does nothing once it is set.
     */
    private ProxyState<StaticRealmModel> b;

    // Column info of the StaticRealmModel table
    static final class a extends ColumnInfo {
        /**
         * Highest column index of the schema, passed to OsObjectBuilder in copy.
         */
        long e;
        /**
         * Column key of "status", used by every read and write of that field in this class.
         */
        long f;

        a(OsSchemaInfo osSchemaInfo) {
            // The 1 matches the single column registered just below.
            super(1);
            OsObjectSchemaInfo schemaInfo = osSchemaInfo.getObjectSchemaInfo("StaticRealmModel");
            this.f = addColumnDetails("status", "status", schemaInfo);
            this.e = schemaInfo.getMaxColumnIndex();
        }

        @Override // io.realm.internal.ColumnInfo
        protected final void copy(ColumnInfo source, ColumnInfo target) {
            // Both arguments must be instances of this class, or these casts throw
            // ClassCastException.
            com_torritra_models_StaticRealmModelRealmProxy.a sourceInfo = (com_torritra_models_StaticRealmModelRealmProxy.a) source;
            com_torritra_models_StaticRealmModelRealmProxy.a targetInfo = (com_torritra_models_StaticRealmModelRealmProxy.a) target;
            targetInfo.f = sourceInfo.f;
            targetInfo.e = sourceInfo.e;
        }
    }

    com_torritra_models_StaticRealmModelRealmProxy() {
        this.b.setConstructionFinished();
    }

    /**
     * When the object is already managed by a Realm at the same path, its existing row index is
     * returned and nothing is written. Otherwise a new row is created, recorded in map, and status
     * is written only when it is non-null, so a null status leaves the new cell as the table
     * created it. Unlike the iterator form, this form does not consult map first.
     */
    public static long insert(Realm realm, StaticRealmModel staticRealmModel, Map<RealmModel, Long> map) {
        if ((staticRealmModel instanceof RealmObjectProxy) && ((RealmObjectProxy) staticRealmModel).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) staticRealmModel).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) staticRealmModel).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable((Class<? extends RealmModel>) StaticRealmModel.class);
        // The static Table.nativeSet calls below take this native pointer rather than the Table
        // object.
        long nativePtr = table.getNativePtr();
        com_torritra_models_StaticRealmModelRealmProxy.a columnInfo = (com_torritra_models_StaticRealmModelRealmProxy.a) realm.getSchema().getColumnInfo(StaticRealmModel.class);
        long createRow = OsObject.createRow(table);
        map.put(staticRealmModel, Long.valueOf(createRow));
        String realmGet$status = staticRealmModel.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(nativePtr, columnInfo.f, createRow, realmGet$status, false);
        }
        return createRow;
    }

    /**
     * Applies the single-object insert steps to each element, with the table and column lookups
     * done once for the whole iterator. Any object already present in map is skipped, so an object
     * that appears twice yields one row. Objects already managed at this Realm's path are only
     * mapped to their existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable((Class<? extends RealmModel>) StaticRealmModel.class);
        long nativePtr = table.getNativePtr();
        com_torritra_models_StaticRealmModelRealmProxy.a columnInfo = (com_torritra_models_StaticRealmModelRealmProxy.a) realm.getSchema().getColumnInfo(StaticRealmModel.class);
        while (it.hasNext()) {
            // Each element must be a StaticRealmModel, or this cast throws ClassCastException.
            com_torritra_models_StaticRealmModelRealmProxyInterface staticRealmModelRealmInterface = (StaticRealmModel) it.next();
            if (!map.containsKey(staticRealmModelRealmInterface)) {
                if ((staticRealmModelRealmInterface instanceof RealmObjectProxy) && ((RealmObjectProxy) staticRealmModelRealmInterface).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) staticRealmModelRealmInterface).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) map).put(staticRealmModelRealmInterface, Long.valueOf(((RealmObjectProxy) staticRealmModelRealmInterface).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    long createRow = OsObject.createRow(table);
                    ((Map) map).put(staticRealmModelRealmInterface, Long.valueOf(createRow));
                    String realmGet$status = staticRealmModelRealmInterface.realmGet$status();
                    if (realmGet$status != null) {
                        Table.nativeSetString(nativePtr, columnInfo.f, createRow, realmGet$status, false);
                    }
                }
            }
        }
    }

    /**
     * Differs from the single-object insert only in how status is written: a null status sets the
     * cell to null explicitly instead of leaving it untouched. An object not already managed at
     * this Realm's path still gets a newly created row.
     */
    public static long insertOrUpdate(Realm realm, StaticRealmModel staticRealmModel, Map<RealmModel, Long> map) {
        if ((staticRealmModel instanceof RealmObjectProxy) && ((RealmObjectProxy) staticRealmModel).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) staticRealmModel).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) staticRealmModel).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable((Class<? extends RealmModel>) StaticRealmModel.class);
        long nativePtr = table.getNativePtr();
        com_torritra_models_StaticRealmModelRealmProxy.a columnInfo = (com_torritra_models_StaticRealmModelRealmProxy.a) realm.getSchema().getColumnInfo(StaticRealmModel.class);
        long createRow = OsObject.createRow(table);
        map.put(staticRealmModel, Long.valueOf(createRow));
        String realmGet$status = staticRealmModel.realmGet$status();
        long columnIndex = columnInfo.f;
        if (realmGet$status != null) {
            Table.nativeSetString(nativePtr, columnIndex, createRow, realmGet$status, false);
        } else {
            Table.nativeSetNull(nativePtr, columnIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Iterator form of insertOrUpdate: objects already in map are skipped, and a null status is
     * written as an explicit null, as in the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable((Class<? extends RealmModel>) StaticRealmModel.class);
        long nativePtr = table.getNativePtr();
        com_torritra_models_StaticRealmModelRealmProxy.a columnInfo = (com_torritra_models_StaticRealmModelRealmProxy.a) realm.getSchema().getColumnInfo(StaticRealmModel.class);
        while (it.hasNext()) {
            com_torritra_models_StaticRealmModelRealmProxyInterface staticRealmModelRealmInterface = (StaticRealmModel) it.next();
            if (!map.containsKey(staticRealmModelRealmInterface)) {
                if ((staticRealmModelRealmInterface instanceof RealmObjectProxy) && ((RealmObjectProxy) staticRealmModelRealmInterface).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) staticRealmModelRealmInterface).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    ((Map) map).put(staticRealmModelRealmInterface, Long.valueOf(((RealmObjectProxy) staticRealmModelRealmInterface).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    long createRow = OsObject.createRow(table);
                    ((Map) map).put(staticRealmModelRealmInterface, Long.valueOf(createRow));
                    String realmGet$status = staticRealmModelRealmInterface.realmGet$status();
                    long columnIndex = columnInfo.f;
                    if (realmGet$status != null) {
                        Table.nativeSetString(nativePtr, columnIndex, createRow, realmGet$status, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnIndex, createRow, false);
                    }
                }
            }
        }
    }

    /**
     * Creates the managed object first, so its row exists before any field is set. Status changes
     * only if the key is present: a JSON null becomes null, and any other value goes through
     * getString. A missing key leaves the value the object was created with.
     */
    public static StaticRealmModel createOrUpdateUsingJsonObject(Realm realm, JSONObject jsonObject, boolean update) throws JSONException {
        StaticRealmModel staticRealmModel = (StaticRealmModel) realm.createObjectInternal(StaticRealmModel.class, true, Collections.emptyList());
        com_torritra_models_StaticRealmModelRealmProxyInterface staticRealmModelRealmInterface = staticRealmModel;
        if (jsonObject.has("status")) {
            if (jsonObject.isNull("status")) {
                staticRealmModelRealmInterface.realmSet$status(null);
            } else {
                // getString coerces non-string JSON values, so {"status": 5} stores the string
                // "5".
                staticRealmModelRealmInterface.realmSet$status(jsonObject.getString("status"));
            }
        }
        return staticRealmModel;
    }

    @TargetApi(11)
    public static StaticRealmModel createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        StaticRealmModel staticRealmModel = new StaticRealmModel();
        com_torritra_models_StaticRealmModelRealmProxyInterface staticRealmModelRealmInterface = staticRealmModel;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            if (jsonReader.nextName().equals("status")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    staticRealmModelRealmInterface.realmSet$status(jsonReader.nextString());
                } else {
                    // The null token has to be consumed here; otherwise the next nextName call
                    // would meet a value instead of a name.
                    jsonReader.skipValue();
                    staticRealmModelRealmInterface.realmSet$status(null);
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return realm.copyToRealm(staticRealmModel);
    }

    /**
     * Throws if the object is managed by a Realm on another thread, and returns the object
     * unchanged if it is managed by a Realm at the same path. Otherwise it returns the proxy
     * already recorded for this object in map, or delegates to copy.
     */
    public static StaticRealmModel copyOrUpdate(Realm realm, com_torritra_models_StaticRealmModelRealmProxy.a columnInfo, StaticRealmModel staticRealmModel, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if ((staticRealmModel instanceof RealmObjectProxy) && ((RealmObjectProxy) staticRealmModel).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm baseRealm = ((RealmObjectProxy) staticRealmModel).realmGet$proxyState().getRealm$realm();
            if (baseRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (baseRealm.getPath().equals(realm.getPath())) {
                return staticRealmModel;
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = map.get(staticRealmModel);
        return cachedProxy != null ? (StaticRealmModel) cachedProxy : copy(realm, columnInfo, staticRealmModel, update, map, set);
    }

    /**
     * Writes status through an OsObjectBuilder that uses the caller's flag set, creates the row
     * and wraps it in a new proxy. Recording that proxy in map makes a later copy of the same
     * source, with the same map, return it instead of creating a second row.
     */
    public static StaticRealmModel copy(Realm realm, com_torritra_models_StaticRealmModelRealmProxy.a columnInfo, StaticRealmModel staticRealmModel, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy cachedProxy = map.get(staticRealmModel);
        if (cachedProxy != null) {
            return (StaticRealmModel) cachedProxy;
        }
        com_torritra_models_StaticRealmModelRealmProxyInterface staticRealmModelRealmInterface = staticRealmModel;
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable((Class<? extends RealmModel>) StaticRealmModel.class), columnInfo.e, set);
        osObjectBuilder.addString(columnInfo.f, staticRealmModelRealmInterface.realmGet$status());
        com_torritra_models_StaticRealmModelRealmProxy createFromRow = newProxyInstance(realm, osObjectBuilder.createNewObject());
        map.put(staticRealmModel, createFromRow);
        return createFromRow;
    }

    /**
     * Returns null past maxDepth or for a null source. map keeps one unmanaged copy per source,
     * together with the smallest depth at which it was filled. Reaching the source again at a
     * depth not below that returns the cached copy untouched, while reaching it at a shallower
     * depth refills it and lowers minDepth. Example: filled at depth 3 and revisited at depth 1,
     * the copy is refilled and minDepth becomes 1; a later visit at depth 2 returns it as is.
     */
    public static StaticRealmModel createDetachedCopy(StaticRealmModel staticRealmModel, int depth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        StaticRealmModel detachedCopy;
        if (depth > maxDepth || staticRealmModel == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(staticRealmModel);
        if (cacheData == null) {
            detachedCopy = new StaticRealmModel();
            map.put(staticRealmModel, new RealmObjectProxy.CacheData<>(depth, detachedCopy));
        } else {
            if (depth >= cacheData.minDepth) {
                return (StaticRealmModel) cacheData.object;
            }
            detachedCopy = (StaticRealmModel) cacheData.object;
            cacheData.minDepth = depth;
        }
        com_torritra_models_StaticRealmModelRealmProxyInterface staticRealmModelRealmInterface = detachedCopy;
        com_torritra_models_StaticRealmModelRealmProxyInterface staticRealmModelRealmInterface2 = staticRealmModel;
        staticRealmModelRealmInterface.realmSet$status(staticRealmModelRealmInterface2.realmGet$status());
        return detachedCopy;
    }

    /**
     * Loads the Realm, the row and the column info into the thread-local context that
     * realm$injectObjectContext reads, then clears that context after construction so the values
     * do not carry over to the next object built on this thread.
     */
    private static com_torritra_models_StaticRealmModelRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(StaticRealmModel.class), false, Collections.emptyList());
        com_torritra_models_StaticRealmModelRealmProxy proxy = new com_torritra_models_StaticRealmModelRealmProxy();
        realmObjectContext.clear();
        return proxy;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    public static com_torritra_models_StaticRealmModelRealmProxy.a createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new com_torritra_models_StaticRealmModelRealmProxy.a(osSchemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The "status" STRING field here must match the column looked up by name in com_torritra_models_StaticRealmModelRealmProxy.a.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StaticRealmModel", 1, 0);
        // The three false flags mark status as not a primary key, not indexed and not required,
        // which lets the accessors store null.
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        if (this.b != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.a = (com_torritra_models_StaticRealmModelRealmProxy.a) realmObjectContext.getColumnInfo();
        this.b = new ProxyState<>(this);
        this.b.setRealm$realm(realmObjectContext.getRealm());
        this.b.setRow$realm(realmObjectContext.getRow());
        this.b.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.b.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.b;
    }

    @Override
    public String toString() {
        // For status "open" the result is StaticRealmModel = proxy[{status:open}], and a null
        // status prints the word null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("StaticRealmModel = proxy[");
        sb.append("{status:");
        sb.append(realmGet$status() != null ? realmGet$status() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override // com.torritra.models.StaticRealmModel, io.realm.com_torritra_models_StaticRealmModelRealmProxyInterface
    public String realmGet$status() {
        // Validity is checked before every read, so a read through an unusable Realm fails here
        // rather than at the native row.
        this.b.getRealm$realm().checkIfValid();
        return this.b.getRow$realm().getString(this.a.f);
    }

    @Override // com.torritra.models.StaticRealmModel, io.realm.com_torritra_models_StaticRealmModelRealmProxyInterface
    public void realmSet$status(String value) {
        // After construction has finished, writes go straight to the row, and null is stored as a
        // null cell.
        if (!this.b.isUnderConstruction()) {
            this.b.getRealm$realm().checkIfValid();
            if (value == null) {
                this.b.getRow$realm().setNull(this.a.f);
                return;
            } else {
                this.b.getRow$realm().setString(this.a.f, value);
                return;
            }
        }
        // While the object is still under construction, a value is written only if the context
        // accepted default values; otherwise the call has no effect. These writes go through the
        // table, with true as the last argument.
        if (this.b.getAcceptDefaultValue$realm()) {
            Row row = this.b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.a.f, row.getIndex(), true);
            } else {
                row.getTable().setString(this.a.f, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || com_torritra_models_StaticRealmModelRealmProxy.class != obj.getClass()) {
            return false;
        }
        com_torritra_models_StaticRealmModelRealmProxy other = (com_torritra_models_StaticRealmModelRealmProxy) obj;
        String path = this.b.getRealm$realm().getPath();
        String path2 = other.b.getRealm$realm().getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        String tableName = this.b.getRow$realm().getTable().getName();
        String otherTableName = other.b.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.b.getRow$realm().getIndex() == other.b.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        String path = this.b.getRealm$realm().getPath();
        String tableName = this.b.getRow$realm().getTable().getName();
        long rowIndex = this.b.getRow$realm().getIndex();
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex)));
    }
}
