/*
 * Sends the user either to the cashback overview or to cashback activation, based on SSO
 * prefilling data. A connected SSO status with a points user goes straight to the overview.
 * Otherwise the Cashback and SSO features are checked through AppConfigRepository, and activation
 * opens only when neither check returns true. An SsoException with error body USER_SSO_NOT_FOUND
 * takes the same feature-check path.
 */
package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.base.enums.CashbackTabFragmentTypes
import de.talrato.c24.base.exceptions.SsoException
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import de.talrato.c24.sso.repository.SsoRepository
import org.koin.core.context.GlobalContext

class CashbackNavigator(private val ssoRepository: SsoRepository,
                        private val navigationDelegate: AppNavigator,) {

    suspend fun navigateToCashbackOrSso() {
        try {
            val prefillingEntity = ssoRepository.loadPrefillingData()
            val prefillingData = prefillingEntity?.data
            // A null entity, null data or a status other than Connected all lead to the else
            // branch.
            if (prefillingEntity?.status == SsoConnectionStatus.Connected && prefillingData != null && prefillingData.isC24PointsUser) {
                NavigationUtils2.navigateToCashbackOverview(navigationDelegate, CashbackTabFragmentTypes.Overview)
            } else {
                val featureList = listOf(FeatureEnum.Cashback, FeatureEnum.SSO)
                // any stops at the first true, so the SSO check runs only when the Cashback check
                // returns false.
                val isAnyFeatureEnabledOrMigrationAppAlreadyInstalled = featureList.any {
                    GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(navigationDelegate, it, true)
                }
                if (!isAnyFeatureEnabledOrMigrationAppAlreadyInstalled) {
                    navigationDelegate.navigateToCashBackActivation(true)
                }
            }
        } catch (exception: SsoException) {
            // Any other SsoException error body ends the call without navigating, and exceptions
            // of other types propagate.
            when {
                exception.errorBody == "USER_SSO_NOT_FOUND" -> {
                    val featureList = listOf(FeatureEnum.Cashback, FeatureEnum.SSO)
                    val isAnyFeatureEnabledOrMigrationAppAlreadyInstalled = featureList.any {
                        GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(navigationDelegate, it, true)
                    }
                    if (!isAnyFeatureEnabledOrMigrationAppAlreadyInstalled) {
                        navigationDelegate.navigateToCashBackActivation(true)
                    }
                }
            }
        }
    }
}
