// In-memory stand-in for Realm (io.realm): Realm's native core cannot load on the JVM, so this keeps
// tables of rows in memory and runs the project's generated proxies over them. Only the members called.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Util;

import java.util.Map;

public class RealmSchema {
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos;

    RealmSchema(Map<Class<? extends RealmModel>, ColumnInfo> columnInfos) {
        this.columnInfos = columnInfos;
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo columnInfo = columnInfos.get(Util.getOriginalModelClass(clazz));
        if (columnInfo == null) {
            throw new IllegalStateException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
        return columnInfo;
    }
}
