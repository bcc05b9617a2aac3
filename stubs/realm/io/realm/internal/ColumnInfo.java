// Stand-in for Realm Java's io.realm.internal.ColumnInfo (in-memory Realm replacement, see stubs/realm/README.md).
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/** Column indices of one class, looked up by field name; each proxy subclasses it. */
public abstract class ColumnInfo {
    private final Map<String, Long> indices;
    private final boolean mutable;

    protected ColumnInfo(int mapSize) {
        this(mapSize, true);
    }

    protected ColumnInfo(int mapSize, boolean mutable) {
        this.indices = new HashMap<>(mapSize);
        this.mutable = mutable;
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this.indices = new HashMap<>(src.indices);
        this.mutable = mutable;
    }

    public final boolean isMutable() {
        return mutable;
    }

    public long getColumnIndex(String fieldName) {
        Long index = indices.get(fieldName);
        return index == null ? -1 : index;
    }

    /** Registers a field under its schema name and returns its column index. */
    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        long index = objectSchemaInfo.getProperty(internalName).getColumnIndex();
        indices.put(javaName, index);
        return index;
    }

    protected final long a(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return addColumnDetails(javaName, internalName, objectSchemaInfo);
    }

    public void copyFrom(ColumnInfo src) {
        if (!mutable) {
            throw new UnsupportedOperationException("Attempt to modify an immutable ColumnInfo");
        }
        indices.clear();
        indices.putAll(src.indices);
        copy(src, this);
    }

    /** Copies the subclass's indices; a proxy overrides this or its short name a(src, dst). */
    protected void copy(ColumnInfo src, ColumnInfo dst) {
        a(src, dst);
    }

    protected void a(ColumnInfo src, ColumnInfo dst) {
        copy(src, dst);
    }
}
