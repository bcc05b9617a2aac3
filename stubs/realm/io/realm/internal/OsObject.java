// Stand-in for Realm Java's io.realm.internal.OsObject (in-memory Realm replacement, see stubs/realm/README.md).
package io.realm.internal;

public final class OsObject {
    private OsObject() {
    }

    public static long createRow(Table table) {
        return table.addRow();
    }

    /** A new row holding the key; a key that a row already has throws. */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumn, Object primaryKeyValue) {
        synchronized (table) {
            if (table.findFirst(primaryKeyColumn, primaryKeyValue) != Table.NO_MATCH) {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            long row = table.addRow();
            table.set(row, primaryKeyColumn, primaryKeyValue);
            return row;
        }
    }
}
