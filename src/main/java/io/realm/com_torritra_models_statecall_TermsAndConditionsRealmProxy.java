/*
 * Lets a TermsAndConditions object keep its label and link in a Realm table row instead of Java
 * fields, and moves instances between that row form and plain objects. Column positions are
 * resolved once into the nested info class, and every accessor reads or writes by those indices.
 * newProxyInstance fills a thread-local context before construction so that
 * realm$injectObjectContext can pick up the Realm, row and column info. The static helpers build
 * rows from JSON, from unmanaged objects (copy, insert, insertOrUpdate) or back into detached
 * objects. They share an identity cache so an object seen twice maps to one row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.models.statecall.TermsAndConditions;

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
 * Proxy for TermsAndConditions that keeps its fields in a row of the "TermsAndConditions" table instead of in Java fields.
 */
public class com_torritra_models_statecall_TermsAndConditionsRealmProxy extends TermsAndConditions
        implements RealmObjectProxy, com_torritra_models_statecall_TermsAndConditionsRealmProxyInterface {

    /**
     * Holds the resolved column indices for the two persisted fields, looked up by name in the
     * live schema so the accessors never depend on declaration order.
     */
    static final class a extends ColumnInfo {
        /**
         * Highest column index in the table, passed to OsObjectBuilder in copy so it can size its
         * per-column buffer.
         */
        long maxColumnIndexValue;
        long labelIndex;
        long linkIndex;

        a(OsSchemaInfo schemaInfo) {
            // The 2 is the number of columns this info tracks, matching the two addColumnDetails
            // calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TermsAndConditions");
            this.labelIndex = addColumnDetails("label", "label", objectSchemaInfo);
            this.linkIndex = addColumnDetails("link", "link", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index in dst with the one in src, so a cached info object can be
         * refreshed in place after the schema changes; a new column field must also be added here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            dst.labelIndex = src.labelIndex;
            dst.linkIndex = src.linkIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once per class load and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; none of the accessors check for
     * that, so they fail on a proxy that was never given a context.
     */
    private a columnInfo;
    private ProxyState<TermsAndConditions> proxyState;

    com_torritra_models_statecall_TermsAndConditionsRealmProxy() {
        // Needs proxyState to be set already, and only realm$injectObjectContext sets it in this
        // class. Marking construction finished switches the setters from the default-value path to
        // ordinary validated writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes a repeated call harmless, so the context read the first time is never replaced by
        // whatever the thread-local holds later.
        if (proxyState != null) {
            return;
        }
        // Reads the values newProxyInstance placed in the per-thread context just before calling
        // the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (a) context.getColumnInfo();
        proxyState = new ProxyState<TermsAndConditions>(this);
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
    public String realmGet$label() {
        // checkIfValid makes the read fail when the owning Realm is closed or used from another
        // thread, instead of touching a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.labelIndex);
    }

    @Override
    public void realmSet$label(String value) {
        // During construction, values come from field initialisers rather than the caller. They
        // are written only when the context accepts defaults, which newProxyInstance turns off by
        // passing false.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table with the trailing true, which marks the value as a default
            // rather than an ordinary change.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.labelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.labelIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction, every write is validated and then goes straight to the row; a null
        // clears the column, which the schema allows.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.labelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.labelIndex, value);
    }

    @Override
    public String realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkIndex);
    }

    /**
     * Same construction and null handling as realmSet$label, but applied to the link column.
     */
    @Override
    public void realmSet$link(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.linkIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // One class named TermsAndConditions with 2 persisted properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TermsAndConditions", 2, 0);
        // Per Realm's builder signature, the flags say the property is neither the primary key,
        // nor indexed, nor required, so the column accepts null.
        builder.addPersistedProperty("label", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("link", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema; the result is what copy, insert and the
     * accessors index with.
     */
    public static a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    /**
     * Always creates a new managed row, whatever update is. A key absent from json leaves that
     * column untouched, while a key present with JSON null stores null.
     */
    @SuppressWarnings("cast")
    public static TermsAndConditions createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // There is no primary key here, so no existing row is looked up before the new object is
        // created.
        TermsAndConditions obj = realm.createObjectInternal(TermsAndConditions.class, true, excludeFields);

        final com_torritra_models_statecall_TermsAndConditionsRealmProxyInterface objProxy = (com_torritra_models_statecall_TermsAndConditionsRealmProxyInterface) obj;
        if (json.has("label")) {
            if (json.isNull("label")) {
                objProxy.realmSet$label(null);
            } else {
                objProxy.realmSet$label((String) json.getString("label"));
            }
        }
        if (json.has("link")) {
            if (json.isNull("link")) {
                objProxy.realmSet$link(null);
            } else {
                objProxy.realmSet$link((String) json.getString("link"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TermsAndConditions createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final TermsAndConditions obj = new TermsAndConditions();
        final com_torritra_models_statecall_TermsAndConditionsRealmProxyInterface objProxy = (com_torritra_models_statecall_TermsAndConditionsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("label")) {
                // A JSON null must still be consumed with skipValue before storing null, or the
                // next nextName call would find a value token and throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$label((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$label(null);
                }
            } else if (name.equals("link")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$link((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$link(null);
                }
            } else {
                // Any key other than label or link is read past and dropped.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object filled above is a plain unmanaged one; only this copy writes it to the Realm,
        // and the managed result is what callers get.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets up the thread-local context, constructs the proxy so it binds to row, and then clears
     * the context. Without the clear, a later construction on the same thread could pick up this
     * row.
     */
    private static com_torritra_models_statecall_TermsAndConditionsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false stops construction-time setters from overwriting values already placed in row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TermsAndConditions.class), false, Collections.<String>emptyList());
        com_torritra_models_statecall_TermsAndConditionsRealmProxy obj = new com_torritra_models_statecall_TermsAndConditionsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is already managed by a Realm at the same path. Otherwise
     * it uses the cached copy or makes a fresh row.
     */
    public static TermsAndConditions copyOrUpdate(Realm realm, a columnInfo, TermsAndConditions object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects cannot cross threads, so this throws before any write happens.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object already lives here; a managed object from
            // another path falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TermsAndConditions) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes both string fields through one OsObjectBuilder and wraps the new row in a proxy. The
     * cache entry makes a second copy of the same source return the first copy.
     */
    public static TermsAndConditions copy(Realm realm, a columnInfo, TermsAndConditions newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TermsAndConditions) cachedRealmObject;
        }

        com_torritra_models_statecall_TermsAndConditionsRealmProxyInterface realmObjectSource = (com_torritra_models_statecall_TermsAndConditionsRealmProxyInterface) newObject;

        Table table = realm.getTable(TermsAndConditions.class);
        // columnInfo.maxColumnIndexValue tells the builder how many column slots the row can need.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.labelIndex, realmObjectSource.realmGet$label());
        builder.addString(columnInfo.linkIndex, realmObjectSource.realmGet$link());

        // Create the underlying object and cache it before setting any object references
        com_torritra_models_statecall_TermsAndConditionsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before returning lets a later reference to newObject reuse this copy instead of
        // creating a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Bulk insert that returns a row index instead of a proxy. A source already managed at this
     * path returns its existing row index with nothing written.
     */
    public static long insert(Realm realm, TermsAndConditions object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TermsAndConditions.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(TermsAndConditions.class);
        // Always appends a new row, since this class has no primary key to match against.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$label = ((com_torritra_models_statecall_TermsAndConditionsRealmProxyInterface) object).realmGet$label();
        // A null is skipped, leaving the new row's column at its default; insertOrUpdate writes
        // the null explicitly.
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
        }
        String realmGet$link = ((com_torritra_models_statecall_TermsAndConditionsRealmProxyInterface) object).realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
        }
        return rowIndex;
    }

    /**
     * Same as insert except null fields are stored explicitly; like insert it still creates a new
     * row for each unmanaged object.
     */
    public static long insertOrUpdate(Realm realm, TermsAndConditions object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TermsAndConditions.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(TermsAndConditions.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$label = ((com_torritra_models_statecall_TermsAndConditionsRealmProxyInterface) object).realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex, false);
        }
        String realmGet$link = ((com_torritra_models_statecall_TermsAndConditionsRealmProxyInterface) object).realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Builds a plain, unmanaged TermsAndConditions holding the managed object's field values. It
     * returns null past maxDepth or for a null input.
     */
    public static TermsAndConditions createDetachedCopy(TermsAndConditions realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With currentDepth 3 and maxDepth 2 the result is null, which cuts off deep reference
        // chains.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps a managed object to the unmanaged copy plus the shallowest depth it was
        // reached at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TermsAndConditions unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TermsAndConditions();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at minDepth 1 and now seen at depth 2, so 2 >= 1 and the
                // existing copy is returned unchanged.
                return (TermsAndConditions) cachedObject.object;
            }
            unmanagedObject = (TermsAndConditions) cachedObject.object;
            // Example: cached at depth 3 and now reached at depth 1, so the same copy is refilled
            // and minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        com_torritra_models_statecall_TermsAndConditionsRealmProxyInterface unmanagedCopy = (com_torritra_models_statecall_TermsAndConditionsRealmProxyInterface) unmanagedObject;
        com_torritra_models_statecall_TermsAndConditionsRealmProxyInterface realmSource = (com_torritra_models_statecall_TermsAndConditionsRealmProxyInterface) realmObject;
        // Reads go through checkIfValid on the managed source, so the source must still be valid
        // here.
        unmanagedCopy.realmSet$label(realmSource.realmGet$label());
        unmanagedCopy.realmSet$link(realmSource.realmGet$link());

        return unmanagedObject;
    }

    /**
     * Hashes the row's identity (Realm path, table name, row index), not its field values, so two
     * proxies for one row share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits; for example, an index of 4294967297 (2^32+1) gives
        // 4294967297 ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; a plain TermsAndConditions with
        // the same values is not.
        if (o == null || getClass() != o.getClass()) return false;
        com_torritra_models_statecall_TermsAndConditionsRealmProxy other = (com_torritra_models_statecall_TermsAndConditionsRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table, so equality comes down to pointing at the same row index, which
        // matches the fields hashCode uses.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
