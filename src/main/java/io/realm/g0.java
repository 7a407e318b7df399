/*
 * Enum with two constants, CURRENT_CHANGES and INDEFINITELY, and no attached behaviour.
 */
package io.realm;

public enum g0 {

    CURRENT_CHANGES,

    INDEFINITELY
}
