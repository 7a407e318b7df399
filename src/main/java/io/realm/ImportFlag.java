package io.realm;

/**
 * Option values for the set passed to OsObjectBuilder in q0.copy. This enum has a single constant.
 */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
