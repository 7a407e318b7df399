// In-memory stand-in for Realm (io.realm.internal): Realm's native core cannot load on the JVM, so this keeps
// tables of rows in memory and runs the project's generated proxies over them. Only the members called.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    private final Map<String, Long> indices;

    protected ColumnInfo(int mapSize) {
        indices = new HashMap<>(mapSize);
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        long index = objectSchemaInfo.getProperty(internalName).getColumnIndex();
        indices.put(javaName, index);
        return index;
    }

    public long getColumnIndex(String javaName) {
        Long index = indices.get(javaName);
        return (index == null) ? -1 : index;
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
