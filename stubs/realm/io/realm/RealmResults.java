// Stand-in for Realm Java's io.realm.RealmResults (in-memory Realm replacement, see stubs/realm/README.md).
// A live list: the query is evaluated again whenever the store has changed since the last access.
package io.realm;

import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private volatile boolean loaded;
    private List<E> rows;
    private long rowsVersion = -1;
    /** The results this one sorts, or null; it is loaded when they are. */
    private final RealmResults<E> parent;
    private final List<RealmResults<E>> derived = new CopyOnWriteArrayList<>();

    RealmResults(Realm realm, RealmQuery<E> query, boolean loaded) {
        this(realm, query, loaded, null);
    }

    private RealmResults(Realm realm, RealmQuery<E> query, boolean loaded, RealmResults<E> parent) {
        this.realm = realm;
        this.query = query;
        this.loaded = loaded;
        this.parent = parent;
    }

    private synchronized List<E> rows() {
        if (!isLoaded()) {
            return new ArrayList<>();
        }
        long v = realm.store.version();
        if (rows == null || v != rowsVersion || realm.store.isInTransaction()) {
            rows = query.evaluate();
            rowsVersion = v;
        }
        return rows;
    }

    void finishLoading() {
        if (!loaded) {
            loaded = true;
            realm.store.fire(this);
            for (RealmResults<E> d : derived) {
                d.finishLoading();
            }
        }
    }

    public Realm getRealm() {
        realm.checkIfValid();
        return realm;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Iterates over the rows as they are when iteration starts, so deleting while iterating is safe. */
    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public E first() {
        List<E> r = rows();
        if (r.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return r.get(0);
    }

    public E first(E defaultValue) {
        List<E> r = rows();
        return r.isEmpty() ? defaultValue : r.get(0);
    }

    public E last() {
        List<E> r = rows();
        if (r.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return r.get(r.size() - 1);
    }

    public E last(E defaultValue) {
        List<E> r = rows();
        return r.isEmpty() ? defaultValue : r.get(r.size() - 1);
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isLoaded() {
        return parent != null ? parent.isLoaded() : loaded;
    }

    public boolean load() {
        if (parent != null) {
            parent.load();
        }
        finishLoading();
        return true;
    }

    public boolean isManaged() {
        return true;
    }

    /** A query over these results, evaluated again on each access. */
    public RealmQuery<E> where() {
        return RealmQuery.over(query);
    }

    public RealmResults<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String field, Sort sortOrder) {
        return sort(new String[]{field}, new Sort[]{sortOrder});
    }

    /** Live sorted results; on async results they load when these do, as Realm's do. */
    public RealmResults<E> sort(String[] fields, Sort[] sortOrders) {
        RealmResults<E> sorted = new RealmResults<>(realm, RealmQuery.over(query).sort(fields, sortOrders), isLoaded(), this);
        derived.add(sorted);
        return sorted;
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        List<E> r = new ArrayList<>(rows());
        for (E e : r) {
            realm.store.delete(e);
        }
        return !r.isEmpty();
    }

    public void deleteFromRealm(int location) {
        realm.store.delete(rows().get(location));
    }

    public boolean deleteFirstFromRealm() {
        List<E> r = rows();
        if (r.isEmpty()) {
            return false;
        }
        realm.store.delete(r.get(0));
        return true;
    }

    public boolean deleteLastFromRealm() {
        List<E> r = rows();
        if (r.isEmpty()) {
            return false;
        }
        realm.store.delete(r.get(r.size() - 1));
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkIfValid();
        realm.store.watch(new Store.Watch(this, listener, () -> isLoaded() ? Store.hash(rows(), 2) : null,
                () -> listener.onChange(this)));
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // A null listener reaches unwatch as a wildcard and removes every listener of these
        // results, whereas Realm's removeChangeListener throws IllegalArgumentException for a null
        // listener.
        realm.store.unwatch(this, listener);
    }

    public void removeAllChangeListeners() {
        realm.store.unwatch(this, null);
    }

    public Flowable<RealmResults<E>> asFlowable() {
        return realm.configuration.getRxFactory().from(realm, this);
    }
}
