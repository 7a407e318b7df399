// In-memory stand-in for Realm (io.realm): Realm's native core cannot load on the JVM, so this keeps
// tables of rows in memory and runs the project's generated proxies over them. Only the members called.
package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

/** The rows a query found, in table order; each element is the proxy bound to its row. */
public class RealmResults<E> extends AbstractList<E> {
    private final BaseRealm realm;
    private final Class<E> classSpec;
    private final List<Long> rowIndices;

    RealmResults(BaseRealm realm, Class<E> classSpec, List<Long> rowIndices) {
        this.realm = realm;
        this.classSpec = classSpec;
        this.rowIndices = rowIndices;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        realm.checkIfValid();
        return (E) realm.get((Class<? extends RealmModel>) classSpec, rowIndices.get(location), false,
                Collections.<String>emptyList());
    }

    @Override
    public int size() {
        return rowIndices.size();
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    @SuppressWarnings("unchecked")
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        if (rowIndices.isEmpty()) {
            return false;
        }
        io.realm.internal.Table table = realm.getTable((Class<? extends RealmModel>) classSpec);
        for (Long rowIndex : rowIndices) {
            table.moveLastOver(rowIndex);
        }
        rowIndices.clear();
        return true;
    }
}
