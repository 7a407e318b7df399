/*
 * Maps the AttendeeProfile model onto a table of six nullable string columns. Every field read or
 * write goes through proxyState to one row, using column indices that the nested class a resolves
 * once from the schema. Static helpers build the expected schema, create rows from a JSONObject or
 * a JsonReader stream, copy objects through OsObjectBuilder, bulk-insert with direct native
 * setters, and detach rows into plain objects. Callers pass in identity-cache maps that are shared
 * across one operation, so each source object maps to at most one row or one detached copy.
 * newProxyInstance fills the thread-local object context, constructs the proxy, then clears the
 * context, and the proxy's state is injected from that context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.models.statecall.AttendeeProfile;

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
 * Realm proxy for {@link AttendeeProfile}; its fields are read from and written to the underlying row.
 */
public class com_torritra_models_statecall_AttendeeProfileRealmProxy extends com.torritra.models.statecall.AttendeeProfile
    implements RealmObjectProxy, com_torritra_models_statecall_AttendeeProfileRealmProxyInterface {

    /**
     * Column indices for the AttendeeProfile table are resolved from the schema once, by column
     * name, and then reused by every getter, setter and insert.
     */
    static final class a extends ColumnInfo {
        /**
         * Each index field holds the value that addColumnDetails returned for one property.
         * Getters, setters, copy and both insert families pass it unchanged to the row or table.
         */
        long meetingIndex;
        long chatIndex;
        long bookmarkIndex;
        long noteListIndex;
        long buisnessCardIndex;
        long sessionIndex;
        /**
         * Read from the object schema after all six columns are registered. The static copy method
         * passes it to OsObjectBuilder, so it has to stay in step with the table these indices
         * belong to.
         */
        long maxColumnIndexValue;

        a(OsSchemaInfo schemaInfo) {
            // The capacity passed here matches the six columns added below.
            super(6);
            // The schema is looked up by the name string "AttendeeProfile". It must match the name
            // given to the builder in createExpectedObjectSchemaInfo, or the lookup refers to a
            // different schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AttendeeProfile");
            // Both name arguments are the same string. Each index is found by name, so nothing
            // here depends on the order of the columns in the table.
            this.meetingIndex = addColumnDetails("isMeeting", "isMeeting", objectSchemaInfo);
            this.chatIndex = addColumnDetails("isChat", "isChat", objectSchemaInfo);
            this.bookmarkIndex = addColumnDetails("isBookmark", "isBookmark", objectSchemaInfo);
            this.noteListIndex = addColumnDetails("isNoteList", "isNoteList", objectSchemaInfo);
            this.buisnessCardIndex = addColumnDetails("isBuisnessCard", "isBuisnessCard", objectSchemaInfo);
            this.sessionIndex = addColumnDetails("isSession", "isSession", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Every index field has to be copied here. A column added to this class but left out of
         * copy would keep a stale index in dst.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts require instances of class a. Passing any other ColumnInfo subclass
            // throws ClassCastException before any field is copied.
            final a src1 = (a) src;
            final a dst1 = (a) dst;
            dst1.meetingIndex = src1.meetingIndex;
            dst1.chatIndex = src1.chatIndex;
            dst1.bookmarkIndex = src1.bookmarkIndex;
            dst1.noteListIndex = src1.noteListIndex;
            dst1.buisnessCardIndex = src1.buisnessCardIndex;
            dst1.sessionIndex = src1.sessionIndex;
            // maxColumnIndexValue is copied along with the six indices, because the static copy
            // method sizes each builder from it.
            dst1.maxColumnIndexValue = src1.maxColumnIndexValue;
        }
    }

    /**
     * These fields have no initializers. Java runs field initializers after the superclass
     * constructor, so an initializer here would overwrite anything set while that constructor ran.
     */
    private a columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. Every accessor, toString, hashCode and
     * equals dereference it without a null check.
     */
    private ProxyState<com.torritra.models.statecall.AttendeeProfile> proxyState;
    /**
     * Built once during class initialization. Every caller of getExpectedObjectSchemaInfo then
     * shares this single instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * This body runs after the superclass constructor, and it calls proxyState directly.
     * proxyState must therefore already be set by realm$injectObjectContext at that point, or this
     * line throws a NullPointerException. newProxyInstance fills BaseRealm.objectContext before it
     * calls this constructor.
     */
    com_torritra_models_statecall_AttendeeProfileRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs at most once per instance. A second call keeps the existing proxyState
        // and columnInfo.
        if (this.proxyState != null) {
            return;
        }
        // This is the thread-local context that newProxyInstance fills just before construction.
        // Its values describe this row only while that fill is in place.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context's column info to be an instance of class a.
        // newProxyInstance supplies the column info that the schema holds for AttendeeProfile.
        this.columnInfo = (a) context.getColumnInfo();
        // proxyState is assigned before any of its setters run, so the early-return guard above
        // sees it on any later call.
        this.proxyState = new ProxyState<com.torritra.models.statecall.AttendeeProfile>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The setters read back the accept-default flag stored here, and the exclude list is
        // stored beside it. newProxyInstance always passes false and an empty list.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$isMeeting() {
        // checkIfValid runs before every read, so a getter on a proxy whose Realm is no longer
        // usable throws rather than returning stale data.
        proxyState.getRealm$realm().checkIfValid();
        // The cast does nothing at run time, because getString is already typed String. A column
        // holding null can come back as null, which toString checks for.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.meetingIndex);
    }

    public void realmSet$isMeeting(String value) {
        // A setter takes one of two paths. While under construction it writes through the table
        // with a trailing true and skips checkIfValid. Otherwise it checks the Realm and writes
        // through the row's own setters.
        if (proxyState.isUnderConstruction()) {
            // When proxyState.a() is false, the value is dropped without any error.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is the one injected from the thread-local context, and its index picks the
            // cell within the table.
            Row row = proxyState.getRow$realm();
            // A null value goes through a separate call, so the column stores null rather than a
            // string. All six columns take null the same way.
            if (value == null) {
                row.getTable().setNull(columnInfo.meetingIndex, row.getIndex(), true);
            } else {
                // The trailing true belongs only to the construction path. The normal path below
                // goes through the row and passes no such flag.
                row.getTable().setString(columnInfo.meetingIndex, row.getIndex(), value, true);
            }
        } else {
            // Every write outside construction checks the Realm first, so writing through a proxy
            // whose Realm can no longer be used throws instead of touching the row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.meetingIndex);
            } else {
                // The cast is redundant, because value is already declared a String.
                proxyState.getRow$realm().setString(columnInfo.meetingIndex, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$isChat() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the same way as realmGet$isMeeting, only from chatIndex.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chatIndex);
    }

    public void realmSet$isChat(String value) {
        // Follows the same two-path logic as realmSet$isMeeting, with chatIndex as the target
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chatIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.chatIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.chatIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.chatIndex, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$isBookmark() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads from bookmarkIndex after the same validity check.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bookmarkIndex);
    }

    public void realmSet$isBookmark(String value) {
        // Takes the same construction and normal paths as the other setters, writing to
        // bookmarkIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bookmarkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bookmarkIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.bookmarkIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.bookmarkIndex, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$isNoteList() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads from noteListIndex after the same validity check.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.noteListIndex);
    }

    public void realmSet$isNoteList(String value) {
        // Takes the same two-path write as realmSet$isMeeting, aimed at noteListIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.noteListIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.noteListIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.noteListIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.noteListIndex, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$isBuisnessCard() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads from buisnessCardIndex, the index resolved from the column "isBuisnessCard".
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.buisnessCardIndex);
    }

    public void realmSet$isBuisnessCard(String value) {
        // Takes the same two-path write, aimed at buisnessCardIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.buisnessCardIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.buisnessCardIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.buisnessCardIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.buisnessCardIndex, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$isSession() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads from sessionIndex after the same validity check.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sessionIndex);
    }

    public void realmSet$isSession(String value) {
        // Takes the same two-path write, aimed at sessionIndex. It is the last of the six setters
        // sharing this shape.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sessionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sessionIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sessionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.sessionIndex, (String) value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The property count of 6 must match the six builder calls below and the super(6) in class
        // a.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AttendeeProfile", 6, 0);
        // All six properties are STRING and share the same three flags. A change to one column's
        // flags here affects only the schema that this class reports.
        builder.addPersistedProperty("isMeeting", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isChat", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isBookmark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isNoteList", RealmFieldType.STRING, false, false, false);
        // "isBuisnessCard" has to keep this exact spelling. The schema, the column lookup in class
        // a and both JSON readers all find the column by this string.
        builder.addPersistedProperty("isBuisnessCard", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isSession", RealmFieldType.STRING, false, false, false);
        // Runs once, from the initializer of expectedObjectSchemaInfo, and its result is never
        // rebuilt.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance, so every call yields the same object.
        return expectedObjectSchemaInfo;
    }

    public static a createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a fresh index set on every call. Nothing in this method caches it.
        return new a(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static com.torritra.models.statecall.AttendeeProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The exclude list is empty, so no field is left out when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // obj is created before any key is read, so it exists even when the JSON holds none of the
        // six keys. The update argument is never read in this method.
        com.torritra.models.statecall.AttendeeProfile obj = realm.createObjectInternal(com.torritra.models.statecall.AttendeeProfile.class, true, excludeFields);
        // A key that is absent leaves the field as it was, while an explicit JSON null sets the
        // field to null. The same rule holds for all six keys.
        if (json.has("isMeeting")) {
            if (json.isNull("isMeeting")) {
                ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isMeeting(null);
            } else {
                ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isMeeting((String) json.getString("isMeeting"));
            }
        }
        // Follows the same absent-versus-null rule as isMeeting.
        if (json.has("isChat")) {
            if (json.isNull("isChat")) {
                ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isChat(null);
            } else {
                ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isChat((String) json.getString("isChat"));
            }
        }
        // Follows the same has-then-isNull test, for isBookmark.
        if (json.has("isBookmark")) {
            if (json.isNull("isBookmark")) {
                ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isBookmark(null);
            } else {
                ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isBookmark((String) json.getString("isBookmark"));
            }
        }
        // Follows the same has-then-isNull test, for isNoteList.
        if (json.has("isNoteList")) {
            if (json.isNull("isNoteList")) {
                ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isNoteList(null);
            } else {
                ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isNoteList((String) json.getString("isNoteList"));
            }
        }
        // Follows the same has-then-isNull test, for isBuisnessCard, under that exact key
        // spelling.
        if (json.has("isBuisnessCard")) {
            if (json.isNull("isBuisnessCard")) {
                ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isBuisnessCard(null);
            } else {
                ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isBuisnessCard((String) json.getString("isBuisnessCard"));
            }
        }
        // Follows the same has-then-isNull test, for isSession.
        if (json.has("isSession")) {
            if (json.isNull("isSession")) {
                ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isSession(null);
            } else {
                ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isSession((String) json.getString("isSession"));
            }
        }
        // Only the six has() checks are made, so any other key in the JSON is ignored.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.torritra.models.statecall.AttendeeProfile createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The object stays unmanaged while the stream is read, so nothing is stored if parsing
        // throws part way through. copyToRealm writes the object only once the whole object has
        // been read.
        com.torritra.models.statecall.AttendeeProfile obj = new com.torritra.models.statecall.AttendeeProfile();
        // beginObject throws unless the next token opens a JSON object, so no field of obj is set
        // for any other input.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isMeeting")) {
                // A JSON null must still be consumed with skipValue. Otherwise the next nextName
                // call would meet the unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isMeeting(null);
                } else {
                    ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isMeeting((String) reader.nextString());
                }
            } else if (name.equals("isChat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isChat(null);
                } else {
                    ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isChat((String) reader.nextString());
                }
            } else if (name.equals("isBookmark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isBookmark(null);
                } else {
                    ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isBookmark((String) reader.nextString());
                }
            } else if (name.equals("isNoteList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isNoteList(null);
                } else {
                    ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isNoteList((String) reader.nextString());
                }
            } else if (name.equals("isBuisnessCard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isBuisnessCard(null);
                } else {
                    ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isBuisnessCard((String) reader.nextString());
                }
            } else if (name.equals("isSession")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isSession(null);
                } else {
                    ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) obj).realmSet$isSession((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, and their nested values go with them. If a key
                // repeats, the last value wins.
                reader.skipValue();
            }
        }
        // Consumes the closing brace and leaves the reader just past this object for the caller.
        reader.endObject();
        // The managed copy is returned, not obj, so any later write has to go through the returned
        // object to reach the row.
        return realm.copyToRealm(obj);
    }

    private static com_torritra_models_statecall_AttendeeProfileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The thread-local context must be filled before the constructor runs, because
        // realm$injectObjectContext reads it from there. The later objectContext.a() call comes
        // only after construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.torritra.models.statecall.AttendeeProfile.class), false, Collections.emptyList());
        // The constructor runs while the context still holds this realm and row.
        com_torritra_models_statecall_AttendeeProfileRealmProxy proxy = new com_torritra_models_statecall_AttendeeProfileRealmProxy();
        // Clearing right after construction stops the next proxy built on the same thread from
        // picking up this row's context.
        objectContext.clear();
        return proxy;
    }

    public static com.torritra.models.statecall.AttendeeProfile copyOrUpdate(Realm realm, a columnInfo, com.torritra.models.statecall.AttendeeProfile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object from a Realm with the same path is returned unchanged, and no copy is
        // made. Only objects from a different path continue to the copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            // The owning Realm is read once more here for the thread and path checks below.
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects may only be copied within the thread that owns their Realm
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same path means the object already belongs to this Realm, so it is
            // returned as it is.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The same thread-local context is fetched here as in newProxyInstance.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so an object reached twice maps
        // to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.torritra.models.statecall.AttendeeProfile) cachedRealmObject;
        }
        // update and flags are handed to copy unchanged, and copy never reads update either.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.torritra.models.statecall.AttendeeProfile copy(Realm realm, a columnInfo, com.torritra.models.statecall.AttendeeProfile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public and repeats the cache check. A direct call for an object copied earlier
        // in the same operation returns that earlier managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.torritra.models.statecall.AttendeeProfile) cachedRealmObject;
        }
        // Gives the table into which the builder will add the new row.
        Table table = realm.getTable(com.torritra.models.statecall.AttendeeProfile.class);
        // maxColumnIndexValue comes from the schema lookup in class a, and it sizes the builder
        // for this table.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // Values are collected into the builder one column at a time. No row exists until
        // createNewObject is called below.
        builder.addString(columnInfo.meetingIndex, ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) newObject).realmGet$isMeeting());
        builder.addString(columnInfo.chatIndex, ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) newObject).realmGet$isChat());
        builder.addString(columnInfo.bookmarkIndex, ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) newObject).realmGet$isBookmark());
        builder.addString(columnInfo.noteListIndex, ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) newObject).realmGet$isNoteList());
        builder.addString(columnInfo.buisnessCardIndex, ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) newObject).realmGet$isBuisnessCard());
        builder.addString(columnInfo.sessionIndex, ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) newObject).realmGet$isSession());
        // createNewObject writes the collected values into one new row, and newProxyInstance then
        // wraps that row in a managed proxy.
        com_torritra_models_statecall_AttendeeProfileRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The mapping is recorded after the row is built, so later references to newObject within
        // the same operation reuse this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insert(Realm realm, com.torritra.models.statecall.AttendeeProfile object, Map<RealmModel, Long> cache) {
        // A managed object from a Realm with the same path already lives in a row. That row's
        // value is returned and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.torritra.models.statecall.AttendeeProfile.class);
        // The native pointer is read once and reused for every direct native write below.
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the realm's schema rather than from a caller argument, as they
        // do in copy.
        a columnInfo = (a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.AttendeeProfile.class);
        // createRow adds a row and returns its value. That same number goes into the cache and is
        // also the method's result.
        long rowIndex = OsObject.createRow(table);
        // The row is put into the cache before any column is written, so the cache entry exists
        // even if a later write throws.
        cache.put(object, rowIndex);
        // Null fields are skipped, so those columns keep whatever the freshly created row holds.
        String realmGet$isMeeting = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isMeeting();
        if (realmGet$isMeeting != null) {
            // Writes go straight to the native table, bypassing the proxy setters and
            // checkIfValid.
            Table.nativeSetString(tableNativePtr, columnInfo.meetingIndex, rowIndex, realmGet$isMeeting, false);
        }
        String realmGet$isChat = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isChat();
        if (realmGet$isChat != null) {
            // The same non-null test decides whether isChat is written.
            Table.nativeSetString(tableNativePtr, columnInfo.chatIndex, rowIndex, realmGet$isChat, false);
        }
        String realmGet$isBookmark = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isBookmark();
        if (realmGet$isBookmark != null) {
            // The same non-null test decides whether isBookmark is written.
            Table.nativeSetString(tableNativePtr, columnInfo.bookmarkIndex, rowIndex, realmGet$isBookmark, false);
        }
        String realmGet$isNoteList = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isNoteList();
        if (realmGet$isNoteList != null) {
            // The same non-null test decides whether isNoteList is written.
            Table.nativeSetString(tableNativePtr, columnInfo.noteListIndex, rowIndex, realmGet$isNoteList, false);
        }
        String realmGet$isBuisnessCard = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isBuisnessCard();
        if (realmGet$isBuisnessCard != null) {
            // The same non-null test decides whether isBuisnessCard is written.
            Table.nativeSetString(tableNativePtr, columnInfo.buisnessCardIndex, rowIndex, realmGet$isBuisnessCard, false);
        }
        String realmGet$isSession = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isSession();
        if (realmGet$isSession != null) {
            // The same non-null test decides whether isSession is written.
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIndex, rowIndex, realmGet$isSession, false);
        }
        // The result equals the value just stored in the cache for this object.
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column indices are looked up once before the loop, because
        // every object in this call goes to the same table.
        Table table = realm.getTable(com.torritra.models.statecall.AttendeeProfile.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.AttendeeProfile.class);
        com.torritra.models.statecall.AttendeeProfile object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other RealmModel type.
            object = (com.torritra.models.statecall.AttendeeProfile) objects.next();
            // An object already in the cache is skipped, so the same instance listed twice in one
            // call creates only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is recorded with its existing row, so later
                    // lookups in the same cache find it, and no new row is made.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here on, each new object follows the same steps as the single-object
                // insert, null-skipping included.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$isMeeting = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isMeeting();
                if (realmGet$isMeeting != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.meetingIndex, rowIndex, realmGet$isMeeting, false);
                }
                String realmGet$isChat = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isChat();
                if (realmGet$isChat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chatIndex, rowIndex, realmGet$isChat, false);
                }
                String realmGet$isBookmark = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isBookmark();
                if (realmGet$isBookmark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bookmarkIndex, rowIndex, realmGet$isBookmark, false);
                }
                String realmGet$isNoteList = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isNoteList();
                if (realmGet$isNoteList != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noteListIndex, rowIndex, realmGet$isNoteList, false);
                }
                String realmGet$isBuisnessCard = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isBuisnessCard();
                if (realmGet$isBuisnessCard != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.buisnessCardIndex, rowIndex, realmGet$isBuisnessCard, false);
                }
                String realmGet$isSession = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isSession();
                if (realmGet$isSession != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionIndex, rowIndex, realmGet$isSession, false);
                }
            }
        }
    }

    /**
     * A new row is always created here, and no lookup is made for an existing one. The schema
     * declares no primary key, so an unmanaged object written twice with fresh caches produces two
     * rows.
     */
    public static long insertOrUpdate(Realm realm, com.torritra.models.statecall.AttendeeProfile object, Map<RealmModel, Long> cache) {
        // This is the same shortcut as in insert. The existing row value is returned with no write
        // and no cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.torritra.models.statecall.AttendeeProfile.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.AttendeeProfile.class);
        long rowIndex = OsObject.createRow(table);
        // Caching before the writes matches insert, so the same object met again in this operation
        // reuses this row.
        cache.put(object, rowIndex);
        // Unlike insert, a null field is written as an explicit null instead of being left
        // unwritten.
        String realmGet$isMeeting = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isMeeting();
        if (realmGet$isMeeting != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.meetingIndex, rowIndex, realmGet$isMeeting, false);
        } else {
            // An explicit null means the new row holds exactly the object's values, whatever a
            // fresh row would otherwise contain.
            Table.nativeSetNull(tableNativePtr, columnInfo.meetingIndex, rowIndex, false);
        }
        String realmGet$isChat = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isChat();
        if (realmGet$isChat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatIndex, rowIndex, realmGet$isChat, false);
        } else {
            // isChat likewise gets either its string or an explicit null.
            Table.nativeSetNull(tableNativePtr, columnInfo.chatIndex, rowIndex, false);
        }
        String realmGet$isBookmark = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isBookmark();
        if (realmGet$isBookmark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookmarkIndex, rowIndex, realmGet$isBookmark, false);
        } else {
            // isBookmark likewise gets either its string or an explicit null.
            Table.nativeSetNull(tableNativePtr, columnInfo.bookmarkIndex, rowIndex, false);
        }
        String realmGet$isNoteList = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isNoteList();
        if (realmGet$isNoteList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteListIndex, rowIndex, realmGet$isNoteList, false);
        } else {
            // isNoteList likewise gets either its string or an explicit null.
            Table.nativeSetNull(tableNativePtr, columnInfo.noteListIndex, rowIndex, false);
        }
        String realmGet$isBuisnessCard = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isBuisnessCard();
        if (realmGet$isBuisnessCard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buisnessCardIndex, rowIndex, realmGet$isBuisnessCard, false);
        } else {
            // isBuisnessCard likewise gets either its string or an explicit null.
            Table.nativeSetNull(tableNativePtr, columnInfo.buisnessCardIndex, rowIndex, false);
        }
        String realmGet$isSession = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isSession();
        if (realmGet$isSession != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIndex, rowIndex, realmGet$isSession, false);
        } else {
            // isSession likewise gets either its string or an explicit null, so all six columns
            // are written on every new row.
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.torritra.models.statecall.AttendeeProfile.class);
        long tableNativePtr = table.getNativePtr();
        // As in the iterator form of insert, the lookups happen once before the loop.
        a columnInfo = (a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.AttendeeProfile.class);
        com.torritra.models.statecall.AttendeeProfile object = null;
        while (objects.hasNext()) {
            object = (com.torritra.models.statecall.AttendeeProfile) objects.next();
            // Objects already in the cache from this call, or from an earlier call sharing the
            // map, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm gets its existing row recorded here, unlike
                    // the single-object form, which adds no entry.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each new object gets its own row, written like the single-object insertOrUpdate,
                // explicit nulls included.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$isMeeting = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isMeeting();
                if (realmGet$isMeeting != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.meetingIndex, rowIndex, realmGet$isMeeting, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.meetingIndex, rowIndex, false);
                }
                String realmGet$isChat = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isChat();
                if (realmGet$isChat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chatIndex, rowIndex, realmGet$isChat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chatIndex, rowIndex, false);
                }
                String realmGet$isBookmark = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isBookmark();
                if (realmGet$isBookmark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bookmarkIndex, rowIndex, realmGet$isBookmark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bookmarkIndex, rowIndex, false);
                }
                String realmGet$isNoteList = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isNoteList();
                if (realmGet$isNoteList != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noteListIndex, rowIndex, realmGet$isNoteList, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.noteListIndex, rowIndex, false);
                }
                String realmGet$isBuisnessCard = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isBuisnessCard();
                if (realmGet$isBuisnessCard != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.buisnessCardIndex, rowIndex, realmGet$isBuisnessCard, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.buisnessCardIndex, rowIndex, false);
                }
                String realmGet$isSession = ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) object).realmGet$isSession();
                if (realmGet$isSession != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionIndex, rowIndex, realmGet$isSession, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sessionIndex, rowIndex, false);
                }
            }
        }
    }

    @SuppressWarnings("cast")
    public static com.torritra.models.statecall.AttendeeProfile createDetachedCopy(com.torritra.models.statecall.AttendeeProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Both a null source and a depth past maxDepth return null, so a caller must expect null
        // for either case.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the source object, so two references to the same source within one
        // detach yield a single unmanaged instance.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.torritra.models.statecall.AttendeeProfile unmanagedObject = null;
        // The field copies below go through realmObject's getters, so detaching a proxy whose
        // Realm fails checkIfValid throws.
        if (cachedObject == null) {
            unmanagedObject = new com.torritra.models.statecall.AttendeeProfile();
            // The new object is cached with its depth before any field is filled in.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // The cache keeps the shallowest depth at which each object was detached. Suppose an
            // object was first copied at depth 2 and is now reached at depth 3. It is returned as
            // it is. If it is reached again at depth 1, the same unmanaged instance is refilled
            // and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.torritra.models.statecall.AttendeeProfile)cachedObject.object;
            }
            unmanagedObject = (com.torritra.models.statecall.AttendeeProfile)cachedObject.object;
            // currentDepth matters only for this cache test, because the model has no link fields
            // to recurse into.
            cachedObject.minDepth = currentDepth;
        }
        ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) unmanagedObject).realmSet$isMeeting(((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) realmObject).realmGet$isMeeting());
        ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) unmanagedObject).realmSet$isChat(((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) realmObject).realmGet$isChat());
        ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) unmanagedObject).realmSet$isBookmark(((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) realmObject).realmGet$isBookmark());
        ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) unmanagedObject).realmSet$isNoteList(((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) realmObject).realmGet$isNoteList());
        ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) unmanagedObject).realmSet$isBuisnessCard(((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) realmObject).realmGet$isBuisnessCard());
        ((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) unmanagedObject).realmSet$isSession(((com_torritra_models_statecall_AttendeeProfileRealmProxyInterface) realmObject).realmGet$isSession());
        // Returns a plain AttendeeProfile built with new. Since its class is not this proxy class,
        // equals on a proxy never matches it.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text before any getter runs, because the getters would
        // throw. A valid one prints like AttendeeProfile =
        // proxy[{isMeeting:...},{isChat:null},...].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AttendeeProfile = proxy[");
        stringBuilder.append("{isMeeting:");
        // Each getter is called twice, once for the null test and once for the value, so each
        // append runs checkIfValid twice.
        stringBuilder.append(realmGet$isMeeting() != null ? realmGet$isMeeting() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isChat:");
        // Uses the same null-to-"null" substitution as isMeeting.
        stringBuilder.append(realmGet$isChat() != null ? realmGet$isChat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBookmark:");
        // Uses the same null-to-"null" substitution as isMeeting.
        stringBuilder.append(realmGet$isBookmark() != null ? realmGet$isBookmark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNoteList:");
        // Uses the same null-to-"null" substitution as isMeeting.
        stringBuilder.append(realmGet$isNoteList() != null ? realmGet$isNoteList() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBuisnessCard:");
        // Uses the same null-to-"null" substitution as isMeeting.
        stringBuilder.append(realmGet$isBuisnessCard() != null ? realmGet$isBuisnessCard() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSession:");
        // Uses the same null-to-"null" substitution as isMeeting.
        stringBuilder.append(realmGet$isSession() != null ? realmGet$isSession() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        // The result lists the six fields in schema order, inside one pair of square brackets.
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null if injection has not yet run on this instance.
        return proxyState;
    }

    /**
     * hashCode and equals use the same three inputs: the path, the table name and the row value.
     * Two proxies over the same row hash and compare equal even when they are different instances.
     * Field contents are never compared.
     */
    @Override
    public int hashCode() {
        // Throws NullPointerException if proxyState was never injected, since there is no guard
        // here.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // With path hash p, table hash t and folded row value f, the result is ((17*31 + p)*31 +
        // t)*31 + f, with int overflow wrapping around.
        int result = 17;
        // A null path adds 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds the 64-bit row value into an int by XOR-ing its high and low halves. For
        // example, 0x1_0000_0002 becomes 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        // Equal proxies produce equal hashes, because equals compares exactly these three inputs.
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so a plain unmanaged AttendeeProfile never equals a proxy,
        // even with identical field values.
        if (o == null || com_torritra_models_statecall_AttendeeProfileRealmProxy.class != o.getClass()) return false;

        // The exact class check above guarantees that this cast succeeds.
        com_torritra_models_statecall_AttendeeProfileRealmProxy aAttendeeProfile = (com_torritra_models_statecall_AttendeeProfileRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAttendeeProfile.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal, and a null path never equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAttendeeProfile.proxyState.getRow$realm().getTable().getName();
        // Table names are compared under the same null rule as paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row values are compared last, because the same number can name rows in other tables or
        // other Realms.
        if (proxyState.getRow$realm().getIndex() != aAttendeeProfile.proxyState.getRow$realm().getIndex()) return false;

        // Reaching here means the path, table and row all match, whatever the field contents are.
        return true;
    }

}
