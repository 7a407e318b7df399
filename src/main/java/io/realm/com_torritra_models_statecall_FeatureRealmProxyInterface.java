package io.realm;

/**
 * com_torritra_models_statecall_FeatureRealmProxy casts plain Feature instances to this type, so Feature must implement it or those casts
 * throw.
 */
public interface com_torritra_models_statecall_FeatureRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$isActive();
    public void realmSet$isActive(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$onboardingTitle();
    public void realmSet$onboardingTitle(String value);
}
