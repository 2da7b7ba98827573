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

    companion object {
        /** The operating system sent with the app config request. */
        const val CLIENT_ID = "android"
    }
}
