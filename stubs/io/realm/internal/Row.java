// In-memory stand-in for Realm (io.realm.internal): Realm's native core cannot load on the JVM, so this keeps
// tables of rows in memory and runs the project's generated proxies over them. Only the members called.
package io.realm.internal;

public interface Row {
    Table getTable();

    long getIndex();

    boolean isAttached();

    String getString(long columnIndex);

    void setString(long columnIndex, String value);

    long getLong(long columnIndex);

    void setLong(long columnIndex, long value);

    boolean getBoolean(long columnIndex);

    void setBoolean(long columnIndex, boolean value);

    double getDouble(long columnIndex);

    void setDouble(long columnIndex, double value);

    boolean isNull(long columnIndex);

    void setNull(long columnIndex);

    boolean isNullLink(long columnIndex);

    long getLink(long columnIndex);

    void setLink(long columnIndex, long value);

    void nullifyLink(long columnIndex);

    OsList getModelList(long columnIndex);
}
