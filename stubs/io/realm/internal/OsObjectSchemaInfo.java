// In-memory stand-in for Realm (io.realm.internal): Realm's native core cannot load on the JVM, so this keeps
// tables of rows in memory and runs the project's generated proxies over them. Only the members called.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {
    private final String className;
    private final List<Property> properties;

    private OsObjectSchemaInfo(String className, List<Property> properties) {
        this.className = className;
        this.properties = properties;
    }

    public static class Builder {
        private final String className;
        private final List<Property> properties = new ArrayList<>();

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
        }

        /**
         * isIndexed and isRequired are dropped, so no property here is indexed or required, unlike
         * Realm, which keeps both flags and rejects null in a required column.
         */
        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            properties.add(new Property(name, type, isPrimaryKey, null, properties.size()));
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            properties.add(new Property(name, type, false, linkedClassName, properties.size()));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, properties);
        }
    }

    public String getClassName() {
        return className;
    }

    public Property getProperty(String propertyName) {
        for (Property property : properties) {
            if (property.getName().equals(propertyName)) {
                return property;
            }
        }
        throw new IllegalStateException("Property '" + propertyName + "' cannot be found in " + className + ".");
    }

    Property getPrimaryKeyProperty() {
        for (Property property : properties) {
            if (property.isPrimaryKey()) {
                return property;
            }
        }
        return null;
    }

    public long getMaxColumnIndex() {
        return properties.size();
    }

    int getColumnCount() {
        return properties.size();
    }

    Property getPropertyAt(long columnIndex) {
        return properties.get((int) columnIndex);
    }
}
