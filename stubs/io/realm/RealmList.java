// In-memory stand-in for Realm (io.realm): Realm's native core cannot load on the JVM, so this keeps
// tables of rows in memory and runs the project's generated proxies over them. Only the members called.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A list that is plain in memory when unmanaged, and backed by a list column of a row when managed. */
public class RealmList<E> extends AbstractList<E> {
    private final List<E> unmanagedList;
    private final Class<E> clazz;
    private final OsList osList;
    final BaseRealm baseRealm;

    public RealmList() {
        unmanagedList = new ArrayList<>();
        clazz = null;
        osList = null;
        baseRealm = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        unmanagedList = new ArrayList<>(Arrays.asList(objects));
        clazz = null;
        osList = null;
        baseRealm = null;
    }

    RealmList(Class<E> clazz, OsList osList, BaseRealm baseRealm) {
        this.unmanagedList = null;
        this.clazz = clazz;
        this.osList = osList;
        this.baseRealm = baseRealm;
    }

    public boolean isManaged() {
        return baseRealm != null;
    }

    public boolean isValid() {
        return baseRealm == null || (!baseRealm.isClosed() && osList.isValid());
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        baseRealm.checkIfValid();
        return (int) osList.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        baseRealm.checkIfValid();
        return (E) baseRealm.get((Class<? extends RealmModel>) clazz, osList.getUncheckedRow(location).getIndex(),
                false, Collections.<String>emptyList());
    }

    @Override
    public void add(int location, E object) {
        if (!isManaged()) {
            unmanagedList.add(location, object);
        } else {
            osList.insertRow(location, rowIndexOf(object));
        }
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        if (!isManaged()) {
            return unmanagedList.set(location, object);
        }
        E old = get(location);
        osList.setRow(location, rowIndexOf(object));
        return old;
    }

    @Override
    public E remove(int location) {
        if (!isManaged()) {
            modCount++;
            return unmanagedList.remove(location);
        }
        E old = get(location);
        osList.remove(location);
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
        } else {
            baseRealm.checkIfValid();
            osList.removeAll();
        }
        modCount++;
    }

    /** A managed list holds managed objects: an unmanaged one is copied into the Realm first, as Realm does. */
    private long rowIndexOf(E object) {
        baseRealm.checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        RealmModel model = (RealmModel) object;
        if (!RealmObject.isManaged(model)) {
            model = ((Realm) baseRealm).copyToRealm(model);
        }
        return ((RealmObjectProxy) model).realmGet$proxyState().getRow$realm().getIndex();
    }
}
