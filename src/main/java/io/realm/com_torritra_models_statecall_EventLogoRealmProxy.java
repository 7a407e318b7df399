/*
 * Maps the EventLogo model, eight nullable string properties, onto a Realm table and back. The
 * static methods move plain EventLogo objects into the table (insert, insertOrUpdate, and copy
 * reached through copyOrUpdate), build objects from JSON, or make detached plain copies of managed
 * ones. The instance methods read and write the row the proxy is bound to. newProxyInstance
 * creates a proxy by filling the thread-local object context, which realm$injectObjectContext
 * copies into the ProxyState b and the column keys a. Column keys come from the nested class a,
 * which looks up the same property names that createExpectedObjectSchemaInfo declares. The cache
 * maps passed between the write paths let each source object yield a single row or proxy per call
 * chain.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.models.statecall.EventLogo;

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
 * Subclasses EventLogo so a managed object can be handed out wherever an EventLogo is expected;
 * each realmGet$ and realmSet$ override goes to the bound row instead of the inherited fields, and
 * the class also carries the static helpers that read the plain fields through the same interface.
 */
public class com_torritra_models_statecall_EventLogoRealmProxy extends EventLogo
        implements RealmObjectProxy, com_torritra_models_statecall_EventLogoRealmProxyInterface {
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();
    /**
     * Holds the realm, row, accept-default flag and excluded fields of this proxy; it stays null
     * until realm$injectObjectContext assigns it, and the accessors, equals, hashCode and the
     * constructor all dereference it.
     */
    private ProxyState<EventLogo> b;
    /**
     * Column keys taken from the object context; the getters and setters read the column of each
     * property from its fields f through m.
     */
    private com_torritra_models_statecall_EventLogoRealmProxy.a a;

    /**
     * Calls setConstructionFinished on b, so b must already be set when this body runs;
     * realm$injectObjectContext is the only method here that assigns it. Until this call, the
     * setters take their under-construction branch.
     */
    com_torritra_models_statecall_EventLogoRealmProxy() {
        b.setConstructionFinished();
    }

    /**
     * Writes one plain object as a new row and returns its row index; unlike the batch form, it
     * does not check cache before deciding, it only records the new row there.
     */
    public static long insert(Realm realm, EventLogo EventLogo, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at the same file path is not copied again; the
        // index of its existing row is returned instead and nothing is written to cache.
        if (EventLogo instanceof RealmObjectProxy && ((RealmObjectProxy) EventLogo).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) EventLogo).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) EventLogo).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(EventLogo.class);
        long tableNativePtr = table.getNativePtr();
        // The cast holds because createColumnInfo builds the column info for EventLogo as an
        // instance of a.
        com_torritra_models_statecall_EventLogoRealmProxy.a columnInfo = (com_torritra_models_statecall_EventLogoRealmProxy.a) realm.getSchema().getColumnInfo(EventLogo.class);
        // The row is created and recorded in cache before any field is read, so the mapping exists
        // even when a later getter or native write throws.
        long rowIndex = OsObject.createRow(table);
        cache.put(EventLogo, rowIndex);
        String realmGet$eventId = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) EventLogo).realmGet$eventId();
        // Null strings are skipped, leaving that column as the new row was created; insertOrUpdate
        // instead writes an explicit null.
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$eventId, false);
        }
        String realmGet$organiserId = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) EventLogo).realmGet$organiserId();
        if (realmGet$organiserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$organiserId, false);
        }
        String realmGet$name = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) EventLogo).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
        }
        String realmGet$imgFileName = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) EventLogo).realmGet$imgFileName();
        if (realmGet$imgFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$imgFileName, false);
        }
        String realmGet$isHeader = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) EventLogo).realmGet$isHeader();
        if (realmGet$isHeader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$isHeader, false);
        }
        String realmGet$isBanner = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) EventLogo).realmGet$isBanner();
        if (realmGet$isBanner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$isBanner, false);
        }
        String realmGet$position = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) EventLogo).realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$position, false);
        }
        String realmGet$logoUrl = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) EventLogo).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$logoUrl, false);
        }
        // The index of the newly created row, the same value stored in cache for this object.
        return rowIndex;
    }

    /**
     * Returns a plain EventLogo holding the current field values of realmObject; cache maps each
     * source object to its copy plus the smallest depth at which it was copied, so repeated
     * references share one copy.
     */
    public static EventLogo createDetachedCopy(EventLogo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth is checked first: with maxDepth 0, a call at currentDepth 0 copies and a call at
        // currentDepth 1 returns null, as does a null source.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventLogo standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new EventLogo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy made at depth 2 and met again at depth 3 is returned as is, since 3 >= 2; met
            // at depth 1, the branch below refills it and lowers minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (EventLogo) cachedObject.object;
            }
            // The existing copy object is reused and refilled rather than replaced, so references
            // already handed out stay valid.
            standaloneObject = (EventLogo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_torritra_models_statecall_EventLogoRealmProxyInterface) standaloneObject).realmSet$eventId(((com_torritra_models_statecall_EventLogoRealmProxyInterface) realmObject).realmGet$eventId());
        ((com_torritra_models_statecall_EventLogoRealmProxyInterface) standaloneObject).realmSet$organiserId(((com_torritra_models_statecall_EventLogoRealmProxyInterface) realmObject).realmGet$organiserId());
        ((com_torritra_models_statecall_EventLogoRealmProxyInterface) standaloneObject).realmSet$name(((com_torritra_models_statecall_EventLogoRealmProxyInterface) realmObject).realmGet$name());
        ((com_torritra_models_statecall_EventLogoRealmProxyInterface) standaloneObject).realmSet$imgFileName(((com_torritra_models_statecall_EventLogoRealmProxyInterface) realmObject).realmGet$imgFileName());
        ((com_torritra_models_statecall_EventLogoRealmProxyInterface) standaloneObject).realmSet$isHeader(((com_torritra_models_statecall_EventLogoRealmProxyInterface) realmObject).realmGet$isHeader());
        ((com_torritra_models_statecall_EventLogoRealmProxyInterface) standaloneObject).realmSet$isBanner(((com_torritra_models_statecall_EventLogoRealmProxyInterface) realmObject).realmGet$isBanner());
        ((com_torritra_models_statecall_EventLogoRealmProxyInterface) standaloneObject).realmSet$position(((com_torritra_models_statecall_EventLogoRealmProxyInterface) realmObject).realmGet$position());
        ((com_torritra_models_statecall_EventLogoRealmProxyInterface) standaloneObject).realmSet$logoUrl(((com_torritra_models_statecall_EventLogoRealmProxyInterface) realmObject).realmGet$logoUrl());
        // Every one of the eight string fields is copied; the model has no links, so maxDepth only
        // decides between a copy and null.
        return standaloneObject;
    }

    /**
     * android.util.JsonReader exists only from API level 11, which is why the method is marked for
     * that level.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static EventLogo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fields are collected on a plain object first; it becomes managed only through
        // copyToRealm at the end.
        EventLogo obj = new EventLogo();
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched by exact, case-sensitive name; when a key repeats, the later value
            // overwrites the earlier one.
            String name = reader.nextName();
            if (name.equals("eventId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$eventId((String) reader.nextString());
                } else {
                    // A JSON null must still be consumed from the stream, otherwise the next
                    // nextName call would find a value token; the field is then set to null
                    // explicitly.
                    reader.skipValue();
                    ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$eventId((String) null);
                }
            } else if (name.equals("organiserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$organiserId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$organiserId((String) null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$name((String) null);
                }
            } else if (name.equals("imgFileName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$imgFileName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$imgFileName((String) null);
                }
            } else if (name.equals("isHeader")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$isHeader((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$isHeader((String) null);
                }
            } else if (name.equals("isBanner")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$isBanner((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$isBanner((String) null);
                }
            } else if (name.equals("position")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$position((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$position((String) null);
                }
            } else if (name.equals("logoUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$logoUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$logoUrl((String) null);
                }
            } else {
                // Unrecognised keys are skipped value and all, including nested objects or arrays,
                // so extra fields in the input do not stop the parse.
                reader.skipValue();
            }
        }
        // Reading stops at the first object's end; the reader must be positioned at the start of
        // an object when called, as beginObject above requires.
        reader.endObject();
        // The returned object is the managed copy, not obj; later changes to obj are not written
        // to the realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a new row for newObject and returns a proxy bound to it, or the proxy already made
     * for it earlier in the same copy operation.
     */
    public static EventLogo copy(Realm realm, com_torritra_models_statecall_EventLogoRealmProxy.a columnInfo, EventLogo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache lookup comes first, so a source object seen twice during one copy produces one
        // row, not two.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventLogo) cachedRealmObject;
        }

        Table table = realm.getTable(EventLogo.class);
        // columnInfo.e, the schema's largest column index, and the caller's import flags are
        // handed to the builder, which collects values before any row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.f, ((com_torritra_models_statecall_EventLogoRealmProxyInterface) newObject).realmGet$eventId());
        // Each value is added by column key, so the order of these calls does not have to match
        // the schema order; nulls are passed through unchanged.
        builder.addString(columnInfo.g, ((com_torritra_models_statecall_EventLogoRealmProxyInterface) newObject).realmGet$organiserId());
        builder.addString(columnInfo.h, ((com_torritra_models_statecall_EventLogoRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.i, ((com_torritra_models_statecall_EventLogoRealmProxyInterface) newObject).realmGet$imgFileName());
        builder.addString(columnInfo.j, ((com_torritra_models_statecall_EventLogoRealmProxyInterface) newObject).realmGet$isHeader());
        builder.addString(columnInfo.k, ((com_torritra_models_statecall_EventLogoRealmProxyInterface) newObject).realmGet$isBanner());
        builder.addString(columnInfo.l, ((com_torritra_models_statecall_EventLogoRealmProxyInterface) newObject).realmGet$position());
        builder.addString(columnInfo.m, ((com_torritra_models_statecall_EventLogoRealmProxyInterface) newObject).realmGet$logoUrl());

        // Create the underlying object and cache it
        com_torritra_models_statecall_EventLogoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the proxy under the plain source object is what lets the lookup at the top of
        // this method and copyOrUpdate return it later.
        cache.put(newObject, realmObjectCopy);

        // The proxy is returned, not newObject, so the caller must use the result to see the
        // managed values.
        return realmObjectCopy;
    }

    /**
     * Creates a managed row first and then assigns each key present in json through the proxy
     * setters, so writes go straight to the realm; the update flag is not read.
     */
    public static  EventLogo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // An empty exclusion list means no property is left out when the managed object is
        // created.
        final List<String> excludeFields = Collections.emptyList();
        EventLogo obj = realm.createObjectInternal(EventLogo.class, true, excludeFields);
        // has and isNull are separate checks: a missing key leaves the field as created, while a
        // key with JSON null sets it to null.
        if (json.has("eventId")) {
            if (json.isNull("eventId")) {
                ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$eventId(null);
            } else {
                ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$eventId((String) json.getString("eventId"));
            }
        }
        if (json.has("organiserId")) {
            if (json.isNull("organiserId")) {
                ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$organiserId(null);
            } else {
                ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$organiserId((String) json.getString("organiserId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("imgFileName")) {
            if (json.isNull("imgFileName")) {
                ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$imgFileName(null);
            } else {
                ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$imgFileName((String) json.getString("imgFileName"));
            }
        }
        if (json.has("isHeader")) {
            if (json.isNull("isHeader")) {
                ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$isHeader(null);
            } else {
                ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$isHeader((String) json.getString("isHeader"));
            }
        }
        if (json.has("isBanner")) {
            if (json.isNull("isBanner")) {
                ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$isBanner(null);
            } else {
                ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$isBanner((String) json.getString("isBanner"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$position(null);
            } else {
                ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$position((String) json.getString("position"));
            }
        }
        if (json.has("logoUrl")) {
            if (json.isNull("logoUrl")) {
                ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$logoUrl(null);
            } else {
                ((com_torritra_models_statecall_EventLogoRealmProxyInterface) obj).realmSet$logoUrl((String) json.getString("logoUrl"));
            }
        }
        // The object is already managed at this point, so no copyToRealm call is needed here,
        // unlike createUsingJsonStream.
        return obj;
    }

    /**
     * Column keys are resolved from the live schema passed in; the result is the a instance that
     * the write paths later cast from getColumnInfo.
     */
    public static com_torritra_models_statecall_EventLogoRealmProxy.a createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_torritra_models_statecall_EventLogoRealmProxy.a(schemaInfo);
    }

    /**
     * The thread-local object context is filled before new com_torritra_models_statecall_EventLogoRealmProxy() because d() reads its realm, row,
     * column info and flags from that context. objectContext.a() runs only after the proxy exists,
     * so moving it above the constructor would leave d() reading whatever the context held before.
     */
    private static com_torritra_models_statecall_EventLogoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is thread-local, so proxies created at the same time on different threads do
        // not see each other's realm or row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        List<String> excludeFields = Collections.emptyList();

        // The false is read back by realm$injectObjectContext as the accept-default flag, which
        // makes the setters ignore any values assigned while the proxy is still under
        // construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EventLogo.class), false, excludeFields);
        com_torritra_models_statecall_EventLogoRealmProxy obj = new com_torritra_models_statecall_EventLogoRealmProxy();
        // Clearing after construction stops a later proxy built on this thread from silently
        // taking over this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Batch form of insert: creates one row per object not already handled, writing only the
     * non-null strings, and records every object's row index in cache; nothing is returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column keys are fetched once, outside the loop, and reused
        // for every object.
        Table table = realm.getTable(EventLogo.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_EventLogoRealmProxy.a columnInfo = (com_torritra_models_statecall_EventLogoRealmProxy.a) realm.getSchema().getColumnInfo(EventLogo.class);
        EventLogo object = null;
        while (objects.hasNext()) {
            object = (EventLogo) objects.next();
            // Objects already in cache, including duplicates within the same iterator, are
            // skipped, so each distinct object yields at most one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects managed by a realm at the same path are not copied; their existing row index
            // goes into cache so later lookups find them.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // As in the single insert, the row is recorded before its fields are written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$eventId = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) object).realmGet$eventId();
            if (realmGet$eventId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$eventId, false);
            }
            String realmGet$organiserId = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) object).realmGet$organiserId();
            if (realmGet$organiserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$organiserId, false);
            }
            String realmGet$name = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
            }
            String realmGet$imgFileName = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) object).realmGet$imgFileName();
            if (realmGet$imgFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$imgFileName, false);
            }
            String realmGet$isHeader = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) object).realmGet$isHeader();
            if (realmGet$isHeader != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$isHeader, false);
            }
            String realmGet$isBanner = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) object).realmGet$isBanner();
            if (realmGet$isBanner != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$isBanner, false);
            }
            String realmGet$position = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) object).realmGet$position();
            if (realmGet$position != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$position, false);
            }
            String realmGet$logoUrl = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) object).realmGet$logoUrl();
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$logoUrl, false);
            }
        }
    }

    /**
     * Writes one plain object into a newly created row and returns its index; unlike insert, a
     * null field is stored as an explicit null instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, EventLogo EventLogo, Map<RealmModel,Long> cache) {
        // Objects already managed by a realm at the same path return their existing row index and
        // are neither rewritten nor cached.
        if (EventLogo instanceof RealmObjectProxy && ((RealmObjectProxy) EventLogo).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) EventLogo).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) EventLogo).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(EventLogo.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_EventLogoRealmProxy.a columnInfo = (com_torritra_models_statecall_EventLogoRealmProxy.a) realm.getSchema().getColumnInfo(EventLogo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(EventLogo, rowIndex);
        String realmGet$eventId = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) EventLogo).realmGet$eventId();
        // The column key is read into a local once so the set and null branches use the same key.
        long eventIdIndex = columnInfo.f;
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, eventIdIndex, rowIndex, realmGet$eventId, false);
        } else {
            // Writing null explicitly makes the column hold null whatever value the new row
            // started with.
            Table.nativeSetNull(tableNativePtr, eventIdIndex, rowIndex, false);
        }
        String realmGet$organiserId = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) EventLogo).realmGet$organiserId();
        long organiserIdIndex = columnInfo.g;
        if (realmGet$organiserId != null) {
            Table.nativeSetString(tableNativePtr, organiserIdIndex, rowIndex, realmGet$organiserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, organiserIdIndex, rowIndex, false);
        }
        String realmGet$name = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) EventLogo).realmGet$name();
        long nameIndex = columnInfo.h;
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, nameIndex, rowIndex, false);
        }
        String realmGet$imgFileName = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) EventLogo).realmGet$imgFileName();
        long imgFileNameIndex = columnInfo.i;
        if (realmGet$imgFileName != null) {
            Table.nativeSetString(tableNativePtr, imgFileNameIndex, rowIndex, realmGet$imgFileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, imgFileNameIndex, rowIndex, false);
        }
        String realmGet$isHeader = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) EventLogo).realmGet$isHeader();
        long isHeaderIndex = columnInfo.j;
        if (realmGet$isHeader != null) {
            Table.nativeSetString(tableNativePtr, isHeaderIndex, rowIndex, realmGet$isHeader, false);
        } else {
            Table.nativeSetNull(tableNativePtr, isHeaderIndex, rowIndex, false);
        }
        String realmGet$isBanner = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) EventLogo).realmGet$isBanner();
        long isBannerIndex = columnInfo.k;
        if (realmGet$isBanner != null) {
            Table.nativeSetString(tableNativePtr, isBannerIndex, rowIndex, realmGet$isBanner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, isBannerIndex, rowIndex, false);
        }
        String realmGet$position = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) EventLogo).realmGet$position();
        long positionIndex = columnInfo.l;
        if (realmGet$position != null) {
            Table.nativeSetString(tableNativePtr, positionIndex, rowIndex, realmGet$position, false);
        } else {
            Table.nativeSetNull(tableNativePtr, positionIndex, rowIndex, false);
        }
        String realmGet$logoUrl = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) EventLogo).realmGet$logoUrl();
        long logoUrlIndex = columnInfo.m;
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, logoUrlIndex, rowIndex, false);
        }
        // Index of the row created above, the same value stored in cache.
        return rowIndex;
    }

    /**
     * Returns the object itself when it is already managed by this realm's file, and otherwise a
     * managed copy made by copy; the cache makes repeated requests for one source object return a
     * single proxy.
     */
    public static EventLogo copyOrUpdate(Realm realm, com_torritra_models_statecall_EventLogoRealmProxy.a columnInfo, EventLogo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path check, so a managed object from another thread
            // is rejected even when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Managed objects from another file are not returned here; they fall through and are
            // copied like plain objects.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means copy already made a proxy for this object earlier in the same operation, so
        // it is reused instead of creating another row.
        RealmModel result = (RealmObjectProxy) cache.get(object);
        if (result != null) {
            return (EventLogo) result;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Batch form of insertOrUpdate: like the batch insert it skips cached objects and same-realm
     * managed objects, but writes every column of each new row, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EventLogo.class);
        long tableNativePtr = table.getNativePtr();
        com_torritra_models_statecall_EventLogoRealmProxy.a columnInfo = (com_torritra_models_statecall_EventLogoRealmProxy.a) realm.getSchema().getColumnInfo(EventLogo.class);
        EventLogo object = null;
        while (objects.hasNext()) {
            object = (EventLogo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object from the same realm path is recorded with its existing index, so a
            // later object in the iterator that refers to it can find that row in cache.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each object that reaches this point gets a fresh row, recorded in cache before any
            // column is written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$eventId = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) object).realmGet$eventId();
            long eventIdIndex = columnInfo.f;
            if (realmGet$eventId != null) {
                Table.nativeSetString(tableNativePtr, eventIdIndex, rowIndex, realmGet$eventId, false);
            } else {
                // Explicit nulls mean each of the eight columns of the new row is written exactly
                // once per object.
                Table.nativeSetNull(tableNativePtr, eventIdIndex, rowIndex, false);
            }
            String realmGet$organiserId = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) object).realmGet$organiserId();
            long organiserIdIndex = columnInfo.g;
            if (realmGet$organiserId != null) {
                Table.nativeSetString(tableNativePtr, organiserIdIndex, rowIndex, realmGet$organiserId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, organiserIdIndex, rowIndex, false);
            }
            String realmGet$name = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) object).realmGet$name();
            long nameIndex = columnInfo.h;
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, nameIndex, rowIndex, false);
            }
            String realmGet$imgFileName = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) object).realmGet$imgFileName();
            long imgFileNameIndex = columnInfo.i;
            if (realmGet$imgFileName != null) {
                Table.nativeSetString(tableNativePtr, imgFileNameIndex, rowIndex, realmGet$imgFileName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, imgFileNameIndex, rowIndex, false);
            }
            String realmGet$isHeader = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) object).realmGet$isHeader();
            long isHeaderIndex = columnInfo.j;
            if (realmGet$isHeader != null) {
                Table.nativeSetString(tableNativePtr, isHeaderIndex, rowIndex, realmGet$isHeader, false);
            } else {
                Table.nativeSetNull(tableNativePtr, isHeaderIndex, rowIndex, false);
            }
            String realmGet$isBanner = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) object).realmGet$isBanner();
            long isBannerIndex = columnInfo.k;
            if (realmGet$isBanner != null) {
                Table.nativeSetString(tableNativePtr, isBannerIndex, rowIndex, realmGet$isBanner, false);
            } else {
                Table.nativeSetNull(tableNativePtr, isBannerIndex, rowIndex, false);
            }
            String realmGet$position = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) object).realmGet$position();
            long positionIndex = columnInfo.l;
            if (realmGet$position != null) {
                Table.nativeSetString(tableNativePtr, positionIndex, rowIndex, realmGet$position, false);
            } else {
                Table.nativeSetNull(tableNativePtr, positionIndex, rowIndex, false);
            }
            String realmGet$logoUrl = ((com_torritra_models_statecall_EventLogoRealmProxyInterface) object).realmGet$logoUrl();
            long logoUrlIndex = columnInfo.m;
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, logoUrlIndex, rowIndex, realmGet$logoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, logoUrlIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns the shared schema description held in c rather than building a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return c;
    }

    /**
     * Declares the EventLogo class with eight persisted string properties, in the same order that
     * a registers their columns.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 passed here has to equal the number of property entries below, the 8 passed to
        // ColumnInfo in com_torritra_models_statecall_EventLogoRealmProxy.a, and the eight columns read there. A column added here needs matching
        // changes in com_torritra_models_statecall_EventLogoRealmProxy.a, in every write path and in the accessors.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventLogo", 8, 0);
        // No property is marked as primary key, indexed or required, which matches the write paths
        // that store null strings and the builder path that always creates a new row.
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("organiserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imgFileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isHeader", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isBanner", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("position", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("logoUrl", RealmFieldType.STRING, false, false, false);
        // The built description is held in c for the life of the class.
        return builder.build();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state already set instead of rebinding the proxy to whatever the
        // context currently holds.
        if (b != null) {
            return;
        }
        // Everything below comes from the thread-local context that newProxyInstance fills just
        // before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        a = (com_torritra_models_statecall_EventLogoRealmProxy.a) context.getColumnInfo();
        b = new ProxyState<EventLogo>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        // The accept-default flag stored here is what the setters check while the proxy is under
        // construction.
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class is compared, so a subclass of com_torritra_models_statecall_EventLogoRealmProxy or a plain unmanaged EventLogo is never
        // equal to a proxy, even with identical field values.
        if (o == null || com_torritra_models_statecall_EventLogoRealmProxy.class != o.getClass()) {
            return false;
        }

        com_torritra_models_statecall_EventLogoRealmProxy aEventLogo = (com_torritra_models_statecall_EventLogoRealmProxy)o;

        // Both proxies must already have realm and row state in b, since the path and row are read
        // without null checks on b.
        String path = this.b.getRealm$realm().getPath();
        String otherPath = aEventLogo.b.getRealm$realm().getPath();
        // Paths are compared with a null-tolerant check, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.b.getRow$realm().getTable().getName();
        String otherTableName = aEventLogo.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Row indexes are compared last, after path and table name already match.
        return (this.b.getRow$realm().getIndex() == aEventLogo.b.getRow$realm().getIndex());
    }

    @Override
    public int hashCode() {
        String path = this.b.getRealm$realm().getPath();
        String tableName = this.b.getRow$realm().getTable().getName();
        long rowIndex = this.b.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded into an int by xoring its high and low halves; index 5 gives 5,
        // while index 4294967297 (2^32 + 1) gives 1 xor 1, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventId() {
        // Reading through a closed or invalid realm fails here, before the row is touched.
        b.getRealm$realm().checkIfValid();
        // Returns null when the column holds null; every getter below follows the same
        // check-then-read pattern with its own column key.
        return (java.lang.String) b.getRow$realm().getString(a.f);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$imgFileName() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.i);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$isBanner() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.k);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$isHeader() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.j);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$logoUrl() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.m);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.h);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$organiserId() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.g);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$position() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.l);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$eventId(String value) {
        // While the proxy is under construction, values assigned then are dropped unless the
        // context allowed defaults, in which case they are written through the table; the same
        // two-branch pattern repeats in every setter below.
        if (b.isUnderConstruction()) {
            // With the accept-default flag false, as newProxyInstance sets it, this setter returns
            // without writing anything.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                // During construction the write goes through the row's table by row index, passing
                // true as its last argument, instead of through the row object used afterwards.
                row.getTable().setNull(a.f, row.getIndex(), true);
            } else {
                row.getTable().setString(a.f, row.getIndex(), value, true);
            }
        } else {
            // After construction, a write first checks that the realm is still valid, then sets
            // the string or null on the bound row.
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.f);
            } else {
                b.getRow$realm().setString(a.f, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$imgFileName(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.i, row.getIndex(), true);
            } else {
                row.getTable().setString(a.i, row.getIndex(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.i);
            } else {
                b.getRow$realm().setString(a.i, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$isBanner(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.k, row.getIndex(), true);
            } else {
                row.getTable().setString(a.k, row.getIndex(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.k);
            } else {
                b.getRow$realm().setString(a.k, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$isHeader(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.j, row.getIndex(), true);
            } else {
                row.getTable().setString(a.j, row.getIndex(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.j);
            } else {
                b.getRow$realm().setString(a.j, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$logoUrl(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.m, row.getIndex(), true);
            } else {
                row.getTable().setString(a.m, row.getIndex(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.m);
            } else {
                b.getRow$realm().setString(a.m, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$name(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.h, row.getIndex(), true);
            } else {
                row.getTable().setString(a.h, row.getIndex(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.h);
            } else {
                b.getRow$realm().setString(a.h, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$organiserId(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.g, row.getIndex(), true);
            } else {
                row.getTable().setString(a.g, row.getIndex(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.g);
            } else {
                b.getRow$realm().setString(a.g, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$position(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.l, row.getIndex(), true);
            } else {
                row.getTable().setString(a.l, row.getIndex(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.l);
            } else {
                b.getRow$realm().setString(a.l, value);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity check comes first because the getters below would fail on an invalid realm;
        // such objects print as Invalid object instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EventLogo = proxy[");
        {
            stringBuilder.append("{eventId:");
            // Each getter is called twice per field, once for the null test and once for the
            // value, so each read repeats the validity check.
            stringBuilder.append(realmGet$eventId() != null ? realmGet$eventId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{organiserId:");
            stringBuilder.append(realmGet$organiserId() != null ? realmGet$organiserId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{name:");
            stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{imgFileName:");
            stringBuilder.append(realmGet$imgFileName() != null ? realmGet$imgFileName() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isHeader:");
            stringBuilder.append(realmGet$isHeader() != null ? realmGet$isHeader() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isBanner:");
            stringBuilder.append(realmGet$isBanner() != null ? realmGet$isBanner() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{position:");
            stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{logoUrl:");
            stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
            stringBuilder.append("}");
        }
        // The closing bracket is appended after the last field; no separator follows logoUrl.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Column keys of the EventLogo table, resolved from a schema by property name: f through m
     * belong to the eight properties and e stores the schema's largest column index, which copy
     * hands to OsObjectBuilder.
     */
    static final class a extends ColumnInfo {
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        /**
         * Largest column index of the EventLogo schema, read once in the constructor and passed by
         * copy to the builder.
         */
        long e;

        a(OsSchemaInfo schemaInfo) {
            // The 8 sizes the base class for the eight columns registered below.
            super(8);
            // Keys are looked up in the schema actually passed in, so the column keys of a given
            // file are used rather than fixed positions.
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("EventLogo");
            this.f = addColumnDetails("eventId", "eventId", info);
            this.g = addColumnDetails("organiserId", "organiserId", info);
            this.h = addColumnDetails("name", "name", info);
            this.i = addColumnDetails("imgFileName", "imgFileName", info);
            this.j = addColumnDetails("isHeader", "isHeader", info);
            this.k = addColumnDetails("isBanner", "isBanner", info);
            this.l = addColumnDetails("position", "position", info);
            this.m = addColumnDetails("logoUrl", "logoUrl", info);
            // Read after all eight columns are registered, from the same object schema info.
            this.e = info.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final com_torritra_models_statecall_EventLogoRealmProxy.a srcInfo = (com_torritra_models_statecall_EventLogoRealmProxy.a) src;
            final com_torritra_models_statecall_EventLogoRealmProxy.a dstInfo = (com_torritra_models_statecall_EventLogoRealmProxy.a) dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.e = srcInfo.e;
        }
    }
}
