// Stand-in for Firebase's Query: orderByChild + startAt over the children of the root, delivered to value listeners.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    private final String orderBy;
    private final Double start;

    Query(String orderBy, Double start) {
        this.orderBy = orderBy;
        this.start = start;
    }

    public Query orderByChild(String path) {
        if (orderBy != null) throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        if (path.isEmpty()) throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
        return new Query(path, start);
    }

    public Query startAt(double value) {
        if (start != null) throw new IllegalArgumentException("Can't call startAt(), startAfte(), or equalTo() multiple times");
        return new Query(orderBy, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Object tree = FirebaseDatabase.getInstance().readTree();
        Map<String, Object> result = new LinkedHashMap<>();
        if (tree instanceof Map) {
            List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) tree).entrySet());
            children.sort((a, b) -> {
                int order = compare(a.getValue(), b.getValue());
                return order != 0 ? order : a.getKey().compareTo(b.getKey());
            });
            for (Map.Entry<String, Object> child : children) {
                if (start == null || compare(child.getValue(), Map.of(orderBy, start)) >= 0) result.put(child.getKey(), child.getValue());
            }
        }
        // Delivers one snapshot, posted to the main looper; Firebase keeps the listener and calls
        // it again on each change, and this stub never calls onCancelled.
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(null, result)));
        return listener;
    }

    private int compare(Object a, Object b) {
        Object x = orderBy != null && a instanceof Map ? ((Map<?, ?>) a).get(orderBy) : null;
        Object y = orderBy != null && b instanceof Map ? ((Map<?, ?>) b).get(orderBy) : null;
        if (rank(x) != rank(y)) return Integer.compare(rank(x), rank(y));
        if (x instanceof Number) return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        if (x instanceof String) return ((String) x).compareTo((String) y);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return (Boolean) v ? 2 : 1;
        if (v instanceof Number) return 3;
        return v instanceof String ? 4 : 5;
    }
}
