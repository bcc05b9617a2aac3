// Stand-in for Realm Java's io.realm.internal.Row/UncheckedRow (in-memory Realm replacement, see stubs/realm/README.md).
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** One row of a Table. Dates are kept as milliseconds, links as the target row index. */
public class Row {
    private final Table table;
    private final long index;

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }

    public boolean isValid() {
        return index >= 0 && index < table.size();
    }

    public String getString(long column) {
        return (String) table.get(index, column);
    }

    public void setString(long column, String value) {
        table.set(index, column, value);
    }

    public long getLong(long column) {
        Object v = table.get(index, column);
        return v == null ? 0 : ((Number) v).longValue();
    }

    public void setLong(long column, long value) {
        table.set(index, column, value);
    }

    public boolean getBoolean(long column) {
        return Boolean.TRUE.equals(table.get(index, column));
    }

    public void setBoolean(long column, boolean value) {
        table.set(index, column, value);
    }

    public double getDouble(long column) {
        Object v = table.get(index, column);
        return v == null ? 0 : ((Number) v).doubleValue();
    }

    public void setDouble(long column, double value) {
        table.set(index, column, value);
    }

    public float getFloat(long column) {
        return (float) getDouble(column);
    }

    /**
     * A float is stored widened to a double here and narrowed again by getFloat, whereas the real
     * row keeps float columns as floats.
     */
    public void setFloat(long column, float value) {
        table.set(index, column, (double) value);
    }

    public Date getDate(long column) {
        Object v = table.get(index, column);
        return v == null ? null : new Date(((Number) v).longValue());
    }

    public void setDate(long column, Date value) {
        table.set(index, column, value == null ? null : value.getTime());
    }

    public byte[] getBinaryByteArray(long column) {
        return (byte[]) table.get(index, column);
    }

    public void setBinaryByteArray(long column, byte[] value) {
        table.set(index, column, value);
    }

    public boolean isNull(long column) {
        return table.get(index, column) == null;
    }

    public void setNull(long column) {
        table.set(index, column, null);
    }

    public boolean isNullLink(long column) {
        return table.get(index, column) == null;
    }

    public long getLink(long column) {
        Object v = table.get(index, column);
        return v == null ? Table.NO_MATCH : (Long) v;
    }

    public void setLink(long column, long value) {
        table.set(index, column, value);
    }

    public void nullifyLink(long column) {
        table.set(index, column, null);
    }

    public OsList getModelList(long column) {
        return new OsList(this, column);
    }

    public OsList getValueList(long column, RealmFieldType fieldType) {
        return new OsList(this, column);
    }

    /**
     * A cell that is absent or holds no list is replaced by a new empty list stored in the row, so
     * the first OsList on a fresh row starts empty and writes into the row.
     */
    @SuppressWarnings("unchecked")
    List<Object> cells(long column) {
        Object v = table.get(index, column);
        if (!(v instanceof List)) {
            v = new ArrayList<>();
            table.set(index, column, v);
        }
        return (List<Object>) v;
    }
}
