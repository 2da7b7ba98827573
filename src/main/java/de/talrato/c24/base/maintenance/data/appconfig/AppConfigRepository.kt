package de.talrato.c24.base.maintenance.data.appconfig

import de.talrato.c24.base.maintenance.data.response.AppConfigResponse
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.maintenance.enums.FeatureInformation
import de.talrato.c24.base.maintenance.enums.FeatureState
import de.talrato.c24.base.maintenance.enums.IdNowEnvironment
import de.talrato.c24.base.maintenance.enums.StartPageHintsInformation
import de.talrato.c24.base.navigation.AppNavigator

/**
 * The app config (feature toggles, hints and platform settings), fetched from the backend and
 * cached.
 */
interface AppConfigRepository {
    fun getAppConfig(): AppConfigResponse?

    /**
     * Fetches the app config and stores it; true when a new response was stored.
     */
    suspend fun fetchAppConfig(isBackgroundRefresh: Boolean = false): Boolean

    fun getFeatures(): List<StartPageHintsInformation>?

    fun getFeatureInformation(feature: FeatureEnum): FeatureInformation

    fun isFeatureAvailable(feature: FeatureEnum): Boolean

    fun isFeatureEnabled(feature: FeatureEnum): Boolean

    fun isFeatureBlocked(feature: FeatureEnum): Boolean

    fun isFeatureVisible(feature: FeatureEnum): Boolean

    /** True when the backend switched [feature] off (status Deactivated). */
    fun isFeatureDisabled(feature: FeatureEnum): Boolean =
        getFeatureInformation(feature).status == FeatureState.Deactivated

    /** True while [feature] is under maintenance (status Maintenance). */
    fun isFeatureInMaintenance(feature: FeatureEnum): Boolean =
        getFeatureInformation(feature).status == FeatureState.Maintenance

    fun isFeatureUnderMaintenance(feature: FeatureEnum): Boolean = isFeatureInMaintenance(feature)

    fun isInMaintenance(feature: FeatureEnum): Boolean = isFeatureInMaintenance(feature)

    fun getAppVersion(): String?

    fun getIdNowEnvironment(): IdNowEnvironment

    fun getPlatform(): String

    /**
     * Opens the maintenance page for [feature] through [appNavigator] when the feature is blocked
     * (full screen and pushed on the back stack when [isToPushToStack], otherwise inside the
     * navigation bar) and returns true; returns false when navigation may go on.
     */
    fun isFeatureEnabledForNavigation(
        appNavigator: AppNavigator,
        feature: FeatureEnum,
        isToPushToStack: Boolean = true,
        shouldDispatchBack: Boolean = false,
        isDeeplink: Boolean = false,
        shouldSkipFeatureOnWayBack: Boolean = false,
    ): Boolean

    /** The navigation check of [isFeatureEnabledForNavigation], under the names its callers use. */
    fun isFeatureEnabled(
        appNavigator: AppNavigator,
        feature: FeatureEnum,
        isToPushToStack: Boolean = true,
        shouldDispatchBack: Boolean = false,
        isDeeplink: Boolean = false,
        shouldSkipFeatureOnWayBack: Boolean = false,
    ): Boolean = isFeatureEnabledForNavigation(appNavigator, feature, isToPushToStack, shouldDispatchBack, isDeeplink, shouldSkipFeatureOnWayBack)

    fun isFeatureBlocked(
        appNavigator: AppNavigator,
        feature: FeatureEnum,
        isToPushToStack: Boolean = true,
        shouldDispatchBack: Boolean = false,
        isDeeplink: Boolean = false,
        shouldSkipFeatureOnWayBack: Boolean = false,
    ): Boolean = isFeatureEnabledForNavigation(appNavigator, feature, isToPushToStack, shouldDispatchBack, isDeeplink, shouldSkipFeatureOnWayBack)

    fun isFeatureInMaintenance(
        appNavigator: AppNavigator,
        feature: FeatureEnum,
        isToPushToStack: Boolean = true,
        shouldDispatchBack: Boolean = false,
        isDeeplink: Boolean = false,
        shouldSkipFeatureOnWayBack: Boolean = false,
    ): Boolean = isFeatureEnabledForNavigation(appNavigator, feature, isToPushToStack, shouldDispatchBack, isDeeplink, shouldSkipFeatureOnWayBack)

    fun isFeatureUnderMaintenance(
        appNavigator: AppNavigator,
        feature: FeatureEnum,
        isToPushToStack: Boolean = true,
        shouldDispatchBack: Boolean = false,
        isDeeplink: Boolean = false,
        shouldSkipFeatureOnWayBack: Boolean = false,
    ): Boolean = isFeatureEnabledForNavigation(appNavigator, feature, isToPushToStack, shouldDispatchBack, isDeeplink, shouldSkipFeatureOnWayBack)

    fun isUnderMaintenance(
        appNavigator: AppNavigator,
        feature: FeatureEnum,
        isToPushToStack: Boolean = true,
        shouldDispatchBack: Boolean = false,
        isDeeplink: Boolean = false,
        shouldSkipFeatureOnWayBack: Boolean = false,
    ): Boolean = isFeatureEnabledForNavigation(appNavigator, feature, isToPushToStack, shouldDispatchBack, isDeeplink, shouldSkipFeatureOnWayBack)

    fun getFeatureCondition(
        appNavigator: AppNavigator,
        feature: FeatureEnum,
        isToPushToStack: Boolean = true,
        shouldDispatchBack: Boolean = false,
        isDeeplink: Boolean = false,
        shouldSkipFeatureOnWayBack: Boolean = false,
    ): Boolean = isFeatureEnabledForNavigation(appNavigator, feature, isToPushToStack, shouldDispatchBack, isDeeplink, shouldSkipFeatureOnWayBack)

    /** The navigation check of [isFeatureEnabledForNavigation] for a route: true (maintenance page opened) when [feature] is blocked. */
    fun isRouteFeatureBlocked(
        appNavigator: AppNavigator,
        feature: FeatureEnum,
        isToPushToStack: Boolean = true,
        shouldDispatchBack: Boolean = false,
        isDeeplink: Boolean = false,
        shouldSkipFeatureOnWayBack: Boolean = false,
    ): Boolean = isFeatureEnabledForNavigation(appNavigator, feature, isToPushToStack, shouldDispatchBack, isDeeplink, shouldSkipFeatureOnWayBack)

    /** The navigation check with its defaults: opens the maintenance page and returns true when [featureEnum] is blocked. */
    fun isFeatureEnabledForNavigationBlocking(navigationDelegate: AppNavigator, featureEnum: FeatureEnum): Boolean =
        isFeatureEnabledForNavigation(navigationDelegate, featureEnum)

    fun isFeatureDeactivated(feature: FeatureEnum): Boolean = isFeatureDisabled(feature)

    /**
     * True while [feature] is under maintenance: its inline entry points (badges, buttons, toggles)
     * stay hidden, while navigation to it opens the maintenance page.
     */
    fun isFeatureHidden(feature: FeatureEnum): Boolean = isFeatureInMaintenance(feature)

    /** True when the config switches [feature] on (status Active). */
    fun isFeatureEnabledForUser(feature: FeatureEnum): Boolean = isFeatureAvailable(feature)

    companion object {
        /** The operating system sent with the app config request. */
        const val CLIENT_ID = "android"
    }
}
