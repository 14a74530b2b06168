// Stand-in for Firebase's DataSnapshot: children in query order, values mapped onto beans through their setters.
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Beans are filled only through public one-argument setters, and a failed constructor or setter
 * throws RuntimeException; Firebase's mapper also sets public fields and throws DatabaseException
 * instead.
 */
public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() { return key; }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
        return children;
    }

    public <T> T getValue(Class<T> type) { return (T) convert(value, type); }

    private static Object convert(Object value, Type type) {
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (value instanceof List && List.class.isAssignableFrom(raw)) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) list.add(convert(item, ((ParameterizedType) type).getActualTypeArguments()[0]));
            return list;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == long.class || raw == Long.class) return n.longValue();
            return raw == double.class || raw == Double.class ? n.doubleValue() : value;
        }
        if (!(value instanceof Map) || Map.class.isAssignableFrom(raw)) return value;
        try {
            Object bean = raw.getDeclaredConstructor().newInstance();
            for (Method m : raw.getMethods()) {
                if (!m.getName().startsWith("set") || m.getParameterCount() != 1) continue;
                String name = Character.toLowerCase(m.getName().charAt(3)) + m.getName().substring(4);
                Object v = ((Map<?, ?>) value).get(name);
                if (v != null) m.invoke(bean, convert(v, m.getGenericParameterTypes()[0]));
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
