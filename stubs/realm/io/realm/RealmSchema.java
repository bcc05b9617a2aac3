// Stand-in for Realm Java's io.realm.RealmSchema (in-memory Realm replacement, see stubs/realm/README.md).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

/** The classes of a Realm: by name for migrations, by model class for the generated proxies. */
public class RealmSchema {
    private final BaseRealm realm;
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<>();
    private final Map<Class<?>, Table> tables = new HashMap<>();

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        // Only this name map changes and no Store table is made. Every schema here accepts create,
        // whereas in Realm the schema of a typed Realm is immutable and its create throws
        // UnsupportedOperationException.
        classes.put(className, schema);
        return schema;
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    /** The column indices that the class's proxy uses, made by the module's mediator. */
    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo info = columnInfos.get(clazz);
        if (info == null) {
            for (RealmProxyMediator mediator : realm.configuration.mediators()) {
                if (mediator.getModelClasses().contains(clazz)) {
                    info = mediator.createColumnInfo(clazz, new OsSchemaInfo(mediator.getExpectedObjectSchemaInfoMap().values()));
                    columnInfos.put(clazz, info);
                }
            }
        }
        return info;
    }

    ColumnInfo c(Class<? extends RealmModel> clazz) {
        return getColumnInfo(clazz);
    }

    /** The class's table; its primary key column comes from the expected schema. */
    Table getTable(Class<? extends RealmModel> clazz) {
        return tables.computeIfAbsent(clazz, c -> {
            for (RealmProxyMediator mediator : realm.configuration.mediators()) {
                io.realm.internal.OsObjectSchemaInfo info = mediator.getExpectedObjectSchemaInfoMap().get(c);
                if (info != null) {
                    for (io.realm.internal.Property p : info.properties()) {
                        if (p.isPrimaryKey()) {
                            return new Table(info.getClassName(), p.getColumnIndex());
                        }
                    }
                    return new Table(info.getClassName(), Table.NO_MATCH);
                }
            }
            return new Table(c.getSimpleName(), Table.NO_MATCH);
        });
    }
}
