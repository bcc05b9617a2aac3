// Stand-in for Realm Java's io.realm.Sort (in-memory Realm replacement).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
