// Stand-in for Realm Java's io.realm.RealmObject (in-memory Realm replacement, see stubs/realm/README.md).
// A managed object is the instance held in the Store's table (of its model class's ManagedClass).
package io.realm;

import io.reactivex.Flowable;

public abstract class RealmObject implements RealmModel {

    public static <E extends RealmModel> boolean isValid(E object) {
        Store store = Store.owner(object);
        return store == null || store.isLive(object);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return Store.owner(object) != null;
    }

    /** Objects from findFirstAsync are loaded at once; every object counts as loaded. */
    public static <E extends RealmModel> boolean isLoaded(E object) {
        // Realm returns false for an object from findFirstAsync whose query has not finished; this
        // stub always returns true.
        return true;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Store store = Store.owner(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(object);
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        Store store = managedStore(object);
        store.watch(new Store.Watch(object, listener,
                () -> store.isLive(object) ? Store.hash(object, 2) : null,
                () -> listener.onChange(object)));
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        managedStore(object).unwatch(object, listener);
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        managedStore(object).unwatch(object, null);
    }

    public static <E extends RealmModel> Flowable<E> asFlowable(E object) {
        Store store = managedStore(object);
        Realm realm = Realm.getInstance(store.configuration);
        try {
            return store.configuration.getRxFactory().from(realm, object);
        } finally {
            realm.close();
        }
    }

    private static Store managedStore(Object object) {
        Store store = Store.owner(object);
        if (store == null) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        return store;
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isLoaded() {
        return isLoaded(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addChangeListener((E) this, listener);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        removeChangeListener((E) this, listener);
    }

    public final void removeAllChangeListeners() {
        removeAllChangeListeners(this);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        return (Flowable<E>) asFlowable(this);
    }
}
