// Stand-in for Realm Java's io.realm.internal.OsList (in-memory Realm replacement, see stubs/realm/README.md).
// The proxies and list operators call b()/c()/b(row)/f(i)... as well as the real names; both are kept.
package io.realm.internal;

import java.util.Date;
import java.util.List;

/** A list cell of a row: values, or row indices of linked objects. */
public class OsList {
    /**
     * The list kept here is the row's own cell list, not a copy, so each change below shows
     * through the row at once; the real OsList holds a handle to a native list instead.
     */
    private final List<Object> cells;

    public OsList(Row row, long column) {
        this.cells = row.cells(column);
    }

    public long size() {
        return cells.size();
    }

    public long c() {
        return size();
    }

    public boolean isEmpty() {
        return cells.isEmpty();
    }

    public Object getValue(long index) {
        return cells.get((int) index);
    }

    public Object f(long index) {
        return getValue(index);
    }

    public long getRow(long index) {
        return (Long) cells.get((int) index);
    }

    public void addRow(long row) {
        cells.add(row);
    }

    public void b(long row) {
        addRow(row);
    }

    public void insertRow(long pos, long row) {
        cells.add((int) pos, row);
    }

    public void setRow(long pos, long row) {
        cells.set((int) pos, row);
    }

    public void b(long pos, long row) {
        setRow(pos, row);
    }

    public void removeAll() {
        cells.clear();
    }

    public void b() {
        removeAll();
    }

    public void remove(long pos) {
        cells.remove((int) pos);
    }

    public void addNull() {
        cells.add(null);
    }

    public void addString(String value) {
        cells.add(value);
    }

    public void a(byte[] value) {
        cells.add(value);
    }

    public void a(boolean value) {
        cells.add(value);
    }

    public void a(Date value) {
        cells.add(value);
    }

    public void a(double value) {
        cells.add(value);
    }

    public void a(long pos, byte[] value) {
        cells.add((int) pos, value);
    }

    public void a(long pos, boolean value) {
        cells.add((int) pos, value);
    }

    public void a(long pos, Date value) {
        cells.add((int) pos, value);
    }

    public void a(long pos, double value) {
        cells.add((int) pos, value);
    }

    public void b(long pos, byte[] value) {
        cells.set((int) pos, value);
    }

    public void b(long pos, boolean value) {
        cells.set((int) pos, value);
    }

    public void b(long pos, Date value) {
        cells.set((int) pos, value);
    }

    public void b(long pos, double value) {
        cells.set((int) pos, value);
    }
}
