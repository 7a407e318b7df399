package io.realm;

/**
 * Option values for the set passed to OsObjectBuilder in com_torritra_models_StaticRealmModelRealmProxy.copy. This enum has a single constant.
 */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
