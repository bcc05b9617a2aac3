// Stand-in for Realm Java's io.realm.RealmList (in-memory Realm replacement, see stubs/realm/README.md).
// A plain list; the store marks the lists of managed objects as managed.
package io.realm;

import io.realm.internal.OsList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmList<E> extends ArrayList<E> {
    transient boolean managed;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        addAll(Arrays.asList(objects));
    }

    /** A list over a proxy's row list: its values are read once from the OsList. */
    @SuppressWarnings("unchecked")
    RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        for (int i = 0; i < osList.size(); i++) {
            add((E) osList.getValue(i));
        }
        managed = true;
    }

    public boolean isManaged() {
        return managed;
    }

    public boolean b() {
        return isManaged();
    }

    public boolean isValid() {
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(size() - 1);
    }

    public boolean deleteAllFromRealm() {
        if (!managed) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        List<E> items = new ArrayList<>(this);
        for (E e : items) {
            Store store = Store.owner(e);
            if (store != null) {
                store.delete(e);
            }
        }
        clear();
        return !items.isEmpty();
    }
}
