// Stand-in for Firebase Realtime Database's com.google.firebase.database.DataSnapshot: the data at a location
// (or a query's children). getValue(Class) maps JSON objects onto the class's setters or fields by property name,
// lists onto Lists, strings, booleans and whole numbers onto String, boolean and int; data that does not fit the
// class gives null.
package com.google.firebase.database;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Each snapshot wraps a Gson tree node. getChildren sorts children by key unless a query has
 * already ordered them. getValue converts recursively through convert, setProperty and the
 * reflection helpers. Any failure along the way is caught, so getValue gives null instead of a
 * value. That covers a class without a no-argument constructor, a number outside the int range and
 * a node of the wrong kind, for example the string "5" read as int. Firebase instead throws a
 * DatabaseException in such cases.
 */
public class DataSnapshot {

    private final JsonElement value;
    /** True when the value's children already stand in a query's order; otherwise they are ordered by key. */
    private final boolean childrenInOrder;

    DataSnapshot(JsonElement value, boolean childrenInOrder) {
        this.value = value;
        this.childrenInOrder = childrenInOrder;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<Map.Entry<String, JsonElement>> children = new ArrayList<>(childrenOf(value).entrySet());
        if (!childrenInOrder) {
            children.sort((a, b) -> Query.compareKeys(a.getKey(), b.getKey()));
        }
        List<DataSnapshot> snapshots = new ArrayList<>(children.size());
        for (Map.Entry<String, JsonElement> child : children) {
            snapshots.add(new DataSnapshot(child.getValue(), false));
        }
        return snapshots;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        try {
            return (T) convert(value, valueType);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** The children of an object or array node (arrays are keyed by index); none for other nodes. */
    static Map<String, JsonElement> childrenOf(JsonElement node) {
        Map<String, JsonElement> children = new LinkedHashMap<>();
        if (node != null && node.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : node.getAsJsonObject().entrySet()) {
                if (!entry.getValue().isJsonNull()) {
                    children.put(entry.getKey(), entry.getValue());
                }
            }
        } else if (node != null && node.isJsonArray()) {
            JsonArray array = node.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                if (!array.get(i).isJsonNull()) {
                    children.put(String.valueOf(i), array.get(i));
                }
            }
        }
        return children;
    }

    private static Object convert(JsonElement node, Type type) throws ReflectiveOperationException {
        if (node == null || node.isJsonNull()) {
            return null;
        }
        Class<?> raw = rawClass(type);
        if (raw == String.class) {
            return primitive(node, JsonPrimitive::isString).getAsString();
        }
        if (raw == Boolean.class || raw == boolean.class) {
            return primitive(node, JsonPrimitive::isBoolean).getAsBoolean();
        }
        if (raw == Integer.class || raw == int.class) {
            return Math.toIntExact(wholeNumber(primitive(node, JsonPrimitive::isNumber)));
        }
        if (raw.isAssignableFrom(ArrayList.class)) {
            if (!node.isJsonArray() && !node.isJsonObject()) {
                throw new IllegalArgumentException("Not a list: " + node);
            }
            List<Object> list = new ArrayList<>();
            for (JsonElement element : childrenOf(node).values()) {
                list.add(convert(element, typeArgument(type)));
            }
            return list;
        }
        if (!node.isJsonObject()) {
            throw new IllegalArgumentException("Cannot map " + node + " onto " + raw.getName());
        }
        JsonObject object = node.getAsJsonObject();
        Constructor<?> constructor = raw.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object bean = constructor.newInstance();
        for (Map.Entry<String, JsonElement> entry : childrenOf(object).entrySet()) {
            setProperty(bean, entry.getKey(), entry.getValue());
        }
        return bean;
    }

    /** Sets a property through its setter, else its field; a property the class lacks is skipped. */
    private static void setProperty(Object bean, String name, JsonElement node) throws ReflectiveOperationException {
        String setterName = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method method : bean.getClass().getMethods()) {
            if (method.getName().equals(setterName) && method.getParameterCount() == 1
                    && !Modifier.isStatic(method.getModifiers())) {
                Object value = convert(node, method.getGenericParameterTypes()[0]);
                // A null for a primitive setter parameter skips the call, so the property keeps
                // its default value.
                if (value != null || !method.getParameterTypes()[0].isPrimitive()) {
                    method.invoke(bean, value);
                }
                return;
            }
        }
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                if (Modifier.isStatic(field.getModifiers())) {
                    return;
                }
                Object value = convert(node, field.getGenericType());
                if (value != null || !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    field.set(bean, value);
                }
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
    }

    private static JsonPrimitive primitive(JsonElement node, Predicate<JsonPrimitive> kind) {
        if (!node.isJsonPrimitive() || !kind.test(node.getAsJsonPrimitive())) {
            throw new IllegalArgumentException("Unexpected value " + node);
        }
        return node.getAsJsonPrimitive();
    }

    /** A number with a fraction is cut to its whole part. */
    private static long wholeNumber(JsonPrimitive number) {
        try {
            return Long.parseLong(number.getAsString());
        } catch (NumberFormatException e) {
            return (long) number.getAsDouble();
        }
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getRawType());
        }
        if (type instanceof WildcardType) {
            return rawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        return Object.class;
    }

    private static Type typeArgument(Type type) {
        if (type instanceof WildcardType) {
            return typeArgument(((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return Object.class;
    }
}
