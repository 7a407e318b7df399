package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torritra.models.statecall.AppThemeSettings;
import com.torritra.models.statecall.Header;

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

public class q1 extends com.torritra.models.statecall.Header
    implements RealmObjectProxy, r1 {

  /**
   * Column indices of the Header table, resolved by name from the live schema so that no code
   * below hard-codes a column position.
   */
  static final class a extends ColumnInfo {
    /**
     * Passed to OsObjectBuilder in the copy path to size it.
     */
    long maxColumnIndexValue;
    long isInAppBrowserIndex;
    long idIndex;
    long eventIdIndex;
    long appMainTypeIdIndex;
    long customSectionTypeIdIndex;
    long customSectionIdIndex;
    long appDefaultSectionIdIndex;
    long appWidgetIdIndex;
    long customWeblinkTypeIdIndex;
    long iconIdIndex;
    long iconNameIndex;
    long nameIndex;
    long isShowIndex;
    long urlIndex;
    long isTorritraLinkIndex;
    long isLoginIndex;
    long positionIndex;
    long parentIdIndex;
    long isBottomIndex;
    long bottomPositionIndex;
    long isProfileIndex;
    long settingsIndex;
    long customSectionTypeNameIndex;
    long appDefaultSectionNameIndex;
    long widgetTypeIndex;
    long widgetNameIndex;
    long widgetDescIndex;
    long widgetIconIdIndex;
    long widgetIconNameIndex;
    long appThemeSettingsIndex;
    long isShowOnlyLoggedInUsersIndex;

    /**
     * super(31) must equal the number of columns resolved below and declared in
     * createExpectedObjectSchemaInfo.
     */
    a(OsSchemaInfo schemaInfo) {
      super(31);
      // The class name here must match the one given to the builder in
      // createExpectedObjectSchemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Header");
      this.isInAppBrowserIndex = a("isInAppBrowser", "isInAppBrowser", objectSchemaInfo);
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.eventIdIndex = a("eventId", "eventId", objectSchemaInfo);
      this.appMainTypeIdIndex = a("appMainTypeId", "appMainTypeId", objectSchemaInfo);
      this.customSectionTypeIdIndex = a("customSectionTypeId", "customSectionTypeId", objectSchemaInfo);
      this.customSectionIdIndex = a("customSectionId", "customSectionId", objectSchemaInfo);
      this.appDefaultSectionIdIndex = a("appDefaultSectionId", "appDefaultSectionId", objectSchemaInfo);
      this.appWidgetIdIndex = a("appWidgetId", "appWidgetId", objectSchemaInfo);
      this.customWeblinkTypeIdIndex = a("customWeblinkTypeId", "customWeblinkTypeId", objectSchemaInfo);
      this.iconIdIndex = a("iconId", "iconId", objectSchemaInfo);
      this.iconNameIndex = a("iconName", "iconName", objectSchemaInfo);
      this.nameIndex = a("name", "name", objectSchemaInfo);
      this.isShowIndex = a("isShow", "isShow", objectSchemaInfo);
      this.urlIndex = a("url", "url", objectSchemaInfo);
      // This index field is camel case but its column name uses underscores. The lookup must use
      // the underscore name, the same one used by the schema and the JSON key.
      this.isTorritraLinkIndex = a("is_torritra_link", "is_torritra_link", objectSchemaInfo);
      this.isLoginIndex = a("isLogin", "isLogin", objectSchemaInfo);
      this.positionIndex = a("position", "position", objectSchemaInfo);
      this.parentIdIndex = a("parentId", "parentId", objectSchemaInfo);
      this.isBottomIndex = a("isBottom", "isBottom", objectSchemaInfo);
      this.bottomPositionIndex = a("bottomPosition", "bottomPosition", objectSchemaInfo);
      this.isProfileIndex = a("isProfile", "isProfile", objectSchemaInfo);
      this.settingsIndex = a("settings", "settings", objectSchemaInfo);
      this.customSectionTypeNameIndex = a("customSectionTypeName", "customSectionTypeName", objectSchemaInfo);
      this.appDefaultSectionNameIndex = a("appDefaultSectionName", "appDefaultSectionName", objectSchemaInfo);
      this.widgetTypeIndex = a("widgetType", "widgetType", objectSchemaInfo);
      this.widgetNameIndex = a("widgetName", "widgetName", objectSchemaInfo);
      this.widgetDescIndex = a("widgetDesc", "widgetDesc", objectSchemaInfo);
      this.widgetIconIdIndex = a("widgetIconId", "widgetIconId", objectSchemaInfo);
      this.widgetIconNameIndex = a("widgetIconName", "widgetIconName", objectSchemaInfo);
      this.appThemeSettingsIndex = a("appThemeSettings", "appThemeSettings", objectSchemaInfo);
      this.isShowOnlyLoggedInUsersIndex = a("isShowOnlyLoggedInUsers", "isShowOnlyLoggedInUsers", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.a();
    }

    /**
     * Copies every index from src to dst, including maxColumnIndexValue. A new index field must be
     * added here too, or dst keeps its old value after a copy. Both arguments must be q1.a, or the
     * casts throw.
     */
    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final q1.a src = (q1.a) rawSrc;
      final q1.a dst = (q1.a) rawDst;
      dst.isInAppBrowserIndex = src.isInAppBrowserIndex;
      dst.idIndex = src.idIndex;
      dst.eventIdIndex = src.eventIdIndex;
      dst.appMainTypeIdIndex = src.appMainTypeIdIndex;
      dst.customSectionTypeIdIndex = src.customSectionTypeIdIndex;
      dst.customSectionIdIndex = src.customSectionIdIndex;
      dst.appDefaultSectionIdIndex = src.appDefaultSectionIdIndex;
      dst.appWidgetIdIndex = src.appWidgetIdIndex;
      dst.customWeblinkTypeIdIndex = src.customWeblinkTypeIdIndex;
      dst.iconIdIndex = src.iconIdIndex;
      dst.iconNameIndex = src.iconNameIndex;
      dst.nameIndex = src.nameIndex;
      dst.isShowIndex = src.isShowIndex;
      dst.urlIndex = src.urlIndex;
      dst.isTorritraLinkIndex = src.isTorritraLinkIndex;
      dst.isLoginIndex = src.isLoginIndex;
      dst.positionIndex = src.positionIndex;
      dst.parentIdIndex = src.parentIdIndex;
      dst.isBottomIndex = src.isBottomIndex;
      dst.bottomPositionIndex = src.bottomPositionIndex;
      dst.isProfileIndex = src.isProfileIndex;
      dst.settingsIndex = src.settingsIndex;
      dst.customSectionTypeNameIndex = src.customSectionTypeNameIndex;
      dst.appDefaultSectionNameIndex = src.appDefaultSectionNameIndex;
      dst.widgetTypeIndex = src.widgetTypeIndex;
      dst.widgetNameIndex = src.widgetNameIndex;
      dst.widgetDescIndex = src.widgetDescIndex;
      dst.widgetIconIdIndex = src.widgetIconIdIndex;
      dst.widgetIconNameIndex = src.widgetIconNameIndex;
      dst.appThemeSettingsIndex = src.appThemeSettingsIndex;
      dst.isShowOnlyLoggedInUsersIndex = src.isShowOnlyLoggedInUsersIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private q1.a columnInfo;
  private ProxyState<Header> proxyState;

  /**
   * proxyState is dereferenced here, so d() must already have assigned it when this line runs.
   */
  q1() {
    proxyState.i();
  }

  /**
   * Runs at most once per instance: once proxyState is set, later calls return without reading the
   * context. columnInfo and every proxyState value come from the current object context.
   */
  @Override
  public void d() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (q1.a) context.c();
    proxyState = new ProxyState<Header>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  /**
   * null until d() has run.
   */
  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$isInAppBrowser() {
    // checkIfValid throws IllegalStateException when the Realm is closed or used from another
    // thread, before the row is touched. Every getter below starts the same way.
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.isInAppBrowserIndex);
  }

  /**
   * There are two write paths. When proxyState.f() holds, a false proxyState.a() drops the value
   * without error; otherwise the write goes through the row's table with a trailing true and skips
   * checkIfValid. In the other path, checkIfValid runs first and the row is written directly.
   */
  @Override
  public void realmSet$isInAppBrowser(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      // null takes its own call in both paths, so the string overload is never given null.
      if (value == null) {
        row.c().a(columnInfo.isInAppBrowserIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.isInAppBrowserIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.isInAppBrowserIndex);
      return;
    }
    proxyState.d().a(columnInfo.isInAppBrowserIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.c().checkIfValid();
    // id is a nullable string. A JSON number 42 is stored as "42" by both imports.
    return (java.lang.String) proxyState.d().i(columnInfo.idIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser. null is stored as null, never as an empty
   * string.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.idIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.idIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.idIndex);
      return;
    }
    proxyState.d().a(columnInfo.idIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$eventId() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.eventIdIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for eventId.
   */
  @Override
  public void realmSet$eventId(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.eventIdIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.eventIdIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.eventIdIndex);
      return;
    }
    proxyState.d().a(columnInfo.eventIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$appMainTypeId() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.appMainTypeIdIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for appMainTypeId.
   */
  @Override
  public void realmSet$appMainTypeId(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.appMainTypeIdIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.appMainTypeIdIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.appMainTypeIdIndex);
      return;
    }
    proxyState.d().a(columnInfo.appMainTypeIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$customSectionTypeId() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.customSectionTypeIdIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for customSectionTypeId.
   */
  @Override
  public void realmSet$customSectionTypeId(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.customSectionTypeIdIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.customSectionTypeIdIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.customSectionTypeIdIndex);
      return;
    }
    proxyState.d().a(columnInfo.customSectionTypeIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$customSectionId() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.customSectionIdIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for customSectionId.
   */
  @Override
  public void realmSet$customSectionId(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.customSectionIdIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.customSectionIdIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.customSectionIdIndex);
      return;
    }
    proxyState.d().a(columnInfo.customSectionIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$appDefaultSectionId() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.appDefaultSectionIdIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for appDefaultSectionId.
   */
  @Override
  public void realmSet$appDefaultSectionId(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.appDefaultSectionIdIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.appDefaultSectionIdIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.appDefaultSectionIdIndex);
      return;
    }
    proxyState.d().a(columnInfo.appDefaultSectionIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$appWidgetId() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.appWidgetIdIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for appWidgetId.
   */
  @Override
  public void realmSet$appWidgetId(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.appWidgetIdIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.appWidgetIdIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.appWidgetIdIndex);
      return;
    }
    proxyState.d().a(columnInfo.appWidgetIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$customWeblinkTypeId() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.customWeblinkTypeIdIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for customWeblinkTypeId.
   */
  @Override
  public void realmSet$customWeblinkTypeId(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.customWeblinkTypeIdIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.customWeblinkTypeIdIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.customWeblinkTypeIdIndex);
      return;
    }
    proxyState.d().a(columnInfo.customWeblinkTypeIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$iconId() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.iconIdIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for iconId.
   */
  @Override
  public void realmSet$iconId(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.iconIdIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.iconIdIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.iconIdIndex);
      return;
    }
    proxyState.d().a(columnInfo.iconIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$iconName() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.iconNameIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for iconName.
   */
  @Override
  public void realmSet$iconName(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.iconNameIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.iconNameIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.iconNameIndex);
      return;
    }
    proxyState.d().a(columnInfo.iconNameIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.nameIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for name.
   */
  @Override
  public void realmSet$name(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.nameIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.nameIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.nameIndex);
      return;
    }
    proxyState.d().a(columnInfo.nameIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$isShow() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.isShowIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser. Any string is accepted, not only flag-like
   * values.
   */
  @Override
  public void realmSet$isShow(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.isShowIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.isShowIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.isShowIndex);
      return;
    }
    proxyState.d().a(columnInfo.isShowIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$url() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.urlIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser. The text is stored as given, with no URL
   * checks.
   */
  @Override
  public void realmSet$url(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.urlIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.urlIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.urlIndex);
      return;
    }
    proxyState.d().a(columnInfo.urlIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$is_torritra_link() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.isTorritraLinkIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser. The index field name differs from the column
   * name.
   */
  @Override
  public void realmSet$is_torritra_link(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.isTorritraLinkIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.isTorritraLinkIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.isTorritraLinkIndex);
      return;
    }
    proxyState.d().a(columnInfo.isTorritraLinkIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$isLogin() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.isLoginIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for isLogin.
   */
  @Override
  public void realmSet$isLogin(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.isLoginIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.isLoginIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.isLoginIndex);
      return;
    }
    proxyState.d().a(columnInfo.isLoginIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$position() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.positionIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser. A JSON number 3 is stored as "3".
   */
  @Override
  public void realmSet$position(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.positionIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.positionIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.positionIndex);
      return;
    }
    proxyState.d().a(columnInfo.positionIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$parentId() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.parentIdIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for parentId.
   */
  @Override
  public void realmSet$parentId(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.parentIdIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.parentIdIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.parentIdIndex);
      return;
    }
    proxyState.d().a(columnInfo.parentIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$isBottom() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.isBottomIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for isBottom.
   */
  @Override
  public void realmSet$isBottom(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.isBottomIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.isBottomIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.isBottomIndex);
      return;
    }
    proxyState.d().a(columnInfo.isBottomIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$bottomPosition() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.bottomPositionIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for bottomPosition.
   */
  @Override
  public void realmSet$bottomPosition(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.bottomPositionIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.bottomPositionIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.bottomPositionIndex);
      return;
    }
    proxyState.d().a(columnInfo.bottomPositionIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$isProfile() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.isProfileIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for isProfile.
   */
  @Override
  public void realmSet$isProfile(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.isProfileIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.isProfileIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.isProfileIndex);
      return;
    }
    proxyState.d().a(columnInfo.isProfileIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$settings() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.settingsIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for settings.
   */
  @Override
  public void realmSet$settings(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.settingsIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.settingsIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.settingsIndex);
      return;
    }
    proxyState.d().a(columnInfo.settingsIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$customSectionTypeName() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.customSectionTypeNameIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for customSectionTypeName.
   */
  @Override
  public void realmSet$customSectionTypeName(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.customSectionTypeNameIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.customSectionTypeNameIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.customSectionTypeNameIndex);
      return;
    }
    proxyState.d().a(columnInfo.customSectionTypeNameIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$appDefaultSectionName() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.appDefaultSectionNameIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for appDefaultSectionName.
   */
  @Override
  public void realmSet$appDefaultSectionName(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.appDefaultSectionNameIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.appDefaultSectionNameIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.appDefaultSectionNameIndex);
      return;
    }
    proxyState.d().a(columnInfo.appDefaultSectionNameIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$widgetType() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.widgetTypeIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for widgetType.
   */
  @Override
  public void realmSet$widgetType(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.widgetTypeIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.widgetTypeIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.widgetTypeIndex);
      return;
    }
    proxyState.d().a(columnInfo.widgetTypeIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$widgetName() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.widgetNameIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for widgetName.
   */
  @Override
  public void realmSet$widgetName(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.widgetNameIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.widgetNameIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.widgetNameIndex);
      return;
    }
    proxyState.d().a(columnInfo.widgetNameIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$widgetDesc() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.widgetDescIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for widgetDesc.
   */
  @Override
  public void realmSet$widgetDesc(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.widgetDescIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.widgetDescIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.widgetDescIndex);
      return;
    }
    proxyState.d().a(columnInfo.widgetDescIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$widgetIconId() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.widgetIconIdIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for widgetIconId.
   */
  @Override
  public void realmSet$widgetIconId(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.widgetIconIdIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.widgetIconIdIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.widgetIconIdIndex);
      return;
    }
    proxyState.d().a(columnInfo.widgetIconIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$widgetIconName() {
    proxyState.c().checkIfValid();
    return (java.lang.String) proxyState.d().i(columnInfo.widgetIconNameIndex);
  }

  /**
   * Same two-path write as realmSet$isInAppBrowser, for widgetIconName.
   */
  @Override
  public void realmSet$widgetIconName(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.widgetIconNameIndex, row.d(), true);
      } else {
        row.c().a(columnInfo.widgetIconNameIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().b(columnInfo.widgetIconNameIndex);
      return;
    }
    proxyState.d().a(columnInfo.widgetIconNameIndex, value);
  }

  /**
   * Returns null for an empty link before any lookup. Otherwise the linked row is resolved as an
   * AppThemeSettings with an empty exclude list.
   */
  @Override
  @SuppressWarnings("cast")
  public AppThemeSettings realmGet$appThemeSettings() {
    proxyState.c().checkIfValid();
    if (proxyState.d().a(columnInfo.appThemeSettingsIndex)) {
      return null;
    }
    return (AppThemeSettings) proxyState.c().a(AppThemeSettings.class, proxyState.d().f(columnInfo.appThemeSettingsIndex), false, Collections.<String>emptyList());
  }

  /**
   * Links this Header to value, or clears the link when value is null. Unlike the string setters,
   * an unmanaged value is copied in first on one path only.
   */
  @Override
  public void realmSet$appThemeSettings(AppThemeSettings value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // Any field name in this list makes the call return without writing, so a link listed there
      // cannot be set through this path.
      if (proxyState.b().contains("appThemeSettings")) {
        return;
      }
      // A link can only point at a stored row. An unmanaged value is therefore stored with
      // copyToRealm and the returned copy is linked, while the caller's object stays unmanaged.
      if (value != null && !RealmObject.isManaged(value)) {
        // The cast requires the owning instance to be a Realm.
        Realm realm = (Realm) proxyState.c();
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.d();
      if (value == null) {
        // null removes the link rather than storing a row key.
        row.o(columnInfo.appThemeSettingsIndex);
      } else {
        proxyState.a((RealmModel) value);
        // The link holds the target's row key, read from the value's own proxy state, so value
        // must be managed by this point.
        row.c().a(columnInfo.appThemeSettingsIndex, row.d(), ((RealmObjectProxy) value).b().d().d(), true);
      }
      return;
    }
    // Unlike the branch above, nothing here copies an unmanaged value first. value has to be a
    // RealmObjectProxy for the cast on the last line of this method.
    proxyState.c().checkIfValid();
    if (value == null) {
      proxyState.d().o(columnInfo.appThemeSettingsIndex);
      return;
    }
    proxyState.a((RealmModel) value);
    proxyState.d().a(columnInfo.appThemeSettingsIndex, ((RealmObjectProxy) value).b().d().d());
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$isShowOnlyLoggedInUsers() {
    proxyState.c().checkIfValid();
    // The column holds a nullable integer, so null is tested before the numeric read.
    if (proxyState.d().l(columnInfo.isShowOnlyLoggedInUsersIndex)) {
      return null;
    }
    // The stored long is narrowed to int. A stored 2^32 + 5 reads back as 5, and 2^31 reads back
    // as -2^31. The writes in this class only pass Integer values.
    return (int) proxyState.d().h(columnInfo.isShowOnlyLoggedInUsersIndex);
  }

  /**
   * Same two write paths as the string setters, using the integer overloads. Keep the null test
   * ahead of the numeric write, which only ever receives a non-null value.
   */
  @Override
  public void realmSet$isShowOnlyLoggedInUsers(Integer value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.c().a(columnInfo.isShowOnlyLoggedInUsersIndex, row.d(), true);
      } else {
        row.c().b(columnInfo.isShowOnlyLoggedInUsersIndex, row.d(), value, true);
      }
      return;
    }
    proxyState.c().checkIfValid();
    final Row row = proxyState.d();
    if (value == null) {
      row.b(columnInfo.isShowOnlyLoggedInUsersIndex);
    } else {
      row.b(columnInfo.isShowOnlyLoggedInUsersIndex, value);
    }
  }

  /**
   * Declares the same 31 columns, with the same names and kinds, that q1.a resolves. The counts
   * and names in the two places are kept in step by hand.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // 31 columns are declared: 29 STRING, 1 OBJECT link and 1 INTEGER, matching super(31) in q1.a.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Header", 31, 0);
    // Every column carries the same three false flags. The setters and the b insert methods store
    // null in every column, so these columns must keep accepting null.
    builder.a("isInAppBrowser", RealmFieldType.STRING, false, false, false);
    builder.a("id", RealmFieldType.STRING, false, false, false);
    builder.a("eventId", RealmFieldType.STRING, false, false, false);
    builder.a("appMainTypeId", RealmFieldType.STRING, false, false, false);
    builder.a("customSectionTypeId", RealmFieldType.STRING, false, false, false);
    builder.a("customSectionId", RealmFieldType.STRING, false, false, false);
    builder.a("appDefaultSectionId", RealmFieldType.STRING, false, false, false);
    builder.a("appWidgetId", RealmFieldType.STRING, false, false, false);
    builder.a("customWeblinkTypeId", RealmFieldType.STRING, false, false, false);
    builder.a("iconId", RealmFieldType.STRING, false, false, false);
    builder.a("iconName", RealmFieldType.STRING, false, false, false);
    builder.a("name", RealmFieldType.STRING, false, false, false);
    builder.a("isShow", RealmFieldType.STRING, false, false, false);
    builder.a("url", RealmFieldType.STRING, false, false, false);
    // The JSON key, this schema name and the q1.a lookup must all spell this underscore name the
    // same way.
    builder.a("is_torritra_link", RealmFieldType.STRING, false, false, false);
    builder.a("isLogin", RealmFieldType.STRING, false, false, false);
    builder.a("position", RealmFieldType.STRING, false, false, false);
    builder.a("parentId", RealmFieldType.STRING, false, false, false);
    builder.a("isBottom", RealmFieldType.STRING, false, false, false);
    builder.a("bottomPosition", RealmFieldType.STRING, false, false, false);
    builder.a("isProfile", RealmFieldType.STRING, false, false, false);
    builder.a("settings", RealmFieldType.STRING, false, false, false);
    builder.a("customSectionTypeName", RealmFieldType.STRING, false, false, false);
    builder.a("appDefaultSectionName", RealmFieldType.STRING, false, false, false);
    builder.a("widgetType", RealmFieldType.STRING, false, false, false);
    builder.a("widgetName", RealmFieldType.STRING, false, false, false);
    builder.a("widgetDesc", RealmFieldType.STRING, false, false, false);
    builder.a("widgetIconId", RealmFieldType.STRING, false, false, false);
    builder.a("widgetIconName", RealmFieldType.STRING, false, false, false);
    // A link column, and its target name must match the schema name of the AppThemeSettings class.
    builder.a("appThemeSettings", RealmFieldType.OBJECT, "AppThemeSettings");
    // A nullable integer, read back as Integer and narrowed to int.
    builder.a("isShowOnlyLoggedInUsers", RealmFieldType.INTEGER, false, false, false);
    return builder.a();
  }

  /**
   * Built once when the class loads and shared by every caller.
   */
  public static OsObjectSchemaInfo t() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call resolves every index again from schemaInfo, and nothing is cached here.
   */
  public static q1.a a(OsSchemaInfo schemaInfo) {
    return new q1.a(schemaInfo);
  }

  /**
   * Creates a managed Header and fills it from json. A key that is absent leaves the field as
   * created, a key holding JSON null writes null, and any other value is set from the JSON. update
   * is only handed to the nested appThemeSettings parse.
   */
  public static Header a(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // Only one link field can be listed, hence capacity 1.
    final List<String> excludeFields = new ArrayList<String>(1);
    // The link is listed only when json carries the key. It is then set from the parsed nested
    // object further down.
    if (json.has("appThemeSettings")) {
      excludeFields.add("appThemeSettings");
    }
    // The object exists before any field is read. If a later getter throws JSONException, this
    // method does not remove the object, and only the fields set so far are filled.
    Header obj = realm.a(Header.class, true, excludeFields);
    // getString also accepts a JSON number or boolean and stores its text, so 42 becomes "42" and
    // true becomes "true". The same holds for every string field below.
    if (json.has("isInAppBrowser")) {
      if (json.isNull("isInAppBrowser")) {
        ((r1) obj).realmSet$isInAppBrowser(null);
      } else {
        ((r1) obj).realmSet$isInAppBrowser((String) json.getString("isInAppBrowser"));
      }
    }
    if (json.has("id")) {
      if (json.isNull("id")) {
        ((r1) obj).realmSet$id(null);
      } else {
        ((r1) obj).realmSet$id((String) json.getString("id"));
      }
    }
    if (json.has("eventId")) {
      if (json.isNull("eventId")) {
        ((r1) obj).realmSet$eventId(null);
      } else {
        ((r1) obj).realmSet$eventId((String) json.getString("eventId"));
      }
    }
    if (json.has("appMainTypeId")) {
      if (json.isNull("appMainTypeId")) {
        ((r1) obj).realmSet$appMainTypeId(null);
      } else {
        ((r1) obj).realmSet$appMainTypeId((String) json.getString("appMainTypeId"));
      }
    }
    if (json.has("customSectionTypeId")) {
      if (json.isNull("customSectionTypeId")) {
        ((r1) obj).realmSet$customSectionTypeId(null);
      } else {
        ((r1) obj).realmSet$customSectionTypeId((String) json.getString("customSectionTypeId"));
      }
    }
    if (json.has("customSectionId")) {
      if (json.isNull("customSectionId")) {
        ((r1) obj).realmSet$customSectionId(null);
      } else {
        ((r1) obj).realmSet$customSectionId((String) json.getString("customSectionId"));
      }
    }
    if (json.has("appDefaultSectionId")) {
      if (json.isNull("appDefaultSectionId")) {
        ((r1) obj).realmSet$appDefaultSectionId(null);
      } else {
        ((r1) obj).realmSet$appDefaultSectionId((String) json.getString("appDefaultSectionId"));
      }
    }
    if (json.has("appWidgetId")) {
      if (json.isNull("appWidgetId")) {
        ((r1) obj).realmSet$appWidgetId(null);
      } else {
        ((r1) obj).realmSet$appWidgetId((String) json.getString("appWidgetId"));
      }
    }
    if (json.has("customWeblinkTypeId")) {
      if (json.isNull("customWeblinkTypeId")) {
        ((r1) obj).realmSet$customWeblinkTypeId(null);
      } else {
        ((r1) obj).realmSet$customWeblinkTypeId((String) json.getString("customWeblinkTypeId"));
      }
    }
    if (json.has("iconId")) {
      if (json.isNull("iconId")) {
        ((r1) obj).realmSet$iconId(null);
      } else {
        ((r1) obj).realmSet$iconId((String) json.getString("iconId"));
      }
    }
    if (json.has("iconName")) {
      if (json.isNull("iconName")) {
        ((r1) obj).realmSet$iconName(null);
      } else {
        ((r1) obj).realmSet$iconName((String) json.getString("iconName"));
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        ((r1) obj).realmSet$name(null);
      } else {
        ((r1) obj).realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("isShow")) {
      if (json.isNull("isShow")) {
        ((r1) obj).realmSet$isShow(null);
      } else {
        ((r1) obj).realmSet$isShow((String) json.getString("isShow"));
      }
    }
    if (json.has("url")) {
      if (json.isNull("url")) {
        ((r1) obj).realmSet$url(null);
      } else {
        ((r1) obj).realmSet$url((String) json.getString("url"));
      }
    }
    if (json.has("is_torritra_link")) {
      if (json.isNull("is_torritra_link")) {
        ((r1) obj).realmSet$is_torritra_link(null);
      } else {
        ((r1) obj).realmSet$is_torritra_link((String) json.getString("is_torritra_link"));
      }
    }
    if (json.has("isLogin")) {
      if (json.isNull("isLogin")) {
        ((r1) obj).realmSet$isLogin(null);
      } else {
        ((r1) obj).realmSet$isLogin((String) json.getString("isLogin"));
      }
    }
    if (json.has("position")) {
      if (json.isNull("position")) {
        ((r1) obj).realmSet$position(null);
      } else {
        ((r1) obj).realmSet$position((String) json.getString("position"));
      }
    }
    if (json.has("parentId")) {
      if (json.isNull("parentId")) {
        ((r1) obj).realmSet$parentId(null);
      } else {
        ((r1) obj).realmSet$parentId((String) json.getString("parentId"));
      }
    }
    if (json.has("isBottom")) {
      if (json.isNull("isBottom")) {
        ((r1) obj).realmSet$isBottom(null);
      } else {
        ((r1) obj).realmSet$isBottom((String) json.getString("isBottom"));
      }
    }
    if (json.has("bottomPosition")) {
      if (json.isNull("bottomPosition")) {
        ((r1) obj).realmSet$bottomPosition(null);
      } else {
        ((r1) obj).realmSet$bottomPosition((String) json.getString("bottomPosition"));
      }
    }
    if (json.has("isProfile")) {
      if (json.isNull("isProfile")) {
        ((r1) obj).realmSet$isProfile(null);
      } else {
        ((r1) obj).realmSet$isProfile((String) json.getString("isProfile"));
      }
    }
    if (json.has("settings")) {
      if (json.isNull("settings")) {
        ((r1) obj).realmSet$settings(null);
      } else {
        ((r1) obj).realmSet$settings((String) json.getString("settings"));
      }
    }
    if (json.has("customSectionTypeName")) {
      if (json.isNull("customSectionTypeName")) {
        ((r1) obj).realmSet$customSectionTypeName(null);
      } else {
        ((r1) obj).realmSet$customSectionTypeName((String) json.getString("customSectionTypeName"));
      }
    }
    if (json.has("appDefaultSectionName")) {
      if (json.isNull("appDefaultSectionName")) {
        ((r1) obj).realmSet$appDefaultSectionName(null);
      } else {
        ((r1) obj).realmSet$appDefaultSectionName((String) json.getString("appDefaultSectionName"));
      }
    }
    if (json.has("widgetType")) {
      if (json.isNull("widgetType")) {
        ((r1) obj).realmSet$widgetType(null);
      } else {
        ((r1) obj).realmSet$widgetType((String) json.getString("widgetType"));
      }
    }
    if (json.has("widgetName")) {
      if (json.isNull("widgetName")) {
        ((r1) obj).realmSet$widgetName(null);
      } else {
        ((r1) obj).realmSet$widgetName((String) json.getString("widgetName"));
      }
    }
    if (json.has("widgetDesc")) {
      if (json.isNull("widgetDesc")) {
        ((r1) obj).realmSet$widgetDesc(null);
      } else {
        ((r1) obj).realmSet$widgetDesc((String) json.getString("widgetDesc"));
      }
    }
    if (json.has("widgetIconId")) {
      if (json.isNull("widgetIconId")) {
        ((r1) obj).realmSet$widgetIconId(null);
      } else {
        ((r1) obj).realmSet$widgetIconId((String) json.getString("widgetIconId"));
      }
    }
    if (json.has("widgetIconName")) {
      if (json.isNull("widgetIconName")) {
        ((r1) obj).realmSet$widgetIconName(null);
      } else {
        ((r1) obj).realmSet$widgetIconName((String) json.getString("widgetIconName"));
      }
    }
    if (json.has("appThemeSettings")) {
      if (json.isNull("appThemeSettings")) {
        ((r1) obj).realmSet$appThemeSettings(null);
      } else {
        // The nested object is parsed by u0.a with the same update flag and then linked.
        AppThemeSettings appThemeSettingsObj = u0.a(realm, json.getJSONObject("appThemeSettings"), update);
        ((r1) obj).realmSet$appThemeSettings(appThemeSettingsObj);
      }
    }
    // getInt accepts a numeric string and truncates a fraction, so "7" gives 7 and 2.9 gives 2. A
    // non-numeric value throws JSONException.
    if (json.has("isShowOnlyLoggedInUsers")) {
      if (json.isNull("isShowOnlyLoggedInUsers")) {
        ((r1) obj).realmSet$isShowOnlyLoggedInUsers(null);
      } else {
        ((r1) obj).realmSet$isShowOnlyLoggedInUsers((int) json.getInt("isShowOnlyLoggedInUsers"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object into a plain Header and stores it with copyToRealm at the end, so
   * nothing is written to the Realm until the whole object has been read. The TargetApi level is
   * where JsonReader first appears on Android.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static Header a(Realm realm, JsonReader reader) throws IOException {
    Header obj = new Header();
    final r1 objProxy = (r1) obj;
    // The reader must sit at the start of an object, or this call throws.
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("isInAppBrowser")) {
        // A JSON null still has to be consumed with skipValue, or the next nextName call would
        // land on the null token. nextString returns a number's text, so 42 becomes "42", but a
        // boolean throws IllegalStateException, unlike in the JSONObject import.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$isInAppBrowser((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$isInAppBrowser(null);
        }
      } else if (name.equals("id")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$id((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$id(null);
        }
      } else if (name.equals("eventId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$eventId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$eventId(null);
        }
      } else if (name.equals("appMainTypeId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$appMainTypeId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$appMainTypeId(null);
        }
      } else if (name.equals("customSectionTypeId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$customSectionTypeId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$customSectionTypeId(null);
        }
      } else if (name.equals("customSectionId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$customSectionId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$customSectionId(null);
        }
      } else if (name.equals("appDefaultSectionId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$appDefaultSectionId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$appDefaultSectionId(null);
        }
      } else if (name.equals("appWidgetId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$appWidgetId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$appWidgetId(null);
        }
      } else if (name.equals("customWeblinkTypeId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$customWeblinkTypeId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$customWeblinkTypeId(null);
        }
      } else if (name.equals("iconId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$iconId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$iconId(null);
        }
      } else if (name.equals("iconName")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$iconName((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$iconName(null);
        }
      } else if (name.equals("name")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$name((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$name(null);
        }
      } else if (name.equals("isShow")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$isShow((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$isShow(null);
        }
      } else if (name.equals("url")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$url((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$url(null);
        }
      } else if (name.equals("is_torritra_link")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$is_torritra_link((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$is_torritra_link(null);
        }
      } else if (name.equals("isLogin")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$isLogin((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$isLogin(null);
        }
      } else if (name.equals("position")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$position((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$position(null);
        }
      } else if (name.equals("parentId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$parentId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$parentId(null);
        }
      } else if (name.equals("isBottom")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$isBottom((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$isBottom(null);
        }
      } else if (name.equals("bottomPosition")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$bottomPosition((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$bottomPosition(null);
        }
      } else if (name.equals("isProfile")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$isProfile((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$isProfile(null);
        }
      } else if (name.equals("settings")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$settings((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$settings(null);
        }
      } else if (name.equals("customSectionTypeName")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$customSectionTypeName((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$customSectionTypeName(null);
        }
      } else if (name.equals("appDefaultSectionName")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$appDefaultSectionName((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$appDefaultSectionName(null);
        }
      } else if (name.equals("widgetType")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$widgetType((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$widgetType(null);
        }
      } else if (name.equals("widgetName")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$widgetName((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$widgetName(null);
        }
      } else if (name.equals("widgetDesc")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$widgetDesc((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$widgetDesc(null);
        }
      } else if (name.equals("widgetIconId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$widgetIconId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$widgetIconId(null);
        }
      } else if (name.equals("widgetIconName")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$widgetIconName((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$widgetIconName(null);
        }
      } else if (name.equals("appThemeSettings")) {
        // The null test is written the other way round here. u0.a reads the nested object from the
        // same reader and has to leave it just past that object's end.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$appThemeSettings(null);
        } else {
          AppThemeSettings appThemeSettingsObj = u0.a(realm, reader);
          objProxy.realmSet$appThemeSettings(appThemeSettingsObj);
        }
      } else if (name.equals("isShowOnlyLoggedInUsers")) {
        // nextInt accepts "7" as 7 but throws NumberFormatException for 2.9, where the JSONObject
        // import truncates to 2.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$isShowOnlyLoggedInUsers((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$isShowOnlyLoggedInUsers(null);
        }
      } else {
        // Unknown keys are skipped whole, including nested objects and arrays, so extra keys do
        // not fail the parse.
        reader.skipValue();
      }
    }
    // endObject throws if the object still holds unread content. The loop consumes every name
    // first.
    reader.endObject();
    // copyToRealm stores a copy and returns it, while the local obj stays unmanaged.
    return realm.copyToRealm(obj);
  }

  /**
   * Builds a proxy bound to row. d() copies its state out of objectContext, so the constructor
   * must run after the five-argument objectContext.a call and before the no-argument one.
   */
  private static q1 newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.a(realm, row, realm.getSchema().a(Header.class), false, Collections.<String>emptyList());
    q1 proxyObject = new q1();
    objectContext.a();
    return proxyObject;
  }

  /**
   * Returns object unchanged when it is a proxy attached to a Realm at the same path. Otherwise it
   * is copied through a(). The thread check runs before the path check, so a mismatch there throws
   * even when the paths are equal.
   */
  public static Header b(Realm realm, q1.a columnInfo, Header object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
      // A differing a value is rejected before anything is copied. The message states the rule:
      // objects held by a Realm instance on another thread cannot be copied into this one.
      if (otherRealm.a != realm.a) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // Same file means the object is already stored, and returning it avoids a duplicate row. A
      // proxy from a different path falls through and is copied field by field.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // An object already copied in this pass returns its earlier copy, so one source object never
    // yields two rows.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Header) cachedRealmObject;
    }

    // update is only passed through. Neither this method nor a() looks up an existing row, so
    // every uncached object becomes a new row.
    return a(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Copies an unmanaged or foreign Header into realm. All string and integer fields go into the
   * builder in one step, the row is created from it, and only then is the appThemeSettings link
   * set. Every column index here comes from columnInfo, so it must describe this realm's Header
   * table.
   */
  public static Header a(Realm realm, q1.a columnInfo, Header newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Header) cachedRealmObject;
    }

    Table table = realm.a(Header.class);
    // maxColumnIndexValue sizes the builder. It has to cover every column index passed to
    // builder.a below.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.a(columnInfo.isInAppBrowserIndex, newObject.realmGet$isInAppBrowser());
    builder.a(columnInfo.idIndex, newObject.realmGet$id());
    builder.a(columnInfo.eventIdIndex, newObject.realmGet$eventId());
    builder.a(columnInfo.appMainTypeIdIndex, newObject.realmGet$appMainTypeId());
    builder.a(columnInfo.customSectionTypeIdIndex, newObject.realmGet$customSectionTypeId());
    builder.a(columnInfo.customSectionIdIndex, newObject.realmGet$customSectionId());
    builder.a(columnInfo.appDefaultSectionIdIndex, newObject.realmGet$appDefaultSectionId());
    builder.a(columnInfo.appWidgetIdIndex, newObject.realmGet$appWidgetId());
    builder.a(columnInfo.customWeblinkTypeIdIndex, newObject.realmGet$customWeblinkTypeId());
    builder.a(columnInfo.iconIdIndex, newObject.realmGet$iconId());
    builder.a(columnInfo.iconNameIndex, newObject.realmGet$iconName());
    builder.a(columnInfo.nameIndex, newObject.realmGet$name());
    builder.a(columnInfo.isShowIndex, newObject.realmGet$isShow());
    builder.a(columnInfo.urlIndex, newObject.realmGet$url());
    builder.a(columnInfo.isTorritraLinkIndex, newObject.realmGet$is_torritra_link());
    builder.a(columnInfo.isLoginIndex, newObject.realmGet$isLogin());
    builder.a(columnInfo.positionIndex, newObject.realmGet$position());
    builder.a(columnInfo.parentIdIndex, newObject.realmGet$parentId());
    builder.a(columnInfo.isBottomIndex, newObject.realmGet$isBottom());
    builder.a(columnInfo.bottomPositionIndex, newObject.realmGet$bottomPosition());
    builder.a(columnInfo.isProfileIndex, newObject.realmGet$isProfile());
    builder.a(columnInfo.settingsIndex, newObject.realmGet$settings());
    builder.a(columnInfo.customSectionTypeNameIndex, newObject.realmGet$customSectionTypeName());
    builder.a(columnInfo.appDefaultSectionNameIndex, newObject.realmGet$appDefaultSectionName());
    builder.a(columnInfo.widgetTypeIndex, newObject.realmGet$widgetType());
    builder.a(columnInfo.widgetNameIndex, newObject.realmGet$widgetName());
    builder.a(columnInfo.widgetDescIndex, newObject.realmGet$widgetDesc());
    builder.a(columnInfo.widgetIconIdIndex, newObject.realmGet$widgetIconId());
    builder.a(columnInfo.widgetIconNameIndex, newObject.realmGet$widgetIconName());
    builder.a(columnInfo.isShowOnlyLoggedInUsersIndex, newObject.realmGet$isShowOnlyLoggedInUsers());

    // Create the underlying object and cache it before setting any object references
    q1 realmObjectCopy = newProxyInstance(realm, builder.z());
    // The same cache is handed to u0.b below. A chain of links that leads back to newObject then
    // resolves to realmObjectCopy instead of copying newObject a second time.
    cache.put(newObject, realmObjectCopy);

    // Finally add any object fields that should be bound.

    {
      AppThemeSettings appThemeSettingsObj = newObject.realmGet$appThemeSettings();
      if (appThemeSettingsObj == null) {
        realmObjectCopy.realmSet$appThemeSettings(null);
      } else {
        // A settings object shared by several Headers in one copy pass is copied once and then
        // linked from each of them.
        AppThemeSettings cachedappThemeSettings = (AppThemeSettings) cache.get(appThemeSettingsObj);
        if (cachedappThemeSettings != null) {
          realmObjectCopy.realmSet$appThemeSettings(cachedappThemeSettings);
        } else {
          // Column info for the linked class is fetched from the schema because this method's
          // columnInfo only covers Header.
          u0.a columnInfoappThemeSettings = (u0.a) realm.getSchema().a(AppThemeSettings.class);
          AppThemeSettings appThemeSettings = u0.b(realm, columnInfoappThemeSettings, appThemeSettingsObj, update, cache, flags);
          realmObjectCopy.realmSet$appThemeSettings(appThemeSettings);
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Inserts object as a new row and returns its row key, without building a proxy. Null strings, a
   * null integer and a null link are skipped rather than written. An object already managed by a
   * Realm at this path returns its existing row key and writes nothing.
   */
  public static long a(Realm realm, Header object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
      && ((RealmObjectProxy) object).b().c() != null
      && ((RealmObjectProxy) object).b().c().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).b().d().d();
    }
    Table table = realm.a(Header.class);
    long tableNativePtr = table.getNativePtr();
    q1.a columnInfo = (q1.a) realm.getSchema().a(Header.class);
    long rowIndex = OsObject.createRow(table);
    // The row is cached before the link is written, so a link chain that comes back to object
    // reuses this row.
    cache.put(object, rowIndex);
    String realmGet$isInAppBrowser = ((r1) object).realmGet$isInAppBrowser();
    if (realmGet$isInAppBrowser != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isInAppBrowserIndex, rowIndex, realmGet$isInAppBrowser, false);
    }
    String realmGet$id = ((r1) object).realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
    }
    String realmGet$eventId = ((r1) object).realmGet$eventId();
    if (realmGet$eventId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
    }
    String realmGet$appMainTypeId = ((r1) object).realmGet$appMainTypeId();
    if (realmGet$appMainTypeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.appMainTypeIdIndex, rowIndex, realmGet$appMainTypeId, false);
    }
    String realmGet$customSectionTypeId = ((r1) object).realmGet$customSectionTypeId();
    if (realmGet$customSectionTypeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeIdIndex, rowIndex, realmGet$customSectionTypeId, false);
    }
    String realmGet$customSectionId = ((r1) object).realmGet$customSectionId();
    if (realmGet$customSectionId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customSectionIdIndex, rowIndex, realmGet$customSectionId, false);
    }
    String realmGet$appDefaultSectionId = ((r1) object).realmGet$appDefaultSectionId();
    if (realmGet$appDefaultSectionId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionIdIndex, rowIndex, realmGet$appDefaultSectionId, false);
    }
    String realmGet$appWidgetId = ((r1) object).realmGet$appWidgetId();
    if (realmGet$appWidgetId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.appWidgetIdIndex, rowIndex, realmGet$appWidgetId, false);
    }
    String realmGet$customWeblinkTypeId = ((r1) object).realmGet$customWeblinkTypeId();
    if (realmGet$customWeblinkTypeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, rowIndex, realmGet$customWeblinkTypeId, false);
    }
    String realmGet$iconId = ((r1) object).realmGet$iconId();
    if (realmGet$iconId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconIdIndex, rowIndex, realmGet$iconId, false);
    }
    String realmGet$iconName = ((r1) object).realmGet$iconName();
    if (realmGet$iconName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
    }
    String realmGet$name = ((r1) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    String realmGet$isShow = ((r1) object).realmGet$isShow();
    if (realmGet$isShow != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
    }
    String realmGet$url = ((r1) object).realmGet$url();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
    }
    String realmGet$is_torritra_link = ((r1) object).realmGet$is_torritra_link();
    if (realmGet$is_torritra_link != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isTorritraLinkIndex, rowIndex, realmGet$is_torritra_link, false);
    }
    String realmGet$isLogin = ((r1) object).realmGet$isLogin();
    if (realmGet$isLogin != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isLoginIndex, rowIndex, realmGet$isLogin, false);
    }
    String realmGet$position = ((r1) object).realmGet$position();
    if (realmGet$position != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, rowIndex, realmGet$position, false);
    }
    String realmGet$parentId = ((r1) object).realmGet$parentId();
    if (realmGet$parentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
    }
    String realmGet$isBottom = ((r1) object).realmGet$isBottom();
    if (realmGet$isBottom != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isBottomIndex, rowIndex, realmGet$isBottom, false);
    }
    String realmGet$bottomPosition = ((r1) object).realmGet$bottomPosition();
    if (realmGet$bottomPosition != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bottomPositionIndex, rowIndex, realmGet$bottomPosition, false);
    }
    String realmGet$isProfile = ((r1) object).realmGet$isProfile();
    if (realmGet$isProfile != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isProfileIndex, rowIndex, realmGet$isProfile, false);
    }
    String realmGet$settings = ((r1) object).realmGet$settings();
    if (realmGet$settings != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.settingsIndex, rowIndex, realmGet$settings, false);
    }
    String realmGet$customSectionTypeName = ((r1) object).realmGet$customSectionTypeName();
    if (realmGet$customSectionTypeName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeNameIndex, rowIndex, realmGet$customSectionTypeName, false);
    }
    String realmGet$appDefaultSectionName = ((r1) object).realmGet$appDefaultSectionName();
    if (realmGet$appDefaultSectionName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionNameIndex, rowIndex, realmGet$appDefaultSectionName, false);
    }
    String realmGet$widgetType = ((r1) object).realmGet$widgetType();
    if (realmGet$widgetType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeIndex, rowIndex, realmGet$widgetType, false);
    }
    String realmGet$widgetName = ((r1) object).realmGet$widgetName();
    if (realmGet$widgetName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.widgetNameIndex, rowIndex, realmGet$widgetName, false);
    }
    String realmGet$widgetDesc = ((r1) object).realmGet$widgetDesc();
    if (realmGet$widgetDesc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.widgetDescIndex, rowIndex, realmGet$widgetDesc, false);
    }
    String realmGet$widgetIconId = ((r1) object).realmGet$widgetIconId();
    if (realmGet$widgetIconId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.widgetIconIdIndex, rowIndex, realmGet$widgetIconId, false);
    }
    String realmGet$widgetIconName = ((r1) object).realmGet$widgetIconName();
    if (realmGet$widgetIconName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.widgetIconNameIndex, rowIndex, realmGet$widgetIconName, false);
    }

    AppThemeSettings appThemeSettingsObj = ((r1) object).realmGet$appThemeSettings();
    if (appThemeSettingsObj != null) {
      // A settings object already inserted in this pass is linked to its existing row instead of
      // being inserted again.
      Long cacheappThemeSettings = cache.get(appThemeSettingsObj);
      if (cacheappThemeSettings == null) {
        cacheappThemeSettings = u0.a(realm, appThemeSettingsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.appThemeSettingsIndex, rowIndex, cacheappThemeSettings, false);
    }
    Number realmGet$isShowOnlyLoggedInUsers = ((r1) object).realmGet$isShowOnlyLoggedInUsers();
    if (realmGet$isShowOnlyLoggedInUsers != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, rowIndex, realmGet$isShowOnlyLoggedInUsers.longValue(), false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of a(Realm, Header, Map) with the same per-object rules. The table and column info
   * are fetched once for the whole iterator.
   */
  public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.a(Header.class);
    long tableNativePtr = table.getNativePtr();
    q1.a columnInfo = (q1.a) realm.getSchema().a(Header.class);
    Header object = null;
    while (objects.hasNext()) {
      object = (Header) objects.next();
      // An object already in cache is skipped, so duplicates in the iterator produce one row.
      if(cache.containsKey(object)) {
        continue;
      }
      // Managed objects from this path are recorded with their existing key, so later links to
      // them resolve without a new row.
      if (object instanceof RealmObjectProxy
          && ((RealmObjectProxy) object).b().c() != null
          && ((RealmObjectProxy) object).b().c().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).b().d().d());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$isInAppBrowser = ((r1) object).realmGet$isInAppBrowser();
      if (realmGet$isInAppBrowser != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isInAppBrowserIndex, rowIndex, realmGet$isInAppBrowser, false);
      }
      String realmGet$id = ((r1) object).realmGet$id();
      if (realmGet$id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
      }
      String realmGet$eventId = ((r1) object).realmGet$eventId();
      if (realmGet$eventId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
      }
      String realmGet$appMainTypeId = ((r1) object).realmGet$appMainTypeId();
      if (realmGet$appMainTypeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.appMainTypeIdIndex, rowIndex, realmGet$appMainTypeId, false);
      }
      String realmGet$customSectionTypeId = ((r1) object).realmGet$customSectionTypeId();
      if (realmGet$customSectionTypeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeIdIndex, rowIndex, realmGet$customSectionTypeId, false);
      }
      String realmGet$customSectionId = ((r1) object).realmGet$customSectionId();
      if (realmGet$customSectionId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customSectionIdIndex, rowIndex, realmGet$customSectionId, false);
      }
      String realmGet$appDefaultSectionId = ((r1) object).realmGet$appDefaultSectionId();
      if (realmGet$appDefaultSectionId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionIdIndex, rowIndex, realmGet$appDefaultSectionId, false);
      }
      String realmGet$appWidgetId = ((r1) object).realmGet$appWidgetId();
      if (realmGet$appWidgetId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.appWidgetIdIndex, rowIndex, realmGet$appWidgetId, false);
      }
      String realmGet$customWeblinkTypeId = ((r1) object).realmGet$customWeblinkTypeId();
      if (realmGet$customWeblinkTypeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, rowIndex, realmGet$customWeblinkTypeId, false);
      }
      String realmGet$iconId = ((r1) object).realmGet$iconId();
      if (realmGet$iconId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.iconIdIndex, rowIndex, realmGet$iconId, false);
      }
      String realmGet$iconName = ((r1) object).realmGet$iconName();
      if (realmGet$iconName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
      }
      String realmGet$name = ((r1) object).realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
      }
      String realmGet$isShow = ((r1) object).realmGet$isShow();
      if (realmGet$isShow != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
      }
      String realmGet$url = ((r1) object).realmGet$url();
      if (realmGet$url != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
      }
      String realmGet$is_torritra_link = ((r1) object).realmGet$is_torritra_link();
      if (realmGet$is_torritra_link != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isTorritraLinkIndex, rowIndex, realmGet$is_torritra_link, false);
      }
      String realmGet$isLogin = ((r1) object).realmGet$isLogin();
      if (realmGet$isLogin != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isLoginIndex, rowIndex, realmGet$isLogin, false);
      }
      String realmGet$position = ((r1) object).realmGet$position();
      if (realmGet$position != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, rowIndex, realmGet$position, false);
      }
      String realmGet$parentId = ((r1) object).realmGet$parentId();
      if (realmGet$parentId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
      }
      String realmGet$isBottom = ((r1) object).realmGet$isBottom();
      if (realmGet$isBottom != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isBottomIndex, rowIndex, realmGet$isBottom, false);
      }
      String realmGet$bottomPosition = ((r1) object).realmGet$bottomPosition();
      if (realmGet$bottomPosition != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bottomPositionIndex, rowIndex, realmGet$bottomPosition, false);
      }
      String realmGet$isProfile = ((r1) object).realmGet$isProfile();
      if (realmGet$isProfile != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isProfileIndex, rowIndex, realmGet$isProfile, false);
      }
      String realmGet$settings = ((r1) object).realmGet$settings();
      if (realmGet$settings != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.settingsIndex, rowIndex, realmGet$settings, false);
      }
      String realmGet$customSectionTypeName = ((r1) object).realmGet$customSectionTypeName();
      if (realmGet$customSectionTypeName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeNameIndex, rowIndex, realmGet$customSectionTypeName, false);
      }
      String realmGet$appDefaultSectionName = ((r1) object).realmGet$appDefaultSectionName();
      if (realmGet$appDefaultSectionName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionNameIndex, rowIndex, realmGet$appDefaultSectionName, false);
      }
      String realmGet$widgetType = ((r1) object).realmGet$widgetType();
      if (realmGet$widgetType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeIndex, rowIndex, realmGet$widgetType, false);
      }
      String realmGet$widgetName = ((r1) object).realmGet$widgetName();
      if (realmGet$widgetName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.widgetNameIndex, rowIndex, realmGet$widgetName, false);
      }
      String realmGet$widgetDesc = ((r1) object).realmGet$widgetDesc();
      if (realmGet$widgetDesc != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.widgetDescIndex, rowIndex, realmGet$widgetDesc, false);
      }
      String realmGet$widgetIconId = ((r1) object).realmGet$widgetIconId();
      if (realmGet$widgetIconId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.widgetIconIdIndex, rowIndex, realmGet$widgetIconId, false);
      }
      String realmGet$widgetIconName = ((r1) object).realmGet$widgetIconName();
      if (realmGet$widgetIconName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.widgetIconNameIndex, rowIndex, realmGet$widgetIconName, false);
      }

      AppThemeSettings appThemeSettingsObj = ((r1) object).realmGet$appThemeSettings();
      if (appThemeSettingsObj != null) {
        Long cacheappThemeSettings = cache.get(appThemeSettingsObj);
        if (cacheappThemeSettings == null) {
          cacheappThemeSettings = u0.a(realm, appThemeSettingsObj, cache);
        }
        table.a(columnInfo.appThemeSettingsIndex, rowIndex, cacheappThemeSettings, false);
      }
      Number realmGet$isShowOnlyLoggedInUsers = ((r1) object).realmGet$isShowOnlyLoggedInUsers();
      if (realmGet$isShowOnlyLoggedInUsers != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, rowIndex, realmGet$isShowOnlyLoggedInUsers.longValue(), false);
      }
    }
  }

  /**
   * Same as a(Realm, Header, Map), except that every null field is written with nativeSetNull and
   * a null link with nativeNullifyLink instead of being skipped.
   */
  public static long b(Realm realm, Header object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
      && ((RealmObjectProxy) object).b().c() != null
      && ((RealmObjectProxy) object).b().c().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).b().d().d();
    }
    Table table = realm.a(Header.class);
    long tableNativePtr = table.getNativePtr();
    q1.a columnInfo = (q1.a) realm.getSchema().a(Header.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$isInAppBrowser = ((r1) object).realmGet$isInAppBrowser();
    if (realmGet$isInAppBrowser != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isInAppBrowserIndex, rowIndex, realmGet$isInAppBrowser, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isInAppBrowserIndex, rowIndex, false);
    }
    String realmGet$id = ((r1) object).realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
    }
    String realmGet$eventId = ((r1) object).realmGet$eventId();
    if (realmGet$eventId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
    }
    String realmGet$appMainTypeId = ((r1) object).realmGet$appMainTypeId();
    if (realmGet$appMainTypeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.appMainTypeIdIndex, rowIndex, realmGet$appMainTypeId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.appMainTypeIdIndex, rowIndex, false);
    }
    String realmGet$customSectionTypeId = ((r1) object).realmGet$customSectionTypeId();
    if (realmGet$customSectionTypeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeIdIndex, rowIndex, realmGet$customSectionTypeId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.customSectionTypeIdIndex, rowIndex, false);
    }
    String realmGet$customSectionId = ((r1) object).realmGet$customSectionId();
    if (realmGet$customSectionId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customSectionIdIndex, rowIndex, realmGet$customSectionId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.customSectionIdIndex, rowIndex, false);
    }
    String realmGet$appDefaultSectionId = ((r1) object).realmGet$appDefaultSectionId();
    if (realmGet$appDefaultSectionId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionIdIndex, rowIndex, realmGet$appDefaultSectionId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.appDefaultSectionIdIndex, rowIndex, false);
    }
    String realmGet$appWidgetId = ((r1) object).realmGet$appWidgetId();
    if (realmGet$appWidgetId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.appWidgetIdIndex, rowIndex, realmGet$appWidgetId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.appWidgetIdIndex, rowIndex, false);
    }
    String realmGet$customWeblinkTypeId = ((r1) object).realmGet$customWeblinkTypeId();
    if (realmGet$customWeblinkTypeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, rowIndex, realmGet$customWeblinkTypeId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, rowIndex, false);
    }
    String realmGet$iconId = ((r1) object).realmGet$iconId();
    if (realmGet$iconId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconIdIndex, rowIndex, realmGet$iconId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.iconIdIndex, rowIndex, false);
    }
    String realmGet$iconName = ((r1) object).realmGet$iconName();
    if (realmGet$iconName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.iconNameIndex, rowIndex, false);
    }
    String realmGet$name = ((r1) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGet$isShow = ((r1) object).realmGet$isShow();
    if (realmGet$isShow != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isShowIndex, rowIndex, false);
    }
    String realmGet$url = ((r1) object).realmGet$url();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
    }
    String realmGet$is_torritra_link = ((r1) object).realmGet$is_torritra_link();
    if (realmGet$is_torritra_link != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isTorritraLinkIndex, rowIndex, realmGet$is_torritra_link, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isTorritraLinkIndex, rowIndex, false);
    }
    String realmGet$isLogin = ((r1) object).realmGet$isLogin();
    if (realmGet$isLogin != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isLoginIndex, rowIndex, realmGet$isLogin, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isLoginIndex, rowIndex, false);
    }
    String realmGet$position = ((r1) object).realmGet$position();
    if (realmGet$position != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, rowIndex, realmGet$position, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex, rowIndex, false);
    }
    String realmGet$parentId = ((r1) object).realmGet$parentId();
    if (realmGet$parentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, rowIndex, false);
    }
    String realmGet$isBottom = ((r1) object).realmGet$isBottom();
    if (realmGet$isBottom != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isBottomIndex, rowIndex, realmGet$isBottom, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isBottomIndex, rowIndex, false);
    }
    String realmGet$bottomPosition = ((r1) object).realmGet$bottomPosition();
    if (realmGet$bottomPosition != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bottomPositionIndex, rowIndex, realmGet$bottomPosition, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bottomPositionIndex, rowIndex, false);
    }
    String realmGet$isProfile = ((r1) object).realmGet$isProfile();
    if (realmGet$isProfile != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isProfileIndex, rowIndex, realmGet$isProfile, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isProfileIndex, rowIndex, false);
    }
    String realmGet$settings = ((r1) object).realmGet$settings();
    if (realmGet$settings != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.settingsIndex, rowIndex, realmGet$settings, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.settingsIndex, rowIndex, false);
    }
    String realmGet$customSectionTypeName = ((r1) object).realmGet$customSectionTypeName();
    if (realmGet$customSectionTypeName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeNameIndex, rowIndex, realmGet$customSectionTypeName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.customSectionTypeNameIndex, rowIndex, false);
    }
    String realmGet$appDefaultSectionName = ((r1) object).realmGet$appDefaultSectionName();
    if (realmGet$appDefaultSectionName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionNameIndex, rowIndex, realmGet$appDefaultSectionName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.appDefaultSectionNameIndex, rowIndex, false);
    }
    String realmGet$widgetType = ((r1) object).realmGet$widgetType();
    if (realmGet$widgetType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeIndex, rowIndex, realmGet$widgetType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.widgetTypeIndex, rowIndex, false);
    }
    String realmGet$widgetName = ((r1) object).realmGet$widgetName();
    if (realmGet$widgetName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.widgetNameIndex, rowIndex, realmGet$widgetName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.widgetNameIndex, rowIndex, false);
    }
    String realmGet$widgetDesc = ((r1) object).realmGet$widgetDesc();
    if (realmGet$widgetDesc != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.widgetDescIndex, rowIndex, realmGet$widgetDesc, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.widgetDescIndex, rowIndex, false);
    }
    String realmGet$widgetIconId = ((r1) object).realmGet$widgetIconId();
    if (realmGet$widgetIconId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.widgetIconIdIndex, rowIndex, realmGet$widgetIconId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.widgetIconIdIndex, rowIndex, false);
    }
    String realmGet$widgetIconName = ((r1) object).realmGet$widgetIconName();
    if (realmGet$widgetIconName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.widgetIconNameIndex, rowIndex, realmGet$widgetIconName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.widgetIconNameIndex, rowIndex, false);
    }

    AppThemeSettings appThemeSettingsObj = ((r1) object).realmGet$appThemeSettings();
    if (appThemeSettingsObj != null) {
      Long cacheappThemeSettings = cache.get(appThemeSettingsObj);
      if (cacheappThemeSettings == null) {
        // This method pairs with u0.b for the nested object, just as a(Realm, Header, Map) pairs
        // with u0.a. Keep that pairing when editing either method.
        cacheappThemeSettings = u0.b(realm, appThemeSettingsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.appThemeSettingsIndex, rowIndex, cacheappThemeSettings, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.appThemeSettingsIndex, rowIndex);
    }
    Number realmGet$isShowOnlyLoggedInUsers = ((r1) object).realmGet$isShowOnlyLoggedInUsers();
    if (realmGet$isShowOnlyLoggedInUsers != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, rowIndex, realmGet$isShowOnlyLoggedInUsers.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of b(Realm, Header, Map), writing nulls explicitly. It skips cached objects and
   * records managed objects from this path exactly as the other bulk method does.
   */
  public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.a(Header.class);
    long tableNativePtr = table.getNativePtr();
    q1.a columnInfo = (q1.a) realm.getSchema().a(Header.class);
    Header object = null;
    while (objects.hasNext()) {
      object = (Header) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
          && ((RealmObjectProxy) object).b().c() != null
          && ((RealmObjectProxy) object).b().c().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).b().d().d());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$isInAppBrowser = ((r1) object).realmGet$isInAppBrowser();
      if (realmGet$isInAppBrowser != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isInAppBrowserIndex, rowIndex, realmGet$isInAppBrowser, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isInAppBrowserIndex, rowIndex, false);
      }
      String realmGet$id = ((r1) object).realmGet$id();
      if (realmGet$id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
      }
      String realmGet$eventId = ((r1) object).realmGet$eventId();
      if (realmGet$eventId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
      }
      String realmGet$appMainTypeId = ((r1) object).realmGet$appMainTypeId();
      if (realmGet$appMainTypeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.appMainTypeIdIndex, rowIndex, realmGet$appMainTypeId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.appMainTypeIdIndex, rowIndex, false);
      }
      String realmGet$customSectionTypeId = ((r1) object).realmGet$customSectionTypeId();
      if (realmGet$customSectionTypeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeIdIndex, rowIndex, realmGet$customSectionTypeId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.customSectionTypeIdIndex, rowIndex, false);
      }
      String realmGet$customSectionId = ((r1) object).realmGet$customSectionId();
      if (realmGet$customSectionId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customSectionIdIndex, rowIndex, realmGet$customSectionId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.customSectionIdIndex, rowIndex, false);
      }
      String realmGet$appDefaultSectionId = ((r1) object).realmGet$appDefaultSectionId();
      if (realmGet$appDefaultSectionId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionIdIndex, rowIndex, realmGet$appDefaultSectionId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.appDefaultSectionIdIndex, rowIndex, false);
      }
      String realmGet$appWidgetId = ((r1) object).realmGet$appWidgetId();
      if (realmGet$appWidgetId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.appWidgetIdIndex, rowIndex, realmGet$appWidgetId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.appWidgetIdIndex, rowIndex, false);
      }
      String realmGet$customWeblinkTypeId = ((r1) object).realmGet$customWeblinkTypeId();
      if (realmGet$customWeblinkTypeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, rowIndex, realmGet$customWeblinkTypeId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.customWeblinkTypeIdIndex, rowIndex, false);
      }
      String realmGet$iconId = ((r1) object).realmGet$iconId();
      if (realmGet$iconId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.iconIdIndex, rowIndex, realmGet$iconId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.iconIdIndex, rowIndex, false);
      }
      String realmGet$iconName = ((r1) object).realmGet$iconName();
      if (realmGet$iconName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.iconNameIndex, rowIndex, realmGet$iconName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.iconNameIndex, rowIndex, false);
      }
      String realmGet$name = ((r1) object).realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
      }
      String realmGet$isShow = ((r1) object).realmGet$isShow();
      if (realmGet$isShow != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isShowIndex, rowIndex, realmGet$isShow, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isShowIndex, rowIndex, false);
      }
      String realmGet$url = ((r1) object).realmGet$url();
      if (realmGet$url != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
      }
      String realmGet$is_torritra_link = ((r1) object).realmGet$is_torritra_link();
      if (realmGet$is_torritra_link != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isTorritraLinkIndex, rowIndex, realmGet$is_torritra_link, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isTorritraLinkIndex, rowIndex, false);
      }
      String realmGet$isLogin = ((r1) object).realmGet$isLogin();
      if (realmGet$isLogin != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isLoginIndex, rowIndex, realmGet$isLogin, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isLoginIndex, rowIndex, false);
      }
      String realmGet$position = ((r1) object).realmGet$position();
      if (realmGet$position != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.positionIndex, rowIndex, realmGet$position, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex, rowIndex, false);
      }
      String realmGet$parentId = ((r1) object).realmGet$parentId();
      if (realmGet$parentId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, rowIndex, false);
      }
      String realmGet$isBottom = ((r1) object).realmGet$isBottom();
      if (realmGet$isBottom != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isBottomIndex, rowIndex, realmGet$isBottom, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isBottomIndex, rowIndex, false);
      }
      String realmGet$bottomPosition = ((r1) object).realmGet$bottomPosition();
      if (realmGet$bottomPosition != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bottomPositionIndex, rowIndex, realmGet$bottomPosition, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.bottomPositionIndex, rowIndex, false);
      }
      String realmGet$isProfile = ((r1) object).realmGet$isProfile();
      if (realmGet$isProfile != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isProfileIndex, rowIndex, realmGet$isProfile, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isProfileIndex, rowIndex, false);
      }
      String realmGet$settings = ((r1) object).realmGet$settings();
      if (realmGet$settings != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.settingsIndex, rowIndex, realmGet$settings, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.settingsIndex, rowIndex, false);
      }
      String realmGet$customSectionTypeName = ((r1) object).realmGet$customSectionTypeName();
      if (realmGet$customSectionTypeName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customSectionTypeNameIndex, rowIndex, realmGet$customSectionTypeName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.customSectionTypeNameIndex, rowIndex, false);
      }
      String realmGet$appDefaultSectionName = ((r1) object).realmGet$appDefaultSectionName();
      if (realmGet$appDefaultSectionName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.appDefaultSectionNameIndex, rowIndex, realmGet$appDefaultSectionName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.appDefaultSectionNameIndex, rowIndex, false);
      }
      String realmGet$widgetType = ((r1) object).realmGet$widgetType();
      if (realmGet$widgetType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.widgetTypeIndex, rowIndex, realmGet$widgetType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.widgetTypeIndex, rowIndex, false);
      }
      String realmGet$widgetName = ((r1) object).realmGet$widgetName();
      if (realmGet$widgetName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.widgetNameIndex, rowIndex, realmGet$widgetName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.widgetNameIndex, rowIndex, false);
      }
      String realmGet$widgetDesc = ((r1) object).realmGet$widgetDesc();
      if (realmGet$widgetDesc != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.widgetDescIndex, rowIndex, realmGet$widgetDesc, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.widgetDescIndex, rowIndex, false);
      }
      String realmGet$widgetIconId = ((r1) object).realmGet$widgetIconId();
      if (realmGet$widgetIconId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.widgetIconIdIndex, rowIndex, realmGet$widgetIconId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.widgetIconIdIndex, rowIndex, false);
      }
      String realmGet$widgetIconName = ((r1) object).realmGet$widgetIconName();
      if (realmGet$widgetIconName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.widgetIconNameIndex, rowIndex, realmGet$widgetIconName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.widgetIconNameIndex, rowIndex, false);
      }

      AppThemeSettings appThemeSettingsObj = ((r1) object).realmGet$appThemeSettings();
      if (appThemeSettingsObj != null) {
        Long cacheappThemeSettings = cache.get(appThemeSettingsObj);
        if (cacheappThemeSettings == null) {
          // Same pairing as the single-object form: nested objects go through u0.b here.
          cacheappThemeSettings = u0.b(realm, appThemeSettingsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.appThemeSettingsIndex, rowIndex, cacheappThemeSettings, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.appThemeSettingsIndex, rowIndex);
      }
      Number realmGet$isShowOnlyLoggedInUsers = ((r1) object).realmGet$isShowOnlyLoggedInUsers();
      if (realmGet$isShowOnlyLoggedInUsers != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, rowIndex, realmGet$isShowOnlyLoggedInUsers.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isShowOnlyLoggedInUsersIndex, rowIndex, false);
      }
    }
  }

  /**
   * Builds an unmanaged copy of realmObject and follows the link up to maxDepth. A null input, or
   * currentDepth past maxDepth, returns null. With maxDepth 0 the Header itself is copied at depth
   * 0 and its link is requested at depth 1.
   */
  public static Header a(Header realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Header unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Header();
      // The entry is cached before any field is copied, so a link path that leads back to
      // realmObject gets this same instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (Header) cachedObject.b;
      }
      // Worked case with maxDepth 2. An object first copied at depth 2 has its link requested at
      // depth 3. Meeting it again at depth 0 refills this same instance, and its link is requested
      // at depth 1.
      unmanagedObject = (Header) cachedObject.b;
      // Recording the smaller depth means later visits at this depth or deeper reuse the refilled
      // copy.
      cachedObject.a = currentDepth;
    }
    r1 unmanagedCopy = (r1) unmanagedObject;
    r1 realmSource = (r1) realmObject;
    unmanagedCopy.realmSet$isInAppBrowser(realmSource.realmGet$isInAppBrowser());
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());
    unmanagedCopy.realmSet$appMainTypeId(realmSource.realmGet$appMainTypeId());
    unmanagedCopy.realmSet$customSectionTypeId(realmSource.realmGet$customSectionTypeId());
    unmanagedCopy.realmSet$customSectionId(realmSource.realmGet$customSectionId());
    unmanagedCopy.realmSet$appDefaultSectionId(realmSource.realmGet$appDefaultSectionId());
    unmanagedCopy.realmSet$appWidgetId(realmSource.realmGet$appWidgetId());
    unmanagedCopy.realmSet$customWeblinkTypeId(realmSource.realmGet$customWeblinkTypeId());
    unmanagedCopy.realmSet$iconId(realmSource.realmGet$iconId());
    unmanagedCopy.realmSet$iconName(realmSource.realmGet$iconName());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$isShow(realmSource.realmGet$isShow());
    unmanagedCopy.realmSet$url(realmSource.realmGet$url());
    unmanagedCopy.realmSet$is_torritra_link(realmSource.realmGet$is_torritra_link());
    unmanagedCopy.realmSet$isLogin(realmSource.realmGet$isLogin());
    unmanagedCopy.realmSet$position(realmSource.realmGet$position());
    unmanagedCopy.realmSet$parentId(realmSource.realmGet$parentId());
    unmanagedCopy.realmSet$isBottom(realmSource.realmGet$isBottom());
    unmanagedCopy.realmSet$bottomPosition(realmSource.realmGet$bottomPosition());
    unmanagedCopy.realmSet$isProfile(realmSource.realmGet$isProfile());
    unmanagedCopy.realmSet$settings(realmSource.realmGet$settings());
    unmanagedCopy.realmSet$customSectionTypeName(realmSource.realmGet$customSectionTypeName());
    unmanagedCopy.realmSet$appDefaultSectionName(realmSource.realmGet$appDefaultSectionName());
    unmanagedCopy.realmSet$widgetType(realmSource.realmGet$widgetType());
    unmanagedCopy.realmSet$widgetName(realmSource.realmGet$widgetName());
    unmanagedCopy.realmSet$widgetDesc(realmSource.realmGet$widgetDesc());
    unmanagedCopy.realmSet$widgetIconId(realmSource.realmGet$widgetIconId());
    unmanagedCopy.realmSet$widgetIconName(realmSource.realmGet$widgetIconName());

    // Deep copy of appThemeSettings
    unmanagedCopy.realmSet$appThemeSettings(u0.a(realmSource.realmGet$appThemeSettings(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$isShowOnlyLoggedInUsers(realmSource.realmGet$isShowOnlyLoggedInUsers());
    return unmanagedObject;
  }

  /**
   * An invalid object prints a fixed text without reading any field. The link prints only its
   * class name, never the linked object's fields, and every other getter runs twice per field.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Header = proxy[");
    stringBuilder.append("{isInAppBrowser:");
    stringBuilder.append(realmGet$isInAppBrowser() != null ? realmGet$isInAppBrowser() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{eventId:");
    stringBuilder.append(realmGet$eventId() != null ? realmGet$eventId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{appMainTypeId:");
    stringBuilder.append(realmGet$appMainTypeId() != null ? realmGet$appMainTypeId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customSectionTypeId:");
    stringBuilder.append(realmGet$customSectionTypeId() != null ? realmGet$customSectionTypeId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customSectionId:");
    stringBuilder.append(realmGet$customSectionId() != null ? realmGet$customSectionId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{appDefaultSectionId:");
    stringBuilder.append(realmGet$appDefaultSectionId() != null ? realmGet$appDefaultSectionId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{appWidgetId:");
    stringBuilder.append(realmGet$appWidgetId() != null ? realmGet$appWidgetId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customWeblinkTypeId:");
    stringBuilder.append(realmGet$customWeblinkTypeId() != null ? realmGet$customWeblinkTypeId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{iconId:");
    stringBuilder.append(realmGet$iconId() != null ? realmGet$iconId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{iconName:");
    stringBuilder.append(realmGet$iconName() != null ? realmGet$iconName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isShow:");
    stringBuilder.append(realmGet$isShow() != null ? realmGet$isShow() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{url:");
    stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{is_torritra_link:");
    stringBuilder.append(realmGet$is_torritra_link() != null ? realmGet$is_torritra_link() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isLogin:");
    stringBuilder.append(realmGet$isLogin() != null ? realmGet$isLogin() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{position:");
    stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{parentId:");
    stringBuilder.append(realmGet$parentId() != null ? realmGet$parentId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isBottom:");
    stringBuilder.append(realmGet$isBottom() != null ? realmGet$isBottom() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bottomPosition:");
    stringBuilder.append(realmGet$bottomPosition() != null ? realmGet$bottomPosition() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isProfile:");
    stringBuilder.append(realmGet$isProfile() != null ? realmGet$isProfile() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{settings:");
    stringBuilder.append(realmGet$settings() != null ? realmGet$settings() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customSectionTypeName:");
    stringBuilder.append(realmGet$customSectionTypeName() != null ? realmGet$customSectionTypeName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{appDefaultSectionName:");
    stringBuilder.append(realmGet$appDefaultSectionName() != null ? realmGet$appDefaultSectionName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{widgetType:");
    stringBuilder.append(realmGet$widgetType() != null ? realmGet$widgetType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{widgetName:");
    stringBuilder.append(realmGet$widgetName() != null ? realmGet$widgetName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{widgetDesc:");
    stringBuilder.append(realmGet$widgetDesc() != null ? realmGet$widgetDesc() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{widgetIconId:");
    stringBuilder.append(realmGet$widgetIconId() != null ? realmGet$widgetIconId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{widgetIconName:");
    stringBuilder.append(realmGet$widgetIconName() != null ? realmGet$widgetIconName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{appThemeSettings:");
    stringBuilder.append(realmGet$appThemeSettings() != null ? "AppThemeSettings" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isShowOnlyLoggedInUsers:");
    stringBuilder.append(realmGet$isShowOnlyLoggedInUsers() != null ? realmGet$isShowOnlyLoggedInUsers() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Depends only on the Realm path, tableName and the row key, never on field values, so editing a
   * field leaves the hash unchanged. It uses the same three inputs that equals compares.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.c().getPath();
    String tableName = proxyState.d().c().d();
    long rowIndex = proxyState.d().d();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row key into an int. Key 5 gives 5. Key 2^32 + 1 gives (2^32 + 1) ^ 1 =
    // 2^32, which casts to 0, the same as key 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Only another q1 can be equal, because getClass must match exactly. An unmanaged Header with
   * identical fields is never equal to a proxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (q1.class != o.getClass()) return false;

    q1 aHeader = (q1)o;

    // Two proxies from different Realm instances compare equal when path, tableName and row key
    // all agree.
    String path = proxyState.c().getPath();
    String otherPath = aHeader.proxyState.c().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().c().d();
    String otherTableName = aHeader.proxyState.d().c().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().d() != aHeader.proxyState.d().d()) return false;

    return true;
  }
}
