// Stand-in for Realm Java's io.realm.BaseRealm (in-memory Realm replacement, see stubs/realm/README.md).
// A handle on the configuration's Store, counted per thread and closed by the last close().
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.List;

public abstract class BaseRealm implements Closeable {
    /** The context a proxy's constructor reads its realm and row from (set just before it runs). */
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    final RealmConfiguration configuration;
    final Store store;
    /** The thread that opened this instance (c is the proxies' short name for it). */
    final long threadId = Thread.currentThread().getId();
    final long c = threadId;
    private final RealmSchema schema = new RealmSchema(this);
    private boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = Store.of(configuration);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    RealmSchema l() {
        return schema;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    Table b(Class<? extends RealmModel> clazz) {
        return getTable(clazz);
    }

    String g() {
        return getPath();
    }

    void e() {
        checkIfValid();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    /** The schema version of the store. */
    public long getVersion() {
        // This stub returns the configured schema version as it stands, where Realm reads the
        // version stored in the opened file.
        return configuration.getSchemaVersion();
    }

    public boolean isClosed() {
        return closed;
    }

    void markClosed() {
        closed = true;
    }

    public boolean isInTransaction() {
        return store.isInTransaction();
    }

    public void beginTransaction() {
        checkIfValid();
        store.begin();
    }

    public void commitTransaction() {
        checkIfValid();
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancel();
    }

    public void deleteAll() {
        checkIfValid();
        store.deleteAll();
    }

    /**
     * Only closing is checked here, whereas Realm's own check also throws IllegalStateException
     * when an instance is used from a thread other than the one that opened it.
     */
    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** The proxy of a row of clazz's table (a proxy's link getter), built by the module's mediator. */
    <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        for (io.realm.internal.RealmProxyMediator mediator : configuration.mediators()) {
            if (mediator.getModelClasses().contains(clazz)) {
                return mediator.newInstance(clazz, this, getTable(clazz).getUncheckedRow(rowIndex),
                        schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
            }
        }
        throw new io.realm.exceptions.RealmException(clazz + " is not part of the schema for this Realm.");
    }

    <E extends RealmModel> E a(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        return get(clazz, rowIndex, acceptDefaultValue, excludeFields);
    }

    /** What newInstance hands to a proxy constructor on this thread. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludedFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludedFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludedFields = excludedFields;
        }

        public void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludedFields) {
            set(realm, row, columnInfo, acceptDefaultValue, excludedFields);
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public BaseRealm a() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public Row b() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public ColumnInfo c() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public boolean d() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludedFields;
        }

        public List<String> e() {
            return excludedFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludedFields = null;
        }

        public void f() {
            clear();
        }
    }
}
