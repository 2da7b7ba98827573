/*
 * Declares access to the app configuration: a cached response, a suspending fetch with a refresh
 * flag, and feature queries keyed by FeatureEnum for availability, enablement, blocking and
 * visibility. It also exposes the app version, platform and IdNow environment, plus one call that
 * takes a navigator and a set of check flags for a feature.
 */
package de.talrato.c24.base.maintenance.data.appconfig;

import de.talrato.c24.base.maintenance.data.response.AppConfigResponse;
import de.talrato.c24.base.maintenance.enums.FeatureEnum;
import de.talrato.c24.base.maintenance.enums.FeatureInformation;
import de.talrato.c24.base.maintenance.enums.IdNowEnvironment;
import de.talrato.c24.base.navigation.AppNavigator;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AppConfigRepository {

    /**
     * Interface fields are implicitly public, static and final, so every implementer sees this
     * same single AppPlatformConstants instance.
     */
    public static final AppPlatformConstants constants = AppPlatformConstants.instance;

    AppConfigResponse getAppConfig();

    Object fetchAppConfig(boolean refresh, Continuation $completion);

    List getFeatures();

    FeatureInformation getFeatureInformation(FeatureEnum feature);

    boolean isFeatureAvailable(FeatureEnum feature);

    boolean isFeatureEnabled(FeatureEnum requiredFeature);

    boolean isFeatureBlocked(FeatureEnum preSelectedType);

    boolean isFeatureVisible(FeatureEnum feature);

    String getAppVersion();

    IdNowEnvironment getIdNowEnvironment();

    String getPlatform();

    /**
     * Takes one boolean per check, named for availability, display, blocked and enabled, next to
     * the navigator and the feature.
     */
    boolean isFeatureEnabledForNavigation(final AppNavigator appNavigator, final FeatureEnum feature,
            final boolean checkAvailable, final boolean checkDisplay, final boolean checkBlocked,
            final boolean checkEnabled);

}
