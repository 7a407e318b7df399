/*
 * Single-method callback interface whose method a receives an e0 value.
 */
package io.realm;

public interface f0 {
    void a(e0 changeSet);
}
