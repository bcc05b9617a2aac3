// Stand-in for Realm Java's io.realm.internal.objectstore.OsObjectBuilder (in-memory Realm replacement,
// see stubs/realm/README.md). The proxies call a(col, value)/a()/b() as well as the real names; both are kept.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Collects the values of one object, then writes them into a new row or the row with its key. */
public class OsObjectBuilder {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    /**
     * maxColumnIndex and flags are ignored in this stub; the real builder reads the import flags,
     * for example to skip writing values that have not changed.
     */
    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
        this.table = table;
    }

    public void a(long column, Object value) {
        if (value instanceof Date) {
            value = ((Date) value).getTime();
        } else if (value instanceof RealmModel) {
            value = rowOf(value);
        } else if (value instanceof RealmList) {
            List<Object> cells = new ArrayList<>();
            for (Object o : (RealmList<?>) value) {
                cells.add(o instanceof RealmModel ? rowOf(o) : o);
            }
            value = cells;
        }
        values.put(column, value);
    }

    private static Object rowOf(Object proxy) {
        return ((RealmObjectProxy) proxy).realmGet$proxyState().getRow$realm().getIndex();
    }

    public void addString(long column, String value) {
        a(column, value);
    }

    public void addInteger(long column, Number value) {
        a(column, value == null ? null : value.longValue());
    }

    public void addBoolean(long column, Boolean value) {
        a(column, value);
    }

    public void addDouble(long column, Double value) {
        a(column, value);
    }

    public void addFloat(long column, Float value) {
        a(column, value == null ? null : value.doubleValue());
    }

    public void addDate(long column, Date value) {
        a(column, value);
    }

    public void addByteArray(long column, byte[] value) {
        a(column, value);
    }

    public void a(long column) {
        addNull(column);
    }

    public void addNull(long column) {
        a(column, null);
    }

    public void addObject(long column, RealmModel value) {
        a(column, value);
    }

    public <T extends RealmModel> void addObjectList(long column, RealmList<T> list) {
        a(column, list);
    }

    public void addStringList(long column, RealmList<String> list) {
        a(column, list);
    }

    public Row createNewObject() {
        long row = table.addRowWith(values);
        return table.getUncheckedRow(row);
    }

    public Row b() {
        return createNewObject();
    }

    /** Writes the values into the row with the same primary key, or a new row. */
    public void updateExistingObject() {
        long key = table.getPrimaryKeyColumn();
        long row = key < 0 ? Table.NO_MATCH : table.findFirst(key, values.get(key));
        if (row == Table.NO_MATCH) {
            createNewObject();
        } else {
            for (Map.Entry<Long, Object> e : values.entrySet()) {
                table.put(row, e.getKey(), e.getValue());
            }
        }
    }

    public void a() {
        updateExistingObject();
    }
}
