// Stand-in for Realm Java's io.realm.ManagedListOperator (in-memory Realm replacement, see stubs/realm/README.md).
// Its subclasses in src/main/java/io/realm override the short names a(..)/b(..) that they were built with.
package io.realm;

import io.realm.internal.OsList;

/** Typed access to the values of an OsList. */
abstract class ManagedListOperator<T> {
    final BaseRealm a;
    final OsList b;
    final Class<T> c;

    ManagedListOperator(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.a = realm;
        this.b = osList;
        this.c = clazz;
    }

    /** get */
    public abstract Object b(int index);

    /** checkValidValue */
    protected abstract void a(Object value);

    /** append */
    public abstract void b(Object value);

    /** insert */
    public abstract void a(int index, Object value);

    /** set */
    protected abstract void b(int index, Object value);

    public final int size() {
        return (int) b.size();
    }
}
