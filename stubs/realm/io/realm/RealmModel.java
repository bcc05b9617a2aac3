// Stand-in for Realm Java's io.realm.RealmModel (in-memory Realm replacement, see stubs/realm/README.md).
package io.realm;

/** Marker for classes that Realm stores. */
public interface RealmModel {
}
