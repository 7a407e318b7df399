/*
 * Maps the AllowedType model onto a table with two nullable string columns, type and name. A
 * managed instance reads and writes its row through b, its proxy state, using the column keys held
 * in a, the column info resolved from the schema. Static helpers bring data in from a JSONObject
 * or a JsonReader stream, by copying unmanaged objects (copyOrUpdate, copy), or by writing rows
 * directly (insert, insertOrUpdate). createDetachedCopy takes data back out into plain objects.
 * New proxies are built through newProxyInstance, which fills the thread-local object context that
 * realm$injectObjectContext reads.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.reponsemodels.AllowedType;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_torritra_reponsemodels_AllowedTypeRealmProxy extends AllowedType
    implements io.realm.internal.RealmObjectProxy, com_torritra_reponsemodels_AllowedTypeRealmProxyInterface {

    /**
     * Column keys for the AllowedType table, resolved once from the live schema so accessors avoid
     * name lookups on every read and write.
     */
    static final class a extends io.realm.internal.ColumnInfo {
        /**
         * Column key of the type property.
         */
        long f;
        /**
         * Column key of the name property.
         */
        long g;
        /**
         * Highest column index in the schema; copy passes it to OsObjectBuilder to size the new
         * row's value buffer.
         */
        long e;

        a(OsSchemaInfo schemaInfo) {
            // Two columns are registered below, type and name.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AllowedType");
            this.f = addColumnDetails("type", "type", objectSchemaInfo);
            this.g = addColumnDetails("name", "name", objectSchemaInfo);
            this.e = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies all three keys so a refreshed schema can update an existing info object in place.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.e = src.e;
        }
    }

    /**
     * Expected schema, built once when the class loads and served by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    /**
     * Column keys, null until realm$injectObjectContext copies them from the object context.
     */
    private a a;
    /**
     * Proxy state holding the Realm and row; every accessor depends on it being set.
     */
    private ProxyState<AllowedType> b;

    /**
     * Precondition: b must already be filled from the object context by realm$injectObjectContext
     * before this body runs, otherwise this call fails on null.
     */
    com_torritra_reponsemodels_AllowedTypeRealmProxy() {
        b.setConstructionFinished();
    }

    /**
     * Returns early once b is set, so repeated calls keep the first binding. It copies the realm,
     * row, column info, default-value flag and excluded fields from the per-thread context that
     * newProxyInstance fills.
     */
    @Override
    public void realm$injectObjectContext() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        a = (a) context.getColumnInfo();
        b = new ProxyState<AllowedType>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * checkIfValid guards the read against a closed or invalid Realm before the row is touched.
     */
    @Override
    public String realmGet$type() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.f);
    }

    /**
     * Writes type either directly into the table while the object is being built, or through the
     * row once it is finished.
     */
    @Override
    public void realmSet$type(String value) {
        if (b.isUnderConstruction()) {
            // During construction the assignment is dropped unless the context accepted default
            // values. newProxyInstance passes false, so any setter call made while such a proxy is
            // built leaves the stored row data unchanged.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = b.getRow$realm();
            // A null value writes a null cell rather than an empty string; the column was declared
            // nullable in the schema.
            if (value == null) {
                row.getTable().setNull(a.f, row.getIndex(), true);
            } else {
                row.getTable().setString(a.f, row.getIndex(), value, true);
            }
        } else {
            // Outside construction each write first checks that the Realm is still valid.
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.f);
                return;
            }
            b.getRow$realm().setString(a.f, value);
        }
    }

    @Override
    public String realmGet$name() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.g);
    }

    /**
     * Same construction and null handling as realmSet$type, applied to the name column.
     */
    @Override
    public void realmSet$name(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.g, row.getIndex(), true);
            } else {
                row.getTable().setString(a.g, row.getIndex(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.g);
                return;
            }
            b.getRow$realm().setString(a.g, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Two persisted properties and no computed ones.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AllowedType", 2, 0);
        // The three false flags declare the column as not a primary key, not indexed and not
        // required, so null is allowed.
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }
    /**
     * Always creates a new managed object; update is not consulted because the schema has no
     * primary key to match on.
     */
    @SuppressWarnings("cast")
    public static AllowedType createOrUpdateUsingJsonObject(Realm realm,
       JSONObject json, boolean update) throws JSONException {
        AllowedType obj = realm.createObjectInternal(AllowedType.class, true, Collections.<String> emptyList());
        // A key absent from the JSON leaves the field untouched, while an explicit JSON null
        // writes null. For example, {"type":"x"} sets type to "x" and leaves name as created.
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((com_torritra_reponsemodels_AllowedTypeRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((com_torritra_reponsemodels_AllowedTypeRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_torritra_reponsemodels_AllowedTypeRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_torritra_reponsemodels_AllowedTypeRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged AllowedType first, then copies it into the Realm in one step at the
     * end.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static AllowedType createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final AllowedType obj = new AllowedType();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("type")) {
                // A null token must still be consumed with skipValue so the reader advances past
                // it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_torritra_reponsemodels_AllowedTypeRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((com_torritra_reponsemodels_AllowedTypeRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_torritra_reponsemodels_AllowedTypeRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((com_torritra_reponsemodels_AllowedTypeRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, so nested values under them do not desynchronise
                // the reader.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the fully populated unmanaged object into a managed one.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already managed by a Realm at the same path, checks the
     * cache next, and only then creates a new row through copy.
     */
    public static AllowedType copyOrUpdate(Realm realm, a columnInfo,
        AllowedType object, boolean update, Map<RealmModel,io.realm.internal.RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        if (object instanceof io.realm.internal.RealmObjectProxy
            && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread is rejected before any comparison of paths.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            // A managed object from a different Realm file falls through and is copied as a fresh
            // row.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this operation, so one object
        // reached twice yields a single row.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AllowedType) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads both fields from the source object, creates the row through OsObjectBuilder, and
     * returns a new proxy bound to that row.
     */
    public static AllowedType copy(Realm realm, a columnInfo,
        AllowedType newObject, boolean update, Map<RealmModel,io.realm.internal.RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AllowedType) cachedRealmObject;
        }

        final Table table = realm.getTable(AllowedType.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.f, ((com_torritra_reponsemodels_AllowedTypeRealmProxyInterface) newObject).realmGet$type());
        builder.addString(columnInfo.g, ((com_torritra_reponsemodels_AllowedTypeRealmProxyInterface) newObject).realmGet$name());

        com_torritra_reponsemodels_AllowedTypeRealmProxy realmObject;
        realmObject = newProxyInstance(realm, builder.createNewObject());
        // The cache is filled only after the row exists, mapping the source object to its new
        // proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object straight into the table without building a proxy and returns the row index
     * used.
     */
    public static long insert(Realm realm, AllowedType object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at this path is not copied; its existing row index
        // is returned.
        if (object instanceof io.realm.internal.RealmObjectProxy
            && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AllowedType.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(AllowedType.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached before fields are written, so a later lookup of the same object finds
        // this index.
        cache.put(object, rowIndex);
        String realmGet$type = ((com_torritra_reponsemodels_AllowedTypeRealmProxyInterface) object).realmGet$type();
        // Null fields are skipped, so the new row keeps each column's default. The insertOrUpdate variants
        // below write an explicit null instead.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
        }
        String realmGet$name = ((com_torritra_reponsemodels_AllowedTypeRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert, resolving the table and column keys once for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AllowedType.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(AllowedType.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (AllowedType) objects.next();
            // An object already in the cache, for example one yielded twice by the iterator, is
            // written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed here are recorded with their existing row index and no new
            // row is created.
            if (object instanceof io.realm.internal.RealmObjectProxy
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$type = ((com_torritra_reponsemodels_AllowedTypeRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
            }
            String realmGet$name = ((com_torritra_reponsemodels_AllowedTypeRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
            }
        }
    }

    /**
     * Because the schema has no primary key, an unmanaged object always gets a new row here rather
     * than matching an existing one.
     */
    public static long insertOrUpdate(Realm realm, AllowedType object, Map<RealmModel,Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy
            && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AllowedType.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(AllowedType.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$type = ((com_torritra_reponsemodels_AllowedTypeRealmProxyInterface) object).realmGet$type();
        // Unlike insert, this writes null explicitly when a field is null.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$name = ((com_torritra_reponsemodels_AllowedTypeRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and already-managed checks as the bulk
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AllowedType.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(AllowedType.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (AllowedType) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.RealmObjectProxy
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$type = ((com_torritra_reponsemodels_AllowedTypeRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$name = ((com_torritra_reponsemodels_AllowedTypeRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain AllowedType holding the managed object's field values, limited by depth and
     * shared through cache.
     */
    public static AllowedType createDetachedCopy(AllowedType realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past the limit yields null. For example, with maxDepth 0 a call at currentDepth
        // 0 copies, but one at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AllowedType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AllowedType();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AllowedType) cachedObject.object;
            }
            // Reached again at a shallower depth, for example first at 2 then at 1: the same
            // instance is refilled and minDepth drops to 1.
            unmanagedObject = (AllowedType) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_torritra_reponsemodels_AllowedTypeRealmProxyInterface) unmanagedObject).realmSet$type(((com_torritra_reponsemodels_AllowedTypeRealmProxyInterface) realmObject).realmGet$type());
        ((com_torritra_reponsemodels_AllowedTypeRealmProxyInterface) unmanagedObject).realmSet$name(((com_torritra_reponsemodels_AllowedTypeRealmProxyInterface) realmObject).realmGet$name());
        return unmanagedObject;
    }

    /**
     * Resolves the column keys for this class from the given schema.
     */
    public static a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    /**
     * Returns a new proxy instance bound to the given {@code row}.
     *
     * @param realm      the Realm instance the object belongs to.
     * @param rowSpec    the row to bind the new instance to.
     * @return a new {@link AllowedType} instance mapped against the given {@code row}.
     */
    private static com_torritra_reponsemodels_AllowedTypeRealmProxy newProxyInstance(BaseRealm realm, io.realm.internal.Row rowSpec) {
        // Context must be set before construction, because realm$injectObjectContext reads it to
        // bind the proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off default values, so setters invoked while the proxy is built leave the
        // row alone; no fields are excluded.
        objectContext.set(realm, rowSpec, realm.getSchema().getColumnInfo(AllowedType.class), false, Collections.<String>emptyList());
        com_torritra_reponsemodels_AllowedTypeRealmProxy obj = new com_torritra_reponsemodels_AllowedTypeRealmProxy();
        // Clearing the context keeps a later construction on this thread from reusing this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Two proxies are equal when they share the Realm path, the table name and the row index.
     */
    @Override @SuppressWarnings("unchecked")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another com_torritra_reponsemodels_AllowedTypeRealmProxy can be equal. A plain unmanaged AllowedType never is.
        if (o == null || getClass() != o.getClass()) return false;

        com_torritra_reponsemodels_AllowedTypeRealmProxy aAllowedType = (com_torritra_reponsemodels_AllowedTypeRealmProxy)o;

        // Path and table comparisons treat two nulls as equal.
        String path = b.getRealm$realm().getPath();
        String otherPath = aAllowedType.b.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aAllowedType.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.getRow$realm().getIndex() == aAllowedType.b.getRow$realm().getIndex();
    }

    /**
     * Combines the same three values equals compares, so equal proxies share a hash.
     */
    @Override
    public int hashCode() {
        String path = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its halves; for row 5 the high half is
        // 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Produces a form such as AllowedType = proxy[{type:x},{name:null}], with null fields printed
     * as the text null.
     */
    @Override
    public String toString() {
        // An invalid object, for example a deleted one, prints a fixed marker instead of reading
        // its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AllowedType = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
