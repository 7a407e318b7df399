/*
 * Maps the FeedSettings model onto a Realm table row, with five nullable string columns and one
 * list of links to AllowedType rows. A proxy reads and writes its row through the shared
 * ProxyState, using column keys held in the nested ColumnInfo subclass. The static methods build
 * rows from JSON objects or streams, copy unmanaged objects into a Realm, bulk-insert them with a
 * shared object-to-row cache, and make detached copies down to a chosen depth. Each of these hands
 * list items to the matching AllowedType proxy method and passes along the same cache, so an item
 * reached twice maps to one row or one copy. A proxy needs a Realm object context prepared on the
 * current thread before it is constructed, as newProxyInstance does.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.reponsemodels.AllowedType;
import com.torritra.reponsemodels.FeedSettings;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_torritra_reponsemodels_FeedSettingsRealmProxy extends FeedSettings
    implements RealmObjectProxy, com_torritra_reponsemodels_FeedSettingsRealmProxyInterface {

  // Column indices of the FeedSettings table
  static final class a extends ColumnInfo {
    /**
     * Column key of videoLength; f through k follow the order of the addColumnDetails calls in the
     * constructor.
     */
    long f;
    long g;
    long h;
    long i;
    long j;
    long k;
    /**
     * Highest column index in the object schema; copy passes it to OsObjectBuilder.
     */
    long e;

    /**
     * Looks up every column key by name in the schema read from the Realm file, so the keys follow
     * the file's actual layout. The first name given to addColumnDetails is the Java field name
     * and the second is the column name, which are the same here.
     */
    a(OsSchemaInfo schemaInfo) {
      // Capacity six, one slot for each persisted property.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FeedSettings");
      this.f = addColumnDetails("videoLength", "videoLength", objectSchemaInfo);
      this.g = addColumnDetails("askPoll", "askPoll", objectSchemaInfo);
      this.h = addColumnDetails("postPhoto", "postPhoto", objectSchemaInfo);
      this.i = addColumnDetails("postVideo", "postVideo", objectSchemaInfo);
      this.j = addColumnDetails("postIntro", "postIntro", objectSchemaInfo);
      this.k = addColumnDetails("allowedTypes", "allowedTypes", objectSchemaInfo);
      this.e = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copies every key field, e included, so a refreshed column info replaces all keys at once.
     * Both arguments must be this same subclass or the casts throw ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final com_torritra_reponsemodels_FeedSettingsRealmProxy.a src = (com_torritra_reponsemodels_FeedSettingsRealmProxy.a) rawSrc;
      final com_torritra_reponsemodels_FeedSettingsRealmProxy.a dst = (com_torritra_reponsemodels_FeedSettingsRealmProxy.a) rawDst;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
      dst.k = src.k;
      dst.e = src.e;
    }
  }

  /**
   * Expected schema, built once when the class loads and returned by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo e = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this proxy's table, taken from the object context in
   * realm$injectObjectContext.
   */
  private com_torritra_reponsemodels_FeedSettingsRealmProxy.a a;
  /**
   * Proxy state holding the Realm, the row, the default-value flag and the excluded fields. Every
   * accessor goes through it.
   */
  private ProxyState<FeedSettings> b;
  /**
   * Lazily created list wrapper for allowedTypes. Once set it is reused, so repeated getter calls
   * return the same RealmList instance.
   */
  private RealmList<AllowedType> c;

  /**
   * The body relies on b having been set by realm$injectObjectContext before it runs. Otherwise b
   * would be null here and the call would throw NullPointerException.
   */
  com_torritra_reponsemodels_FeedSettingsRealmProxy() {
    b.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Once injected, later calls keep the first context and do not overwrite it.
    if (this.b != null) {
      return;
    }
    // Reads the thread-local context that newProxyInstance fills just before calling the
    // constructor and clears right after. Injection therefore only works inside that window.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.a = (com_torritra_reponsemodels_FeedSettingsRealmProxy.a) context.getColumnInfo();
    this.b = new ProxyState<FeedSettings>(this);
    b.setRealm$realm(context.getRealm());
    b.setRow$realm(context.getRow());
    b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    b.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Checks that the owning Realm is still usable, then reads the string at the videoLength column
   * of the proxy's row. A null cell yields null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$videoLength() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.f);
  }

  /**
   * While the proxy is under construction, a write is either dropped or written as a default
   * value. After construction it is a normal row write.
   */
  @Override
  public void realmSet$videoLength(String value) {
    // During construction the model class's field initializers run through these setters, so this
    // branch decides what happens to their values.
    if (b.isUnderConstruction()) {
      // If the context does not accept defaults, the value assigned by the initializer is
      // discarded and the cell keeps whatever the row already holds.
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      // Writes through the table with the trailing true flag, marking the value as a default
      // rather than an ordinary set.
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.f, row.getIndex(), true);
      } else {
        row.getTable().setString(a.f, row.getIndex(), value, true);
      }
      return;
    }

    // Outside construction every write first validates the Realm, then sets null or the string.
    // The column is nullable, so null is stored as is.
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.f);
    } else {
      b.getRow$realm().setString(a.f, value);
    }
  }

  /**
   * Same read pattern as realmGet$videoLength, for the askPoll column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$askPoll() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.g);
  }

  /**
   * Same construction and null handling as realmSet$videoLength, for the askPoll column.
   */
  @Override
  public void realmSet$askPoll(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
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
   * Same read pattern as the other string getters, for the postPhoto column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$postPhoto() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.h);
  }

  /**
   * Same pattern as realmSet$videoLength, writing to the postPhoto column.
   */
  @Override
  public void realmSet$postPhoto(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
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
   * Same read pattern, for the postVideo column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$postVideo() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.i);
  }

  /**
   * Same pattern as realmSet$videoLength, writing to the postVideo column.
   */
  @Override
  public void realmSet$postVideo(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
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
   * Same read pattern, for the postIntro column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$postIntro() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.j);
  }

  /**
   * Same pattern as realmSet$videoLength, writing to the postIntro column.
   */
  @Override
  public void realmSet$postIntro(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.j, row.getIndex(), true);
      } else {
        row.getTable().setString(a.j, row.getIndex(), value, true);
      }
      return;
    }

    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.j);
    } else {
      b.getRow$realm().setString(a.j, value);
    }
  }

  /**
   * Returns a managed list backed by the row's link list. Changes made through it are stored
   * directly in the Realm.
   */
  @Override
  public RealmList<AllowedType> realmGet$allowedTypes() {
    b.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (c != null) {
      return c;
    } else {
      // The OsList is bound to the allowedTypes column of this row, and the RealmList wraps it
      // together with the proxy's Realm.
      OsList osList = b.getRow$realm().getModelList(a.k);
      c = new RealmList<AllowedType>(AllowedType.class, osList, b.getRealm$realm());
      return c;
    }
  }

  /**
   * Replaces the stored link list with the given items. Passing null empties the stored list.
   */
  @Override
  public void realmSet$allowedTypes(RealmList<AllowedType> value) {
    if (b.isUnderConstruction()) {
      // The field is skipped when defaults are refused, or when the caller listed allowedTypes in
      // excludeFields, as createOrUpdateUsingJsonObject does when the JSON supplies that key
      // itself.
      if (!b.getAcceptDefaultValue$realm()
          || b.getExcludeFields$realm().contains("allowedTypes")) {
        return;
      }
      // An unmanaged list's items cannot be linked directly, so a new list is built with each
      // unmanaged item copied into the Realm first.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) b.getRealm$realm();
        final RealmList<AllowedType> original = value;
        value = new RealmList<AllowedType>();
        for (AllowedType item : original) {
          // Null items and already-managed items are kept unchanged; only unmanaged items go
          // through copyToRealm.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Construction falls through to here as well, so a default list accepted above is written by
    // the same code as an ordinary set.
    b.getRealm$realm().checkIfValid();
    OsList osList = b.getRow$realm().getModelList(a.k);
    // Lists of equal length are overwritten element by element, others are cleared and refilled
    if (value != null && value.size() == osList.size()) {
      // Example: the stored list has 3 links and value has 3 items, so each slot is pointed at the
      // new item's row. With 2 items the stored list is cleared and 2 links are appended.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        AllowedType linkedObject = value.get(i);
        // Each item is checked by checkValidObject before its row index is read through its proxy
        // state. The cast to RealmObjectProxy assumes a managed item.
        b.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // Clears first, so a null value leaves an empty list rather than keeping the old links.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        AllowedType linkedObject = value.get(i);
        b.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Declares the schema this class expects for FeedSettings, which is set against the schema found
   * in the Realm file.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Six persisted properties and no computed ones, matching the six column keys in the column
    // info class.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FeedSettings", 6, 0);
    // The three false flags mean not a primary key, not indexed and not required. The string
    // columns are therefore nullable, which the setNull calls in the setters rely on.
    builder.addPersistedProperty("videoLength", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("askPoll", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("postPhoto", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("postVideo", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("postIntro", RealmFieldType.STRING, false, false, false);
    // A list column whose items link to rows of the AllowedType table.
    builder.addPersistedLinkProperty("allowedTypes", RealmFieldType.LIST, "AllowedType");
    return builder.build();
  }

  /**
   * Returns the schema built once in the static initializer, so every call returns the same
   * object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return e;
  }

  /**
   * Resolves fresh column keys for the given schema each time it is called.
   */
  public static com_torritra_reponsemodels_FeedSettingsRealmProxy.a createColumnInfo(OsSchemaInfo schemaInfo) {
    return new com_torritra_reponsemodels_FeedSettingsRealmProxy.a(schemaInfo);
  }

  /**
   * Creates a new managed FeedSettings and fills it from a JSON object. Keys absent from the JSON
   * leave the new row's values untouched, and the update flag is only passed on to each
   * AllowedType item.
   */
  @SuppressWarnings("cast")
  public static FeedSettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update)throws JSONException {
    // Example: JSON {"askPoll":null,"allowedTypes":[]} adds allowedTypes to excludeFields, sets
    // askPoll to null, stores an empty list and leaves the other four columns as created.
    final List<String> excludeFields = new ArrayList<String>(1);
    if (json.has("allowedTypes")) {
      excludeFields.add("allowedTypes");
    }
    // The object is managed from here on, so every setter below writes straight to its row.
    FeedSettings obj = realm.createObjectInternal(FeedSettings.class, true, excludeFields);

    // For each string key, an explicit JSON null stores null; any other value goes through
    // getString.
    if (json.has("videoLength")) {
      if (json.isNull("videoLength")) {
        ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$videoLength(null);
      } else {
        ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$videoLength((String) json.getString("videoLength"));
      }
    }
    if (json.has("askPoll")) {
      if (json.isNull("askPoll")) {
        ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$askPoll(null);
      } else {
        ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$askPoll((String) json.getString("askPoll"));
      }
    }
    if (json.has("postPhoto")) {
      if (json.isNull("postPhoto")) {
        ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$postPhoto(null);
      } else {
        ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$postPhoto((String) json.getString("postPhoto"));
      }
    }
    if (json.has("postVideo")) {
      if (json.isNull("postVideo")) {
        ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$postVideo(null);
      } else {
        ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$postVideo((String) json.getString("postVideo"));
      }
    }
    if (json.has("postIntro")) {
      if (json.isNull("postIntro")) {
        ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$postIntro(null);
      } else {
        ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$postIntro((String) json.getString("postIntro"));
      }
    }
    // An explicit null clears the list through the setter; an array clears the list and appends
    // one item per element.
    if (json.has("allowedTypes")) {
      if (json.isNull("allowedTypes")) {
        ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$allowedTypes(null);
      } else {
        ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmGet$allowedTypes().clear();
        // getJSONArray throws JSONException if the value is not an array, and getJSONObject does
        // the same for any element that is not an object.
        JSONArray array = json.getJSONArray("allowedTypes");
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          // Each item is created by com_torritra_reponsemodels_AllowedTypeRealmProxy.createOrUpdateUsingJsonObject with the same update flag. The list was cleared just
          // before, so the array replaces the stored entries rather than adding to them.
          AllowedType allowedTypeObj = com_torritra_reponsemodels_AllowedTypeRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
          ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmGet$allowedTypes().add(allowedTypeObj);
        }
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from the stream into an unmanaged FeedSettings, then copies it into the
   * Realm. The reader must be positioned at the start of that object.
   */
  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static FeedSettings createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // This is a plain model instance, so the setters below run the model's own code rather than
    // the row-writing proxy setters.
    FeedSettings obj = new FeedSettings();
    // Consumes the opening brace. The loop then reads name and value pairs until the object ends.
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("videoLength")) {
        // A null token still has to be consumed with skipValue before the next name can be read.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$videoLength(null);
        } else {
          ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$videoLength((String) reader.nextString());
        }
      } else if (name.equals("askPoll")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$askPoll(null);
        } else {
          ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$askPoll((String) reader.nextString());
        }
      } else if (name.equals("postPhoto")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$postPhoto(null);
        } else {
          ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$postPhoto((String) reader.nextString());
        }
      } else if (name.equals("postVideo")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$postVideo(null);
        } else {
          ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$postVideo((String) reader.nextString());
        }
      } else if (name.equals("postIntro")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$postIntro(null);
        } else {
          ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$postIntro((String) reader.nextString());
        }
      } else if (name.equals("allowedTypes")) {
        // A null list stores null on the unmanaged object; otherwise a fresh list is set and
        // filled as the array is read.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$allowedTypes(null);
        } else {
          ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmSet$allowedTypes(new RealmList<AllowedType>());
          // Each array element is read by the AllowedType proxy's stream reader, which leaves the
          // reader past that element.
          reader.beginArray();
          while (reader.hasNext()) {
            AllowedType item = com_torritra_reponsemodels_AllowedTypeRealmProxy.createUsingJsonStream(realm, reader);
            ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) obj).realmGet$allowedTypes().add(item);
          }
          reader.endArray();
        }
      } else {
        // Unknown names have their value skipped, so extra JSON fields are ignored.
        reader.skipValue();
      }
    }
    // Closes the object, then copies the unmanaged instance and its list into the Realm and
    // returns the managed result.
    reader.endObject();
    return realm.copyToRealm(obj);
  }

  /**
   * Fills the thread-local object context, constructs the proxy, which picks the context up during
   * construction, then clears the context. The order matters: clearing before construction would
   * leave the proxy without its row.
   */
  private static com_torritra_reponsemodels_FeedSettingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The false flag refuses default values, so the model's field initializers do not overwrite
    // the row that has just been built.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(FeedSettings.class), false, Collections.<String>emptyList());
    com_torritra_reponsemodels_FeedSettingsRealmProxy proxy = new com_torritra_reponsemodels_FeedSettingsRealmProxy();
    objectContext.clear();
    return proxy;
  }

  /**
   * Returns a managed FeedSettings for the given object: the object itself if it is already
   * managed by a Realm at the same path, the cached copy if this run has already copied it, or a
   * new copy.
   */
  public static FeedSettings copyOrUpdate(Realm realm, com_torritra_reponsemodels_FeedSettingsRealmProxy.a columnInfo,
      FeedSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // A managed object from another thread's Realm is rejected with IllegalArgumentException
        // before any copying starts.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // Same thread and same path means it already lives in this Realm. A Realm at a different
        // path on the same thread falls through and is copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to copies made earlier in the same operation, which stops an
    // object reached twice from being copied twice.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (FeedSettings) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Builds a new row from the object's values, wraps it in a proxy and then links the list items.
   * The cache is updated as a side effect.
   */
  public static FeedSettings copy(Realm realm, com_torritra_reponsemodels_FeedSettingsRealmProxy.a columnInfo,
      FeedSettings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (FeedSettings) cachedRealmObject;
    } else {
      // The builder gathers column values and creates the row in one step. The max column index
      // sizes its storage and the flags are passed through.
      OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(FeedSettings.class), columnInfo.e, flags);

      // Add the primitive attributes.
      builder.addString(columnInfo.f, ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) newObject).realmGet$videoLength());
      // Values are read through the proxy interface, so a managed source gives its stored values
      // and an unmanaged one gives its fields.
      builder.addString(columnInfo.g, ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) newObject).realmGet$askPoll());
      builder.addString(columnInfo.h, ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) newObject).realmGet$postPhoto());
      builder.addString(columnInfo.i, ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) newObject).realmGet$postVideo());
      builder.addString(columnInfo.j, ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) newObject).realmGet$postIntro());

      // Create the underlying object and cache it before setting any object/objectlist references.
      com_torritra_reponsemodels_FeedSettingsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
      // The copy is cached before the list is handled, so an item that leads back to this object
      // resolves to this copy instead of starting an endless copy.
      cache.put(newObject, realmObjectCopy);

      // Finally handle all of the object/objectlist references.
      RealmList<AllowedType> allowedTypesList = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) newObject).realmGet$allowedTypes();
      // A null source list leaves the copy's list empty. Otherwise the list is cleared and
      // refilled in source order.
      if (allowedTypesList != null) {
        RealmList<AllowedType> allowedTypesRealmList = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) realmObjectCopy).realmGet$allowedTypes();
        allowedTypesRealmList.clear();
        for (int i = 0; i < allowedTypesList.size(); i++) {
          AllowedType allowedTypesItem = allowedTypesList.get(i);
          // Items already copied in this operation are linked again rather than copied a second
          // time.
          AllowedType cacheitem = (AllowedType) cache.get(allowedTypesItem);
          if (cacheitem != null) {
            allowedTypesRealmList.add((AllowedType) cacheitem);
          } else {
            allowedTypesRealmList.add(com_torritra_reponsemodels_AllowedTypeRealmProxy.copyOrUpdate(realm, (com_torritra_reponsemodels_AllowedTypeRealmProxy.a) realm.getSchema().getColumnInfo(AllowedType.class), allowedTypesItem, update, cache, flags));
          }
        }
      }
      return realmObjectCopy;
    }
  }

  /**
   * Writes one object straight to the table without making a proxy and returns its row key. An
   * object already managed by a Realm at the same path is not written again, and its existing row
   * index is returned.
   */
  public static long insert(Realm realm, FeedSettings object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    // Table, native pointer and column keys are resolved for each call; the iterator overload
    // resolves them once for the whole batch.
    Table table = realm.getTable(FeedSettings.class);
    long tableNativePtr = table.getNativePtr();
    com_torritra_reponsemodels_FeedSettingsRealmProxy.a columnInfo = (com_torritra_reponsemodels_FeedSettingsRealmProxy.a) realm.getSchema().getColumnInfo(FeedSettings.class);
    long nativeKey = OsObject.createRow(table);
    // The key is cached before the fields are written, so a later lookup of the same object during
    // this insert finds this row.
    cache.put(object, nativeKey);
    String realmGet$videoLength = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$videoLength();
    // Null strings are skipped entirely and no null is written, which is where this method differs
    // from insertOrUpdate.
    if (realmGet$videoLength != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, nativeKey, realmGet$videoLength, false);
    }
    String realmGet$askPoll = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$askPoll();
    if (realmGet$askPoll != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, nativeKey, realmGet$askPoll, false);
    }
    String realmGet$postPhoto = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$postPhoto();
    if (realmGet$postPhoto != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, nativeKey, realmGet$postPhoto, false);
    }
    String realmGet$postVideo = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$postVideo();
    if (realmGet$postVideo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, nativeKey, realmGet$postVideo, false);
    }
    String realmGet$postIntro = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$postIntro();
    if (realmGet$postIntro != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, nativeKey, realmGet$postIntro, false);
    }

    // A null list adds nothing. Otherwise each item's row key is appended in list order.
    RealmList<AllowedType> allowedTypesList = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$allowedTypes();
    if (allowedTypesList != null) {
      OsList allowedTypesOsList = new OsList(table.getUncheckedRow(nativeKey), columnInfo.k);
      for (AllowedType allowedTypesItem : allowedTypesList) {
        // A cached key means the item was already written in this operation, so only a link is
        // added for it.
        Long cacheItemIndexallowedTypes = cache.get(allowedTypesItem);
        if (cacheItemIndexallowedTypes == null) {
          // Items not yet in cache are inserted through com_torritra_reponsemodels_AllowedTypeRealmProxy.insert. Because the cache is shared, each
          // item gets only one row even if several lists hold it.
          cacheItemIndexallowedTypes = com_torritra_reponsemodels_AllowedTypeRealmProxy.insert(realm, allowedTypesItem, cache);
        }
        // Duplicates in the source list give duplicate links to the same row.
        allowedTypesOsList.addRow(cacheItemIndexallowedTypes);
      }
    }
    return nativeKey;
  }

  /**
   * Batch form of insert. Objects already in the cache are skipped, and objects already managed by
   * a Realm at the same path are recorded with their own row index and not written.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // Resolved once before the loop and shared by every object in the batch.
    Table table = realm.getTable(FeedSettings.class);
    long tableNativePtr = table.getNativePtr();
    com_torritra_reponsemodels_FeedSettingsRealmProxy.a columnInfo = (com_torritra_reponsemodels_FeedSettingsRealmProxy.a) realm.getSchema().getColumnInfo(FeedSettings.class);
    FeedSettings object = null;
    while (objects.hasNext()) {
      object = (FeedSettings) objects.next();
      // An object repeated in the iterator, or already written as a linked item, is written only
      // once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object,
            ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      // From here each object goes through the same steps as the single-object insert.
      long nativeKey = OsObject.createRow(table);
      cache.put(object, nativeKey);
      String realmGet$videoLength = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$videoLength();
      if (realmGet$videoLength != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, nativeKey, realmGet$videoLength, false);
      }
      String realmGet$askPoll = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$askPoll();
      if (realmGet$askPoll != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, nativeKey, realmGet$askPoll, false);
      }
      String realmGet$postPhoto = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$postPhoto();
      if (realmGet$postPhoto != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, nativeKey, realmGet$postPhoto, false);
      }
      String realmGet$postVideo = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$postVideo();
      if (realmGet$postVideo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, nativeKey, realmGet$postVideo, false);
      }
      String realmGet$postIntro = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$postIntro();
      if (realmGet$postIntro != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.j, nativeKey, realmGet$postIntro, false);
      }

      RealmList<AllowedType> allowedTypesList = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$allowedTypes();
      if (allowedTypesList != null) {
        // Binds a list view to the new row's allowedTypes column and appends one link per item.
        OsList allowedTypesOsList = new OsList(table.getUncheckedRow(nativeKey), columnInfo.k);
        for (AllowedType allowedTypesItem : allowedTypesList) {
          Long cacheItemIndexallowedTypes = cache.get(allowedTypesItem);
          if (cacheItemIndexallowedTypes == null) {
            // The AllowedType insert receives the shared cache, so items common to several
            // FeedSettings get a single row.
            cacheItemIndexallowedTypes = com_torritra_reponsemodels_AllowedTypeRealmProxy.insert(realm, allowedTypesItem, cache);
          }
          allowedTypesOsList.addRow(cacheItemIndexallowedTypes);
        }
      }
    }
  }

  /**
   * Like a(Realm, FeedSettings, Map), except that null strings are written as explicit nulls and
   * list items not yet cached go through com_torritra_reponsemodels_AllowedTypeRealmProxy.insertOrUpdate.
   */
  public static long insertOrUpdate(Realm realm, FeedSettings object, Map<RealmModel, Long> cache) {
    // A managed object from a Realm at the same path returns its own row index with no write.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(FeedSettings.class);
    long tableNativePtr = table.getNativePtr();
    com_torritra_reponsemodels_FeedSettingsRealmProxy.a columnInfo = (com_torritra_reponsemodels_FeedSettingsRealmProxy.a) realm.getSchema().getColumnInfo(FeedSettings.class);
    long nativeKey = OsObject.createRow(table);
    // Cached before writing, as in insert, so references back to this object resolve to this key.
    cache.put(object, nativeKey);
    String realmGet$videoLength = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$videoLength();
    // Unlike insert, a null field writes an explicit null into the cell.
    if (realmGet$videoLength != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, nativeKey, realmGet$videoLength, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, nativeKey, false);
    }
    String realmGet$askPoll = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$askPoll();
    if (realmGet$askPoll != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, nativeKey, realmGet$askPoll, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, nativeKey, false);
    }
    String realmGet$postPhoto = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$postPhoto();
    if (realmGet$postPhoto != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, nativeKey, realmGet$postPhoto, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, nativeKey, false);
    }
    String realmGet$postVideo = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$postVideo();
    if (realmGet$postVideo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, nativeKey, realmGet$postVideo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, nativeKey, false);
    }
    String realmGet$postIntro = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$postIntro();
    if (realmGet$postIntro != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, nativeKey, realmGet$postIntro, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, nativeKey, false);
    }

    // The list view is created before the source list is read, so its current size can decide
    // between overwriting slots and rebuilding.
    OsList allowedTypesOsList = new OsList(table.getUncheckedRow(nativeKey), columnInfo.k);
    RealmList<AllowedType> allowedTypesList = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$allowedTypes();
    // Example: equal sizes of 2 and 2 replace both slots in place with setRow; sizes 2 and 0 clear
    // the list and append 2 links.
    if (allowedTypesList != null && allowedTypesList.size() == allowedTypesOsList.size()) {
      int objectCount = allowedTypesList.size();
      for (int i = 0; i < objectCount; i++) {
        AllowedType allowedTypesItem = allowedTypesList.get(i);
        Long cacheItemIndexallowedTypes = cache.get(allowedTypesItem);
        if (cacheItemIndexallowedTypes == null) {
          // Uncached items go through the AllowedType insertOrUpdate with the shared cache,
          // matching this method's null handling.
          cacheItemIndexallowedTypes = com_torritra_reponsemodels_AllowedTypeRealmProxy.insertOrUpdate(realm, allowedTypesItem, cache);
        }
        allowedTypesOsList.setRow(i, cacheItemIndexallowedTypes);
      }
    } else {
      // Clears first, so a null source list leaves an empty stored list.
      allowedTypesOsList.removeAll();
      if (allowedTypesList != null) {
        for (AllowedType allowedTypesItem : allowedTypesList) {
          Long cacheItemIndexallowedTypes = cache.get(allowedTypesItem);
          if (cacheItemIndexallowedTypes == null) {
            cacheItemIndexallowedTypes = com_torritra_reponsemodels_AllowedTypeRealmProxy.insertOrUpdate(realm, allowedTypesItem, cache);
          }
          allowedTypesOsList.addRow(cacheItemIndexallowedTypes);
        }
      }
    }
    return nativeKey;
  }

  /**
   * Batch form of insertOrUpdate, with the same skip rules as the batch insert and explicit nulls
   * for null strings.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(FeedSettings.class);
    long tableNativePtr = table.getNativePtr();
    com_torritra_reponsemodels_FeedSettingsRealmProxy.a columnInfo = (com_torritra_reponsemodels_FeedSettingsRealmProxy.a) realm.getSchema().getColumnInfo(FeedSettings.class);
    FeedSettings object = null;
    while (objects.hasNext()) {
      object = (FeedSettings) objects.next();
      // Objects already seen in this batch, including ones written as linked items, are skipped.
      if(cache.containsKey(object)) {
        continue;
      }
      // Objects already managed by a Realm at the same path only record their own row index in the
      // cache.
      if (object instanceof RealmObjectProxy
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object,
            ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      // Each remaining object gets a new row and is cached under that key before its fields are
      // written.
      long nativeKey = OsObject.createRow(table);
      cache.put(object, nativeKey);
      String realmGet$videoLength = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$videoLength();
      if (realmGet$videoLength != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, nativeKey, realmGet$videoLength, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, nativeKey, false);
      }
      String realmGet$askPoll = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$askPoll();
      if (realmGet$askPoll != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, nativeKey, realmGet$askPoll, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, nativeKey, false);
      }
      String realmGet$postPhoto = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$postPhoto();
      if (realmGet$postPhoto != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, nativeKey, realmGet$postPhoto, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, nativeKey, false);
      }
      String realmGet$postVideo = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$postVideo();
      if (realmGet$postVideo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, nativeKey, realmGet$postVideo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.i, nativeKey, false);
      }
      String realmGet$postIntro = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$postIntro();
      if (realmGet$postIntro != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.j, nativeKey, realmGet$postIntro, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.j, nativeKey, false);
      }

      // Same list handling as the single-object insertOrUpdate: in-place replacement when sizes
      // match, otherwise clear and refill.
      OsList allowedTypesOsList = new OsList(table.getUncheckedRow(nativeKey), columnInfo.k);
      RealmList<AllowedType> allowedTypesList = ((com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) object).realmGet$allowedTypes();
      if (allowedTypesList != null && allowedTypesList.size() == allowedTypesOsList.size()) {
        int objectCount = allowedTypesList.size();
        for (int i = 0; i < objectCount; i++) {
          AllowedType allowedTypesItem = allowedTypesList.get(i);
          Long cacheItemIndexallowedTypes = cache.get(allowedTypesItem);
          if (cacheItemIndexallowedTypes == null) {
            cacheItemIndexallowedTypes = com_torritra_reponsemodels_AllowedTypeRealmProxy.insertOrUpdate(realm, allowedTypesItem, cache);
          }
          allowedTypesOsList.setRow(i, cacheItemIndexallowedTypes);
        }
      } else {
        allowedTypesOsList.removeAll();
        if (allowedTypesList != null) {
          for (AllowedType allowedTypesItem : allowedTypesList) {
            Long cacheItemIndexallowedTypes = cache.get(allowedTypesItem);
            if (cacheItemIndexallowedTypes == null) {
              cacheItemIndexallowedTypes = com_torritra_reponsemodels_AllowedTypeRealmProxy.insertOrUpdate(realm, allowedTypesItem, cache);
            }
            allowedTypesOsList.addRow(cacheItemIndexallowedTypes);
          }
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed FeedSettings, following allowedTypes links up to
   * maxDepth. The cache lets an object reached several times map to one copy.
   */
  public static FeedSettings createDetachedCopy(FeedSettings realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Example: with maxDepth 1, the root at depth 0 is copied and its items at depth 1 are copied
    // without their links. Anything asked for at depth 2 is null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Each cache entry records the shallowest depth at which the object has been copied so far.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    FeedSettings unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new FeedSettings();
      // The new copy is cached before its fields and list are filled, so a cycle back to this
      // object finds it.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached object unless it was encountered at a greater depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (FeedSettings) cachedObject.object;
      }
      unmanagedObject = (FeedSettings) cachedObject.object;
      // Reached at a shallower depth than before, so the same copy is filled again with more
      // levels below it, and the smaller depth is recorded.
      cachedObject.minDepth = currentDepth;
    }
    com_torritra_reponsemodels_FeedSettingsRealmProxyInterface unmanagedCopy = (com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) unmanagedObject;
    com_torritra_reponsemodels_FeedSettingsRealmProxyInterface realmSource = (com_torritra_reponsemodels_FeedSettingsRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$videoLength(realmSource.realmGet$videoLength());
    unmanagedCopy.realmSet$askPoll(realmSource.realmGet$askPoll());
    unmanagedCopy.realmSet$postPhoto(realmSource.realmGet$postPhoto());
    unmanagedCopy.realmSet$postVideo(realmSource.realmGet$postVideo());
    unmanagedCopy.realmSet$postIntro(realmSource.realmGet$postIntro());

    // Deep copy of allowedTypes
    if (currentDepth == maxDepth) {
      // At the depth limit the list is set to null rather than empty, so callers can see that it
      // was not loaded.
      unmanagedCopy.realmSet$allowedTypes(null);
    } else {
      // The copy's list is set before it is filled, so the copy holds this list object while the
      // items are added.
      RealmList<AllowedType> managedlistValue = realmSource.realmGet$allowedTypes();
      RealmList<AllowedType> unmanagedlistValue = new RealmList<AllowedType>();
      unmanagedCopy.realmSet$allowedTypes(unmanagedlistValue);
      int nextDepth = currentDepth + 1;
      int size = managedlistValue.size();
      for (int i = 0; i < size; i++) {
        // Items are copied one level deeper. One beyond maxDepth comes back as null and is still
        // added to the list.
        AllowedType item = com_torritra_reponsemodels_AllowedTypeRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
        unmanagedlistValue.add(item);
      }
    }

    return unmanagedObject;
  }

  @Override
  public String toString() {
    // A deleted or closed object prints a fixed marker instead of reading its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("FeedSettings = proxy[");
    stringBuilder.append("{videoLength:");
    stringBuilder.append(realmGet$videoLength() != null ? realmGet$videoLength() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{askPoll:");
    stringBuilder.append(realmGet$askPoll() != null ? realmGet$askPoll() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{postPhoto:");
    stringBuilder.append(realmGet$postPhoto() != null ? realmGet$postPhoto() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{postVideo:");
    stringBuilder.append(realmGet$postVideo() != null ? realmGet$postVideo() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{postIntro:");
    stringBuilder.append(realmGet$postIntro() != null ? realmGet$postIntro() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{allowedTypes:");
    // The list prints only as its size, for example RealmList<AllowedType>[2], without listing the
    // items.
    stringBuilder.append("RealmList<AllowedType>[").append(realmGet$allowedTypes().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Gives library code and the static helpers here access to this proxy's Realm and row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return b;
  }

  @Override
  public int hashCode() {
    // The hash depends on which row this proxy points at, not on field values, matching equals.
    String realmName = b.getRealm$realm().getPath();
    String tableName = b.getRow$realm().getTable().getName();
    long rowIndex = b.getRow$realm().getIndex();

    // Standard 17/31 mixing. A null path or table name adds 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the high 32 bits of the row index into the low 32 so that both halves affect the hash.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another com_torritra_reponsemodels_FeedSettingsRealmProxy can be equal, so an unmanaged FeedSettings with the same values never equals
    // a proxy.
    if (o == null || com_torritra_reponsemodels_FeedSettingsRealmProxy.class != o.getClass()) return false;
    // Two proxies are equal when they have the same Realm path, the same table name and the same
    // row index, so two proxies for the same row compare equal.
    com_torritra_reponsemodels_FeedSettingsRealmProxy aFeedSettings = (com_torritra_reponsemodels_FeedSettingsRealmProxy)o;

    String path = b.getRealm$realm().getPath();
    String otherPath = aFeedSettings.b.getRealm$realm().getPath();
    // Null paths are equal only to each other; otherwise the strings are compared with equals.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = b.getRow$realm().getTable().getName();
    String otherTableName = aFeedSettings.b.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index is checked last, after the path and table name have matched.
    if (b.getRow$realm().getIndex() != aFeedSettings.b.getRow$realm().getIndex()) return false;

    return true;
  }

}
