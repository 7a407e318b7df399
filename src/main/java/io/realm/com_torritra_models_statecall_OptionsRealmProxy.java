/*
 * Binds an Options value to one row of the "Options" table, with storageType and acl as nullable
 * strings and checkMD5 as a nullable boolean. Inner class a maps those field names to column keys.
 * newProxyInstance puts those keys and the row in a thread-local context just before constructing
 * the proxy and clears it just after, and realm$injectObjectContext reads them from there. Rows
 * come from JSON import, from copy through an OsObjectBuilder, or from insert and insertOrUpdate
 * writing native cells directly; createDetachedCopy goes back to a plain Options. A per-call cache
 * map keeps one source object from yielding two rows.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.models.statecall.Options;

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
 * Proxy for Options that keeps its fields in a row of the "Options" table instead of in Java fields.
 */
public class com_torritra_models_statecall_OptionsRealmProxy extends Options
        implements RealmObjectProxy, com_torritra_models_statecall_OptionsRealmProxyInterface {

    /**
     * Holds one column key per persisted field, plus maxColumnIndexValue, which copy passes to
     * OsObjectBuilder to size the row it builds.
     */
    static final class a extends ColumnInfo {
        long maxColumnIndexValue;
        long storageTypeIndex;
        long aclIndex;
        long checkMD5Index;

        a(OsSchemaInfo schemaInfo) {
            // The 3 must match the three addColumnDetails calls below and the property count in
            // createExpectedObjectSchemaInfo.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Options");
            this.storageTypeIndex = addColumnDetails("storageType", "storageType", objectSchemaInfo);
            this.aclIndex = addColumnDetails("acl", "acl", objectSchemaInfo);
            this.checkMD5Index = addColumnDetails("checkMD5", "checkMD5", objectSchemaInfo);
            // Read after the columns are added, from the same object schema the keys came from.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Both arguments are cast to a, so passing another ColumnInfo subclass throws
         * ClassCastException. All four values are copied so the destination keeps no stale key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a src = (a) rawSrc;
            final a dst = (a) rawDst;
            dst.storageTypeIndex = src.storageTypeIndex;
            dst.aclIndex = src.aclIndex;
            dst.checkMD5Index = src.checkMD5Index;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once, when the class is initialised, and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them.
     */
    private a columnInfo;
    private ProxyState<Options> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must have run
     * before this body, or this line throws NullPointerException.
     */
    com_torritra_models_statecall_OptionsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if proxyState is set, so a later call cannot rebind the proxy to whatever
     * row the thread-local context then holds.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // This is the context newProxyInstance set on this thread just before the constructor; its
        // acceptDefaultValue and excludeFields are copied into proxyState here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (a) context.getColumnInfo();
        proxyState = new ProxyState<Options>(this);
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
    public String realmGet$storageType() {
        // checkIfValid runs first, so a closed Realm throws here rather than the row being read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.storageTypeIndex);
    }

    @Override
    public void realmSet$storageType(String value) {
        // During construction a write is kept only when acceptDefaultValue is set.
        // newProxyInstance passes false, so setter calls made while building a proxy on that path
        // are dropped. Accepted writes go to the table with the default flag true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storageTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.storageTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction the Realm is checked before writing. Null goes through setNull rather
        // than setString, since the column is nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storageTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storageTypeIndex, value);
    }

    @Override
    public String realmGet$acl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.aclIndex);
    }

    @Override
    public void realmSet$acl(String value) {
        // Same two-phase rule as realmSet$storageType, applied to the acl column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aclIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.aclIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aclIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aclIndex, value);
    }

    @Override
    public Boolean realmGet$checkMD5() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first so an unset column yields null rather than false.
        if (proxyState.getRow$realm().isNull(columnInfo.checkMD5Index)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.checkMD5Index);
    }

    @Override
    public void realmSet$checkMD5(Boolean value) {
        // Same two-phase rule as the string setters, using setBoolean for a non-null value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checkMD5Index, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.checkMD5Index, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checkMD5Index);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.checkMD5Index, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares "Options" with 3 persisted and 0 computed properties; the count must agree with
        // super(3) in a.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Options", 3, 0);
        // The three false flags mean not a primary key, not indexed and not required, so null is
        // allowed and no column identifies a row.
        builder.addPersistedProperty("storageType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("acl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("checkMD5", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static Options createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The managed object is created with default values accepted and no excluded fields,
        // before any JSON field is read.
        Options obj = realm.createObjectInternal(Options.class, true, excludeFields);

        final com_torritra_models_statecall_OptionsRealmProxyInterface objProxy = (com_torritra_models_statecall_OptionsRealmProxyInterface) obj;
        // A missing key leaves the column as createObjectInternal left it, while an explicit JSON
        // null writes null.
        if (json.has("storageType")) {
            if (json.isNull("storageType")) {
                objProxy.realmSet$storageType(null);
            } else {
                objProxy.realmSet$storageType((String) json.getString("storageType"));
            }
        }
        if (json.has("acl")) {
            if (json.isNull("acl")) {
                objProxy.realmSet$acl(null);
            } else {
                objProxy.realmSet$acl((String) json.getString("acl"));
            }
        }
        if (json.has("checkMD5")) {
            if (json.isNull("checkMD5")) {
                objProxy.realmSet$checkMD5(null);
            } else {
                // getBoolean throws JSONException when the value cannot be read as a boolean; the
                // fields set before it stay written.
                objProxy.realmSet$checkMD5((boolean) json.getBoolean("checkMD5"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Options createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fields are set on a plain Options first; only the copyToRealm call at the end produces a
        // managed object.
        final Options obj = new Options();
        final com_torritra_models_statecall_OptionsRealmProxyInterface objProxy = (com_torritra_models_statecall_OptionsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("storageType")) {
                // A null token is consumed with skipValue, so the reader is on the next name when
                // the loop continues.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$storageType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$storageType(null);
                }
            } else if (name.equals("acl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$acl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$acl(null);
                }
            } else if (name.equals("checkMD5")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$checkMD5((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$checkMD5(null);
                }
            } else {
                // An unknown key is skipped together with its whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned, not obj, which stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * The context must be set before the constructor, because injection reads it, and cleared
     * after, so it cannot bind a later object to this row. acceptDefaultValue is false, which
     * drops setter calls made during construction.
     */
    private static com_torritra_models_statecall_OptionsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Options.class), false, Collections.<String>emptyList());
        com_torritra_models_statecall_OptionsRealmProxy obj = new com_torritra_models_statecall_OptionsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object managed by a Realm at the same path on this thread is returned unchanged, and one
     * from another thread throws IllegalArgumentException. Otherwise a cached copy or a new copy
     * is returned.
     */
    public static Options copyOrUpdate(Realm realm, a columnInfo, Options object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A hit means this source was already copied in the current operation, so its earlier copy
        // is reused instead of adding a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Options) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Options copy(Realm realm, a columnInfo, Options newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Options) cachedRealmObject;
        }

        com_torritra_models_statecall_OptionsRealmProxyInterface realmObjectSource = (com_torritra_models_statecall_OptionsRealmProxyInterface) newObject;

        Table table = realm.getTable(Options.class);
        // Values are staged in the builder, and createNewObject then creates the row in one step,
        // with flags passed through.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.storageTypeIndex, realmObjectSource.realmGet$storageType());
        builder.addString(columnInfo.aclIndex, realmObjectSource.realmGet$acl());
        // addBoolean takes the Boolean as is, so a null checkMD5 stays null in the new row.
        builder.addBoolean(columnInfo.checkMD5Index, realmObjectSource.realmGet$checkMD5());

        // Create the underlying object and cache it before setting any object references
        com_torritra_models_statecall_OptionsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Keyed by the source object, so a repeat of it in the same operation returns this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * A proxy already managed by a Realm at this path keeps its row, and its index is returned;
     * anything else gets a new row.
     */
    public static long insert(Realm realm, Options object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Options.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(Options.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields are written, so the row key is recorded as soon as the row
        // exists.
        cache.put(object, rowIndex);
        String realmGet$storageType = ((com_torritra_models_statecall_OptionsRealmProxyInterface) object).realmGet$storageType();
        // Null fields are not written, so the new row keeps whatever value it was created with.
        if (realmGet$storageType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storageTypeIndex, rowIndex, realmGet$storageType, false);
        }
        String realmGet$acl = ((com_torritra_models_statecall_OptionsRealmProxyInterface) object).realmGet$acl();
        if (realmGet$acl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aclIndex, rowIndex, realmGet$acl, false);
        }
        Boolean realmGet$checkMD5 = ((com_torritra_models_statecall_OptionsRealmProxyInterface) object).realmGet$checkMD5();
        if (realmGet$checkMD5 != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.checkMD5Index, rowIndex, realmGet$checkMD5, false);
        }
        return rowIndex;
    }

    /**
     * Creates a new row for any object not managed by a Realm at this path. The schema has no
     * primary key, so there is no existing row to match and update.
     */
    public static long insertOrUpdate(Realm realm, Options object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Options.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(Options.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$storageType = ((com_torritra_models_statecall_OptionsRealmProxyInterface) object).realmGet$storageType();
        if (realmGet$storageType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storageTypeIndex, rowIndex, realmGet$storageType, false);
        } else {
            // Unlike insert, a null field is written as an explicit null.
            Table.nativeSetNull(tableNativePtr, columnInfo.storageTypeIndex, rowIndex, false);
        }
        String realmGet$acl = ((com_torritra_models_statecall_OptionsRealmProxyInterface) object).realmGet$acl();
        if (realmGet$acl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aclIndex, rowIndex, realmGet$acl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aclIndex, rowIndex, false);
        }
        Boolean realmGet$checkMD5 = ((com_torritra_models_statecall_OptionsRealmProxyInterface) object).realmGet$checkMD5();
        if (realmGet$checkMD5 != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.checkMD5Index, rowIndex, realmGet$checkMD5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkMD5Index, rowIndex, false);
        }
        return rowIndex;
    }

    public static Options createDetachedCopy(Options realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 1, depths 0 and 1 are copied and depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Options unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Options();
            // Recorded with the depth at which the object was first reached, which later calls
            // compare against.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was reached again at the same or a deeper level, for example depth 2
                // after depth 1, so the earlier copy is returned without refilling.
                return (Options) cachedObject.object;
            }
            unmanagedObject = (Options) cachedObject.object;
            // The object was reached at a shallower level than before, so the same instance is
            // refilled and its recorded depth lowered.
            cachedObject.minDepth = currentDepth;
        }
        com_torritra_models_statecall_OptionsRealmProxyInterface unmanagedCopy = (com_torritra_models_statecall_OptionsRealmProxyInterface) unmanagedObject;
        com_torritra_models_statecall_OptionsRealmProxyInterface realmSource = (com_torritra_models_statecall_OptionsRealmProxyInterface) realmObject;
        // The three fields are read through the managed getters, so a closed Realm throws here.
        unmanagedCopy.realmSet$storageType(realmSource.realmGet$storageType());
        unmanagedCopy.realmSet$acl(realmSource.realmGet$acl());
        unmanagedCopy.realmSet$checkMD5(realmSource.realmGet$checkMD5());

        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // The hash depends only on Realm path, table name and row index, which is what equals
        // compares, so two proxies for one row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int; for index 5 the high half is 0, giving 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain Options never equals a proxy, even with the same
        // field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_torritra_models_statecall_OptionsRealmProxy other = (com_torritra_models_statecall_OptionsRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they point at the same row index of the same table in a Realm
        // at the same path.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
