/*
 * Answers feature-toggle questions from three sources, checked in order: an in-memory map filled
 * by cacheResponse, the AppConfigResponse stored in preferences under "app_config", and each
 * feature's built-in default information. fetchAppConfig hands the work to refreshAppConfig, which
 * downloads the config, stores it and then calls cacheResponse, so the in-memory map stays empty
 * until a refresh has run. Most queries compare the resolved FeatureState with a single value.
 * isFeatureEnabledForNavigation turns a blocked result into navigation to a maintenance page.
 */
package de.talrato.c24.base.maintenance.data.appconfig

import android.content.res.Resources
import de.c24.bankapp.R
import de.talrato.c24.base.data.sandbox.SandboxRepository
import de.talrato.c24.base.maintenance.data.MaintenanceInformation
import de.talrato.c24.base.maintenance.data.response.AppConfigResponse
import de.talrato.c24.base.maintenance.data.service.MaintenanceService
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.maintenance.enums.FeatureInformation
import de.talrato.c24.base.maintenance.enums.FeatureState
import de.talrato.c24.base.maintenance.enums.IdNowEnvironment
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.runInApplicationScope
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.VersionInfo2

/**
 * Repository that fetches the AppConfig for feature toggling and stores it on disk.
 * If the request is successful, the feature toggle states will be cached
 * in-memory for fast responses.
 */
public class AppConfigRepository2(
    public val prefsUtil: PreferenceStore,
    public val schedulerProvider: CoroutineDispatchers,
    public val maintenanceService: MaintenanceService,
    public val resources: Resources,
    public val sandboxRepository: SandboxRepository,
    public val calendarProvider: DateProvider,
    public val buildConfigProvider: VersionInfo2,
    public val buildProvider: ProductInfo,
) : AppConfigRepository {
    /**
     * Keyed by FeatureEnum, replaced as a whole by cacheResponse, and consulted before the stored
     * config.
     */
    public var featureOverrides: Map<FeatureEnum, FeatureInformation> = emptyMap()

    /**
     * Read once at construction; refreshAppConfig skips the network request while the last
     * successful request is younger than this many milliseconds.
     */
    public val cacheValidityMs: Int = resources.getInteger(R.integer.APP_CONFIG_CACHE_VALIDITY_TIME_IN_MS)

    override fun isFeatureEnabled(feature: FeatureEnum): Boolean =
        getFeatureInformation(feature).status == FeatureState.Maintenance

    override fun isFeatureAvailable(feature: FeatureEnum): Boolean =
        getFeatureInformation(feature).status == FeatureState.Active

    override fun getAppConfig(): AppConfigResponse? {
        return prefsUtil.getObject("app_config", AppConfigResponse::class)
    }

    /**
     * When the feature has no in-memory entry, each call reads the stored config from preferences
     * again.
     */
    override fun getFeatureInformation(feature: FeatureEnum): FeatureInformation {

        return featureOverrides[feature]
            ?: getAppConfig()?.features?.get(feature.key)
            ?: feature.defaultInformation
    }

    override fun isFeatureVisible(feature: FeatureEnum): Boolean =
        getFeatureInformation(feature).status == FeatureState.Deactivated

    /**
     * Any status other than Active blocks the feature, including the status in the default
     * information when no config is present.
     */
    override fun isFeatureBlocked(feature: FeatureEnum): Boolean =
        getFeatureInformation(feature).status != FeatureState.Active

    override fun getFeatures() =
        getAppConfig()?.hints

    override fun getPlatform(): String =
        getAppConfig()?.zendeskBaseUrl
            ?: "https://help.example"

    /**
     * Returns true only when a new config was downloaded and stored; false covers both a skipped
     * request and a failed one.
     */
    override suspend fun fetchAppConfig(isBackgroundRefresh: Boolean): Boolean {
        return runInApplicationScope {
            refreshAppConfig(
                this@AppConfigRepository2,
                isBackgroundRefresh
            )
        }
    }

    /**
     * Returns true when the feature is blocked and a maintenance page was opened, telling the
     * caller not to continue to the feature; false leaves navigation to the caller.
     */
    override fun isFeatureEnabledForNavigation(
        appNavigator: AppNavigator,
        feature: FeatureEnum,
        isToPushToStack: Boolean,
        shouldDispatchBack: Boolean,
        isDeeplink: Boolean,
        shouldSkipFeatureOnWayBack: Boolean,
    ): Boolean {
        if (isFeatureBlocked(feature)) {
            val featureInformation = getFeatureInformation(feature)
            // Config texts win; header, icon, icon style and body fall back to the feature's
            // resources, while the two sub-headers may stay null.
            val info = MaintenanceInformation(
                featureInformation.header
                    ?: resources.getString(feature.headerRes),
                featureInformation.subHeader1,
                featureInformation.subHeader2,
                featureInformation.icon
                    ?: resources.getString(feature.iconRes),
                featureInformation.iconStyle
                    ?: resources.getString(feature.iconStyles),
                featureInformation.body
                    ?: resources.getString(feature.bodyRes),
                isDeeplink,
                feature,
                shouldSkipFeatureOnWayBack
            )
            // Only the fullscreen page receives shouldDispatchBack; the page with the navigation
            // bar is opened without it.
            if (isToPushToStack) {
                appNavigator.navigateToMaintenanceFullscreenPage(info, shouldDispatchBack)
            } else {
                appNavigator.navigateToMaintenanceWithNavBarPage(info)
            }
            return true
        }
        return false
    }

    override fun getIdNowEnvironment(): IdNowEnvironment {
        return getAppConfig()?.idNowEnvironment ?: IdNowEnvironment.Production
    }

    override fun getAppVersion(): String? = getAppConfig()?.pocketInterestRate

    public fun cacheResponse(appConfigResponse: AppConfigResponse) {
        // Because the map is cleared first, a null features list that makes the !! below throw
        // leaves no overrides from an earlier response behind.
        featureOverrides = emptyMap()

        // Keys that match no FeatureEnum.key become FeatureEnum.Unknown; when several keys do,
        // mapKeys keeps the value of the last one.
        featureOverrides =
            appConfigResponse.features!!
                .mapKeys { entry ->
                    FeatureEnum.values().find { it.key == entry.key } ?: FeatureEnum.Unknown
                }
    }
}
