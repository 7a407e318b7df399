package io.realm;

/**
 * Both label and link are plain Strings, so either setter accepts null.
 */
public interface d2 {
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
}
