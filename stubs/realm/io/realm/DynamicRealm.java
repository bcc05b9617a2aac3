// Stand-in for Realm Java's io.realm.DynamicRealm (in-memory Realm replacement, see stubs/realm/README.md).
// Handed to a RealmMigration; an in-memory store starts at the configured version, so it is not opened.
package io.realm;

public class DynamicRealm extends BaseRealm {
    private final RealmSchema schema = new RealmSchema(this);

    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    @Override
    public void close() {
        markClosed();
    }
}
