// In-memory stand-in for Realm (io.realm.internal): Realm's native core cannot load on the JVM, so this keeps
// tables of rows in memory and runs the project's generated proxies over them. Only the members called.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    private final String name;
    private final RealmFieldType type;
    private final boolean primaryKey;
    private final String linkedClassName;
    private final long columnIndex;

    Property(String name, RealmFieldType type, boolean primaryKey, String linkedClassName, long columnIndex) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.linkedClassName = linkedClassName;
        this.columnIndex = columnIndex;
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return type;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public String getLinkedObjectName() {
        return linkedClassName;
    }

    public long getColumnIndex() {
        return columnIndex;
    }
}
