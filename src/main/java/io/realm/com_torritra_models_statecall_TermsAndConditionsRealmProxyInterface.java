/*
 * Declares the label and link String accessor pairs a TermsAndConditions proxy implements.
 */
package io.realm;

public interface com_torritra_models_statecall_TermsAndConditionsRealmProxyInterface {
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
}
