// Stand-in for Realm Java's io.realm.RealmChangeListener (in-memory Realm replacement).
package io.realm;

/** Called after a commit that changed what the listener watches. */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
