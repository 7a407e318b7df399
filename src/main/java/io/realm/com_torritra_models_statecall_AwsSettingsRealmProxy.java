/*
 * Maps the AwsSettings model onto a Realm table with three nullable string columns and one link
 * column to Options, and acts as the managed proxy for one row of it. realm$injectObjectContext
 * binds a proxy to its realm, row, column indexes and import settings by reading the per-thread
 * object context that newProxyInstance fills just before construction, and every getter and setter
 * then reads or writes that bound row. Static helpers build the expected schema and column index
 * map, create objects from a JSON object or stream, copy unmanaged objects in, insert rows in bulk
 * and make unmanaged detached copies. For the Options link, the copy and insert paths first look
 * in the shared cache and otherwise delegate to the Options proxy with the same realm, cache and
 * flags, so an Options object reached twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.models.statecall.AwsSettings;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_torritra_models_statecall_AwsSettingsRealmProxy extends AwsSettings implements RealmObjectProxy, com_torritra_models_statecall_AwsSettingsRealmProxyInterface {

    /**
     * Column index map for AwsSettings: one index per persisted property, looked up by name in the
     * live schema, plus columnCount. Accessors always go through these indexes rather than fixed
     * positions, so they stay right even if the stored column order differs from the field order.
     */
    static final class a extends ColumnInfo {
        long awsBucketIndex;
        long awsSecretKeyIndex;
        long awsAccessKeyIndex;
        long optionsIndex;
        long columnCount;

        /**
         * super(4) sizes the base map for four columns. Each addColumnDetails call registers the
         * Java field name against the column name (identical here) and returns that column's index
         * in the "AwsSettings" table. columnCount comes from getMaxColumnIndex and later sizes the
         * OsObjectBuilder in copy.
         */
        a(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AwsSettings");
            this.awsBucketIndex = this.addColumnDetails("awsBucket", "awsBucket", objectSchemaInfo);
            this.awsSecretKeyIndex = this.addColumnDetails("awsSecretKey", "awsSecretKey", objectSchemaInfo);
            this.awsAccessKeyIndex = this.addColumnDetails("awsAccessKey", "awsAccessKey", objectSchemaInfo);
            this.optionsIndex = this.addColumnDetails("options", "options", objectSchemaInfo);
            this.columnCount = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be instances of this class, or the casts throw
            // ClassCastException; every index and the column count are copied over.
            final a srcInfo = (a) src;
            final a dstInfo = (a) dst;
            dstInfo.awsBucketIndex = srcInfo.awsBucketIndex;
            dstInfo.awsSecretKeyIndex = srcInfo.awsSecretKeyIndex;
            dstInfo.awsAccessKeyIndex = srcInfo.awsAccessKeyIndex;
            dstInfo.optionsIndex = srcInfo.optionsIndex;
            dstInfo.columnCount = srcInfo.columnCount;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
     * dereferences both.
     */
    private a columnInfo;
    private ProxyState<AwsSettings> proxyState;

    com_torritra_models_statecall_AwsSettingsRealmProxy() {
        // Ends the construction phase, so later setter calls take the managed branch instead of
        // the default-value branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // An early return keeps a second call from rebinding the proxy to whatever row the thread
        // context holds at that moment.
        if (proxyState != null) {
            return;
        }
        // The context is per thread; newProxyInstance fills it immediately before the constructor
        // and clears it right after, so its values are only meaningful during construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (a) context.getColumnInfo();
        proxyState = new ProxyState<AwsSettings>(this);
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
    @SuppressWarnings("cast")
    public String realmGet$awsBucket() {
        // The realm is validated before every read, so a stale proxy fails here instead of reading
        // a row that is no longer usable.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.awsBucketIndex);
    }

    @Override
    public void realmSet$awsBucket(String value) {
        // While under construction a setter call counts as a default value: it is written through
        // the table with the default flag set to true, or dropped entirely if defaults are not
        // accepted. Once construction is finished the value is written straight to the bound row
        // after validating the realm.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, values assigned during construction are ignored,
            // which leaves data already stored in the row untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value rather than a user edit.
                row.getTable().setNull(columnInfo.awsBucketIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.awsBucketIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.awsBucketIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.awsBucketIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$awsSecretKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.awsSecretKeyIndex);
    }

    @Override
    public void realmSet$awsSecretKey(String value) {
        // Same two-phase logic as realmSet$awsBucket, applied to the awsSecretKey column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.awsSecretKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.awsSecretKeyIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.awsSecretKeyIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.awsSecretKeyIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$awsAccessKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.awsAccessKeyIndex);
    }

    @Override
    public void realmSet$awsAccessKey(String value) {
        // Same two-phase logic as realmSet$awsBucket, applied to the awsAccessKey column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.awsAccessKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.awsAccessKeyIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.awsAccessKeyIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.awsAccessKeyIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Options realmGet$options() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link yields null instead of a proxy; otherwise the linked row index is resolved
        // to a managed Options object with defaults off and no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.optionsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Options.class, proxyState.getRow$realm().getLink(columnInfo.optionsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$options(Options value) {
        // Links accept only objects managed by this realm: an unmanaged Options value is copied in
        // first when under construction, and the link is stored as the target's row index.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "options" in the excluded list when the JSON
            // carries that key, so any default assigned during construction is skipped and the
            // JSON value set afterwards is the only one written.
            if (proxyState.getExcludeFields$realm().contains("options")) {
                return;
            }
            if (value != null) {
                // An unmanaged Options object has no row to point at, so it is copied into this
                // realm first; the cast assumes the proxy lives in a Realm rather than another
                // BaseRealm.
                if (!RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.optionsIndex);
            } else {
                // checkValidObject runs before the link is written, so an object this row cannot
                // link to is refused before anything changes.
                proxyState.checkValidObject(value);
                row.getTable().setLink(
                        columnInfo.optionsIndex,
                        row.getIndex(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(),
                        true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.optionsIndex);
            } else {
                proxyState.checkValidObject(value);
                // After construction no automatic copy happens: the value must already be a
                // managed object that passes checkValidObject.
                proxyState.getRow$realm().setLink(columnInfo.optionsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "AwsSettings" class with 4 persisted properties and 0 computed ones.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AwsSettings", 4, 0);
        // The three false flags mean no primary key, no index and not required, so each string
        // column accepts null.
        builder.addPersistedProperty("awsBucket", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("awsSecretKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("awsAccessKey", RealmFieldType.STRING, false, false, false);
        // Object link to the "Options" class; link columns are nullable.
        builder.addPersistedLinkProperty("options", RealmFieldType.OBJECT, "Options");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a fresh index map against the given schema; the static schemaInfo field describes
     * only what is expected.
     */
    public static a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static AwsSettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because options is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("options")) {
            excludeFields.add("options");
        }
        // The object is created with defaults accepted, so initial field values apply except for
        // the excluded options field.
        final AwsSettings obj = realm.createObjectInternal(AwsSettings.class, true, excludeFields);
        final com_torritra_models_statecall_AwsSettingsRealmProxyInterface objProxy = (com_torritra_models_statecall_AwsSettingsRealmProxyInterface) obj;
        // A missing key leaves the field at its default, while a key holding JSON null writes
        // null; each string field follows this rule.
        if (json.has("awsBucket")) {
            if (json.isNull("awsBucket")) {
                objProxy.realmSet$awsBucket(null);
            } else {
                objProxy.realmSet$awsBucket((String) json.getString("awsBucket"));
            }
        }
        if (json.has("awsSecretKey")) {
            if (json.isNull("awsSecretKey")) {
                objProxy.realmSet$awsSecretKey(null);
            } else {
                objProxy.realmSet$awsSecretKey((String) json.getString("awsSecretKey"));
            }
        }
        if (json.has("awsAccessKey")) {
            if (json.isNull("awsAccessKey")) {
                objProxy.realmSet$awsAccessKey(null);
            } else {
                objProxy.realmSet$awsAccessKey((String) json.getString("awsAccessKey"));
            }
        }
        if (json.has("options")) {
            if (json.isNull("options")) {
                objProxy.realmSet$options(null);
            } else {
                // The nested object is built through the Options JSON path with the same update
                // flag and then linked; because "options" was excluded above, this is its only
                // write.
                Options optionsObj = com_torritra_models_statecall_OptionsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("options"), update);
                objProxy.realmSet$options(optionsObj);
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static AwsSettings createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream path fills an unmanaged AwsSettings first and only copies it into the realm
        // at the end, so nothing is written if reading throws midway.
        final AwsSettings obj = new AwsSettings();
        final com_torritra_models_statecall_AwsSettingsRealmProxyInterface objProxy = (com_torritra_models_statecall_AwsSettingsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("awsBucket")) {
                // A null token still has to be consumed with skipValue, or the next nextName call
                // would find the reader stuck on the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$awsBucket(null);
                } else {
                    objProxy.realmSet$awsBucket((String) reader.nextString());
                }
            } else if (name.equals("awsSecretKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$awsSecretKey(null);
                } else {
                    objProxy.realmSet$awsSecretKey((String) reader.nextString());
                }
            } else if (name.equals("awsAccessKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$awsAccessKey(null);
                } else {
                    objProxy.realmSet$awsAccessKey((String) reader.nextString());
                }
            } else if (name.equals("options")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$options(null);
                } else {
                    // The nested Options object is read from the same reader, which advances it
                    // past the whole nested object before the loop continues.
                    final Options optionsObj = com_torritra_models_statecall_OptionsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$options(optionsObj);
                }
            } else {
                // Unknown keys are skipped value and all, so extra JSON properties are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the filled object, together with its Options link, and returns the
        // managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * An object already managed by a realm on another thread throws IllegalArgumentException; one
     * managed by a realm with the same path is returned unchanged. Anything else, including a
     * proxy from a realm with a different path, is found in the cache or copied.
     */
    public static AwsSettings copyOrUpdate(Realm realm, a columnInfo, AwsSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            final BaseRealm realm1 = cachedProxy.realmGet$proxyState().getRealm$realm();
            if (realm1 != null) {
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already created for them in this call, so
        // an object reached twice in one graph yields a single row.
        final AwsSettings cachedObject = (AwsSettings) cache.get(object);
        if (cachedObject != null) {
            return cachedObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Scalar columns go into an OsObjectBuilder, the row is created, the new proxy is cached, and
     * only then is the Options link resolved. Caching first means a graph that leads back to
     * newObject finds realmSource in the cache instead of copying it again without end.
     */
    public static AwsSettings copy(Realm realm, a columnInfo, AwsSettings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AwsSettings) cachedRealmObject;
        }

        final Table table = realm.getTable(AwsSettings.class);
        // columnCount sizes the builder, and flags is passed straight to it.
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.columnCount, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.awsBucketIndex, ((com_torritra_models_statecall_AwsSettingsRealmProxyInterface) newObject).realmGet$awsBucket());
        builder.addString(columnInfo.awsSecretKeyIndex, ((com_torritra_models_statecall_AwsSettingsRealmProxyInterface) newObject).realmGet$awsSecretKey());
        builder.addString(columnInfo.awsAccessKeyIndex, ((com_torritra_models_statecall_AwsSettingsRealmProxyInterface) newObject).realmGet$awsAccessKey());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_torritra_models_statecall_AwsSettingsRealmProxy realmSource = (com_torritra_models_statecall_AwsSettingsRealmProxy) newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmSource);

        // Finally add the field that references another Realm object
        final Options optionsObj = ((com_torritra_models_statecall_AwsSettingsRealmProxyInterface) newObject).realmGet$options();
        if (optionsObj == null) {
            realmSource.realmSet$options(null);
        } else {
            // An Options object already copied in this call is linked again instead of being
            // copied a second time.
            Options cacheoptions = (Options) cache.get(optionsObj);
            if (cacheoptions != null) {
                realmSource.realmSet$options(cacheoptions);
            } else {
                // Otherwise Options is copied or reused through its own copyOrUpdate, using the
                // column info the schema holds for Options.
                realmSource.realmSet$options(com_torritra_models_statecall_OptionsRealmProxy.copyOrUpdate(realm, (com_torritra_models_statecall_OptionsRealmProxy.a) realm.getSchema().getColumnInfo(Options.class), optionsObj, update, cache, flags));
            }
        }

        return realmSource;
    }

    /**
     * Returns the row index of the written object. An object already managed by a realm with the
     * same path is not inserted again, and its existing row index is returned.
     */
    public static long insert(Realm realm, AwsSettings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        final Table table = realm.getTable(AwsSettings.class);
        final long tableNativePtr = table.getNativePtr();
        final a columnInfo = (a) realm.getSchema().getColumnInfo(AwsSettings.class);
        final long rowIndex = OsObject.createRow(table);
        // The source is cached with its new row index before its Options link is followed, so a
        // nested object that points back resolves to this row.
        cache.put(object, rowIndex);
        final String awsBucketValue = object.realmGet$awsBucket();
        // Null strings are not written at all; the column keeps whatever a freshly created row
        // holds.
        if (awsBucketValue != null) {
            // The final false marks this as a regular write rather than a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.awsBucketIndex, rowIndex, awsBucketValue, false);
        }
        final String awsSecretKeyValue = object.realmGet$awsSecretKey();
        if (awsSecretKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.awsSecretKeyIndex, rowIndex, awsSecretKeyValue, false);
        }
        final String awsAccessKeyValue = object.realmGet$awsAccessKey();
        if (awsAccessKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.awsAccessKeyIndex, rowIndex, awsAccessKeyValue, false);
        }
        final Options optionsObj = object.realmGet$options();
        if (optionsObj != null) {
            // The Options row index comes from the cache or from inserting Options recursively,
            // and the link is stored by that index.
            Long cacheoptions = cache.get(optionsObj);
            if (cacheoptions == null) {
                cacheoptions = com_torritra_models_statecall_OptionsRealmProxy.insert(realm, optionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.optionsIndex, rowIndex, cacheoptions, false);
        }
        return rowIndex;
    }

    /**
     * Every element must be an AwsSettings, or the cast throws ClassCastException. The table, its
     * pointer and the column info are fetched once before the loop instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(AwsSettings.class);
        final long tableNativePtr = table.getNativePtr();
        final a columnInfo = (a) realm.getSchema().getColumnInfo(AwsSettings.class);
        while (objects.hasNext()) {
            final AwsSettings object = (AwsSettings) objects.next();
            // Objects already in the cache were written earlier in this call, possibly as a nested
            // link, so they are not written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from a realm with the same path is only recorded with its
                    // existing row index.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            final long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            final String awsBucketValue = object.realmGet$awsBucket();
            if (awsBucketValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.awsBucketIndex, rowIndex, awsBucketValue, false);
            }
            final String awsSecretKeyValue = object.realmGet$awsSecretKey();
            if (awsSecretKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.awsSecretKeyIndex, rowIndex, awsSecretKeyValue, false);
            }
            final String awsAccessKeyValue = object.realmGet$awsAccessKey();
            if (awsAccessKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.awsAccessKeyIndex, rowIndex, awsAccessKeyValue, false);
            }
            final Options optionsObj = object.realmGet$options();
            if (optionsObj != null) {
                Long cacheoptions = cache.get(optionsObj);
                if (cacheoptions == null) {
                    cacheoptions = com_torritra_models_statecall_OptionsRealmProxy.insert(realm, optionsObj, cache);
                }
                // Same link write as in the single-object insert, through the Table instance
                // instead of the native pointer.
                table.setLink(columnInfo.optionsIndex, rowIndex, cacheoptions.longValue(), false);
            }
        }
    }

    /**
     * Like insert, except that null values are written explicitly as null and a null Options
     * clears the link. The schema declares no primary key, so each call that reaches createRow
     * adds a new row instead of finding an existing one.
     */
    public static long insertOrUpdate(Realm realm, AwsSettings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        final Table table = realm.getTable(AwsSettings.class);
        final long tableNativePtr = table.getNativePtr();
        final a columnInfo = (a) realm.getSchema().getColumnInfo(AwsSettings.class);
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final String awsBucketValue = object.realmGet$awsBucket();
        if (awsBucketValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.awsBucketIndex, rowIndex, awsBucketValue, false);
        } else {
            // Null is written explicitly, unlike insert, which skips the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.awsBucketIndex, rowIndex, false);
        }
        final String awsSecretKeyValue = object.realmGet$awsSecretKey();
        if (awsSecretKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.awsSecretKeyIndex, rowIndex, awsSecretKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.awsSecretKeyIndex, rowIndex, false);
        }
        final String awsAccessKeyValue = object.realmGet$awsAccessKey();
        if (awsAccessKeyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.awsAccessKeyIndex, rowIndex, awsAccessKeyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.awsAccessKeyIndex, rowIndex, false);
        }
        final Options optionsObj = object.realmGet$options();
        if (optionsObj != null) {
            Long cacheoptions = cache.get(optionsObj);
            if (cacheoptions == null) {
                cacheoptions = com_torritra_models_statecall_OptionsRealmProxy.insertOrUpdate(realm, optionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.optionsIndex, rowIndex, cacheoptions, false);
        } else {
            // No Options means the link column is cleared explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.optionsIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert: cached objects are
     * skipped, and managed objects from a realm with the same path are recorded with their
     * existing row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(AwsSettings.class);
        final long tableNativePtr = table.getNativePtr();
        final a columnInfo = (a) realm.getSchema().getColumnInfo(AwsSettings.class);
        while (objects.hasNext()) {
            final AwsSettings object = (AwsSettings) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            final long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            final String awsBucketValue = object.realmGet$awsBucket();
            if (awsBucketValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.awsBucketIndex, rowIndex, awsBucketValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.awsBucketIndex, rowIndex, false);
            }
            final String awsSecretKeyValue = object.realmGet$awsSecretKey();
            if (awsSecretKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.awsSecretKeyIndex, rowIndex, awsSecretKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.awsSecretKeyIndex, rowIndex, false);
            }
            final String awsAccessKeyValue = object.realmGet$awsAccessKey();
            if (awsAccessKeyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.awsAccessKeyIndex, rowIndex, awsAccessKeyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.awsAccessKeyIndex, rowIndex, false);
            }
            final Options optionsObj = object.realmGet$options();
            if (optionsObj != null) {
                Long cacheoptions = cache.get(optionsObj);
                if (cacheoptions == null) {
                    cacheoptions = com_torritra_models_statecall_OptionsRealmProxy.insertOrUpdate(realm, optionsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.optionsIndex, rowIndex, cacheoptions, false);
                // continue skips the nullify below, which runs only when options is null.
                continue;
            }
            Table.nativeNullifyLink(tableNativePtr, columnInfo.optionsIndex, rowIndex);
        }
    }

    /**
     * Depth limits how far links are followed. With maxDepth 1, the AwsSettings at depth 0 and its
     * Options at depth 1 are copied, and any link followed from that Options at depth 2 becomes
     * null. The cache keeps one unmanaged object per source and the smallest depth it was reached
     * at.
     */
    public static AwsSettings createDetachedCopy(AwsSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AwsSettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AwsSettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth, the existing copy is returned as is.
            // Reached at a smaller depth, for example cached at 2 and now met at 1, minDepth drops
            // to 1 and the fields are copied again, so its links can now go one level deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (AwsSettings) cachedObject.object;
            }
            unmanagedObject = (AwsSettings) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final com_torritra_models_statecall_AwsSettingsRealmProxyInterface unmanagedCopy = (com_torritra_models_statecall_AwsSettingsRealmProxyInterface) unmanagedObject;
        final com_torritra_models_statecall_AwsSettingsRealmProxyInterface realmSource = (com_torritra_models_statecall_AwsSettingsRealmProxyInterface) realmObject;

        // Deep copy of awsBucket
        unmanagedCopy.realmSet$awsBucket(realmSource.realmGet$awsBucket());

        // Deep copy of awsSecretKey
        unmanagedCopy.realmSet$awsSecretKey(realmSource.realmGet$awsSecretKey());

        // Deep copy of awsAccessKey
        unmanagedCopy.realmSet$awsAccessKey(realmSource.realmGet$awsAccessKey());

        // Deep copy of options
        unmanagedCopy.realmSet$options(com_torritra_models_statecall_OptionsRealmProxy.createDetachedCopy(realmSource.realmGet$options(), currentDepth + 1, maxDepth, cache));

        // The result is a plain AwsSettings; later changes to it do not reach the realm.
        return unmanagedObject;
    }

    /**
     * Builds the proxy for a row that already exists. The row, the column info for "AwsSettings"
     * and an empty excluded-field list are put into the per-thread object context just before the
     * constructor runs, and objectContext.a() is called right after it. Any other way of creating
     * com_torritra_models_statecall_AwsSettingsRealmProxy for a stored row has to keep that order.
     */
    private static com_torritra_models_statecall_AwsSettingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy picks up the row from the thread's object context while it is constructed
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are not accepted while this proxy is built, so setter calls made during
        // construction cannot overwrite the stored row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AwsSettings.class), false, Collections.<String>emptyList());
        com_torritra_models_statecall_AwsSettingsRealmProxy obj = new com_torritra_models_statecall_AwsSettingsRealmProxy();
        // The context is cleared so the next proxy built on this thread cannot pick up this row by
        // mistake.
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        // A proxy whose object is no longer valid returns this fixed text without touching any
        // column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AwsSettings = proxy[");
        stringBuilder.append("{awsBucket:");
        stringBuilder.append(realmGet$awsBucket() != null ? realmGet$awsBucket() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{awsSecretKey:");
        // The stored secret key value is printed as is, like the other strings.
        stringBuilder.append(realmGet$awsSecretKey() != null ? realmGet$awsSecretKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{awsAccessKey:");
        stringBuilder.append(realmGet$awsAccessKey() != null ? realmGet$awsAccessKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{options:");
        // Only the placeholder "Options" is printed for a set link, so the nested object's own
        // fields are never read here.
        stringBuilder.append(realmGet$options() != null ? "Options" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the same three parts equals compares: realm path, table name and row
        // index. The row index is folded into 32 bits: for 4294967297, shifting right by 32 gives
        // 1, the XOR gives 4294967296, and the int cast yields 0.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requiring the exact same class means an unmanaged AwsSettings never equals a proxy, even
        // if its field values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_torritra_models_statecall_AwsSettingsRealmProxy aAwsSettings = (com_torritra_models_statecall_AwsSettingsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAwsSettings.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAwsSettings.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when they point to the same row of the same table in the same
        // realm file, whatever their field values.
        if (proxyState.getRow$realm().getIndex() != aAwsSettings.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
