package io.realm;

/**
 * Accessors for the single "status" field, which accepts null.
 */
public interface r0 {
    String realmGet$status();

    void realmSet$status(String str);
}
