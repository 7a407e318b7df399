package io.realm;

/**
 * Accessors the generated proxy overrides: each reads or writes one column of the bound row.
 */
public interface h2 {
    String realmGet$type();

    void realmSet$type(String value);

    String realmGet$name();

    void realmSet$name(String value);
}
