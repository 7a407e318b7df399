// In-memory stand-in for Realm (io.realm): Realm's native core cannot load on the JVM, so this keeps
// tables of rows in memory and runs the project's generated proxies over them. Only the members called.
package io.realm;

import io.realm.internal.OsList;

abstract class ManagedListOperator<T> {
    final BaseRealm realm;
    final OsList osList;
    final Class<T> clazz;

    ManagedListOperator(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.realm = realm;
        this.osList = osList;
        this.clazz = clazz;
    }

    public abstract boolean forRealmModel();

    public abstract T get(int index);

    protected abstract void checkValidValue(Object value);

    protected abstract void appendValue(Object value);

    protected abstract void insertValue(int index, Object value);

    protected abstract void setValue(int index, Object value);
}
