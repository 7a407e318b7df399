/*
 * Declares the accessor pairs a generated UserConsent proxy implements, with every field typed as
 * String. Flags such as is_compulsory, is_checkbox_available, isDefault and
 * is_user_consent_selected are stored as text. Callers must therefore compare string values rather
 * than test booleans.
 */
package io.realm;

public interface com_torritra_models_statecall_UserConsentRealmProxyInterface {
    public String realmGet$userConsentSingleTypeId();
    public void realmSet$userConsentSingleTypeId(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$is_compulsory();
    public void realmSet$is_compulsory(String value);
    public String realmGet$is_checkbox_available();
    public void realmSet$is_checkbox_available(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$isDefault();
    public void realmSet$isDefault(String value);
    public String realmGet$is_user_consent_selected();
    public void realmSet$is_user_consent_selected(String value);
}
