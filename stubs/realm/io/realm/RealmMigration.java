// Stand-in for Realm Java's io.realm.RealmMigration (in-memory Realm replacement).
package io.realm;

/** Upgrades a stored schema; an in-memory store starts at the configured version, so it is not run. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
