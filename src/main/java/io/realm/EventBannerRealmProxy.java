/*
 * Maps the EventBanner model, whose 19 properties are all nullable strings, onto a Realm table and
 * back again. EventBannerColumnInfo resolves each property name to a column index once per schema.
 * Every static writer (insert, insertOrUpdate, copy and the two JSON readers) and every instance
 * accessor then reads or writes cells through those indexes. The static methods turn plain
 * EventBanner objects into rows and rows back into detached objects, sharing a caller-supplied
 * identity cache so that an object met twice maps to one row or one copy. A proxy instance stands
 * for one managed row: newProxyInstance fills a shared construction context, and
 * realm$injectObjectContext moves it into the ProxyState that the getters and setters use.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.models.statecall.EventBanner;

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

/**
 * Subclass of EventBanner whose realmGet$ and realmSet$ overrides read and write the backing row
 * instead of plain fields. It also carries the static helpers that convert between plain objects,
 * JSON and rows of this type.
 */
public class EventBannerRealmProxy extends EventBanner implements RealmObjectProxy, EventBannerRealmProxyInterface {

    /**
     * Holds the column index of each EventBanner property for one schema. The accessors and
     * writers can then address cells by number instead of looking up a name on every access.
     */
    static final class EventBannerColumnInfo extends ColumnInfo {
        /**
         * Each index field is filled in the constructor from the live schema and must stay paired
         * with the property of the same name. Swapping two assignments would make every reader and
         * writer in this file hit the wrong column.
         */
        long idIndex;
        long organiserIdIndex;
        long eventIdIndex;
        long nameIndex;
        long imgFileNameIndex;
        long isImageIndex;
        long videoUrlIndex;
        long opacityIndex;
        long isRegistrationIndex;
        long isEventDetailIndex;
        long tagLineIndex;
        long customElementIdArrayIndex;
        long isShowIndex;
        long positionIndex;
        long isDeactiveIndex;
        long createdAtIndex;
        long updatedAtIndex;
        long createTimeMilliIndex;
        long updateTimeMilliIndex;
        /**
         * Largest column index of the table, read from the schema. copy hands it to
         * OsObjectBuilder together with the caller's import flags.
         */
        long maxColumnIndex;

        /**
         * Resolves all property names against the "EventBanner" class of the given schema. The
         * class name passed to getObjectSchemaInfo has to match the one used in
         * createExpectedObjectSchemaInfo, or the lookup addresses a different class.
         */
        EventBannerColumnInfo(OsSchemaInfo schemaInfo) {
            // The 19 passed up equals the number of addColumnDetails calls below. It has to change
            // whenever a property is added to or removed from this list.
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventBanner");
            // Both name arguments are identical because each Java field name and its stored column
            // name are the same here. The returned index is the value every accessor later reads
            // from this object.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.organiserIdIndex = addColumnDetails("organiserId", "organiserId", objectSchemaInfo);
            this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.imgFileNameIndex = addColumnDetails("imgFileName", "imgFileName", objectSchemaInfo);
            this.isImageIndex = addColumnDetails("isImage", "isImage", objectSchemaInfo);
            this.videoUrlIndex = addColumnDetails("videoUrl", "videoUrl", objectSchemaInfo);
            this.opacityIndex = addColumnDetails("opacity", "opacity", objectSchemaInfo);
            this.isRegistrationIndex = addColumnDetails("isRegistration", "isRegistration", objectSchemaInfo);
            this.isEventDetailIndex = addColumnDetails("isEventDetail", "isEventDetail", objectSchemaInfo);
            this.tagLineIndex = addColumnDetails("tagLine", "tagLine", objectSchemaInfo);
            this.customElementIdArrayIndex = addColumnDetails("customElementIdArray", "customElementIdArray", objectSchemaInfo);
            this.isShowIndex = addColumnDetails("isShow", "isShow", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.isDeactiveIndex = addColumnDetails("isDeactive", "isDeactive", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.createTimeMilliIndex = addColumnDetails("createTimeMilli", "createTimeMilli", objectSchemaInfo);
            this.updateTimeMilliIndex = addColumnDetails("updateTimeMilli", "updateTimeMilli", objectSchemaInfo);
            // Read after all columns are registered. It covers the whole table, not only the 19
            // columns named above.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index, maxColumnIndex included, from one column info into another of this
         * type. Both casts throw ClassCastException if either argument is some other ColumnInfo
         * subclass. Any field left out here would keep its old index in dst after the copy.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final EventBannerColumnInfo src2 = (EventBannerColumnInfo) src;
            final EventBannerColumnInfo dst2 = (EventBannerColumnInfo) dst;
            dst2.idIndex = src2.idIndex;
            dst2.organiserIdIndex = src2.organiserIdIndex;
            dst2.eventIdIndex = src2.eventIdIndex;
            dst2.nameIndex = src2.nameIndex;
            dst2.imgFileNameIndex = src2.imgFileNameIndex;
            dst2.isImageIndex = src2.isImageIndex;
            dst2.videoUrlIndex = src2.videoUrlIndex;
            dst2.opacityIndex = src2.opacityIndex;
            dst2.isRegistrationIndex = src2.isRegistrationIndex;
            dst2.isEventDetailIndex = src2.isEventDetailIndex;
            dst2.tagLineIndex = src2.tagLineIndex;
            dst2.customElementIdArrayIndex = src2.customElementIdArrayIndex;
            dst2.isShowIndex = src2.isShowIndex;
            dst2.positionIndex = src2.positionIndex;
            dst2.isDeactiveIndex = src2.isDeactiveIndex;
            dst2.createdAtIndex = src2.createdAtIndex;
            dst2.updatedAtIndex = src2.updatedAtIndex;
            dst2.createTimeMilliIndex = src2.createTimeMilliIndex;
            dst2.updateTimeMilliIndex = src2.updateTimeMilliIndex;
            // Without this line dst would hand copy a stale table width after the other indexes
            // had moved.
            dst2.maxColumnIndex = src2.maxColumnIndex;
        }
    }

    /**
     * Built once when the class is loaded and returned by getExpectedObjectSchemaInfo to every
     * caller, so the schema description is never rebuilt per request.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indexes for this proxy's row, taken from the construction context in
     * realm$injectObjectContext; every getter and setter reads its index from here. Neither this
     * field nor proxyState has an initializer, so a value assigned while the superclass
     * constructor runs is not overwritten afterwards.
     */
    private EventBannerColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row and records whether construction is still in progress.
     * It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<EventBanner> proxyState;

    /**
     * Package-private; within this file newProxyInstance is the only caller. The body dereferences
     * proxyState, so that field must already be set when the body runs, or this line throws
     * NullPointerException.
     */
    EventBannerRealmProxy() {
        // Ends the construction phase. From here on the setters take their managed branch, which
        // checks the Realm and writes through the row, instead of the construction branch that may
        // drop the value.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Adds one plain object as a new row using direct native writes and returns the new row index.
     * The index is also stored in cache under the object, so callers that share the cache across
     * several inserts can recognise it. No proxy object is created for the row.
     */
    public static long insert(Realm realm, EventBanner object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same file path is not copied: its existing
        // row index is returned, and unlike the batch form nothing is put in cache. A managed
        // object from a Realm at another path falls through and is copied like a plain one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are looked up once and then reused for all 19
        // writes below.
        Table table = realm.getTable(EventBanner.class);
        long tableNativePtr = table.getNativePtr();
        EventBannerColumnInfo columnInfo = (EventBannerColumnInfo) realm.getSchema().getColumnInfo(EventBanner.class);
        // The row is created before any value is written, so each column starts at the table's
        // initial cell value. Nothing here looks for an existing row, so two calls with equal
        // field values add two rows.
        long rowIndex = OsObject.createRow(table);
        // The cache entry is made as soon as the row exists, before the fields are written.
        cache.put(object, rowIndex);

        // Null values are skipped rather than written, so the column keeps its value from the
        // fresh row. insertOrUpdate writes the null explicitly instead. Every property below
        // follows this rule.
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            // The trailing false is the same flag that the under-construction setters pass as
            // true. On this path every write is made as an ordinary value.
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }

        String realmGet$organiserId = object.realmGet$organiserId();
        if (realmGet$organiserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, realmGet$organiserId, false);
        }

        String realmGet$eventId = object.realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        }

        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }

        String realmGet$imgFileName = object.realmGet$imgFileName();
        if (realmGet$imgFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgFileNameIndex, rowIndex, realmGet$imgFileName, false);
        }

        String realmGet$isImage = object.realmGet$isImage();
        if (realmGet$isImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isImageIndex, rowIndex, realmGet$isImage, false);
        }

        String realmGet$videoUrl = object.realmGet$videoUrl();
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
        }

        String realmGet$opacity = object.realmGet$opacity();
        if (realmGet$opacity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.opacityIndex, rowIndex, realmGet$opacity, false);
        }

        String realmGet$isRegistration = object.realmGet$isRegistration();
        if (realmGet$isRegistration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isRegistrationIndex, rowIndex, realmGet$isRegistration, false);
        }

        String realmGet$isEventDetail = object.realmGet$isEventDetail();
        if (realmGet$isEventDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isEventDetailIndex, rowIndex, realmGet$isEventDetail, false);
        }

        String realmGet$tagLine = object.realmGet$tagLine();
        if (realmGet$tagLine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagLineIndex, rowIndex, realmGet$tagLine, false);
        }

        String realmGet$customElementIdArray = object.realmGet$customElementIdArray();
        if (realmGet$customElementIdArray != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customElementIdArrayIndex, rowIndex, realmGet$customElementIdArray, false);
        }

        String realmGet$isShow = object.realmGet$isShow();
        if (realmGet$isShow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
        }

        String realmGet$position = object.realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, rowIndex, realmGet$position, false);
        }

        String realmGet$isDeactive = object.realmGet$isDeactive();
        if (realmGet$isDeactive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isDeactiveIndex, rowIndex, realmGet$isDeactive, false);
        }

        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
        }

        String realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt, false);
        }

        String realmGet$createTimeMilli = object.realmGet$createTimeMilli();
        if (realmGet$createTimeMilli != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeMilliIndex, rowIndex, realmGet$createTimeMilli, false);
        }

        String realmGet$updateTimeMilli = object.realmGet$updateTimeMilli();
        if (realmGet$updateTimeMilli != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeMilliIndex, rowIndex, realmGet$updateTimeMilli, false);
        }
        // This is the index of the row just created, the same value already stored in cache.
        return rowIndex;
    }

    /**
     * Builds an unmanaged EventBanner holding the same 19 values as realmObject, so the result no
     * longer reads from any row. currentDepth and maxDepth bound the walk, and cache maps each
     * source object to its copy together with the smallest depth at which it was reached.
     */
    public static EventBanner createDetachedCopy(EventBanner realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth past the limit gives null. For example, with maxDepth 0 a call
        // at depth 0 copies, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The lookup is by the source object, so two different sources with equal values still get
        // separate copies.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventBanner unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EventBanner();
            // The entry records the depth of this first visit; later visits compare their own
            // depth against it to decide between reuse and refill.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2 and met again at depth 3 gets the
                // cached copy back unchanged, since 3 >= 2.
                return (EventBanner) cachedObject.object;
            } else {
                unmanagedObject = (EventBanner) cachedObject.object;
                // Met again at depth 1 after a first visit at depth 2, the same instance is
                // refilled and its recorded depth lowered to 1, so the shallower visit decides the
                // contents.
                cachedObject.minDepth = currentDepth;
            }
        }
        // Values are read through realmObject's own accessors, so a managed source reads each cell
        // from its row and a plain source returns its fields. The strings are assigned as they
        // are.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$organiserId(realmObject.realmGet$organiserId());
        unmanagedObject.realmSet$eventId(realmObject.realmGet$eventId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$imgFileName(realmObject.realmGet$imgFileName());
        unmanagedObject.realmSet$isImage(realmObject.realmGet$isImage());
        unmanagedObject.realmSet$videoUrl(realmObject.realmGet$videoUrl());
        unmanagedObject.realmSet$opacity(realmObject.realmGet$opacity());
        unmanagedObject.realmSet$isRegistration(realmObject.realmGet$isRegistration());
        unmanagedObject.realmSet$isEventDetail(realmObject.realmGet$isEventDetail());
        unmanagedObject.realmSet$tagLine(realmObject.realmGet$tagLine());
        unmanagedObject.realmSet$customElementIdArray(realmObject.realmGet$customElementIdArray());
        unmanagedObject.realmSet$isShow(realmObject.realmGet$isShow());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$isDeactive(realmObject.realmGet$isDeactive());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$createTimeMilli(realmObject.realmGet$createTimeMilli());
        unmanagedObject.realmSet$updateTimeMilli(realmObject.realmGet$updateTimeMilli());
        // On the refill path this is the same instance that was handed out earlier, now holding
        // freshly read values.
        return unmanagedObject;
    }

    /**
     * Reads one JSON object from the stream into a plain EventBanner and only then copies it into
     * the Realm, so the managed row is made in a single step after all keys are parsed. The
     * TargetApi annotation covers android.util.JsonReader, which Honeycomb introduced.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static EventBanner createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain, unmanaged object: its setters just store fields, so nothing touches the Realm
        // while parsing.
        final EventBanner obj = new EventBanner();
        // The stream must be positioned at the start of an object; any other token makes
        // beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched by exact, case-sensitive name. If a key occurs twice, the later
            // value replaces the earlier one.
            String name = reader.nextName();
            if (name.equals("id")) {
                // An explicit JSON null has to be consumed with skipValue before the next name can
                // be read. The property is then set to null rather than left untouched.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    // nextString also accepts a JSON number and returns its text, so 0.5 is stored
                    // as "0.5". A boolean, array or object here makes it throw.
                    obj.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("organiserId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$organiserId(null);
                } else {
                    obj.realmSet$organiserId((String) reader.nextString());
                }
            } else if (name.equals("eventId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$eventId(null);
                } else {
                    obj.realmSet$eventId((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("imgFileName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imgFileName(null);
                } else {
                    obj.realmSet$imgFileName((String) reader.nextString());
                }
            } else if (name.equals("isImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isImage(null);
                } else {
                    obj.realmSet$isImage((String) reader.nextString());
                }
            } else if (name.equals("videoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$videoUrl(null);
                } else {
                    obj.realmSet$videoUrl((String) reader.nextString());
                }
            } else if (name.equals("opacity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$opacity(null);
                } else {
                    obj.realmSet$opacity((String) reader.nextString());
                }
            } else if (name.equals("isRegistration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isRegistration(null);
                } else {
                    obj.realmSet$isRegistration((String) reader.nextString());
                }
            } else if (name.equals("isEventDetail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isEventDetail(null);
                } else {
                    obj.realmSet$isEventDetail((String) reader.nextString());
                }
            } else if (name.equals("tagLine")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$tagLine(null);
                } else {
                    obj.realmSet$tagLine((String) reader.nextString());
                }
            } else if (name.equals("customElementIdArray")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$customElementIdArray(null);
                } else {
                    obj.realmSet$customElementIdArray((String) reader.nextString());
                }
            } else if (name.equals("isShow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isShow(null);
                } else {
                    obj.realmSet$isShow((String) reader.nextString());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$position(null);
                } else {
                    obj.realmSet$position((String) reader.nextString());
                }
            } else if (name.equals("isDeactive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isDeactive(null);
                } else {
                    obj.realmSet$isDeactive((String) reader.nextString());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                } else {
                    obj.realmSet$createdAt((String) reader.nextString());
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                } else {
                    obj.realmSet$updatedAt((String) reader.nextString());
                }
            } else if (name.equals("createTimeMilli")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createTimeMilli(null);
                } else {
                    obj.realmSet$createTimeMilli((String) reader.nextString());
                }
            } else if (name.equals("updateTimeMilli")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updateTimeMilli(null);
                } else {
                    obj.realmSet$updateTimeMilli((String) reader.nextString());
                }
            } else {
                // Keys the model lacks are skipped whole, nested values included, so extra fields
                // in the input do not stop the parse.
                reader.skipValue();
            }
        }
        // Closes the object, leaving the reader after it for the caller's next token.
        reader.endObject();
        // The managed copy is returned, not obj; later changes made through obj do not reach the
        // row.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a new row holding all 19 values of newObject through one OsObjectBuilder and returns
     * a fresh proxy for it. cache is checked first and updated last, so the same source object
     * maps to a single managed copy within one import.
     */
    public static EventBanner copy(Realm realm, EventBannerColumnInfo columnInfo, EventBanner newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit returns the proxy made earlier for this same object instead of adding a second
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventBanner) cachedRealmObject;
        }

        Table table = realm.getTable(EventBanner.class);
        // The builder collects values keyed by column index, and createNewObject writes them
        // below. flags are the caller's import options, passed on unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Write the values
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        // Null values are handed to the builder as well; this method does not filter them out the
        // way insert does.
        builder.addString(columnInfo.organiserIdIndex, newObject.realmGet$organiserId());
        builder.addString(columnInfo.eventIdIndex, newObject.realmGet$eventId());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.imgFileNameIndex, newObject.realmGet$imgFileName());
        builder.addString(columnInfo.isImageIndex, newObject.realmGet$isImage());
        builder.addString(columnInfo.videoUrlIndex, newObject.realmGet$videoUrl());
        builder.addString(columnInfo.opacityIndex, newObject.realmGet$opacity());
        builder.addString(columnInfo.isRegistrationIndex, newObject.realmGet$isRegistration());
        builder.addString(columnInfo.isEventDetailIndex, newObject.realmGet$isEventDetail());
        builder.addString(columnInfo.tagLineIndex, newObject.realmGet$tagLine());
        builder.addString(columnInfo.customElementIdArrayIndex, newObject.realmGet$customElementIdArray());
        builder.addString(columnInfo.isShowIndex, newObject.realmGet$isShow());
        builder.addString(columnInfo.positionIndex, newObject.realmGet$position());
        builder.addString(columnInfo.isDeactiveIndex, newObject.realmGet$isDeactive());
        builder.addString(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.addString(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());
        builder.addString(columnInfo.createTimeMilliIndex, newObject.realmGet$createTimeMilli());
        builder.addString(columnInfo.updateTimeMilliIndex, newObject.realmGet$updateTimeMilli());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy bound to realm through the construction context.
        EventBannerRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the unmanaged source object, so a second copy request for it within this import
        // returns this same proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Creates a managed EventBanner first and then sets each property present in json directly on
     * its row. A key that is absent leaves that column as the new row has it, while a key mapped
     * to JSON null sets the column to null.
     */
    public static EventBanner createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The object exists in the Realm before any key is read. A JSONException thrown midway
        // therefore comes after the row was created, with only the keys handled so far written.
        // The empty list excludes no fields.
        EventBanner obj = realm.createObjectInternal(EventBanner.class, true, Collections.<String>emptyList());
        // has and isNull separate three cases: a missing key is skipped, a key holding JSON null
        // sets null, and a key holding a value stores its text.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                // getString turns a non-string value into text, so the number 3 is stored as "3"
                // and true as "true".
                obj.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("organiserId")) {
            if (json.isNull("organiserId")) {
                obj.realmSet$organiserId(null);
            } else {
                obj.realmSet$organiserId((String) json.getString("organiserId"));
            }
        }
        if (json.has("eventId")) {
            if (json.isNull("eventId")) {
                obj.realmSet$eventId(null);
            } else {
                obj.realmSet$eventId((String) json.getString("eventId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("imgFileName")) {
            if (json.isNull("imgFileName")) {
                obj.realmSet$imgFileName(null);
            } else {
                obj.realmSet$imgFileName((String) json.getString("imgFileName"));
            }
        }
        if (json.has("isImage")) {
            if (json.isNull("isImage")) {
                obj.realmSet$isImage(null);
            } else {
                obj.realmSet$isImage((String) json.getString("isImage"));
            }
        }
        if (json.has("videoUrl")) {
            if (json.isNull("videoUrl")) {
                obj.realmSet$videoUrl(null);
            } else {
                obj.realmSet$videoUrl((String) json.getString("videoUrl"));
            }
        }
        if (json.has("opacity")) {
            if (json.isNull("opacity")) {
                obj.realmSet$opacity(null);
            } else {
                obj.realmSet$opacity((String) json.getString("opacity"));
            }
        }
        if (json.has("isRegistration")) {
            if (json.isNull("isRegistration")) {
                obj.realmSet$isRegistration(null);
            } else {
                obj.realmSet$isRegistration((String) json.getString("isRegistration"));
            }
        }
        if (json.has("isEventDetail")) {
            if (json.isNull("isEventDetail")) {
                obj.realmSet$isEventDetail(null);
            } else {
                obj.realmSet$isEventDetail((String) json.getString("isEventDetail"));
            }
        }
        if (json.has("tagLine")) {
            if (json.isNull("tagLine")) {
                obj.realmSet$tagLine(null);
            } else {
                obj.realmSet$tagLine((String) json.getString("tagLine"));
            }
        }
        if (json.has("customElementIdArray")) {
            if (json.isNull("customElementIdArray")) {
                obj.realmSet$customElementIdArray(null);
            } else {
                obj.realmSet$customElementIdArray((String) json.getString("customElementIdArray"));
            }
        }
        if (json.has("isShow")) {
            if (json.isNull("isShow")) {
                obj.realmSet$isShow(null);
            } else {
                obj.realmSet$isShow((String) json.getString("isShow"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                obj.realmSet$position(null);
            } else {
                obj.realmSet$position((String) json.getString("position"));
            }
        }
        if (json.has("isDeactive")) {
            if (json.isNull("isDeactive")) {
                obj.realmSet$isDeactive(null);
            } else {
                obj.realmSet$isDeactive((String) json.getString("isDeactive"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                obj.realmSet$createdAt((String) json.getString("createdAt"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                obj.realmSet$updatedAt((String) json.getString("updatedAt"));
            }
        }
        if (json.has("createTimeMilli")) {
            if (json.isNull("createTimeMilli")) {
                obj.realmSet$createTimeMilli(null);
            } else {
                obj.realmSet$createTimeMilli((String) json.getString("createTimeMilli"));
            }
        }
        if (json.has("updateTimeMilli")) {
            if (json.isNull("updateTimeMilli")) {
                obj.realmSet$updateTimeMilli(null);
            } else {
                obj.realmSet$updateTimeMilli((String) json.getString("updateTimeMilli"));
            }
        }
        // Each setter call above went through the managed object, so its value is already in the
        // row.
        return obj;
    }

    /**
     * Each call builds a new column info from the given schema; nothing is cached here.
     */
    public static EventBannerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventBannerColumnInfo(schemaInfo);
    }

    /**
     * Constructs a proxy for an existing row. The proxy reads its realm, row and column info from
     * the shared construction context, so that context is filled just before construction and
     * cleared right after.
     */
    private static EventBannerRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // BaseRealm.objectContext supplies the context object that realm$injectObjectContext reads
        // from.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The arguments are the realm, the row, the EventBanner column info, false for accepting
        // default values and an empty list of excluded fields. realm$injectObjectContext reads
        // back these same values. With false, setter calls made while the proxy is under
        // construction are dropped, so the row's stored values stay as they are.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EventBanner.class), false, Collections.<String>emptyList());
        // The context must be set before this line, because the proxy takes its realm and row from
        // it.
        EventBannerRealmProxy obj = new EventBannerRealmProxy();
        // Clearing after construction keeps this realm and row from being picked up by a later
        // construction that does not fill the context first.
        objectContext.clear();
        return obj;
    }

    /**
     * Batch form of insert. It writes each object of the iterator as a new row and skips null
     * values as the single form does. Unlike the single form, it records the row index of an
     * already managed same-path object in cache instead of returning it, and it passes over any
     * object cache already holds.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column info are resolved once for the whole batch. Every element must
        // be an EventBanner, or the cast in the loop throws ClassCastException.
        Table table = realm.getTable(EventBanner.class);
        long tableNativePtr = table.getNativePtr();
        EventBannerColumnInfo columnInfo = (EventBannerColumnInfo) realm.getSchema().getColumnInfo(EventBanner.class);
        // Declared outside the loop and reassigned on each pass; only the current element is used.
        EventBanner object = null;
        while (objects.hasNext()) {
            object = (EventBanner) objects.next();
            // An object already in cache was written earlier in this batch or by an earlier call
            // sharing the cache, so a repeat in the iterator adds no second row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A same-path managed object gets its existing index recorded instead of a new row,
            // and that cache entry also stops later repeats of it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Every object that reaches this line gets its own new row; two objects with equal
            // values still produce two rows.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // Values are read through the interface, so a plain object returns its field and a
            // proxy from another Realm reads its own row.
            String realmGet$id = ((EventBannerRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            }
            String realmGet$organiserId = ((EventBannerRealmProxyInterface) object).realmGet$organiserId();
            if (realmGet$organiserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organiserIdIndex, rowIndex, realmGet$organiserId, false);
            }
            String realmGet$eventId = ((EventBannerRealmProxyInterface) object).realmGet$eventId();
            if (realmGet$eventId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
            }
            String realmGet$name = ((EventBannerRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$imgFileName = ((EventBannerRealmProxyInterface) object).realmGet$imgFileName();
            if (realmGet$imgFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imgFileNameIndex, rowIndex, realmGet$imgFileName, false);
            }
            String realmGet$isImage = ((EventBannerRealmProxyInterface) object).realmGet$isImage();
            if (realmGet$isImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isImageIndex, rowIndex, realmGet$isImage, false);
            }
            String realmGet$videoUrl = ((EventBannerRealmProxyInterface) object).realmGet$videoUrl();
            if (realmGet$videoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
            }
            String realmGet$opacity = ((EventBannerRealmProxyInterface) object).realmGet$opacity();
            if (realmGet$opacity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.opacityIndex, rowIndex, realmGet$opacity, false);
            }
            String realmGet$isRegistration = ((EventBannerRealmProxyInterface) object).realmGet$isRegistration();
            if (realmGet$isRegistration != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isRegistrationIndex, rowIndex, realmGet$isRegistration, false);
            }
            String realmGet$isEventDetail = ((EventBannerRealmProxyInterface) object).realmGet$isEventDetail();
            if (realmGet$isEventDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isEventDetailIndex, rowIndex, realmGet$isEventDetail, false);
            }
            String realmGet$tagLine = ((EventBannerRealmProxyInterface) object).realmGet$tagLine();
            if (realmGet$tagLine != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagLineIndex, rowIndex, realmGet$tagLine, false);
            }
            String realmGet$customElementIdArray = ((EventBannerRealmProxyInterface) object).realmGet$customElementIdArray();
            if (realmGet$customElementIdArray != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customElementIdArrayIndex, rowIndex, realmGet$customElementIdArray, false);
            }
            String realmGet$isShow = ((EventBannerRealmProxyInterface) object).realmGet$isShow();
            if (realmGet$isShow != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
            }
            String realmGet$position = ((EventBannerRealmProxyInterface) object).realmGet$position();
            if (realmGet$position != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, rowIndex, realmGet$position, false);
            }
            String realmGet$isDeactive = ((EventBannerRealmProxyInterface) object).realmGet$isDeactive();
            if (realmGet$isDeactive != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isDeactiveIndex, rowIndex, realmGet$isDeactive, false);
            }
            String realmGet$createdAt = ((EventBannerRealmProxyInterface) object).realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
            }
            String realmGet$updatedAt = ((EventBannerRealmProxyInterface) object).realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt, false);
            }
            String realmGet$createTimeMilli = ((EventBannerRealmProxyInterface) object).realmGet$createTimeMilli();
            if (realmGet$createTimeMilli != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeMilliIndex, rowIndex, realmGet$createTimeMilli, false);
            }
            String realmGet$updateTimeMilli = ((EventBannerRealmProxyInterface) object).realmGet$updateTimeMilli();
            if (realmGet$updateTimeMilli != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateTimeMilliIndex, rowIndex, realmGet$updateTimeMilli, false);
            }
        }
    }

    /**
     * Like insert, but writes null explicitly for each null property instead of leaving the cell
     * as the new row had it. Any object not handled by the same-path shortcut is added as a new
     * row; nothing here looks up an existing row to update. The shortcut and the cache entry
     * behave as in insert.
     */
    public static long insertOrUpdate(Realm realm, EventBanner object, Map<RealmModel, Long> cache) {
        // Same shortcut as insert: a same-path managed object returns its current row index,
        // unchanged and uncached.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(EventBanner.class);
        long tableNativePtr = table.getNativePtr();
        EventBannerColumnInfo columnInfo = (EventBannerColumnInfo) realm.getSchema().getColumnInfo(EventBanner.class);
        // A fresh row, as in insert; the name of this method does not change that.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // The index is copied into a local because both branches below use it.
        long idIndex = columnInfo.idIndex;
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, idIndex, rowIndex, realmGet$id, false);
        } else {
            // The trailing false matches the nativeSetString call above, so null and non-null
            // values are written with the same flag.
            Table.nativeSetNull(tableNativePtr, idIndex, rowIndex, false);
        }
        String realmGet$organiserId = object.realmGet$organiserId();
        long organiserIdIndex = columnInfo.organiserIdIndex;
        if (realmGet$organiserId != null) {
            Table.nativeSetString(tableNativePtr, organiserIdIndex, rowIndex, realmGet$organiserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, organiserIdIndex, rowIndex, false);
        }
        String realmGet$eventId = object.realmGet$eventId();
        long eventIdIndex = columnInfo.eventIdIndex;
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, eventIdIndex, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, eventIdIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        long nameIndex = columnInfo.nameIndex;
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, nameIndex, rowIndex, false);
        }
        String realmGet$imgFileName = object.realmGet$imgFileName();
        long imgFileNameIndex = columnInfo.imgFileNameIndex;
        if (realmGet$imgFileName != null) {
            Table.nativeSetString(tableNativePtr, imgFileNameIndex, rowIndex, realmGet$imgFileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, imgFileNameIndex, rowIndex, false);
        }
        String realmGet$isImage = object.realmGet$isImage();
        long isImageIndex = columnInfo.isImageIndex;
        if (realmGet$isImage != null) {
            Table.nativeSetString(tableNativePtr, isImageIndex, rowIndex, realmGet$isImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, isImageIndex, rowIndex, false);
        }
        String realmGet$videoUrl = object.realmGet$videoUrl();
        long videoUrlIndex = columnInfo.videoUrlIndex;
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, videoUrlIndex, rowIndex, realmGet$videoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, videoUrlIndex, rowIndex, false);
        }
        String realmGet$opacity = object.realmGet$opacity();
        long opacityIndex = columnInfo.opacityIndex;
        if (realmGet$opacity != null) {
            Table.nativeSetString(tableNativePtr, opacityIndex, rowIndex, realmGet$opacity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, opacityIndex, rowIndex, false);
        }
        String realmGet$isRegistration = object.realmGet$isRegistration();
        long isRegistrationIndex = columnInfo.isRegistrationIndex;
        if (realmGet$isRegistration != null) {
            Table.nativeSetString(tableNativePtr, isRegistrationIndex, rowIndex, realmGet$isRegistration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, isRegistrationIndex, rowIndex, false);
        }
        String realmGet$isEventDetail = object.realmGet$isEventDetail();
        long isEventDetailIndex = columnInfo.isEventDetailIndex;
        if (realmGet$isEventDetail != null) {
            Table.nativeSetString(tableNativePtr, isEventDetailIndex, rowIndex, realmGet$isEventDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, isEventDetailIndex, rowIndex, false);
        }
        String realmGet$tagLine = object.realmGet$tagLine();
        long tagLineIndex = columnInfo.tagLineIndex;
        if (realmGet$tagLine != null) {
            Table.nativeSetString(tableNativePtr, tagLineIndex, rowIndex, realmGet$tagLine, false);
        } else {
            Table.nativeSetNull(tableNativePtr, tagLineIndex, rowIndex, false);
        }
        String realmGet$customElementIdArray = object.realmGet$customElementIdArray();
        long customElementIdArrayIndex = columnInfo.customElementIdArrayIndex;
        if (realmGet$customElementIdArray != null) {
            Table.nativeSetString(tableNativePtr, customElementIdArrayIndex, rowIndex, realmGet$customElementIdArray, false);
        } else {
            Table.nativeSetNull(tableNativePtr, customElementIdArrayIndex, rowIndex, false);
        }
        String realmGet$isShow = object.realmGet$isShow();
        long isShowIndex = columnInfo.isShowIndex;
        if (realmGet$isShow != null) {
            Table.nativeSetString(tableNativePtr, isShowIndex, rowIndex, realmGet$isShow, false);
        } else {
            Table.nativeSetNull(tableNativePtr, isShowIndex, rowIndex, false);
        }
        String realmGet$position = object.realmGet$position();
        long positionIndex = columnInfo.positionIndex;
        if (realmGet$position != null) {
            Table.nativeSetString(tableNativePtr, positionIndex, rowIndex, realmGet$position, false);
        } else {
            Table.nativeSetNull(tableNativePtr, positionIndex, rowIndex, false);
        }
        String realmGet$isDeactive = object.realmGet$isDeactive();
        long isDeactiveIndex = columnInfo.isDeactiveIndex;
        if (realmGet$isDeactive != null) {
            Table.nativeSetString(tableNativePtr, isDeactiveIndex, rowIndex, realmGet$isDeactive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, isDeactiveIndex, rowIndex, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        long createdAtIndex = columnInfo.createdAtIndex;
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, createdAtIndex, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, createdAtIndex, rowIndex, false);
        }
        String realmGet$updatedAt = object.realmGet$updatedAt();
        long updatedAtIndex = columnInfo.updatedAtIndex;
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, updatedAtIndex, rowIndex, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, updatedAtIndex, rowIndex, false);
        }
        String realmGet$createTimeMilli = object.realmGet$createTimeMilli();
        long createTimeMilliIndex = columnInfo.createTimeMilliIndex;
        if (realmGet$createTimeMilli != null) {
            Table.nativeSetString(tableNativePtr, createTimeMilliIndex, rowIndex, realmGet$createTimeMilli, false);
        } else {
            Table.nativeSetNull(tableNativePtr, createTimeMilliIndex, rowIndex, false);
        }
        String realmGet$updateTimeMilli = object.realmGet$updateTimeMilli();
        long updateTimeMilliIndex = columnInfo.updateTimeMilliIndex;
        if (realmGet$updateTimeMilli != null) {
            Table.nativeSetString(tableNativePtr, updateTimeMilliIndex, rowIndex, realmGet$updateTimeMilli, false);
        } else {
            Table.nativeSetNull(tableNativePtr, updateTimeMilliIndex, rowIndex, false);
        }
        // The same index was stored in cache right after the row was created.
        return rowIndex;
    }

    /**
     * Returns a managed EventBanner for newObject. That is the object itself when it already
     * belongs to a Realm at the same path, a proxy cached earlier in this operation, or otherwise
     * a fresh copy made by copy.
     */
    public static EventBanner copyOrUpdate(Realm realm, EventBannerColumnInfo columnInfo, EventBanner newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // An object tied to a Realm instance on another thread is rejected before the
                // paths are compared, even if both Realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file: newObject is already managed there and is returned as
                // is, with no copy and no cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A plain object, or one from a Realm at another path, is looked up in cache so that a
        // repeated reference reuses its first copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventBanner) cachedRealmObject;
        }

        // copy repeats the cache check and then builds the new row and proxy.
        return copy(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Batch form of insertOrUpdate. It skips cached objects and same-path managed objects exactly
     * as the batch insert does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Resolved once before the loop. The per-object code below matches insertOrUpdate, writing
        // null explicitly for null values.
        Table table = realm.getTable(EventBanner.class);
        long tableNativePtr = table.getNativePtr();
        EventBannerColumnInfo columnInfo = (EventBannerColumnInfo) realm.getSchema().getColumnInfo(EventBanner.class);
        EventBanner object = null;
        while (objects.hasNext()) {
            object = (EventBanner) objects.next();
            // Skips objects handled earlier in this batch or by earlier calls that shared the
            // cache.
            if(cache.containsKey(object)) {
                continue;
            }
            // A same-path managed object is recorded with its current index and left unwritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each remaining object gets its own new row; equal values in two objects still give
            // two rows.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = ((EventBannerRealmProxyInterface) object).realmGet$id();
            long idIndex = columnInfo.idIndex;
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, idIndex, rowIndex, realmGet$id, false);
            } else {
                // Writing null here means a null property ends up null in the row, not whatever
                // value the new row began with.
                Table.nativeSetNull(tableNativePtr, idIndex, rowIndex, false);
            }
            String realmGet$organiserId = ((EventBannerRealmProxyInterface) object).realmGet$organiserId();
            long organiserIdIndex = columnInfo.organiserIdIndex;
            if (realmGet$organiserId != null) {
                Table.nativeSetString(tableNativePtr, organiserIdIndex, rowIndex, realmGet$organiserId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, organiserIdIndex, rowIndex, false);
            }
            String realmGet$eventId = ((EventBannerRealmProxyInterface) object).realmGet$eventId();
            long eventIdIndex = columnInfo.eventIdIndex;
            if (realmGet$eventId != null) {
                Table.nativeSetString(tableNativePtr, eventIdIndex, rowIndex, realmGet$eventId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, eventIdIndex, rowIndex, false);
            }
            String realmGet$name = ((EventBannerRealmProxyInterface) object).realmGet$name();
            long nameIndex = columnInfo.nameIndex;
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, nameIndex, rowIndex, false);
            }
            String realmGet$imgFileName = ((EventBannerRealmProxyInterface) object).realmGet$imgFileName();
            long imgFileNameIndex = columnInfo.imgFileNameIndex;
            if (realmGet$imgFileName != null) {
                Table.nativeSetString(tableNativePtr, imgFileNameIndex, rowIndex, realmGet$imgFileName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, imgFileNameIndex, rowIndex, false);
            }
            String realmGet$isImage = ((EventBannerRealmProxyInterface) object).realmGet$isImage();
            long isImageIndex = columnInfo.isImageIndex;
            if (realmGet$isImage != null) {
                Table.nativeSetString(tableNativePtr, isImageIndex, rowIndex, realmGet$isImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, isImageIndex, rowIndex, false);
            }
            String realmGet$videoUrl = ((EventBannerRealmProxyInterface) object).realmGet$videoUrl();
            long videoUrlIndex = columnInfo.videoUrlIndex;
            if (realmGet$videoUrl != null) {
                Table.nativeSetString(tableNativePtr, videoUrlIndex, rowIndex, realmGet$videoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, videoUrlIndex, rowIndex, false);
            }
            String realmGet$opacity = ((EventBannerRealmProxyInterface) object).realmGet$opacity();
            long opacityIndex = columnInfo.opacityIndex;
            if (realmGet$opacity != null) {
                Table.nativeSetString(tableNativePtr, opacityIndex, rowIndex, realmGet$opacity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, opacityIndex, rowIndex, false);
            }
            String realmGet$isRegistration = ((EventBannerRealmProxyInterface) object).realmGet$isRegistration();
            long isRegistrationIndex = columnInfo.isRegistrationIndex;
            if (realmGet$isRegistration != null) {
                Table.nativeSetString(tableNativePtr, isRegistrationIndex, rowIndex, realmGet$isRegistration, false);
            } else {
                Table.nativeSetNull(tableNativePtr, isRegistrationIndex, rowIndex, false);
            }
            String realmGet$isEventDetail = ((EventBannerRealmProxyInterface) object).realmGet$isEventDetail();
            long isEventDetailIndex = columnInfo.isEventDetailIndex;
            if (realmGet$isEventDetail != null) {
                Table.nativeSetString(tableNativePtr, isEventDetailIndex, rowIndex, realmGet$isEventDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, isEventDetailIndex, rowIndex, false);
            }
            String realmGet$tagLine = ((EventBannerRealmProxyInterface) object).realmGet$tagLine();
            long tagLineIndex = columnInfo.tagLineIndex;
            if (realmGet$tagLine != null) {
                Table.nativeSetString(tableNativePtr, tagLineIndex, rowIndex, realmGet$tagLine, false);
            } else {
                Table.nativeSetNull(tableNativePtr, tagLineIndex, rowIndex, false);
            }
            String realmGet$customElementIdArray = ((EventBannerRealmProxyInterface) object).realmGet$customElementIdArray();
            long customElementIdArrayIndex = columnInfo.customElementIdArrayIndex;
            if (realmGet$customElementIdArray != null) {
                Table.nativeSetString(tableNativePtr, customElementIdArrayIndex, rowIndex, realmGet$customElementIdArray, false);
            } else {
                Table.nativeSetNull(tableNativePtr, customElementIdArrayIndex, rowIndex, false);
            }
            String realmGet$isShow = ((EventBannerRealmProxyInterface) object).realmGet$isShow();
            long isShowIndex = columnInfo.isShowIndex;
            if (realmGet$isShow != null) {
                Table.nativeSetString(tableNativePtr, isShowIndex, rowIndex, realmGet$isShow, false);
            } else {
                Table.nativeSetNull(tableNativePtr, isShowIndex, rowIndex, false);
            }
            String realmGet$position = ((EventBannerRealmProxyInterface) object).realmGet$position();
            long positionIndex = columnInfo.positionIndex;
            if (realmGet$position != null) {
                Table.nativeSetString(tableNativePtr, positionIndex, rowIndex, realmGet$position, false);
            } else {
                Table.nativeSetNull(tableNativePtr, positionIndex, rowIndex, false);
            }
            String realmGet$isDeactive = ((EventBannerRealmProxyInterface) object).realmGet$isDeactive();
            long isDeactiveIndex = columnInfo.isDeactiveIndex;
            if (realmGet$isDeactive != null) {
                Table.nativeSetString(tableNativePtr, isDeactiveIndex, rowIndex, realmGet$isDeactive, false);
            } else {
                Table.nativeSetNull(tableNativePtr, isDeactiveIndex, rowIndex, false);
            }
            String realmGet$createdAt = ((EventBannerRealmProxyInterface) object).realmGet$createdAt();
            long createdAtIndex = columnInfo.createdAtIndex;
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, createdAtIndex, rowIndex, realmGet$createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, createdAtIndex, rowIndex, false);
            }
            String realmGet$updatedAt = ((EventBannerRealmProxyInterface) object).realmGet$updatedAt();
            long updatedAtIndex = columnInfo.updatedAtIndex;
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, updatedAtIndex, rowIndex, realmGet$updatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, updatedAtIndex, rowIndex, false);
            }
            String realmGet$createTimeMilli = ((EventBannerRealmProxyInterface) object).realmGet$createTimeMilli();
            long createTimeMilliIndex = columnInfo.createTimeMilliIndex;
            if (realmGet$createTimeMilli != null) {
                Table.nativeSetString(tableNativePtr, createTimeMilliIndex, rowIndex, realmGet$createTimeMilli, false);
            } else {
                Table.nativeSetNull(tableNativePtr, createTimeMilliIndex, rowIndex, false);
            }
            String realmGet$updateTimeMilli = ((EventBannerRealmProxyInterface) object).realmGet$updateTimeMilli();
            long updateTimeMilliIndex = columnInfo.updateTimeMilliIndex;
            if (realmGet$updateTimeMilli != null) {
                Table.nativeSetString(tableNativePtr, updateTimeMilliIndex, rowIndex, realmGet$updateTimeMilli, false);
            } else {
                Table.nativeSetNull(tableNativePtr, updateTimeMilliIndex, rowIndex, false);
            }
        }
    }

    /**
     * Describes the class this code expects the Realm file to hold: the class name and its 19
     * string columns, in the same order that the ColumnInfo constructor resolves them. It has to
     * name the same properties as EventBannerColumnInfo, or the index lookups there do not find
     * their columns.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 19 matches the addPersistedProperty calls below; no other kind of property is added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EventBanner", 19, 0);
        // The three false flags leave each column outside the primary key, unindexed and not
        // required. Every string column therefore accepts null, which the setters and
        // insertOrUpdate rely on when they write null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("organiserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imgFileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("videoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("opacity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isRegistration", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isEventDetail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tagLine", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("customElementIdArray", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isShow", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("position", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isDeactive", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updatedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createTimeMilli", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updateTimeMilli", RealmFieldType.STRING, false, false, false);
        // The result is kept in expectedObjectSchemaInfo, so this runs once per class load.
        return builder.build();
    }

    /**
     * Hands back the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Lets the static helpers read the owning Realm and row of any object they receive, as the
     * same-path checks above do.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Fills columnInfo and proxyState from the construction context. It reads whatever that
     * context holds at the moment of the call; newProxyInstance sets it just before building a
     * proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Once proxyState is set, later calls return at once, so the first realm and row bound to
        // this proxy cannot be replaced.
        if (this.proxyState != null) {
            return;
        }
        // The context is read, not consumed; newProxyInstance clears it after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EventBannerColumnInfo) context.getColumnInfo();
        // ProxyState keeps a reference back to this proxy. The realm, the row, the default-value
        // switch and the excluded fields are then copied into it from the context.
        this.proxyState = new ProxyState<EventBanner>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This switch decides whether setter calls made during construction reach the row; see the
        // setters' under-construction branch.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Two proxies are equal when they point at the same row: the same Realm file path, the same
     * table name and the same row index. A plain EventBanner or any other class is never equal to
     * a proxy, since getClass must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so a subclass instance is not equal to this one even
        // for the same row.
        if (getClass() != o.getClass()) return false;
        EventBannerRealmProxy aEventBanner = (EventBannerRealmProxy)o;

        final String path = proxyState.getRealm$realm().getPath();
        final String otherPath = aEventBanner.proxyState.getRealm$realm().getPath();
        // The null-aware test treats two null paths as equal and a null against a non-null as
        // different. Table names are compared the same way below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = proxyState.getRow$realm().getTable().getName();
        final String otherTableName = aEventBanner.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, since the same row index can occur in other tables and files.
        if (proxyState.getRow$realm().getIndex() != aEventBanner.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Built from the same three values as equals, so equal proxies share a hash code. Example with
     * a null path, a null table name and row index 5: 17, then 31*17+0 = 527, then 31*527+0 =
     * 16337, then 31*16337+5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by xoring its two halves. Index 4294967299, with
        // high half 1 and low half 3, contributes 3^1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Each getter checks the Realm first and then reads the string at this property's column of
     * the row. A null cell comes back as null.
     */
    @Override
    public String realmGet$createTimeMilli() {
        // The check comes before the row access, so a Realm that is no longer usable is reported
        // here instead of at the read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createTimeMilliIndex);
    }

    @Override
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAtIndex);
    }

    /**
     * Returned exactly as stored; nothing here splits or parses the text.
     */
    @Override
    public String realmGet$customElementIdArray() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customElementIdArrayIndex);
    }

    @Override
    public String realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventIdIndex);
    }

    /**
     * id is an ordinary nullable column, read like the rest; nothing in this file keeps it unique.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public String realmGet$imgFileName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imgFileNameIndex);
    }

    @Override
    public String realmGet$isDeactive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isDeactiveIndex);
    }

    @Override
    public String realmGet$isEventDetail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isEventDetailIndex);
    }

    /**
     * Stored as text, so any string can come back, not only two fixed values.
     */
    @Override
    public String realmGet$isImage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isImageIndex);
    }

    @Override
    public String realmGet$isRegistration() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isRegistrationIndex);
    }

    @Override
    public String realmGet$isShow() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isShowIndex);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * A string column: a value such as "0.5" is returned as that text and not as a number.
     */
    @Override
    public String realmGet$opacity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.opacityIndex);
    }

    @Override
    public String realmGet$organiserId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.organiserIdIndex);
    }

    @Override
    public String realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.positionIndex);
    }

    @Override
    public String realmGet$tagLine() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagLineIndex);
    }

    @Override
    public String realmGet$updateTimeMilli() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updateTimeMilliIndex);
    }

    @Override
    public String realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updatedAtIndex);
    }

    @Override
    public String realmGet$videoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoUrlIndex);
    }

    /**
     * Two paths. While the proxy is under construction, the value goes straight to the table, or
     * is dropped when default values are not accepted. Once construction has finished, the Realm
     * is checked and the value is written through the row. A null value sets the cell to null on
     * both paths.
     */
    @Override
    public void realmSet$createTimeMilli(String value) {
        // True only until the proxy constructor calls setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance sets it, a value assigned during
            // construction is discarded and the stored cell keeps its content.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction path reaches the table through the row instead of calling the row
            // setter, and passes the row's index explicitly.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, while the insert methods
                // pass false for the same flag.
                row.getTable().setNull(columnInfo.createTimeMilliIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createTimeMilliIndex, row.getIndex(), value, true);
            }
        } else {
            // After construction every write checks the Realm first and then goes through the row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Null clears the cell; every column is nullable, so this is accepted for any
                // property.
                proxyState.getRow$realm().setNull(columnInfo.createTimeMilliIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.createTimeMilliIndex, value);
            }
        }
    }

    /**
     * Same two-path pattern as realmSet$createTimeMilli, applied to the createdAt column.
     */
    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdAtIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdAtIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.createdAtIndex, value);
            }
        }
    }

    /**
     * The value is stored as a single string; nothing here splits it or checks what it contains.
     */
    @Override
    public void realmSet$customElementIdArray(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customElementIdArrayIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.customElementIdArrayIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customElementIdArrayIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.customElementIdArrayIndex, value);
            }
        }
    }

    @Override
    public void realmSet$eventId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.eventIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.eventIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.eventIdIndex, value);
            }
        }
    }

    /**
     * id is set like any other column: no uniqueness check is made, and null is accepted.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.idIndex, value);
            }
        }
    }

    @Override
    public void realmSet$imgFileName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imgFileNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imgFileNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imgFileNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.imgFileNameIndex, value);
            }
        }
    }

    /**
     * A string column, so any text is stored as given; nothing limits it to particular values.
     */
    @Override
    public void realmSet$isDeactive(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeactiveIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isDeactiveIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isDeactiveIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.isDeactiveIndex, value);
            }
        }
    }

    @Override
    public void realmSet$isEventDetail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isEventDetailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isEventDetailIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isEventDetailIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.isEventDetailIndex, value);
            }
        }
    }

    @Override
    public void realmSet$isImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isImageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isImageIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isImageIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.isImageIndex, value);
            }
        }
    }

    @Override
    public void realmSet$isRegistration(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isRegistrationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isRegistrationIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isRegistrationIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.isRegistrationIndex, value);
            }
        }
    }

    @Override
    public void realmSet$isShow(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isShowIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isShowIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isShowIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.isShowIndex, value);
            }
        }
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Stored as text, so any string is accepted and nothing checks that it reads as a number.
     */
    @Override
    public void realmSet$opacity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.opacityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.opacityIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.opacityIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.opacityIndex, value);
            }
        }
    }

    @Override
    public void realmSet$organiserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organiserIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.organiserIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.organiserIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.organiserIdIndex, value);
            }
        }
    }

    /**
     * Stored as text; nothing here checks or converts the value to a number.
     */
    @Override
    public void realmSet$position(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.positionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.positionIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.positionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.positionIndex, value);
            }
        }
    }

    @Override
    public void realmSet$tagLine(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagLineIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tagLineIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tagLineIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tagLineIndex, value);
            }
        }
    }

    @Override
    public void realmSet$updateTimeMilli(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateTimeMilliIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.updateTimeMilliIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.updateTimeMilliIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.updateTimeMilliIndex, value);
            }
        }
    }

    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.updatedAtIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.updatedAtIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.updatedAtIndex, value);
            }
        }
    }

    @Override
    public void realmSet$videoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.videoUrlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.videoUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.videoUrlIndex, value);
            }
        }
    }

    /**
     * Builds a readable dump of all 19 values, each read live from the row. For an object whose id
     * is "a" and whose other values are null, the result starts EventBanner =
     * proxy[{id:a},{organiserId:null}, and ends with {updateTimeMilli:null}].
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // A deleted object or a closed Realm yields this fixed text instead, so the getters below
        // are not reached in that case.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EventBanner = proxy[");
        stringBuilder.append("{id:");
        // Each getter is called twice, once for the null test and once for the value. A null cell
        // prints as null, the same text as a stored string "null".
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organiserId:");
        stringBuilder.append(realmGet$organiserId() != null ? realmGet$organiserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId() != null ? realmGet$eventId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imgFileName:");
        stringBuilder.append(realmGet$imgFileName() != null ? realmGet$imgFileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isImage:");
        stringBuilder.append(realmGet$isImage() != null ? realmGet$isImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoUrl:");
        stringBuilder.append(realmGet$videoUrl() != null ? realmGet$videoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{opacity:");
        stringBuilder.append(realmGet$opacity() != null ? realmGet$opacity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRegistration:");
        stringBuilder.append(realmGet$isRegistration() != null ? realmGet$isRegistration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEventDetail:");
        stringBuilder.append(realmGet$isEventDetail() != null ? realmGet$isEventDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagLine:");
        stringBuilder.append(realmGet$tagLine() != null ? realmGet$tagLine() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customElementIdArray:");
        stringBuilder.append(realmGet$customElementIdArray() != null ? realmGet$customElementIdArray() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShow:");
        stringBuilder.append(realmGet$isShow() != null ? realmGet$isShow() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeactive:");
        stringBuilder.append(realmGet$isDeactive() != null ? realmGet$isDeactive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTimeMilli:");
        stringBuilder.append(realmGet$createTimeMilli() != null ? realmGet$createTimeMilli() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTimeMilli:");
        stringBuilder.append(realmGet$updateTimeMilli() != null ? realmGet$updateTimeMilli() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix; no comma follows the last entry.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
