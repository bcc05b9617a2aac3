// Stand-in for Realm Java's io.realm.internal.Table (in-memory Realm replacement, see stubs/realm/README.md).
// Rows of cells keyed by column index; the "native pointer" is the table's number in a registry.
// The proxies call a(..)/i(..)/g() as well as the real names; both are kept.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Table {
    public static final long NO_MATCH = -1;
    private static final List<Table> TABLES = new ArrayList<>();

    private final String name;
    private final long nativePtr;
    private final long primaryKeyColumn;
    private final List<Map<Long, Object>> rows = new ArrayList<>();

    public Table(String name, long primaryKeyColumn) {
        this.name = name;
        this.primaryKeyColumn = primaryKeyColumn;
        synchronized (TABLES) {
            this.nativePtr = TABLES.size();
            TABLES.add(this);
        }
    }

    static Table of(long nativePtr) {
        synchronized (TABLES) {
            return TABLES.get((int) nativePtr);
        }
    }

    public String getName() {
        return name;
    }

    public String g() {
        return getName();
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public long getPrimaryKeyColumn() {
        return primaryKeyColumn;
    }

    public synchronized long size() {
        return rows.size();
    }

    synchronized long addRow() {
        rows.add(new HashMap<>());
        return rows.size() - 1;
    }

    synchronized Object get(long row, long column) {
        return rows.get((int) row).get(column);
    }

    synchronized void set(long row, long column, Object value) {
        rows.get((int) row).put(column, value);
    }

    /** A new row holding the given cells. */
    public synchronized long addRowWith(Map<Long, Object> cells) {
        rows.add(new HashMap<>(cells));
        return rows.size() - 1;
    }

    public void put(long row, long column, Object value) {
        set(row, column, value);
    }

    public Row getUncheckedRow(long index) {
        return new Row(this, index);
    }

    public Row i(long index) {
        return getUncheckedRow(index);
    }

    public synchronized long findFirst(long column, Object value) {
        for (int i = 0; i < rows.size(); i++) {
            if (Objects.equals(rows.get(i).get(column), value)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    /**
     * A null value is searched like any other and matches cells that hold null or were never set;
     * the real Table rejects null here with an IllegalArgumentException.
     */
    public long findFirstString(long column, String value) {
        return findFirst(column, value);
    }

    public long a(long column, String value) {
        return findFirstString(column, value);
    }

    public long findFirstLong(long column, long value) {
        return findFirst(column, value);
    }

    /**
     * isDefault is ignored by this and every other setter in this stub, native ones included; the
     * real Table passes it on to the native write.
     */
    public void setString(long column, long row, String value, boolean isDefault) {
        set(row, column, value);
    }

    public void a(long column, long row, String value, boolean isDefault) {
        setString(column, row, value, isDefault);
    }

    public void setLong(long column, long row, long value, boolean isDefault) {
        set(row, column, value);
    }

    public void a(long column, long row, long value, boolean isDefault) {
        setLong(column, row, value, isDefault);
    }

    public void setBoolean(long column, long row, boolean value, boolean isDefault) {
        set(row, column, value);
    }

    public void a(long column, long row, boolean value, boolean isDefault) {
        setBoolean(column, row, value, isDefault);
    }

    public void setDouble(long column, long row, double value, boolean isDefault) {
        set(row, column, value);
    }

    public void a(long column, long row, double value, boolean isDefault) {
        setDouble(column, row, value, isDefault);
    }

    public void setDate(long column, long row, java.util.Date value, boolean isDefault) {
        set(row, column, value == null ? null : value.getTime());
    }

    public void a(long column, long row, java.util.Date value, boolean isDefault) {
        setDate(column, row, value, isDefault);
    }

    public void setNull(long column, long row, boolean isDefault) {
        set(row, column, null);
    }

    public void a(long column, long row, boolean isDefault) {
        setNull(column, row, isDefault);
    }

    public void setLink(long column, long row, long value, boolean isDefault) {
        set(row, column, value);
    }

    public void b(long column, long row, long value, boolean isDefault) {
        setLink(column, row, value, isDefault);
    }

    public void nullifyLink(long column, long row) {
        set(row, column, null);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new io.realm.exceptions.RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    public static void nativeSetString(long nativeTablePtr, long column, long row, String value, boolean isDefault) {
        of(nativeTablePtr).set(row, column, value);
    }

    public static void nativeSetLong(long nativeTablePtr, long column, long row, long value, boolean isDefault) {
        of(nativeTablePtr).set(row, column, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long column, long row, boolean value, boolean isDefault) {
        of(nativeTablePtr).set(row, column, value);
    }

    public static void nativeSetDouble(long nativeTablePtr, long column, long row, double value, boolean isDefault) {
        of(nativeTablePtr).set(row, column, value);
    }

    /**
     * The float is stored widened to a double, the same form that Row.setFloat writes and
     * Row.getFloat reads; the real table keeps it as a float.
     */
    public static void nativeSetFloat(long nativeTablePtr, long column, long row, float value, boolean isDefault) {
        of(nativeTablePtr).set(row, column, (double) value);
    }

    public static void nativeSetTimestamp(long nativeTablePtr, long column, long row, long value, boolean isDefault) {
        of(nativeTablePtr).set(row, column, value);
    }

    public static void nativeSetByteArray(long nativeTablePtr, long column, long row, byte[] value, boolean isDefault) {
        of(nativeTablePtr).set(row, column, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long column, long row, boolean isDefault) {
        of(nativeTablePtr).set(row, column, null);
    }

    public static void nativeSetLink(long nativeTablePtr, long column, long row, long value, boolean isDefault) {
        of(nativeTablePtr).set(row, column, value);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long column, long row) {
        of(nativeTablePtr).set(row, column, null);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long column, String value) {
        return of(nativeTablePtr).findFirst(column, value);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long column, long value) {
        return of(nativeTablePtr).findFirst(column, value);
    }

    /**
     * A cell that was never written reads as null through get, so this also finds rows where the
     * column was never set.
     */
    public static long nativeFindFirstNull(long nativeTablePtr, long column) {
        return of(nativeTablePtr).findFirst(column, null);
    }
}
