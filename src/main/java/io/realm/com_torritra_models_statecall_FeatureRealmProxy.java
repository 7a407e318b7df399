/*
 * Maps the Feature model onto a Realm table with four nullable string columns: name, isActive,
 * type and onboardingTitle. Nested class a looks up their column keys from the schema. Each proxy
 * instance reads and writes its row through those keys and a ProxyState that holds the Realm and
 * the row. newProxyInstance builds a proxy by filling the thread's object context before
 * construction, so realm$injectObjectContext can pick it up, and clears it afterwards. Static
 * helpers turn JSON or plain Feature objects into rows (copy, copyOrUpdate, insert,
 * insertOrUpdate) and turn a managed object back into a plain one (createDetachedCopy), with cache
 * maps keeping each source object to one row per operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_torritra_models_statecall_FeatureRealmProxy extends com.torritra.models.statecall.Feature
    implements RealmObjectProxy, com_torritra_models_statecall_FeatureRealmProxyInterface {

    /**
     * Holds the native column keys of the Feature table: f for name, g for isActive, h for type
     * and i for onboardingTitle. e holds the schema's highest column index, which copy passes to
     * OsObjectBuilder.
     */
    static final class a extends ColumnInfo {
        long f;
        long g;
        long h;
        long i;
        long e;

        /**
         * Looks up each column by its property name in the Feature object schema; super(4) matches
         * the four addColumnDetails calls below.
         */
        a(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Feature");
            this.f = addColumnDetails("name", "name", objectSchemaInfo);
            this.g = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.h = addColumnDetails("type", "type", objectSchemaInfo);
            this.i = addColumnDetails("onboardingTitle", "onboardingTitle", objectSchemaInfo);
            // Read after the four columns are registered, from the same object schema.
            this.e = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every key in dst with the one in src, so both arguments must be instances of
         * a; any other ColumnInfo fails the casts with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final com_torritra_models_statecall_FeatureRealmProxy.a src = (com_torritra_models_statecall_FeatureRealmProxy.a) rawSrcColumnInfo;
            final com_torritra_models_statecall_FeatureRealmProxy.a dst = (com_torritra_models_statecall_FeatureRealmProxy.a) rawDstColumnInfo;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.e = src.e;
        }
    }

    /**
     * Column keys for this proxy's table, taken from the thread's object context in
     * realm$injectObjectContext.
     */
    private com_torritra_models_statecall_FeatureRealmProxy.a a;
    /**
     * Realm, row and construction flags for this object; null until realm$injectObjectContext
     * runs.
     */
    private ProxyState<com.torritra.models.statecall.Feature> b;

    /**
     * Requires b to be set already by realm$injectObjectContext; with b still null this call
     * throws NullPointerException. Marking construction finished moves the setters from the
     * default-value path to direct row writes.
     */
    com_torritra_models_statecall_FeatureRealmProxy() {
        b.setConstructionFinished();
    }

    /**
     * Does its work at most once per proxy, since a second call returns as soon as b is set. It
     * copies the Realm, row, column info and flags from the thread-local context that
     * newProxyInstance fills, so it only finds them between that set and the matching clear.
     */
    @Override
    public void realm$injectObjectContext() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        a = (com_torritra_models_statecall_FeatureRealmProxy.a) context.getColumnInfo();
        b = new ProxyState<com.torritra.models.statecall.Feature>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm first, so a read on an invalid Realm fails before the native row is
     * touched; a stored null comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.f);
    }

    /**
     * While the proxy is under construction, writes go through the table with the default flag
     * true, or are dropped entirely when the context does not accept default values. After
     * construction, null clears the column and any other value replaces it.
     */
    @Override
    public void realmSet$name(String value) {
        if (b.isUnderConstruction()) {
            // newProxyInstance passes acceptDefaultValue false, so a value assigned here during
            // construction is ignored and the row keeps what it already stores.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.f, row.getIndex(), true);
            } else {
                row.getTable().setString(a.f, row.getIndex(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.f);
        } else {
            b.getRow$realm().setString(a.f, value);

        }
    }

    /**
     * Same validity check and read as realmGet$name, on column g.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$isActive() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.g);
    }

    /**
     * Same flow as realmSet$name, on column g.
     */
    @Override
    public void realmSet$isActive(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.g, row.getIndex(), true);
            } else {
                row.getTable().setString(a.g, row.getIndex(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.g);
        } else {
            b.getRow$realm().setString(a.g, value);

        }
    }

    /**
     * Same validity check and read as realmGet$name, on column h.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.h);
    }

    /**
     * Same flow as realmSet$name, on column h.
     */
    @Override
    public void realmSet$type(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.h, row.getIndex(), true);
            } else {
                row.getTable().setString(a.h, row.getIndex(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.h);
        } else {
            b.getRow$realm().setString(a.h, value);

        }
    }

    /**
     * Same validity check and read as realmGet$name, on column i.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$onboardingTitle() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.i);
    }

    /**
     * Same flow as realmSet$name, on column i.
     */
    @Override
    public void realmSet$onboardingTitle(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.i, row.getIndex(), true);
            } else {
                row.getTable().setString(a.i, row.getIndex(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.i);
        } else {
            b.getRow$realm().setString(a.i, value);

        }
    }

    /**
     * Exposes b so the static helpers below can tell a managed object from a plain one and reach
     * its Realm and row.
     */
    @SuppressWarnings("cast")
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * Two proxies are equal when they share Realm path, table name and row index. Because of the
     * exact-class check, a plain Feature never equals a proxy, even with identical field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_torritra_models_statecall_FeatureRealmProxy.class != o.getClass()) return false;

        com_torritra_models_statecall_FeatureRealmProxy aFeature = (com_torritra_models_statecall_FeatureRealmProxy) o;

        String path = b.getRealm$realm().getPath();
        String otherPath = aFeature.b.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aFeature.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.getRow$realm().getIndex() == aFeature.b.getRow$realm().getIndex();
    }

    /**
     * Combines the same three values that equals compares, so equal proxies hash alike. The row
     * index is folded to an int by XOR of its high and low halves: index 5 gives 5, and index 2^32
     * + 5 gives 1 ^ 5 = 4.
     */
    @Override
    public int hashCode() {
        String path = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Feature = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive() != null ? realmGet$isActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onboardingTitle:");
        stringBuilder.append(realmGet$onboardingTitle() != null ? realmGet$onboardingTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built once when the class initialises and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Creates the column-key holder for a given schema; the Feature object schema must be present
     * in schemaInfo for the lookups in a's constructor.
     */
    public static com_torritra_models_statecall_FeatureRealmProxy.a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_torritra_models_statecall_FeatureRealmProxy.a(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity 4 matches the four persisted properties added below, and no properties of
        // the other kind are added. Each property is a STRING with all three boolean flags false.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Feature", 4, 0);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isActive", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("onboardingTitle", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Creates a managed Feature row first, accepting default values, then sets only the keys
     * present in json. An absent key leaves its column as created and a JSON null stores null:
     * {"name":"a","type":null} sets name to "a" and type to null, and leaves isActive and
     * onboardingTitle as created.
     */
    public static com.torritra.models.statecall.Feature createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        com.torritra.models.statecall.Feature obj = realm.createObjectInternal(com.torritra.models.statecall.Feature.class, true, Collections.emptyList());
        final com_torritra_models_statecall_FeatureRealmProxyInterface objProxy = (com_torritra_models_statecall_FeatureRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                objProxy.realmSet$isActive(null);
            } else {
                objProxy.realmSet$isActive((String) json.getString("isActive"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("onboardingTitle")) {
            if (json.isNull("onboardingTitle")) {
                objProxy.realmSet$onboardingTitle(null);
            } else {
                objProxy.realmSet$onboardingTitle((String) json.getString("onboardingTitle"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static com.torritra.models.statecall.Feature createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.torritra.models.statecall.Feature obj = new com.torritra.models.statecall.Feature();
        final com_torritra_models_statecall_FeatureRealmProxyInterface objProxy = (com_torritra_models_statecall_FeatureRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                // A JSON null still has to be consumed with skipValue before the next name.
                // nextString accepts strings and numbers, so {"isActive": 1} stores "1", while
                // {"isActive": true} throws IllegalStateException.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("isActive")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isActive((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isActive(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("onboardingTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$onboardingTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$onboardingTitle(null);
                }
            } else {
                // An unknown key's value is consumed whole, including a nested object or array, so
                // the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed counterpart, not obj itself, so callers receive a
        // row-backed object.
        return realm.copyToRealm(obj);
    }

    @SuppressWarnings("cast")
    private static com_torritra_models_statecall_FeatureRealmProxy newProxyInstance(
        BaseRealm baseRealm,
        Row row
    ) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(baseRealm, row,
            baseRealm.getSchema().getColumnInfo(com.torritra.models.statecall.Feature.class),
            false, Collections.<String>emptyList());
        com_torritra_models_statecall_FeatureRealmProxy realmObjectProxy = new com_torritra_models_statecall_FeatureRealmProxy();
        objectContext.clear();
        return realmObjectProxy;
    }

    public static com.torritra.models.statecall.Feature copyOrUpdate(Realm realm, com_torritra_models_statecall_FeatureRealmProxy.a columnInfo, com.torritra.models.statecall.Feature object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object managed by a Realm on another thread is rejected with
        // IllegalArgumentException; one managed by a Realm with the same path is returned
        // unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled in this operation maps to the managed copy made for it,
        // so repeated references share one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.torritra.models.statecall.Feature) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all four strings, nulls included, into one new row through OsObjectBuilder, wraps
     * that row with newProxyInstance, and records the pair in cache so a second copy of the same
     * source returns this proxy.
     */
    public static com.torritra.models.statecall.Feature copy(Realm realm, com_torritra_models_statecall_FeatureRealmProxy.a columnInfo, com.torritra.models.statecall.Feature newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.torritra.models.statecall.Feature) cachedRealmObject;
        }

        Table table = realm.getTable(com.torritra.models.statecall.Feature.class);
        // columnInfo.e, the highest column index, is passed to the builder together with the
        // import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
        builder.addString(columnInfo.f, ((com_torritra_models_statecall_FeatureRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.g, ((com_torritra_models_statecall_FeatureRealmProxyInterface) newObject).realmGet$isActive());
        builder.addString(columnInfo.h, ((com_torritra_models_statecall_FeatureRealmProxyInterface) newObject).realmGet$type());
        builder.addString(columnInfo.i, ((com_torritra_models_statecall_FeatureRealmProxyInterface) newObject).realmGet$onboardingTitle());

        com_torritra_models_statecall_FeatureRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, com.torritra.models.statecall.Feature object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.torritra.models.statecall.Feature.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_FeatureRealmProxy.a columnInfo = (com_torritra_models_statecall_FeatureRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.Feature.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded so the batch methods, which check cache.containsKey, skip this object if it
        // appears again.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_torritra_models_statecall_FeatureRealmProxyInterface) object).realmGet$name();
        // A null field is skipped, leaving the new row's initial value for that column;
        // insertOrUpdate writes the null explicitly instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        }
        String realmGet$isActive = ((com_torritra_models_statecall_FeatureRealmProxyInterface) object).realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$isActive, false);
        }
        String realmGet$type = ((com_torritra_models_statecall_FeatureRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$type, false);
        }
        String realmGet$onboardingTitle = ((com_torritra_models_statecall_FeatureRealmProxyInterface) object).realmGet$onboardingTitle();
        if (realmGet$onboardingTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$onboardingTitle, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object writes as the single insert, with the table pointer and column info looked
     * up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.torritra.models.statecall.Feature.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_FeatureRealmProxy.a columnInfo = (com_torritra_models_statecall_FeatureRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.Feature.class);
        com.torritra.models.statecall.Feature object = null;
        while (objects.hasNext()) {
            object = (com.torritra.models.statecall.Feature) objects.next();
            // Skips objects already in cache, whether repeated in the iterator or written earlier
            // with the same map, so each one gets a single row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object from a Realm with this path is recorded with its existing row
                // index instead of being copied.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$name = ((com_torritra_models_statecall_FeatureRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
            }
            String realmGet$isActive = ((com_torritra_models_statecall_FeatureRealmProxyInterface) object).realmGet$isActive();
            if (realmGet$isActive != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$isActive, false);
            }
            String realmGet$type = ((com_torritra_models_statecall_FeatureRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$type, false);
            }
            String realmGet$onboardingTitle = ((com_torritra_models_statecall_FeatureRealmProxyInterface) object).realmGet$onboardingTitle();
            if (realmGet$onboardingTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$onboardingTitle, false);
            }
        }
    }

    /**
     * Same as insert, except that a null field is written as null explicitly instead of being
     * skipped. A new row is still created for every object not already managed by a Realm with
     * this path.
     */
    public static long insertOrUpdate(Realm realm, com.torritra.models.statecall.Feature object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.torritra.models.statecall.Feature.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_FeatureRealmProxy.a columnInfo = (com_torritra_models_statecall_FeatureRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.Feature.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = ((com_torritra_models_statecall_FeatureRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$isActive = ((com_torritra_models_statecall_FeatureRealmProxyInterface) object).realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$isActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$type = ((com_torritra_models_statecall_FeatureRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$onboardingTitle = ((com_torritra_models_statecall_FeatureRealmProxyInterface) object).realmGet$onboardingTitle();
        if (realmGet$onboardingTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$onboardingTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache checks and same-path skipping as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.torritra.models.statecall.Feature.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_FeatureRealmProxy.a columnInfo = (com_torritra_models_statecall_FeatureRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.Feature.class);
        com.torritra.models.statecall.Feature object = null;
        while (objects.hasNext()) {
            object = (com.torritra.models.statecall.Feature) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$name = ((com_torritra_models_statecall_FeatureRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$isActive = ((com_torritra_models_statecall_FeatureRealmProxyInterface) object).realmGet$isActive();
            if (realmGet$isActive != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$isActive, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$type = ((com_torritra_models_statecall_FeatureRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$onboardingTitle = ((com_torritra_models_statecall_FeatureRealmProxyInterface) object).realmGet$onboardingTitle();
            if (realmGet$onboardingTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$onboardingTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed Feature into a plain object. It returns null when realmObject is null or
     * currentDepth exceeds maxDepth (for example, depth 2 with maxDepth 1). cache maps each source
     * to its copy and to the shallowest depth at which it was reached.
     */
    public static com.torritra.models.statecall.Feature createDetachedCopy(com.torritra.models.statecall.Feature realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.torritra.models.statecall.Feature unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.torritra.models.statecall.Feature();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again no shallower than before (cached minDepth 1, currentDepth 3): the
            // earlier copy is returned unchanged. Reached at a shallower depth (currentDepth 0):
            // the same object is filled again and its minDepth lowered to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.torritra.models.statecall.Feature) cachedObject.object;
            }
            unmanagedObject = (com.torritra.models.statecall.Feature) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_torritra_models_statecall_FeatureRealmProxyInterface) unmanagedObject).realmSet$name(((com_torritra_models_statecall_FeatureRealmProxyInterface) realmObject).realmGet$name());
        ((com_torritra_models_statecall_FeatureRealmProxyInterface) unmanagedObject).realmSet$isActive(((com_torritra_models_statecall_FeatureRealmProxyInterface) realmObject).realmGet$isActive());
        ((com_torritra_models_statecall_FeatureRealmProxyInterface) unmanagedObject).realmSet$type(((com_torritra_models_statecall_FeatureRealmProxyInterface) realmObject).realmGet$type());
        ((com_torritra_models_statecall_FeatureRealmProxyInterface) unmanagedObject).realmSet$onboardingTitle(((com_torritra_models_statecall_FeatureRealmProxyInterface) realmObject).realmGet$onboardingTitle());
        return unmanagedObject;
    }
}
