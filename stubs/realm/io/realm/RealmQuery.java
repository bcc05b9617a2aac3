// Stand-in for Realm Java's io.realm.RealmQuery (in-memory Realm replacement, see stubs/realm/README.md).
// Conditions are evaluated by reflection on the model fields; "a.b" follows links and lists (any).
// A name of the schema's primary-key column (e.g. "_id") stands for the model's key field (Store.field).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public class RealmQuery<E> {
    final Realm realm;
    final Class<E> clazz;
    private final List<E> base;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean negateNext;

    RealmQuery(Realm realm, Class<E> clazz) {
        this(realm, clazz, null);
    }

    /** Set for a query over the live results of another query (RealmResults.where, sort). */
    private RealmQuery<E> parent;

    /** A query over what another query finds each time it is evaluated. */
    static <E> RealmQuery<E> over(RealmQuery<E> parent) {
        RealmQuery<E> q = new RealmQuery<>(parent.realm, parent.clazz, null);
        q.parent = parent;
        return q;
    }

    /** A query over a list's elements instead of the whole table. */
    RealmQuery(Realm realm, Class<E> clazz, List<E> base) {
        this.realm = realm;
        this.clazz = clazz;
        this.base = base;
        groups.push(new Group(false));
        realm.store.loadSchemaKeys();
    }

    // ---- grouping ----------------------------------------------------------------------------

    /** Terms of a group: a disjunction of conjunctions. */
    private static final class Group {
        final boolean negated;
        final List<List<Predicate<Object>>> any = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            any.add(new ArrayList<>());
        }

        Predicate<Object> predicate() {
            List<List<Predicate<Object>>> terms = new ArrayList<>(any);
            Predicate<Object> p = o -> {
                for (List<Predicate<Object>> all : terms) {
                    boolean ok = true;
                    for (Predicate<Object> t : all) {
                        if (!t.test(o)) {
                            ok = false;
                            break;
                        }
                    }
                    if (ok) {
                        return true;
                    }
                }
                return false;
            };
            return negated ? p.negate() : p;
        }
    }

    private RealmQuery<E> add(Predicate<Object> p) {
        if (negateNext) {
            p = p.negate();
            negateNext = false;
        }
        List<List<Predicate<Object>>> any = groups.peek().any;
        any.get(any.size() - 1).add(p);
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() called without a matching beginGroup()");
        }
        Group g = groups.pop();
        List<List<Predicate<Object>>> any = groups.peek().any;
        any.get(any.size() - 1).add(g.predicate());
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().any.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    // ---- field access ------------------------------------------------------------------------

    /** The values that a field path reaches from an object; a list yields each element. */
    static List<Object> values(Object o, String path) {
        List<Object> current = new ArrayList<>();
        current.add(o);
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object c : current) {
                if (c == null) {
                    continue;
                }
                Object v = Store.get(Store.field(Store.modelClass(c.getClass()), names[i]), c);
                if (v instanceof RealmList && i < names.length - 1) {
                    next.addAll((RealmList<?>) v);
                } else {
                    next.add(v);
                }
            }
            current = next;
        }
        return current;
    }

    private RealmQuery<E> any(String field, Predicate<Object> test) {
        checkField(field);
        return add(o -> {
            for (Object v : values(o, field)) {
                if (test.test(v)) {
                    return true;
                }
            }
            return false;
        });
    }

    private void checkField(String path) {
        Class<?> c = clazz;
        for (String name : path.split("\\.")) {
            if (c == null) {
                throw new IllegalArgumentException("Invalid query: field '" + path + "' does not exist");
            }
            Field f = Store.field(c, name);
            Class<?> type = f.getType();
            if (RealmList.class.isAssignableFrom(type)) {
                java.lang.reflect.Type g = f.getGenericType();
                c = g instanceof java.lang.reflect.ParameterizedType
                        && ((java.lang.reflect.ParameterizedType) g).getActualTypeArguments()[0] instanceof Class
                        ? (Class<?>) ((java.lang.reflect.ParameterizedType) g).getActualTypeArguments()[0] : null;
            } else {
                c = RealmModel.class.isAssignableFrom(type) ? type : null;
            }
        }
    }

    static boolean same(Object a, Object b, Case casing) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        if (a instanceof String && b instanceof String && casing == Case.INSENSITIVE) {
            return ((String) a).equalsIgnoreCase((String) b);
        }
        if (a instanceof byte[] && b instanceof byte[]) {
            return java.util.Arrays.equals((byte[]) a, (byte[]) b);
        }
        return a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    // ---- conditions --------------------------------------------------------------------------

    public RealmQuery<E> equalTo(String field, String value) {
        return equalTo(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        return any(field, v -> same(v, value, casing));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return any(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return any(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return any(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Double value) {
        return any(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Float value) {
        return any(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Date value) {
        return any(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String field, String value) {
        return notEqualTo(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String field, String value, Case casing) {
        return any(field, v -> !same(v, value, casing));
    }

    public RealmQuery<E> notEqualTo(String field, Boolean value) {
        return any(field, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String field, Integer value) {
        return any(field, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String field, Long value) {
        return any(field, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> in(String field, String[] values) {
        return in(field, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String field, String[] values, Case casing) {
        return oneOf(field, values, casing);
    }

    public RealmQuery<E> in(String field, Integer[] values) {
        return oneOf(field, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String field, Long[] values) {
        return oneOf(field, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String field, Boolean[] values) {
        return oneOf(field, values, Case.SENSITIVE);
    }

    private RealmQuery<E> oneOf(String field, Object[] values, Case casing) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return any(field, v -> {
            for (Object x : values) {
                if (same(v, x, casing)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> isNull(String field) {
        checkField(field);
        return add(o -> {
            for (Object v : values(o, field)) {
                if (v == null) {
                    return true;
                }
            }
            return values(o, field).isEmpty();
        });
    }

    public RealmQuery<E> isNotNull(String field) {
        return any(field, Objects::nonNull);
    }

    public RealmQuery<E> isEmpty(String field) {
        return any(field, v -> v instanceof String && ((String) v).isEmpty()
                || v instanceof Collection && ((Collection<?>) v).isEmpty()
                || v instanceof byte[] && ((byte[]) v).length == 0);
    }

    public RealmQuery<E> isNotEmpty(String field) {
        return any(field, v -> v instanceof String && !((String) v).isEmpty()
                || v instanceof Collection && !((Collection<?>) v).isEmpty()
                || v instanceof byte[] && ((byte[]) v).length > 0
                || v instanceof RealmModel);
    }

    public RealmQuery<E> contains(String field, String value) {
        return contains(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        return any(field, v -> v instanceof String && fold((String) v, casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> beginsWith(String field, String value) {
        return beginsWith(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String field, String value, Case casing) {
        return any(field, v -> v instanceof String && fold((String) v, casing).startsWith(fold(value, casing)));
    }

    public RealmQuery<E> endsWith(String field, String value) {
        return any(field, v -> v instanceof String && ((String) v).endsWith(value));
    }

    /** '*' matches any run of characters, '?' any one character. */
    public RealmQuery<E> like(String field, String value) {
        return like(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> like(String field, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (char ch : value.toCharArray()) {
            regex.append(ch == '*' ? ".*" : ch == '?' ? "." : Pattern.quote(String.valueOf(ch)));
        }
        Pattern p = Pattern.compile(regex.toString(), casing == Case.INSENSITIVE
                ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL : Pattern.DOTALL);
        return any(field, v -> v instanceof String && p.matcher((String) v).matches());
    }

    private static String fold(String s, Case casing) {
        return casing == Case.INSENSITIVE ? s.toLowerCase(Locale.ROOT) : s;
    }

    public RealmQuery<E> greaterThan(String field, long value) {
        return any(field, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThan(String field, Date value) {
        return any(field, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, long value) {
        return any(field, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, Date value) {
        return any(field, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThan(String field, long value) {
        return any(field, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThan(String field, Date value) {
        return any(field, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, long value) {
        return any(field, v -> v != null && compare(v, value) <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, Date value) {
        return any(field, v -> v != null && compare(v, value) <= 0);
    }

    public RealmQuery<E> between(String field, long from, long to) {
        return any(field, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String field, double from, double to) {
        return any(field, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String field, Date from, Date to) {
        return any(field, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    // ---- ordering ----------------------------------------------------------------------------

    /** Sort, distinct and limit steps, applied in the order called. */
    private final List<java.util.function.UnaryOperator<List<Object>>> order = new ArrayList<>();

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String field, Sort sortOrder) {
        return sort(new String[]{field}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String field1, Sort sortOrder1, String field2, Sort sortOrder2) {
        return sort(new String[]{field1, field2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fields, Sort[] sortOrders) {
        // Realm throws IllegalArgumentException when no field is given or when the counts of
        // fields and sort orders differ. This stub checks neither. An empty fields array sorts
        // nothing. A shorter sortOrders array fails with ArrayIndexOutOfBoundsException only when
        // a comparison reaches a field that has no order. Extra orders are ignored.
        for (String f : fields) {
            checkField(f);
        }
        order.add(list -> {
            List<Object> out = new ArrayList<>(list);
            out.sort(comparator(fields, sortOrders));
            return out;
        });
        return this;
    }

    static Comparator<Object> comparator(String[] fields, Sort[] sortOrders) {
        return (a, b) -> {
            for (int i = 0; i < fields.length; i++) {
                List<Object> va = values(a, fields[i]);
                List<Object> vb = values(b, fields[i]);
                int c = compare(va.isEmpty() ? null : va.get(0), vb.isEmpty() ? null : vb.get(0));
                if (c != 0) {
                    return sortOrders[i] == Sort.DESCENDING ? -c : c;
                }
            }
            return 0;
        };
    }

    public RealmQuery<E> distinct(String field) {
        checkField(field);
        order.add(list -> {
            List<Object> out = new ArrayList<>();
            Set<Object> seen = new HashSet<>();
            for (Object o : list) {
                List<Object> v = values(o, field);
                Object key = v.isEmpty() ? null : v.get(0);
                if (seen.add(key instanceof byte[] ? java.util.Arrays.toString((byte[]) key) : key)) {
                    out.add(o);
                }
            }
            return out;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        // Realm rejects a limit below 1 with IllegalArgumentException. Here a limit of 0 gives an
        // empty result. A negative limit throws from subList, and only when the query is
        // evaluated.
        order.add(list -> list.size() > limit ? new ArrayList<>(list.subList(0, (int) limit)) : list);
        return this;
    }

    // ---- evaluation --------------------------------------------------------------------------

    /** Evaluates the query as it stands now; RealmResults call this again on each access. */
    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        Predicate<Object> p = groups.getLast().predicate();
        List<Object> rows = parent != null ? new ArrayList<>(parent.evaluate())
                : base != null ? new ArrayList<>(base) : realm.store.snapshot(clazz);
        List<Object> out = new ArrayList<>();
        for (Object o : rows) {
            if (o != null && p.test(o)) {
                out.add(o);
            }
        }
        for (java.util.function.UnaryOperator<List<Object>> step : order) {
            out = step.apply(out);
        }
        return (List<E>) out;
    }

    private void checkQueryable() {
        realm.checkIfValid();
        if (groups.size() > 1) {
            throw new UnsupportedOperationException("Missing one or more calls to endGroup()");
        }
    }

    public RealmResults<E> findAll() {
        checkQueryable();
        return new RealmResults<>(realm, this, true);
    }

    /** Loads on this thread's looper, like Realm's background query, then calls the listeners. */
    public RealmResults<E> findAllAsync() {
        checkQueryable();
        // Realm throws IllegalStateException for an async query on a thread without a Looper; this
        // stub instead returns results that are already loaded.
        boolean looper = android.os.Looper.myLooper() != null;
        RealmResults<E> results = new RealmResults<>(realm, this, !looper);
        if (looper) {
            Store.post(results::finishLoading);
        }
        return results;
    }

    public E findFirst() {
        checkQueryable();
        List<E> all = evaluate();
        return all.isEmpty() ? null : all.get(0);
    }

    /**
     * The first match, found at once; with none, a new object that no Realm holds and that
     * reports itself invalid, as Realm's empty async row does.
     */
    public E findFirstAsync() {
        // Unlike Realm's async queries, no Looper check is made here, and the lookup runs at once
        // on the calling thread.
        E first = findFirst();
        if (first != null) {
            return first;
        }
        E empty = Store.newInstance(clazz);
        realm.store.markDeleted(empty);
        return empty;
    }

    public long count() {
        checkQueryable();
        return evaluate().size();
    }

    public Number max(String field) {
        checkQueryable();
        // For a field that holds no numbers, such as a String or Date field, this returns null,
        // where Realm throws IllegalArgumentException.
        Number max = null;
        for (E o : evaluate()) {
            for (Object v : values(o, field)) {
                if (v instanceof Number && (max == null || compare(v, max) > 0)) {
                    max = (Number) v;
                }
            }
        }
        return max;
    }

    public Number min(String field) {
        checkQueryable();
        // As with max, a field without numbers yields null here rather than Realm's
        // IllegalArgumentException.
        Number min = null;
        for (E o : evaluate()) {
            for (Object v : values(o, field)) {
                if (v instanceof Number && (min == null || compare(v, min) < 0)) {
                    min = (Number) v;
                }
            }
        }
        return min;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }
}
