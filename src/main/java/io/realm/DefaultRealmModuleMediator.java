/*
 * Routes every Realm operation on the app's 26 model classes to the matching generated proxy
 * class: expected schema info, column info, simple class names, proxy construction, copy or
 * update, insert, insert or update, and detached copies. Each method tests the class with equals
 * against the same list, in the same order, and hands the work to a static method of the matching
 * proxy; a class with no branch ends in getMissingProxyClassException. The copy and insert methods
 * first turn a proxy instance back into its model class. Adding a model class means an entry in
 * MODEL_CLASSES, in the schema map and in every chain.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The default module's mediator: maps each model class of the app to its generated proxy.
 * AnimatedContest has no proxy and is not part of the schema.
 */
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The class set that getModelClasses hands out. It is filled once in the static block below
     * and is unmodifiable, so no caller can add a class that has no branch in the dispatch chains.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity equals the 26 classes added below. With HashSet's default load
        // factor of 0.75, a table sized for 26 has 32 buckets and holds 24 entries before it
        // grows, so the 25th add resizes it once; the contents are unaffected.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(26);
        // The 20 classes of the statecall package come first, then StaticRealmModel, then 5 from
        // reponsemodels. Every dispatch chain in this class tests them in this same order, so the
        // lists can be compared branch for branch when a class is added. Model types are written
        // fully qualified throughout, which is why no import lines name them.
        modelClasses.add(com.torritra.models.statecall.AppThemeGeneralSettings.class);
        modelClasses.add(com.torritra.models.statecall.AppThemeSettings.class);
        modelClasses.add(com.torritra.models.statecall.AttendeeProfile.class);
        modelClasses.add(com.torritra.models.statecall.AwsSettings.class);
        modelClasses.add(com.torritra.models.statecall.Bottom.class);
        modelClasses.add(com.torritra.models.statecall.CommunitySetting.class);
        modelClasses.add(com.torritra.models.statecall.Data.class);
        modelClasses.add(com.torritra.models.statecall.EventBanner.class);
        modelClasses.add(com.torritra.models.statecall.EventLogo.class);
        modelClasses.add(com.torritra.models.statecall.EventSetting.class);
        modelClasses.add(com.torritra.models.statecall.Feature.class);
        modelClasses.add(com.torritra.models.statecall.Gdpr.class);
        modelClasses.add(com.torritra.models.statecall.Header.class);
        modelClasses.add(com.torritra.models.statecall.Options.class);
        modelClasses.add(com.torritra.models.statecall.PrivacyPolicy.class);
        modelClasses.add(com.torritra.models.statecall.Profile.class);
        modelClasses.add(com.torritra.models.statecall.SideMenu.class);
        modelClasses.add(com.torritra.models.statecall.StateCallResponse.class);
        modelClasses.add(com.torritra.models.statecall.TermsAndConditions.class);
        modelClasses.add(com.torritra.models.statecall.UserConsent.class);
        // StaticRealmModel is the only model class taken from com.torritra.models itself, one
        // package above the statecall classes.
        modelClasses.add(com.torritra.models.StaticRealmModel.class);
        // Only these five reponsemodels classes are Realm models. Region, Venue, User and the
        // other Gson classes in that package are absent from this set and have no branch in any
        // chain.
        modelClasses.add(com.torritra.reponsemodels.AllowedType.class);
        modelClasses.add(com.torritra.reponsemodels.FeedSettings.class);
        modelClasses.add(com.torritra.reponsemodels.FilterData.class);
        modelClasses.add(com.torritra.reponsemodels.FilterDataTmp.class);
        modelClasses.add(com.torritra.reponsemodels.ViewAndDownloadsAnalytics.class);
        // Only the unmodifiable view is stored. The local HashSet is not referenced after this
        // line, so the view never changes.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Collects the expected schema description of each model class by asking each proxy for its
     * static getExpectedObjectSchemaInfo. The keys are the same 26 classes as MODEL_CLASSES, one
     * for one.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new HashMap is built on every call, so the caller owns the result and may change it
        // without affecting later calls; the capacity of 26 matches the entry count, as in the
        // static block.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(26);
        // The key is always the model class, never the proxy class, matching what the dispatch
        // methods below compare against.
        infoMap.put(com.torritra.models.statecall.AppThemeGeneralSettings.class, com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.models.statecall.AppThemeSettings.class, com_torritra_models_statecall_AppThemeSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.models.statecall.AttendeeProfile.class, com_torritra_models_statecall_AttendeeProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.models.statecall.AwsSettings.class, com_torritra_models_statecall_AwsSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.models.statecall.Bottom.class, com_torritra_models_statecall_BottomRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.models.statecall.CommunitySetting.class, com_torritra_models_statecall_CommunitySettingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.models.statecall.Data.class, com_torritra_models_statecall_DataRealmProxy.getExpectedObjectSchemaInfo());
        // EventBanner's proxy is named EventBannerRealmProxy, without the package prefix the other
        // proxies carry. SideMenu and UserConsent follow the same short pattern, and every later
        // chain uses these same three names.
        infoMap.put(com.torritra.models.statecall.EventBanner.class, EventBannerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.models.statecall.EventLogo.class, com_torritra_models_statecall_EventLogoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.models.statecall.EventSetting.class, com_torritra_models_statecall_EventSettingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.models.statecall.Feature.class, com_torritra_models_statecall_FeatureRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.models.statecall.Gdpr.class, com_torritra_models_statecall_GdprRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.models.statecall.Header.class, com_torritra_models_statecall_HeaderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.models.statecall.Options.class, com_torritra_models_statecall_OptionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.models.statecall.PrivacyPolicy.class, com_torritra_models_statecall_PrivacyPolicyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.models.statecall.Profile.class, com_torritra_models_statecall_ProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.models.statecall.SideMenu.class, SideMenuRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.models.statecall.StateCallResponse.class, com_torritra_models_statecall_StateCallResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.models.statecall.TermsAndConditions.class, com_torritra_models_statecall_TermsAndConditionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.models.statecall.UserConsent.class, UserConsentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.models.StaticRealmModel.class, com_torritra_models_StaticRealmModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.reponsemodels.AllowedType.class, com_torritra_reponsemodels_AllowedTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.reponsemodels.FeedSettings.class, com_torritra_reponsemodels_FeedSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.reponsemodels.FilterData.class, com_torritra_reponsemodels_FilterDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.torritra.reponsemodels.FilterDataTmp.class, com_torritra_reponsemodels_FilterDataTmpRealmProxy.getExpectedObjectSchemaInfo());
        // ViewAndDownloadsAnalytics gets its schema from its proxy like the rest; its seven fields
        // are not read here.
        infoMap.put(com.torritra.reponsemodels.ViewAndDownloadsAnalytics.class, com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.getExpectedObjectSchemaInfo());
        // Returns 26 entries. This map is built independently of MODEL_CLASSES, so a class put in
        // that set must also get an entry here.
        return infoMap;
    }

    /**
     * Gives the column info for one model class by delegating to its proxy's static
     * createColumnInfo with the supplied schema info; the result is whatever that proxy builds,
     * typed as the base ColumnInfo.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base class check runs before any comparison; only once it passes is the class
        // compared against the list.
        checkClass(clazz);

        // Class.equals is identity, so only the exact model class matches. A proxy class or any
        // subclass of AppThemeGeneralSettings falls through every branch to the exception at the
        // end, so callers must pass the model class itself.
        if (clazz.equals(com.torritra.models.statecall.AppThemeGeneralSettings.class)) {
            return com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torritra.models.statecall.AppThemeSettings.class)) {
            return com_torritra_models_statecall_AppThemeSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torritra.models.statecall.AttendeeProfile.class)) {
            return com_torritra_models_statecall_AttendeeProfileRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torritra.models.statecall.AwsSettings.class)) {
            return com_torritra_models_statecall_AwsSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torritra.models.statecall.Bottom.class)) {
            return com_torritra_models_statecall_BottomRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torritra.models.statecall.CommunitySetting.class)) {
            return com_torritra_models_statecall_CommunitySettingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torritra.models.statecall.Data.class)) {
            return com_torritra_models_statecall_DataRealmProxy.createColumnInfo(schemaInfo);
        }
        // EventBanner uses its short-named proxy here too, matching its entry in the schema map.
        if (clazz.equals(com.torritra.models.statecall.EventBanner.class)) {
            return EventBannerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torritra.models.statecall.EventLogo.class)) {
            return com_torritra_models_statecall_EventLogoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torritra.models.statecall.EventSetting.class)) {
            return com_torritra_models_statecall_EventSettingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torritra.models.statecall.Feature.class)) {
            return com_torritra_models_statecall_FeatureRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torritra.models.statecall.Gdpr.class)) {
            return com_torritra_models_statecall_GdprRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torritra.models.statecall.Header.class)) {
            return com_torritra_models_statecall_HeaderRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torritra.models.statecall.Options.class)) {
            return com_torritra_models_statecall_OptionsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torritra.models.statecall.PrivacyPolicy.class)) {
            return com_torritra_models_statecall_PrivacyPolicyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torritra.models.statecall.Profile.class)) {
            return com_torritra_models_statecall_ProfileRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torritra.models.statecall.SideMenu.class)) {
            return SideMenuRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torritra.models.statecall.StateCallResponse.class)) {
            return com_torritra_models_statecall_StateCallResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torritra.models.statecall.TermsAndConditions.class)) {
            return com_torritra_models_statecall_TermsAndConditionsRealmProxy.createColumnInfo(schemaInfo);
        }
        // UserConsent is the third short-named proxy. Renaming any of these three proxies means
        // editing one branch in each of the seven methods that name a proxy class.
        if (clazz.equals(com.torritra.models.statecall.UserConsent.class)) {
            return UserConsentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torritra.models.StaticRealmModel.class)) {
            return com_torritra_models_StaticRealmModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torritra.reponsemodels.AllowedType.class)) {
            return com_torritra_reponsemodels_AllowedTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torritra.reponsemodels.FeedSettings.class)) {
            return com_torritra_reponsemodels_FeedSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torritra.reponsemodels.FilterData.class)) {
            return com_torritra_reponsemodels_FilterDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.torritra.reponsemodels.FilterDataTmp.class)) {
            return com_torritra_reponsemodels_FilterDataTmpRealmProxy.createColumnInfo(schemaInfo);
        }
        // The last branch. No two listed classes are equal, so the order of the tests never
        // changes a result; the chains still keep one order throughout.
        if (clazz.equals(com.torritra.reponsemodels.ViewAndDownloadsAnalytics.class)) {
            return com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached for any class outside the 26, including a RealmObject subclass that was never
        // listed; getMissingProxyClassException builds the exception and this method throws it.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a model class to a fixed name string, the simple class name with its package dropped;
     * the strings are written out, so nothing here asks the class for its name at run time.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Example: com.torritra.models.statecall.AppThemeGeneralSettings yields
        // "AppThemeGeneralSettings". The 26 names returned below are all distinct; keep any new
        // name distinct from them, since the package no longer tells classes apart.
        if (clazz.equals(com.torritra.models.statecall.AppThemeGeneralSettings.class)) {
            return "AppThemeGeneralSettings";
        }
        if (clazz.equals(com.torritra.models.statecall.AppThemeSettings.class)) {
            return "AppThemeSettings";
        }
        if (clazz.equals(com.torritra.models.statecall.AttendeeProfile.class)) {
            return "AttendeeProfile";
        }
        if (clazz.equals(com.torritra.models.statecall.AwsSettings.class)) {
            return "AwsSettings";
        }
        if (clazz.equals(com.torritra.models.statecall.Bottom.class)) {
            return "Bottom";
        }
        if (clazz.equals(com.torritra.models.statecall.CommunitySetting.class)) {
            return "CommunitySetting";
        }
        // Data is the shortest name in the set; a second model class named Data in another package
        // would return this same string.
        if (clazz.equals(com.torritra.models.statecall.Data.class)) {
            return "Data";
        }
        if (clazz.equals(com.torritra.models.statecall.EventBanner.class)) {
            return "EventBanner";
        }
        if (clazz.equals(com.torritra.models.statecall.EventLogo.class)) {
            return "EventLogo";
        }
        if (clazz.equals(com.torritra.models.statecall.EventSetting.class)) {
            return "EventSetting";
        }
        if (clazz.equals(com.torritra.models.statecall.Feature.class)) {
            return "Feature";
        }
        if (clazz.equals(com.torritra.models.statecall.Gdpr.class)) {
            return "Gdpr";
        }
        if (clazz.equals(com.torritra.models.statecall.Header.class)) {
            return "Header";
        }
        if (clazz.equals(com.torritra.models.statecall.Options.class)) {
            return "Options";
        }
        if (clazz.equals(com.torritra.models.statecall.PrivacyPolicy.class)) {
            return "PrivacyPolicy";
        }
        if (clazz.equals(com.torritra.models.statecall.Profile.class)) {
            return "Profile";
        }
        if (clazz.equals(com.torritra.models.statecall.SideMenu.class)) {
            return "SideMenu";
        }
        if (clazz.equals(com.torritra.models.statecall.StateCallResponse.class)) {
            return "StateCallResponse";
        }
        if (clazz.equals(com.torritra.models.statecall.TermsAndConditions.class)) {
            return "TermsAndConditions";
        }
        if (clazz.equals(com.torritra.models.statecall.UserConsent.class)) {
            return "UserConsent";
        }
        // The package com.torritra.models is dropped just like the deeper statecall package; only
        // the last segment of the class name is returned.
        if (clazz.equals(com.torritra.models.StaticRealmModel.class)) {
            return "StaticRealmModel";
        }
        if (clazz.equals(com.torritra.reponsemodels.AllowedType.class)) {
            return "AllowedType";
        }
        if (clazz.equals(com.torritra.reponsemodels.FeedSettings.class)) {
            return "FeedSettings";
        }
        if (clazz.equals(com.torritra.reponsemodels.FilterData.class)) {
            return "FilterData";
        }
        // FilterDataTmp gets its own full name, not FilterData; the two strings differ only by the
        // Tmp suffix.
        if (clazz.equals(com.torritra.reponsemodels.FilterDataTmp.class)) {
            return "FilterDataTmp";
        }
        if (clazz.equals(com.torritra.reponsemodels.ViewAndDownloadsAnalytics.class)) {
            return "ViewAndDownloadsAnalytics";
        }
        // Any class outside the list fails here once checkClass has passed, the same way as in
        // createColumnInfo.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds a proxy object for one row. The realm, row, column info, default value flag and
     * excluded field list are stored in the object context before the proxy is constructed, and
     * they are cleared afterwards however the call ends.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // This method fills the context and empties it again, and holds no reference to it past
        // the call.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // This has to come before any proxy constructor runs: a model constructor such as the
            // one in ViewAndDownloadsAnalytics calls realm$injectObjectContext when the instance
            // is a proxy, so the context must already be in place. baseRealm arrives as Object and
            // is cast to BaseRealm here.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass sits inside the try, so even when it throws, the finally block still
            // clears the context that was just set.
            checkClass(clazz);

            // The requested class is compared directly, so unlike copyOrUpdate there is no step
            // from a proxy back to its model class.
            if (clazz.equals(com.torritra.models.statecall.AppThemeGeneralSettings.class)) {
                // clazz.cast returns the new proxy typed as the model class the caller asked for.
                return clazz.cast(new com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy());
            }
            if (clazz.equals(com.torritra.models.statecall.AppThemeSettings.class)) {
                return clazz.cast(new com_torritra_models_statecall_AppThemeSettingsRealmProxy());
            }
            if (clazz.equals(com.torritra.models.statecall.AttendeeProfile.class)) {
                return clazz.cast(new com_torritra_models_statecall_AttendeeProfileRealmProxy());
            }
            if (clazz.equals(com.torritra.models.statecall.AwsSettings.class)) {
                return clazz.cast(new com_torritra_models_statecall_AwsSettingsRealmProxy());
            }
            if (clazz.equals(com.torritra.models.statecall.Bottom.class)) {
                return clazz.cast(new com_torritra_models_statecall_BottomRealmProxy());
            }
            if (clazz.equals(com.torritra.models.statecall.CommunitySetting.class)) {
                return clazz.cast(new com_torritra_models_statecall_CommunitySettingRealmProxy());
            }
            if (clazz.equals(com.torritra.models.statecall.Data.class)) {
                return clazz.cast(new com_torritra_models_statecall_DataRealmProxy());
            }
            if (clazz.equals(com.torritra.models.statecall.EventBanner.class)) {
                return clazz.cast(new EventBannerRealmProxy());
            }
            if (clazz.equals(com.torritra.models.statecall.EventLogo.class)) {
                return clazz.cast(new com_torritra_models_statecall_EventLogoRealmProxy());
            }
            if (clazz.equals(com.torritra.models.statecall.EventSetting.class)) {
                return clazz.cast(new com_torritra_models_statecall_EventSettingRealmProxy());
            }
            if (clazz.equals(com.torritra.models.statecall.Feature.class)) {
                return clazz.cast(new com_torritra_models_statecall_FeatureRealmProxy());
            }
            if (clazz.equals(com.torritra.models.statecall.Gdpr.class)) {
                return clazz.cast(new com_torritra_models_statecall_GdprRealmProxy());
            }
            if (clazz.equals(com.torritra.models.statecall.Header.class)) {
                return clazz.cast(new com_torritra_models_statecall_HeaderRealmProxy());
            }
            if (clazz.equals(com.torritra.models.statecall.Options.class)) {
                return clazz.cast(new com_torritra_models_statecall_OptionsRealmProxy());
            }
            if (clazz.equals(com.torritra.models.statecall.PrivacyPolicy.class)) {
                return clazz.cast(new com_torritra_models_statecall_PrivacyPolicyRealmProxy());
            }
            if (clazz.equals(com.torritra.models.statecall.Profile.class)) {
                return clazz.cast(new com_torritra_models_statecall_ProfileRealmProxy());
            }
            if (clazz.equals(com.torritra.models.statecall.SideMenu.class)) {
                return clazz.cast(new SideMenuRealmProxy());
            }
            if (clazz.equals(com.torritra.models.statecall.StateCallResponse.class)) {
                return clazz.cast(new com_torritra_models_statecall_StateCallResponseRealmProxy());
            }
            if (clazz.equals(com.torritra.models.statecall.TermsAndConditions.class)) {
                return clazz.cast(new com_torritra_models_statecall_TermsAndConditionsRealmProxy());
            }
            if (clazz.equals(com.torritra.models.statecall.UserConsent.class)) {
                return clazz.cast(new UserConsentRealmProxy());
            }
            if (clazz.equals(com.torritra.models.StaticRealmModel.class)) {
                return clazz.cast(new com_torritra_models_StaticRealmModelRealmProxy());
            }
            if (clazz.equals(com.torritra.reponsemodels.AllowedType.class)) {
                return clazz.cast(new com_torritra_reponsemodels_AllowedTypeRealmProxy());
            }
            if (clazz.equals(com.torritra.reponsemodels.FeedSettings.class)) {
                return clazz.cast(new com_torritra_reponsemodels_FeedSettingsRealmProxy());
            }
            if (clazz.equals(com.torritra.reponsemodels.FilterData.class)) {
                return clazz.cast(new com_torritra_reponsemodels_FilterDataRealmProxy());
            }
            if (clazz.equals(com.torritra.reponsemodels.FilterDataTmp.class)) {
                return clazz.cast(new com_torritra_reponsemodels_FilterDataTmpRealmProxy());
            }
            if (clazz.equals(com.torritra.reponsemodels.ViewAndDownloadsAnalytics.class)) {
                // Worked trace: the new proxy first runs the ViewAndDownloadsAnalytics
                // constructor, whose instanceof RealmObjectProxy test is true, so
                // realm$injectObjectContext is called while the context set above is still in
                // place.
                return clazz.cast(new com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy());
            }
            // An unlisted class throws here; the finally block below still runs and clears the
            // context.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing on every exit keeps one call's realm and row from reaching the next proxy
            // built with this context.
            objectContext.clear();
        }
    }

    /**
     * Returns the single unmodifiable set built in the static block, the same instance on each
     * call rather than a copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm through the matching proxy's static copyOrUpdate, passing the update
     * flag, the cache and the flags on unchanged, and casts the proxy's result back to the
     * caller's type.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Worked example: a managed ViewAndDownloadsAnalytics is an instance of its proxy class,
        // as newInstance builds it, so clazz becomes ViewAndDownloadsAnalytics; an unmanaged one
        // made with new is not a RealmObjectProxy, and its own class is used. Either way the last
        // branch of this chain matches.
        if (clazz.equals(com.torritra.models.statecall.AppThemeGeneralSettings.class)) {
            // The column info is looked up in the realm's schema by model class and cast to the
            // exact type the proxy's copyOrUpdate takes; a schema entry of another type would
            // throw ClassCastException here.
            com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.a columnInfo = (com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.AppThemeGeneralSettings.class);
            return clazz.cast(com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.models.statecall.AppThemeGeneralSettings) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.models.statecall.AppThemeSettings.class)) {
            com_torritra_models_statecall_AppThemeSettingsRealmProxy.a columnInfo = (com_torritra_models_statecall_AppThemeSettingsRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.AppThemeSettings.class);
            return clazz.cast(com_torritra_models_statecall_AppThemeSettingsRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.models.statecall.AppThemeSettings) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.models.statecall.AttendeeProfile.class)) {
            com_torritra_models_statecall_AttendeeProfileRealmProxy.a columnInfo = (com_torritra_models_statecall_AttendeeProfileRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.AttendeeProfile.class);
            return clazz.cast(com_torritra_models_statecall_AttendeeProfileRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.models.statecall.AttendeeProfile) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.models.statecall.AwsSettings.class)) {
            com_torritra_models_statecall_AwsSettingsRealmProxy.a columnInfo = (com_torritra_models_statecall_AwsSettingsRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.AwsSettings.class);
            return clazz.cast(com_torritra_models_statecall_AwsSettingsRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.models.statecall.AwsSettings) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.models.statecall.Bottom.class)) {
            com_torritra_models_statecall_BottomRealmProxy.a columnInfo = (com_torritra_models_statecall_BottomRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.Bottom.class);
            return clazz.cast(com_torritra_models_statecall_BottomRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.models.statecall.Bottom) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.models.statecall.CommunitySetting.class)) {
            com_torritra_models_statecall_CommunitySettingRealmProxy.a columnInfo = (com_torritra_models_statecall_CommunitySettingRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.CommunitySetting.class);
            return clazz.cast(com_torritra_models_statecall_CommunitySettingRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.models.statecall.CommunitySetting) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.models.statecall.Data.class)) {
            com_torritra_models_statecall_DataRealmProxy.a columnInfo = (com_torritra_models_statecall_DataRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.Data.class);
            return clazz.cast(com_torritra_models_statecall_DataRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.models.statecall.Data) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.models.statecall.EventBanner.class)) {
            // EventBanner's column info type is EventBannerColumnInfo, nested in the short-named
            // proxy. The other casts in this chain use the type named a, except for SideMenu,
            // UserConsent and FilterData.
            EventBannerRealmProxy.EventBannerColumnInfo columnInfo = (EventBannerRealmProxy.EventBannerColumnInfo) realm.getSchema().getColumnInfo(com.torritra.models.statecall.EventBanner.class);
            return clazz.cast(EventBannerRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.models.statecall.EventBanner) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.models.statecall.EventLogo.class)) {
            com_torritra_models_statecall_EventLogoRealmProxy.a columnInfo = (com_torritra_models_statecall_EventLogoRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.EventLogo.class);
            return clazz.cast(com_torritra_models_statecall_EventLogoRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.models.statecall.EventLogo) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.models.statecall.EventSetting.class)) {
            com_torritra_models_statecall_EventSettingRealmProxy.a columnInfo = (com_torritra_models_statecall_EventSettingRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.EventSetting.class);
            return clazz.cast(com_torritra_models_statecall_EventSettingRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.models.statecall.EventSetting) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.models.statecall.Feature.class)) {
            com_torritra_models_statecall_FeatureRealmProxy.a columnInfo = (com_torritra_models_statecall_FeatureRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.Feature.class);
            return clazz.cast(com_torritra_models_statecall_FeatureRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.models.statecall.Feature) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.models.statecall.Gdpr.class)) {
            com_torritra_models_statecall_GdprRealmProxy.a columnInfo = (com_torritra_models_statecall_GdprRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.Gdpr.class);
            return clazz.cast(com_torritra_models_statecall_GdprRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.models.statecall.Gdpr) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.models.statecall.Header.class)) {
            com_torritra_models_statecall_HeaderRealmProxy.a columnInfo = (com_torritra_models_statecall_HeaderRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.Header.class);
            return clazz.cast(com_torritra_models_statecall_HeaderRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.models.statecall.Header) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.models.statecall.Options.class)) {
            com_torritra_models_statecall_OptionsRealmProxy.a columnInfo = (com_torritra_models_statecall_OptionsRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.Options.class);
            return clazz.cast(com_torritra_models_statecall_OptionsRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.models.statecall.Options) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.models.statecall.PrivacyPolicy.class)) {
            com_torritra_models_statecall_PrivacyPolicyRealmProxy.a columnInfo = (com_torritra_models_statecall_PrivacyPolicyRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.PrivacyPolicy.class);
            return clazz.cast(com_torritra_models_statecall_PrivacyPolicyRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.models.statecall.PrivacyPolicy) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.models.statecall.Profile.class)) {
            com_torritra_models_statecall_ProfileRealmProxy.a columnInfo = (com_torritra_models_statecall_ProfileRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.Profile.class);
            return clazz.cast(com_torritra_models_statecall_ProfileRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.models.statecall.Profile) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.models.statecall.SideMenu.class)) {
            // Like EventBanner, SideMenu's branch casts to SideMenuColumnInfo from the short-named
            // proxy.
            SideMenuRealmProxy.SideMenuColumnInfo columnInfo = (SideMenuRealmProxy.SideMenuColumnInfo) realm.getSchema().getColumnInfo(com.torritra.models.statecall.SideMenu.class);
            return clazz.cast(SideMenuRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.models.statecall.SideMenu) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.models.statecall.StateCallResponse.class)) {
            com_torritra_models_statecall_StateCallResponseRealmProxy.a columnInfo = (com_torritra_models_statecall_StateCallResponseRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.StateCallResponse.class);
            return clazz.cast(com_torritra_models_statecall_StateCallResponseRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.models.statecall.StateCallResponse) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.models.statecall.TermsAndConditions.class)) {
            com_torritra_models_statecall_TermsAndConditionsRealmProxy.a columnInfo = (com_torritra_models_statecall_TermsAndConditionsRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.models.statecall.TermsAndConditions.class);
            return clazz.cast(com_torritra_models_statecall_TermsAndConditionsRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.models.statecall.TermsAndConditions) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.models.statecall.UserConsent.class)) {
            // UserConsent casts to UserConsentColumnInfo, the last of the three short-named
            // proxies in this chain.
            UserConsentRealmProxy.UserConsentColumnInfo columnInfo = (UserConsentRealmProxy.UserConsentColumnInfo) realm.getSchema().getColumnInfo(com.torritra.models.statecall.UserConsent.class);
            return clazz.cast(UserConsentRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.models.statecall.UserConsent) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.models.StaticRealmModel.class)) {
            com_torritra_models_StaticRealmModelRealmProxy.a columnInfo = (com_torritra_models_StaticRealmModelRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.models.StaticRealmModel.class);
            return clazz.cast(com_torritra_models_StaticRealmModelRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.models.StaticRealmModel) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.reponsemodels.AllowedType.class)) {
            com_torritra_reponsemodels_AllowedTypeRealmProxy.a columnInfo = (com_torritra_reponsemodels_AllowedTypeRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.reponsemodels.AllowedType.class);
            return clazz.cast(com_torritra_reponsemodels_AllowedTypeRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.reponsemodels.AllowedType) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.reponsemodels.FeedSettings.class)) {
            com_torritra_reponsemodels_FeedSettingsRealmProxy.a columnInfo = (com_torritra_reponsemodels_FeedSettingsRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.reponsemodels.FeedSettings.class);
            return clazz.cast(com_torritra_reponsemodels_FeedSettingsRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.reponsemodels.FeedSettings) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.reponsemodels.FilterData.class)) {
            // FilterData keeps the package-prefixed proxy name, yet its column info type is
            // FilterDataColumnInfo, while FilterDataTmp just below casts to a.
            com_torritra_reponsemodels_FilterDataRealmProxy.FilterDataColumnInfo columnInfo = (com_torritra_reponsemodels_FilterDataRealmProxy.FilterDataColumnInfo) realm.getSchema().getColumnInfo(com.torritra.reponsemodels.FilterData.class);
            return clazz.cast(com_torritra_reponsemodels_FilterDataRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.reponsemodels.FilterData) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.reponsemodels.FilterDataTmp.class)) {
            com_torritra_reponsemodels_FilterDataTmpRealmProxy.a columnInfo = (com_torritra_reponsemodels_FilterDataTmpRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.reponsemodels.FilterDataTmp.class);
            return clazz.cast(com_torritra_reponsemodels_FilterDataTmpRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.reponsemodels.FilterDataTmp) obj, update, cache, flags));
        }
        if (clazz.equals(com.torritra.reponsemodels.ViewAndDownloadsAnalytics.class)) {
            com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.a columnInfo = (com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.a) realm.getSchema().getColumnInfo(com.torritra.reponsemodels.ViewAndDownloadsAnalytics.class);
            // The proxy's return value goes through clazz.cast, so the caller receives it as the
            // same model type it passed in.
            return clazz.cast(com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.copyOrUpdate(realm, columnInfo, (com.torritra.reponsemodels.ViewAndDownloadsAnalytics) obj, update, cache, flags));
        }
        // Thrown when the resolved class is none of the 26, for example a RealmObject subclass
        // that was never registered with this mediator.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object through the matching proxy's static insert and returns nothing; the cache
     * map is handed over as it is, and this method neither reads nor clears it.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Unlike copyOrUpdate, this chain is a single if and else-if run, since no branch returns
        // a value; an unmatched class reaches the final else.
        if (clazz.equals(com.torritra.models.statecall.AppThemeGeneralSettings.class)) {
            com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.insert(realm, (com.torritra.models.statecall.AppThemeGeneralSettings) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.AppThemeSettings.class)) {
            com_torritra_models_statecall_AppThemeSettingsRealmProxy.insert(realm, (com.torritra.models.statecall.AppThemeSettings) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.AttendeeProfile.class)) {
            com_torritra_models_statecall_AttendeeProfileRealmProxy.insert(realm, (com.torritra.models.statecall.AttendeeProfile) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.AwsSettings.class)) {
            com_torritra_models_statecall_AwsSettingsRealmProxy.insert(realm, (com.torritra.models.statecall.AwsSettings) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.Bottom.class)) {
            com_torritra_models_statecall_BottomRealmProxy.insert(realm, (com.torritra.models.statecall.Bottom) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.CommunitySetting.class)) {
            com_torritra_models_statecall_CommunitySettingRealmProxy.insert(realm, (com.torritra.models.statecall.CommunitySetting) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.Data.class)) {
            com_torritra_models_statecall_DataRealmProxy.insert(realm, (com.torritra.models.statecall.Data) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.EventBanner.class)) {
            // Example: an unmanaged EventBanner keeps its own class, while an EventBanner proxy
            // steps up to EventBanner through getSuperclass; both land in this branch.
            EventBannerRealmProxy.insert(realm, (com.torritra.models.statecall.EventBanner) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.EventLogo.class)) {
            com_torritra_models_statecall_EventLogoRealmProxy.insert(realm, (com.torritra.models.statecall.EventLogo) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.EventSetting.class)) {
            com_torritra_models_statecall_EventSettingRealmProxy.insert(realm, (com.torritra.models.statecall.EventSetting) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.Feature.class)) {
            com_torritra_models_statecall_FeatureRealmProxy.insert(realm, (com.torritra.models.statecall.Feature) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.Gdpr.class)) {
            com_torritra_models_statecall_GdprRealmProxy.insert(realm, (com.torritra.models.statecall.Gdpr) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.Header.class)) {
            com_torritra_models_statecall_HeaderRealmProxy.insert(realm, (com.torritra.models.statecall.Header) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.Options.class)) {
            com_torritra_models_statecall_OptionsRealmProxy.insert(realm, (com.torritra.models.statecall.Options) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.PrivacyPolicy.class)) {
            com_torritra_models_statecall_PrivacyPolicyRealmProxy.insert(realm, (com.torritra.models.statecall.PrivacyPolicy) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.Profile.class)) {
            com_torritra_models_statecall_ProfileRealmProxy.insert(realm, (com.torritra.models.statecall.Profile) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.SideMenu.class)) {
            SideMenuRealmProxy.insert(realm, (com.torritra.models.statecall.SideMenu) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.StateCallResponse.class)) {
            com_torritra_models_statecall_StateCallResponseRealmProxy.insert(realm, (com.torritra.models.statecall.StateCallResponse) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.TermsAndConditions.class)) {
            com_torritra_models_statecall_TermsAndConditionsRealmProxy.insert(realm, (com.torritra.models.statecall.TermsAndConditions) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.UserConsent.class)) {
            UserConsentRealmProxy.insert(realm, (com.torritra.models.statecall.UserConsent) object, cache);
        } else if (clazz.equals(com.torritra.models.StaticRealmModel.class)) {
            com_torritra_models_StaticRealmModelRealmProxy.insert(realm, (com.torritra.models.StaticRealmModel) object, cache);
        } else if (clazz.equals(com.torritra.reponsemodels.AllowedType.class)) {
            com_torritra_reponsemodels_AllowedTypeRealmProxy.insert(realm, (com.torritra.reponsemodels.AllowedType) object, cache);
        } else if (clazz.equals(com.torritra.reponsemodels.FeedSettings.class)) {
            com_torritra_reponsemodels_FeedSettingsRealmProxy.insert(realm, (com.torritra.reponsemodels.FeedSettings) object, cache);
        } else if (clazz.equals(com.torritra.reponsemodels.FilterData.class)) {
            com_torritra_reponsemodels_FilterDataRealmProxy.insert(realm, (com.torritra.reponsemodels.FilterData) object, cache);
        } else if (clazz.equals(com.torritra.reponsemodels.FilterDataTmp.class)) {
            com_torritra_reponsemodels_FilterDataTmpRealmProxy.insert(realm, (com.torritra.reponsemodels.FilterDataTmp) object, cache);
        } else if (clazz.equals(com.torritra.reponsemodels.ViewAndDownloadsAnalytics.class)) {
            // The last class in the fixed order. A new class belongs before the final else, or it
            // would never be reached.
            com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.insert(realm, (com.torritra.reponsemodels.ViewAndDownloadsAnalytics) object, cache);
        } else {
            // The final else throws for any class outside the list, so an unmatched object fails
            // loudly and is not passed over.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Resolves the class the same way as insert but calls each proxy's insertOrUpdate. Both chains
     * have to list the same 26 classes, or an object could be insertable through one and rejected
     * by the other.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Branch order and casts mirror insert exactly; only the proxy method name differs.
        if (clazz.equals(com.torritra.models.statecall.AppThemeGeneralSettings.class)) {
            com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.insertOrUpdate(realm, (com.torritra.models.statecall.AppThemeGeneralSettings) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.AppThemeSettings.class)) {
            com_torritra_models_statecall_AppThemeSettingsRealmProxy.insertOrUpdate(realm, (com.torritra.models.statecall.AppThemeSettings) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.AttendeeProfile.class)) {
            com_torritra_models_statecall_AttendeeProfileRealmProxy.insertOrUpdate(realm, (com.torritra.models.statecall.AttendeeProfile) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.AwsSettings.class)) {
            com_torritra_models_statecall_AwsSettingsRealmProxy.insertOrUpdate(realm, (com.torritra.models.statecall.AwsSettings) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.Bottom.class)) {
            com_torritra_models_statecall_BottomRealmProxy.insertOrUpdate(realm, (com.torritra.models.statecall.Bottom) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.CommunitySetting.class)) {
            com_torritra_models_statecall_CommunitySettingRealmProxy.insertOrUpdate(realm, (com.torritra.models.statecall.CommunitySetting) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.Data.class)) {
            com_torritra_models_statecall_DataRealmProxy.insertOrUpdate(realm, (com.torritra.models.statecall.Data) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.EventBanner.class)) {
            EventBannerRealmProxy.insertOrUpdate(realm, (com.torritra.models.statecall.EventBanner) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.EventLogo.class)) {
            com_torritra_models_statecall_EventLogoRealmProxy.insertOrUpdate(realm, (com.torritra.models.statecall.EventLogo) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.EventSetting.class)) {
            com_torritra_models_statecall_EventSettingRealmProxy.insertOrUpdate(realm, (com.torritra.models.statecall.EventSetting) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.Feature.class)) {
            com_torritra_models_statecall_FeatureRealmProxy.insertOrUpdate(realm, (com.torritra.models.statecall.Feature) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.Gdpr.class)) {
            com_torritra_models_statecall_GdprRealmProxy.insertOrUpdate(realm, (com.torritra.models.statecall.Gdpr) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.Header.class)) {
            com_torritra_models_statecall_HeaderRealmProxy.insertOrUpdate(realm, (com.torritra.models.statecall.Header) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.Options.class)) {
            com_torritra_models_statecall_OptionsRealmProxy.insertOrUpdate(realm, (com.torritra.models.statecall.Options) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.PrivacyPolicy.class)) {
            com_torritra_models_statecall_PrivacyPolicyRealmProxy.insertOrUpdate(realm, (com.torritra.models.statecall.PrivacyPolicy) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.Profile.class)) {
            com_torritra_models_statecall_ProfileRealmProxy.insertOrUpdate(realm, (com.torritra.models.statecall.Profile) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.SideMenu.class)) {
            SideMenuRealmProxy.insertOrUpdate(realm, (com.torritra.models.statecall.SideMenu) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.StateCallResponse.class)) {
            com_torritra_models_statecall_StateCallResponseRealmProxy.insertOrUpdate(realm, (com.torritra.models.statecall.StateCallResponse) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.TermsAndConditions.class)) {
            com_torritra_models_statecall_TermsAndConditionsRealmProxy.insertOrUpdate(realm, (com.torritra.models.statecall.TermsAndConditions) object, cache);
        } else if (clazz.equals(com.torritra.models.statecall.UserConsent.class)) {
            UserConsentRealmProxy.insertOrUpdate(realm, (com.torritra.models.statecall.UserConsent) object, cache);
        } else if (clazz.equals(com.torritra.models.StaticRealmModel.class)) {
            com_torritra_models_StaticRealmModelRealmProxy.insertOrUpdate(realm, (com.torritra.models.StaticRealmModel) object, cache);
        } else if (clazz.equals(com.torritra.reponsemodels.AllowedType.class)) {
            com_torritra_reponsemodels_AllowedTypeRealmProxy.insertOrUpdate(realm, (com.torritra.reponsemodels.AllowedType) object, cache);
        } else if (clazz.equals(com.torritra.reponsemodels.FeedSettings.class)) {
            com_torritra_reponsemodels_FeedSettingsRealmProxy.insertOrUpdate(realm, (com.torritra.reponsemodels.FeedSettings) object, cache);
        } else if (clazz.equals(com.torritra.reponsemodels.FilterData.class)) {
            com_torritra_reponsemodels_FilterDataRealmProxy.insertOrUpdate(realm, (com.torritra.reponsemodels.FilterData) object, cache);
        } else if (clazz.equals(com.torritra.reponsemodels.FilterDataTmp.class)) {
            com_torritra_reponsemodels_FilterDataTmpRealmProxy.insertOrUpdate(realm, (com.torritra.reponsemodels.FilterDataTmp) object, cache);
        } else if (clazz.equals(com.torritra.reponsemodels.ViewAndDownloadsAnalytics.class)) {
            com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.insertOrUpdate(realm, (com.torritra.reponsemodels.ViewAndDownloadsAnalytics) object, cache);
        } else {
            // As in insert, an unmatched class throws from the final else.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a detached copy of a managed object through the matching proxy's createDetachedCopy,
     * starting at depth 0 and going down to maxDepth; the cache map goes to the proxy as given.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Unlike the copy and insert methods, clazz comes from getSuperclass with no instanceof
        // test, so realmObject has to be a proxy instance. Worked example: an unmanaged new
        // ViewAndDownloadsAnalytics() has RealmObject as its superclass, which matches no branch,
        // so the call ends in the exception at the end.
        if (clazz.equals(com.torritra.models.statecall.AppThemeGeneralSettings.class)) {
            // The copy starts at depth 0, with maxDepth and the shared cache passed on unchanged,
            // and the proxy's result is cast back to E.
            return clazz.cast(com_torritra_models_statecall_AppThemeGeneralSettingsRealmProxy.createDetachedCopy((com.torritra.models.statecall.AppThemeGeneralSettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.models.statecall.AppThemeSettings.class)) {
            return clazz.cast(com_torritra_models_statecall_AppThemeSettingsRealmProxy.createDetachedCopy((com.torritra.models.statecall.AppThemeSettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.models.statecall.AttendeeProfile.class)) {
            return clazz.cast(com_torritra_models_statecall_AttendeeProfileRealmProxy.createDetachedCopy((com.torritra.models.statecall.AttendeeProfile) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.models.statecall.AwsSettings.class)) {
            return clazz.cast(com_torritra_models_statecall_AwsSettingsRealmProxy.createDetachedCopy((com.torritra.models.statecall.AwsSettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.models.statecall.Bottom.class)) {
            return clazz.cast(com_torritra_models_statecall_BottomRealmProxy.createDetachedCopy((com.torritra.models.statecall.Bottom) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.models.statecall.CommunitySetting.class)) {
            return clazz.cast(com_torritra_models_statecall_CommunitySettingRealmProxy.createDetachedCopy((com.torritra.models.statecall.CommunitySetting) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.models.statecall.Data.class)) {
            return clazz.cast(com_torritra_models_statecall_DataRealmProxy.createDetachedCopy((com.torritra.models.statecall.Data) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.models.statecall.EventBanner.class)) {
            return clazz.cast(EventBannerRealmProxy.createDetachedCopy((com.torritra.models.statecall.EventBanner) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.models.statecall.EventLogo.class)) {
            return clazz.cast(com_torritra_models_statecall_EventLogoRealmProxy.createDetachedCopy((com.torritra.models.statecall.EventLogo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.models.statecall.EventSetting.class)) {
            return clazz.cast(com_torritra_models_statecall_EventSettingRealmProxy.createDetachedCopy((com.torritra.models.statecall.EventSetting) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.models.statecall.Feature.class)) {
            return clazz.cast(com_torritra_models_statecall_FeatureRealmProxy.createDetachedCopy((com.torritra.models.statecall.Feature) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.models.statecall.Gdpr.class)) {
            return clazz.cast(com_torritra_models_statecall_GdprRealmProxy.createDetachedCopy((com.torritra.models.statecall.Gdpr) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.models.statecall.Header.class)) {
            return clazz.cast(com_torritra_models_statecall_HeaderRealmProxy.createDetachedCopy((com.torritra.models.statecall.Header) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.models.statecall.Options.class)) {
            return clazz.cast(com_torritra_models_statecall_OptionsRealmProxy.createDetachedCopy((com.torritra.models.statecall.Options) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.models.statecall.PrivacyPolicy.class)) {
            return clazz.cast(com_torritra_models_statecall_PrivacyPolicyRealmProxy.createDetachedCopy((com.torritra.models.statecall.PrivacyPolicy) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.models.statecall.Profile.class)) {
            return clazz.cast(com_torritra_models_statecall_ProfileRealmProxy.createDetachedCopy((com.torritra.models.statecall.Profile) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.models.statecall.SideMenu.class)) {
            return clazz.cast(SideMenuRealmProxy.createDetachedCopy((com.torritra.models.statecall.SideMenu) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.models.statecall.StateCallResponse.class)) {
            return clazz.cast(com_torritra_models_statecall_StateCallResponseRealmProxy.createDetachedCopy((com.torritra.models.statecall.StateCallResponse) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.models.statecall.TermsAndConditions.class)) {
            return clazz.cast(com_torritra_models_statecall_TermsAndConditionsRealmProxy.createDetachedCopy((com.torritra.models.statecall.TermsAndConditions) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.models.statecall.UserConsent.class)) {
            return clazz.cast(UserConsentRealmProxy.createDetachedCopy((com.torritra.models.statecall.UserConsent) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.models.StaticRealmModel.class)) {
            return clazz.cast(com_torritra_models_StaticRealmModelRealmProxy.createDetachedCopy((com.torritra.models.StaticRealmModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.reponsemodels.AllowedType.class)) {
            return clazz.cast(com_torritra_reponsemodels_AllowedTypeRealmProxy.createDetachedCopy((com.torritra.reponsemodels.AllowedType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.reponsemodels.FeedSettings.class)) {
            return clazz.cast(com_torritra_reponsemodels_FeedSettingsRealmProxy.createDetachedCopy((com.torritra.reponsemodels.FeedSettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.reponsemodels.FilterData.class)) {
            return clazz.cast(com_torritra_reponsemodels_FilterDataRealmProxy.createDetachedCopy((com.torritra.reponsemodels.FilterData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.reponsemodels.FilterDataTmp.class)) {
            return clazz.cast(com_torritra_reponsemodels_FilterDataTmpRealmProxy.createDetachedCopy((com.torritra.reponsemodels.FilterDataTmp) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.torritra.reponsemodels.ViewAndDownloadsAnalytics.class)) {
            // A managed ViewAndDownloadsAnalytics, whose proxy's superclass is
            // ViewAndDownloadsAnalytics, is copied here.
            return clazz.cast(com_torritra_reponsemodels_ViewAndDownloadsAnalyticsRealmProxy.createDetachedCopy((com.torritra.reponsemodels.ViewAndDownloadsAnalytics) realmObject, 0, maxDepth, cache));
        }
        // Reached for an unmanaged object or for any class outside the list.
        throw getMissingProxyClassException(clazz);
    }
}
