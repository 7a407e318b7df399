/*
 * Binds the UserConsent model to a Realm table of seven nullable string columns, so that each
 * getter and setter reads or writes the row that a managed instance points at.
 * UserConsentColumnInfo resolves the column indices from the opened schema, and every accessor,
 * copy and insert path addresses cells through those indices. In this class, managed instances
 * come from newProxyInstance. It fills the thread's object context so that
 * realm$injectObjectContext can take the realm, row and column info before the constructor marks
 * construction finished. Unmanaged objects reach the database in two ways: copy builds a whole row
 * at once and returns a managed proxy, while insert and insertOrUpdate write cells straight into
 * new rows and return only row indices. JSON input becomes a managed object directly or through an
 * unmanaged one copied in, and createDetachedCopy turns a managed row back into a plain object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.models.statecall.UserConsent;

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
 * Extends the model so that a managed instance can stand anywhere a UserConsent is expected. Every
 * realmGet$ and realmSet$ override sends field access to the bound row instead of the inherited
 * fields.
 */
public class UserConsentRealmProxy extends UserConsent implements RealmObjectProxy, com_torritra_models_statecall_UserConsentRealmProxyInterface {

    /**
     * Holds the table column index of each of the seven properties for one opened schema. An index
     * is a position in the native table, so it is looked up against the schema actually opened and
     * not assumed from the order of declaration.
     */
    static final class UserConsentColumnInfo extends ColumnInfo {

        /**
         * Each index field holds the column position returned by addColumnDetails in the
         * constructor, not a fixed number.
         */
        long idIndex;
        long userConsentSingleTypeIdIndex;
        long contentIndex;
        long isDefaultIndex;
        long isCompulsoryIndex;
        long isUserConsentSelectedIndex;
        long isCheckboxAvailableIndex;
        /**
         * Highest column index reported by the schema; copy sizes its OsObjectBuilder with this
         * value so that every index above has a slot.
         */
        long maxColumnIndex;

        UserConsentColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven addColumnDetails calls below, one for each persisted
            // property.
            super(7);
            // Looks the class up by the table name "UserConsent", the same name that
            // createExpectedObjectSchemaInfo registers, so the two strings must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserConsent");
            // Each call maps the Java-side property name to the stored column name (identical
            // here) and returns the column index that the accessors later use.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.userConsentSingleTypeIdIndex = addColumnDetails("userConsentSingleTypeId", "userConsentSingleTypeId", objectSchemaInfo);
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
            this.isDefaultIndex = addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
            // Three stored names use underscores while the Java field keeps camel case. Renaming a
            // stored column therefore means editing the string here and in the schema builder, not
            // the field.
            this.isCompulsoryIndex = addColumnDetails("is_compulsory", "is_compulsory", objectSchemaInfo);
            this.isUserConsentSelectedIndex = addColumnDetails("is_user_consent_selected", "is_user_consent_selected", objectSchemaInfo);
            this.isCheckboxAvailableIndex = addColumnDetails("is_checkbox_available", "is_checkbox_available", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if they are given ColumnInfo for another model
            // class.
            final UserConsentColumnInfo src1 = (UserConsentColumnInfo) src;
            final UserConsentColumnInfo dst1 = (UserConsentColumnInfo) dst;
            // Every index in dst, including maxColumnIndex, is overwritten with src's. A property
            // added to this class must also be copied here, or dst keeps a stale index.
            dst1.idIndex = src1.idIndex;
            dst1.userConsentSingleTypeIdIndex = src1.userConsentSingleTypeIdIndex;
            dst1.contentIndex = src1.contentIndex;
            dst1.isDefaultIndex = src1.isDefaultIndex;
            dst1.isCompulsoryIndex = src1.isCompulsoryIndex;
            dst1.isUserConsentSelectedIndex = src1.isUserConsentSelectedIndex;
            dst1.isCheckboxAvailableIndex = src1.isCheckboxAvailableIndex;
            dst1.maxColumnIndex = src1.maxColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo;
     * it describes the table layout this class expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned together with proxyState in realm$injectObjectContext. The accessors read both
     * without a null check, so they need an injected context before first use.
     */
    private UserConsentColumnInfo columnInfo;
    /**
     * Carries this instance's realm, row, default-value flag and excluded fields. It is also
     * exposed through realmGet$proxyState, which lets the copy and insert paths tell managed
     * objects apart from plain ones.
     */
    private ProxyState<UserConsent> proxyState;

    /**
     * proxyState must already be set when this runs. It is only assigned in
     * realm$injectObjectContext, which reads the thread's object context that newProxyInstance
     * fills just before construction and clears just after.
     */
    UserConsentRealmProxy() {
        // After this call isUnderConstruction is false, so any later setter call goes through the
        // validity-checked row path instead of the construction path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realmSet$id(String value) {
        // While the object is still being built, writes go through the Table by row index with a
        // default marker, rather than through the row setters further down.
        if (proxyState.isUnderConstruction()) {
            // While under construction, only write when default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Instances made by newProxyInstance pass false here. Setter calls made while the
                // model's own constructor runs therefore cannot overwrite values already placed in
                // the row.
                return;
            }

            // Only the row's index is needed here; the write itself is addressed through its
            // table.
            Row proxyObj = proxyState.getRow$realm();

            if (value == null) {
                // The trailing true marks this null as a default value rather than an explicit
                // write.
                proxyObj.getTable().setNull(columnInfo.idIndex, proxyObj.getIndex(), true);
            } else {
                // Same default marker as the null branch, here with the given text.
                proxyObj.getTable().setString(columnInfo.idIndex, proxyObj.getIndex(), value, true);
            }
            return;
        }

        // Throws before any cell is touched if the realm is closed or is used from a thread other
        // than its own.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the cell. The column was declared nullable in
            // createExpectedObjectSchemaInfo, so the write is accepted.
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idIndex, value);
        }
    }

    @Override

    public String realmGet$id() {
        // Reads the row on every call; no copy of the value is kept in the Java field, so the
        // result is whatever the row holds now.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override

    public void realmSet$userConsentSingleTypeId(String value) {
        // Same two write paths as realmSet$id, aimed at the userConsentSingleTypeId column.
        if (proxyState.isUnderConstruction()) {
            // While under construction, only write when default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row proxyObj = proxyState.getRow$realm();

            if (value == null) {
                proxyObj.getTable().setNull(columnInfo.userConsentSingleTypeIdIndex, proxyObj.getIndex(), true);
            } else {
                proxyObj.getTable().setString(columnInfo.userConsentSingleTypeIdIndex, proxyObj.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userConsentSingleTypeIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userConsentSingleTypeIdIndex, value);
        }
    }

    @Override

    public String realmGet$userConsentSingleTypeId() {
        // Reads the row directly after the same validity check as every other getter.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userConsentSingleTypeIdIndex);
    }

    @Override

    public void realmSet$content(String value) {
        // Same construction-time and normal write paths as the other setters, aimed at the content
        // column.
        if (proxyState.isUnderConstruction()) {
            // While under construction, only write when default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row proxyObj = proxyState.getRow$realm();

            if (value == null) {
                proxyObj.getTable().setNull(columnInfo.contentIndex, proxyObj.getIndex(), true);
            } else {
                proxyObj.getTable().setString(columnInfo.contentIndex, proxyObj.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
        }
    }

    @Override

    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    @Override

    public void realmSet$isDefault(String value) {
        // The isDefault column holds text, not a boolean. Any string, including null, is stored
        // exactly as given.
        if (proxyState.isUnderConstruction()) {
            // While under construction, only write when default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row proxyObj = proxyState.getRow$realm();

            if (value == null) {
                proxyObj.getTable().setNull(columnInfo.isDefaultIndex, proxyObj.getIndex(), true);
            } else {
                proxyObj.getTable().setString(columnInfo.isDefaultIndex, proxyObj.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDefaultIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isDefaultIndex, value);
        }
    }

    @Override

    public String realmGet$isDefault() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isDefaultIndex);
    }

    @Override

    public void realmSet$is_compulsory(String value) {
        // Setter for the is_compulsory column; it is stored as free text like the rest, so a value
        // such as "yes" and a value such as "1" are both kept unchanged.
        if (proxyState.isUnderConstruction()) {
            // While under construction, only write when default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row proxyObj = proxyState.getRow$realm();

            if (value == null) {
                proxyObj.getTable().setNull(columnInfo.isCompulsoryIndex, proxyObj.getIndex(), true);
            } else {
                proxyObj.getTable().setString(columnInfo.isCompulsoryIndex, proxyObj.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isCompulsoryIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isCompulsoryIndex, value);
        }
    }

    @Override

    public String realmGet$is_compulsory() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isCompulsoryIndex);
    }

    @Override

    public void realmSet$is_user_consent_selected(String value) {
        // Same pattern for the is_user_consent_selected column; the index used comes from
        // isUserConsentSelectedIndex, so the Java and stored names need not match.
        if (proxyState.isUnderConstruction()) {
            // While under construction, only write when default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row proxyObj = proxyState.getRow$realm();

            if (value == null) {
                proxyObj.getTable().setNull(columnInfo.isUserConsentSelectedIndex, proxyObj.getIndex(), true);
            } else {
                proxyObj.getTable().setString(columnInfo.isUserConsentSelectedIndex, proxyObj.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isUserConsentSelectedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isUserConsentSelectedIndex, value);
        }
    }

    @Override

    public String realmGet$is_user_consent_selected() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isUserConsentSelectedIndex);
    }

    @Override

    public void realmSet$is_checkbox_available(String value) {
        // Same pattern for the is_checkbox_available column, the last of the seven.
        if (proxyState.isUnderConstruction()) {
            // While under construction, only write when default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row proxyObj = proxyState.getRow$realm();

            if (value == null) {
                proxyObj.getTable().setNull(columnInfo.isCheckboxAvailableIndex, proxyObj.getIndex(), true);
            } else {
                proxyObj.getTable().setString(columnInfo.isCheckboxAvailableIndex, proxyObj.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isCheckboxAvailableIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isCheckboxAvailableIndex, value);
        }
    }

    @Override

    public String realmGet$is_checkbox_available() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isCheckboxAvailableIndex);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 is the number of persisted properties added below and the 0 the number of computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserConsent", 7, 0);
        // The three false flags leave each column without a primary key or index and nullable,
        // which is why every setter may write null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userConsentSingleTypeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isDefault", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_compulsory", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_user_consent_selected", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_checkbox_available", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Hands out the single instance built at class load rather than building a new description on
     * each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call makes a fresh index map for the given opened schema.
     */
    public static UserConsentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserConsentColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static UserConsent createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so every column may be set from the JSON below.
        final List<String> excludeFields = Collections.emptyList();
        // With the true flag, any field initializers in the model write their defaults into the
        // new row during construction. The assignments below run afterwards through the normal
        // checked setter path.
        UserConsent obj = realm.createObjectInternal(UserConsent.class, true, excludeFields);
        // An absent key leaves the column as construction left it, while a key present with JSON
        // null writes null. For example, {"content":null} clears content but leaves id untouched.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        // Same absent-versus-null handling for userConsentSingleTypeId and for each key after it.
        if (json.has("userConsentSingleTypeId")) {
            if (json.isNull("userConsentSingleTypeId")) {
                ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$userConsentSingleTypeId(null);
            } else {
                ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$userConsentSingleTypeId((String) json.getString("userConsentSingleTypeId"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$content(null);
            } else {
                ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("isDefault")) {
            if (json.isNull("isDefault")) {
                ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$isDefault(null);
            } else {
                ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$isDefault((String) json.getString("isDefault"));
            }
        }
        if (json.has("is_compulsory")) {
            if (json.isNull("is_compulsory")) {
                ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$is_compulsory(null);
            } else {
                ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$is_compulsory((String) json.getString("is_compulsory"));
            }
        }
        if (json.has("is_user_consent_selected")) {
            if (json.isNull("is_user_consent_selected")) {
                ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$is_user_consent_selected(null);
            } else {
                ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$is_user_consent_selected((String) json.getString("is_user_consent_selected"));
            }
        }
        if (json.has("is_checkbox_available")) {
            if (json.isNull("is_checkbox_available")) {
                ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$is_checkbox_available(null);
            } else {
                ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$is_checkbox_available((String) json.getString("is_checkbox_available"));
            }
        }
        // The object is already managed, so later changes made through it go straight to its row.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static UserConsent createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are gathered on a plain unmanaged object first. If the reader throws partway,
        // nothing has yet been written to the realm.
        UserConsent obj = new UserConsent();
        // Expects the reader to be positioned at the start of an object; beginObject throws if the
        // next token is anything else.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek chooses between the null and text branches without consuming anything.
                // skipValue then consumes the null token so that the next nextName call lines up.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("userConsentSingleTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$userConsentSingleTypeId(null);
                } else {
                    ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$userConsentSingleTypeId((String) reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$content(null);
                } else {
                    ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$content((String) reader.nextString());
                }
            } else if (name.equals("isDefault")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$isDefault(null);
                } else {
                    ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$isDefault((String) reader.nextString());
                }
            } else if (name.equals("is_compulsory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$is_compulsory(null);
                } else {
                    ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$is_compulsory((String) reader.nextString());
                }
            } else if (name.equals("is_user_consent_selected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$is_user_consent_selected(null);
                } else {
                    ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$is_user_consent_selected((String) reader.nextString());
                }
            } else if (name.equals("is_checkbox_available")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$is_checkbox_available(null);
                } else {
                    ((com_torritra_models_statecall_UserConsentRealmProxyInterface) obj).realmSet$is_checkbox_available((String) reader.nextString());
                }
            } else {
                // An unknown key has its whole value skipped, including any nested array or
                // object, so extra fields do not stop parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader ready for whatever follows this object.
        reader.endObject();
        // Only at this point is anything written. copyToRealm returns the managed copy, not obj
        // itself.
        return realm.copyToRealm(obj);
    }

    private static UserConsentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is per thread, so proxy creation running on other threads cannot see these
        // values.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so field initializers running during construction leave the
        // row's existing cells alone; no fields are excluded.
        objectContext.set(realm,
                                  row,
                                  realm.getSchema().getColumnInfo(UserConsent.class),
                                  false,
                                  Collections.<String>emptyList());
        // The constructor chain reads the context filled above, so it has to run between set and
        // clear.
        UserConsentRealmProxy obj = new UserConsentRealmProxy();
        // Cleared at once so that a later construction on this thread cannot pick up this row by
        // mistake.
        objectContext.clear();
        return obj;
    }

    public static UserConsent copyOrUpdate(Realm realm, UserConsentColumnInfo columnInfo, UserConsent object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already bound to a realm needs no copy when that realm has the same file path.
        if (object instanceof RealmObjectProxy) {
            final ProxyState proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                final BaseRealm realm1 = proxyState.getRealm$realm();
                // A managed object belongs to the thread of its realm, so one from another thread
                // is refused with IllegalArgumentException.
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same database file, so the object is returned as it is
                // rather than duplicated.
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so one
        // object reached twice yields one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserConsent) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);

    }

    public static UserConsent copy(Realm realm, UserConsentColumnInfo columnInfo, UserConsent newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again so that copy can also be called directly and still reuse an earlier copy
        // of the same source.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (UserConsent) realmObjectProxy;
        }

        Table table = realm.getTable(UserConsent.class);
        // The builder gathers every column value first and creates the row in a single step,
        // applying the caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.userConsentSingleTypeIdIndex, newObject.realmGet$userConsentSingleTypeId());
        builder.addString(columnInfo.contentIndex, newObject.realmGet$content());
        builder.addString(columnInfo.isDefaultIndex, newObject.realmGet$isDefault());
        builder.addString(columnInfo.isCompulsoryIndex, newObject.realmGet$is_compulsory());
        builder.addString(columnInfo.isUserConsentSelectedIndex, newObject.realmGet$is_user_consent_selected());
        builder.addString(columnInfo.isCheckboxAvailableIndex, newObject.realmGet$is_checkbox_available());

        // Create the underlying object and cache it
        UserConsentRealmProxy realmObjectCopy = (UserConsentRealmProxy) newProxyInstance(realm, builder.createNewObject());
        // Stored under the unmanaged source, so any later reference to that source maps to this
        // same managed copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, UserConsent userConsent, Map<RealmModel, Long> cache) {
        // When the object is already managed in a realm at the same path, its existing row index
        // is returned and nothing is written.
        if (userConsent instanceof RealmObjectProxy && ((RealmObjectProxy) userConsent).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) userConsent).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) userConsent).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserConsent.class);
        // Cells are written through the raw native table pointer with static calls, without
        // creating a proxy for the row.
        long tableNativePtr = table.getNativePtr();
        UserConsentColumnInfo columnInfo = (UserConsentColumnInfo) realm.getSchema().getColumnInfo(UserConsent.class);
        // createRow appends an empty row, and its index is the target of every write below.
        long rowIndex = OsObject.createRow(table);
        // The index is cached before the cells are filled, so callers can find this object's row
        // through the cache.
        cache.put(userConsent, rowIndex);
        String realmGet$id = userConsent.realmGet$id();
        // A null value is skipped, so that cell keeps what the new row started with. The false
        // argument marks each write as explicit, not default.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$userConsentSingleTypeId = userConsent.realmGet$userConsentSingleTypeId();
        if (realmGet$userConsentSingleTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userConsentSingleTypeIdIndex, rowIndex, realmGet$userConsentSingleTypeId, false);
        }
        String realmGet$content = userConsent.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        }
        String realmGet$isDefault = userConsent.realmGet$isDefault();
        if (realmGet$isDefault != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, realmGet$isDefault, false);
        }
        String realmGet$is_compulsory = userConsent.realmGet$is_compulsory();
        if (realmGet$is_compulsory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isCompulsoryIndex, rowIndex, realmGet$is_compulsory, false);
        }
        String realmGet$is_user_consent_selected = userConsent.realmGet$is_user_consent_selected();
        if (realmGet$is_user_consent_selected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isUserConsentSelectedIndex, rowIndex, realmGet$is_user_consent_selected, false);
        }
        String realmGet$is_checkbox_available = userConsent.realmGet$is_checkbox_available();
        if (realmGet$is_checkbox_available != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isCheckboxAvailableIndex, rowIndex, realmGet$is_checkbox_available, false);
        }
        // Only the row index is returned; no proxy is created for the new row.
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column info are fetched once and reused for every object in the
        // iterator.
        Table table = realm.getTable(UserConsent.class);
        long tableNativePtr = table.getNativePtr();
        UserConsentColumnInfo columnInfo = (UserConsentColumnInfo) realm.getSchema().getColumnInfo(UserConsent.class);
        UserConsent object = null;
        while (objects.hasNext()) {
            object = (UserConsent) objects.next();
            // An object already in the cache was handled earlier or appears twice in the iterator,
            // so it gets no second row. For example, the iterator [a, b, a] adds two rows.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object of the same realm path is recorded with its existing row index
            // instead of being copied.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // From here each new object follows the same per-cell steps as the single-object
            // insert, including skipping null values.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = ((com_torritra_models_statecall_UserConsentRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            }
            String realmGet$userConsentSingleTypeId = ((com_torritra_models_statecall_UserConsentRealmProxyInterface) object).realmGet$userConsentSingleTypeId();
            if (realmGet$userConsentSingleTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userConsentSingleTypeIdIndex, rowIndex, realmGet$userConsentSingleTypeId, false);
            }
            String realmGet$content = ((com_torritra_models_statecall_UserConsentRealmProxyInterface) object).realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
            }
            String realmGet$isDefault = ((com_torritra_models_statecall_UserConsentRealmProxyInterface) object).realmGet$isDefault();
            if (realmGet$isDefault != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, realmGet$isDefault, false);
            }
            String realmGet$is_compulsory = ((com_torritra_models_statecall_UserConsentRealmProxyInterface) object).realmGet$is_compulsory();
            if (realmGet$is_compulsory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isCompulsoryIndex, rowIndex, realmGet$is_compulsory, false);
            }
            String realmGet$is_user_consent_selected = ((com_torritra_models_statecall_UserConsentRealmProxyInterface) object).realmGet$is_user_consent_selected();
            if (realmGet$is_user_consent_selected != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isUserConsentSelectedIndex, rowIndex, realmGet$is_user_consent_selected, false);
            }
            String realmGet$is_checkbox_available = ((com_torritra_models_statecall_UserConsentRealmProxyInterface) object).realmGet$is_checkbox_available();
            if (realmGet$is_checkbox_available != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isCheckboxAvailableIndex, rowIndex, realmGet$is_checkbox_available, false);
            }
        }
    }

    /**
     * Like insert, each call appends a new row for an object not already managed at this path; the
     * schema declares no primary key to match against.
     */
    public static long insertOrUpdate(Realm realm, UserConsent userConsent, Map<RealmModel, Long> cache) {
        if (userConsent instanceof RealmObjectProxy && ((RealmObjectProxy) userConsent).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) userConsent).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) userConsent).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserConsent.class);
        long tableNativePtr = table.getNativePtr();
        UserConsentColumnInfo columnInfo = (UserConsentColumnInfo) realm.getSchema().getColumnInfo(UserConsent.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(userConsent, rowIndex);
        String realmGet$id = userConsent.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            // With a null value the cell gets an explicit null, so after this method all seven
            // cells of the new row have been written.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$userConsentSingleTypeId = userConsent.realmGet$userConsentSingleTypeId();
        if (realmGet$userConsentSingleTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userConsentSingleTypeIdIndex, rowIndex, realmGet$userConsentSingleTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userConsentSingleTypeIdIndex, rowIndex, false);
        }
        String realmGet$content = userConsent.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        String realmGet$isDefault = userConsent.realmGet$isDefault();
        if (realmGet$isDefault != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, realmGet$isDefault, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, false);
        }
        String realmGet$is_compulsory = userConsent.realmGet$is_compulsory();
        if (realmGet$is_compulsory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isCompulsoryIndex, rowIndex, realmGet$is_compulsory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCompulsoryIndex, rowIndex, false);
        }
        String realmGet$is_user_consent_selected = userConsent.realmGet$is_user_consent_selected();
        if (realmGet$is_user_consent_selected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isUserConsentSelectedIndex, rowIndex, realmGet$is_user_consent_selected, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isUserConsentSelectedIndex, rowIndex, false);
        }
        String realmGet$is_checkbox_available = userConsent.realmGet$is_checkbox_available();
        if (realmGet$is_checkbox_available != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isCheckboxAvailableIndex, rowIndex, realmGet$is_checkbox_available, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCheckboxAvailableIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column info are looked up once for the whole batch.
        Table table = realm.getTable(UserConsent.class);
        long tableNativePtr = table.getNativePtr();
        UserConsentColumnInfo columnInfo = (UserConsentColumnInfo) realm.getSchema().getColumnInfo(UserConsent.class);
        UserConsent object = null;
        while (objects.hasNext()) {
            object = (UserConsent) objects.next();
            // Duplicate objects in the iterator, or objects handled earlier, are skipped here just
            // as in the batch insert.
            if (cache.containsKey(object)) {
                continue;
            }
            // Already managed objects of the same path keep their row and are only recorded in the
            // cache.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = ((com_torritra_models_statecall_UserConsentRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                // Null handling in the batch matches the single-object insertOrUpdate: an explicit
                // null is written, not skipped.
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$userConsentSingleTypeId = ((com_torritra_models_statecall_UserConsentRealmProxyInterface) object).realmGet$userConsentSingleTypeId();
            if (realmGet$userConsentSingleTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userConsentSingleTypeIdIndex, rowIndex, realmGet$userConsentSingleTypeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userConsentSingleTypeIdIndex, rowIndex, false);
            }
            String realmGet$content = ((com_torritra_models_statecall_UserConsentRealmProxyInterface) object).realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
            }
            String realmGet$isDefault = ((com_torritra_models_statecall_UserConsentRealmProxyInterface) object).realmGet$isDefault();
            if (realmGet$isDefault != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, realmGet$isDefault, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, false);
            }
            String realmGet$is_compulsory = ((com_torritra_models_statecall_UserConsentRealmProxyInterface) object).realmGet$is_compulsory();
            if (realmGet$is_compulsory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isCompulsoryIndex, rowIndex, realmGet$is_compulsory, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isCompulsoryIndex, rowIndex, false);
            }
            String realmGet$is_user_consent_selected = ((com_torritra_models_statecall_UserConsentRealmProxyInterface) object).realmGet$is_user_consent_selected();
            if (realmGet$is_user_consent_selected != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isUserConsentSelectedIndex, rowIndex, realmGet$is_user_consent_selected, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isUserConsentSelectedIndex, rowIndex, false);
            }
            String realmGet$is_checkbox_available = ((com_torritra_models_statecall_UserConsentRealmProxyInterface) object).realmGet$is_checkbox_available();
            if (realmGet$is_checkbox_available != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isCheckboxAvailableIndex, rowIndex, realmGet$is_checkbox_available, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isCheckboxAvailableIndex, rowIndex, false);
            }
        }
    }

    public static UserConsent createDetachedCopy(UserConsent realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past maxDepth, or a null source, gives null. For example, currentDepth 2 with
        // maxDepth 1 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source and remembers the smallest depth at which each
        // copy was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserConsent unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserConsent();
            // A first visit records the current depth together with the new plain object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first copied at depth 1 and reached again at depth 3 is
                // returned unchanged, since the shallower visit already filled it.
                return (UserConsent) cachedObject.object;
            } else {
                unmanagedObject = (UserConsent) cachedObject.object;
                // For example, first reached at depth 3 and then at depth 1, the same instance is
                // filled again and its minDepth drops to 1.
                cachedObject.minDepth = currentDepth;
            }
        }
        com_torritra_models_statecall_UserConsentRealmProxyInterface unmanagedCopy = (com_torritra_models_statecall_UserConsentRealmProxyInterface) unmanagedObject;
        com_torritra_models_statecall_UserConsentRealmProxyInterface realmSource = (com_torritra_models_statecall_UserConsentRealmProxyInterface) realmObject;
        // Each getter on the managed source reads its row, so the source's realm must still be
        // open on this thread; the copy shares no row with the source.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$userConsentSingleTypeId(realmSource.realmGet$userConsentSingleTypeId());
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());
        unmanagedCopy.realmSet$isDefault(realmSource.realmGet$isDefault());
        unmanagedCopy.realmSet$is_compulsory(realmSource.realmGet$is_compulsory());
        unmanagedCopy.realmSet$is_user_consent_selected(realmSource.realmGet$is_user_consent_selected());
        unmanagedCopy.realmSet$is_checkbox_available(realmSource.realmGet$is_checkbox_available());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets the copy and insert paths see which realm and row back this object.
        return proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        // An instance that already has a proxyState keeps it, so a second call cannot rebind the
        // proxy to another row.
        if (proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance filled on this thread just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The column info and row come from the context set in newProxyInstance, and nothing else
        // assigns them.
        this.columnInfo = (UserConsentColumnInfo) context.getColumnInfo();
        // A fresh ProxyState for each instance; the realm, row, flag and excluded fields below all
        // come from the same context.
        this.proxyState = new ProxyState<UserConsent>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by realm path, table name and row index. Two proxy objects for the same row
        // compare equal, while equal values in different rows do not.
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a plain UserConsent never equals a proxy, even with
        // identical values.
        if (o == null || UserConsentRealmProxy.class != o.getClass()) {
            return false;
        }
        UserConsentRealmProxy other = (UserConsentRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Row indices are compared only after path and table already match.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    @Override
    public String toString() {
        // An invalid object, for example one that was deleted or whose realm is closed, prints a
        // fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each null field prints as the text null, for example {id:null}, and the fields appear in
        // schema order.
        return "UserConsent = proxy[" +
                "{id:" +
                (realmGet$id() != null ? realmGet$id() : "null") +
                "}" +
                "," +
                "{userConsentSingleTypeId:" +
                (realmGet$userConsentSingleTypeId() != null ? realmGet$userConsentSingleTypeId() : "null") +
                "}" +
                "," +
                "{content:" +
                (realmGet$content() != null ? realmGet$content() : "null") +
                "}" +
                "," +
                "{isDefault:" +
                (realmGet$isDefault() != null ? realmGet$isDefault() : "null") +
                "}" +
                "," +
                "{is_compulsory:" +
                (realmGet$is_compulsory() != null ? realmGet$is_compulsory() : "null") +
                "}" +
                "," +
                "{is_user_consent_selected:" +
                (realmGet$is_user_consent_selected() != null ? realmGet$is_user_consent_selected() : "null") +
                "}" +
                "," +
                "{is_checkbox_available:" +
                (realmGet$is_checkbox_available() != null ? realmGet$is_checkbox_available() : "null") +
                "}" +
                "]";
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal proxies land in the same
        // hash bucket.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Combines them with the usual 17 and 31 multipliers; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its two halves. For example, an index
        // of 2^32 + 3 gives (2^32 + 3) ^ 1 = 2^32 + 2, which the int cast cuts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
