// Stand-in for Realm's io.realm.RealmQuery: filters and sorts the objects of one class in the in-memory
// store (io.realm.Realm), or the elements of a RealmList, reading fields by reflection (dotted paths
// follow linked objects, e.g. "color.id").
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Class<E> clazz;
    private final Realm realm;
    private final List<E> source;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<E> order;

    RealmQuery(Class<E> clazz, Realm realm) {
        this.clazz = clazz;
        this.realm = realm;
        this.source = null;
    }

    RealmQuery(List<E> source) {
        this.clazz = null;
        this.realm = null;
        this.source = source;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return matching(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return matching(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return matching(fieldName, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return oneOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return oneOf(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return oneOf(fieldName, values, casing);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[] {fieldName}, new Sort[] {sortOrder});
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        for (int i = 0; i < fieldNames.length; i++) {
            String path = fieldNames[i];
            Comparator<E> byField = Comparator.comparing(o -> (Comparable) Realm.read(o, path),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            if (sortOrders[i] == Sort.DESCENDING) {
                byField = byField.reversed();
            }
            order = order == null ? byField : order.thenComparing(byField);
        }
        return this;
    }

    /** The largest value of a numeric field, or null when nothing matches. */
    public Number max(String fieldName) {
        Number max = null;
        for (E item : findAll()) {
            Number value = (Number) Realm.read(item, fieldName);
            if (value != null && (max == null || value.doubleValue() > max.doubleValue())) {
                max = value;
            }
        }
        return max;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        // The results are a snapshot of the store at this call and never change afterwards.
        // Realm's RealmResults are live and reflect later writes.
        for (E item : source != null ? new ArrayList<>(source) : Realm.stored(clazz)) {
            if (item != null && conditions.stream().allMatch(c -> c.test(item))) {
                found.add(item);
            }
        }
        if (order != null) {
            found.sort(order);
        }
        return new RealmResults<>(found, realm);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    private RealmQuery<E> oneOf(String fieldName, Object[] values, Case casing) {
        List<Object> allowed = Arrays.asList(values);
        return matching(fieldName, v -> allowed.stream().anyMatch(a -> same(v, a, casing)));
    }

    private RealmQuery<E> matching(String fieldName, Predicate<Object> test) {
        conditions.add(item -> test.test(Realm.read(item, fieldName)));
        return this;
    }

    private static boolean same(Object stored, Object value, Case casing) {
        if (stored instanceof Number && value instanceof Number) {
            return ((Number) stored).longValue() == ((Number) value).longValue();
        }
        if (casing == Case.INSENSITIVE && stored instanceof String && value instanceof String) {
            return ((String) stored).equalsIgnoreCase((String) value);
        }
        return Objects.equals(stored, value);
    }
}
