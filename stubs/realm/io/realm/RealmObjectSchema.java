// Stand-in for Realm Java's io.realm.RealmObjectSchema (in-memory Realm replacement, see stubs/realm/README.md).
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/** A class of the schema as a migration sees it: field name to type and nullability. */
public class RealmObjectSchema {
    private final String className;
    private final Map<String, Object> types = new LinkedHashMap<>();
    private final Map<String, Boolean> nullable = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public boolean hasField(String fieldName) {
        return types.containsKey(fieldName);
    }

    private RealmObjectSchema add(String fieldName, Object type, boolean isNullable) {
        if (types.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        types.put(fieldName, type);
        nullable.put(fieldName, isNullable);
        return this;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        boolean required = fieldType.isPrimitive();
        for (FieldAttribute a : attributes) {
            required |= a == FieldAttribute.REQUIRED || a == FieldAttribute.PRIMARY_KEY && fieldType.isPrimitive();
        }
        return add(fieldName, fieldType, !required);
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, objectSchema, true);
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return add(fieldName, new Class<?>[]{primitiveType}, false);
    }

    public RealmObjectSchema setNullable(String fieldName, boolean isNullable) {
        if (!types.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        nullable.put(fieldName, isNullable);
        return this;
    }

    public boolean isNullable(String fieldName) {
        // A field that does not exist gives false here, where Realm throws
        // IllegalArgumentException.
        return Boolean.TRUE.equals(nullable.get(fieldName));
    }
}
