/*
 * Decides where a tap on the cashback entry leads, using the cashback data and SSO status already
 * held in the UI state. Nothing happens until the default filters report cashback as loaded.
 * Missing data may open activation, as may available cashback without an SSO connection or without
 * points. A connected points user may reach the cashback overview, and all remaining cases are
 * only logged.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.isFeatureEnabled
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

class OnCashbackClickedAction(private val viewModel: AccountOverviewViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null availability counts as false. That sends any loaded state that has cashback data
        // into the final logging branch.
        val isCashbackAvailable = viewModel.uiState.isCashbackAvailable ?: false

        if (viewModel.defaultFilters.cashbackLoaded) {
            val cashBackData = viewModel.uiState.cashbackData
            if (cashBackData == null) {
                logInfo(viewModel, "AccountOverviewViewModel: onCashbackClicked no sso data")
                var isFeatureEnabled = false
                // Checks Cashback first and SSO second. Once a check returns true, the other is
                // skipped and no navigation happens. Activation opens only when both return false.
                for (feature in listOf(FeatureEnum.Cashback, FeatureEnum.SSO)) {
                    if (isFeatureEnabled) continue
                    isFeatureEnabled = isFeatureEnabled(
                        GlobalContext.get().get<AppConfigRepository>(),
                        viewModel.navigationDelegate,
                        feature,
                        true
                    )
                }
                if (!isFeatureEnabled) {
                    viewModel.navigationDelegate.navigateToCashBackActivation(false)
                }
            } else {
                val ssoConnectionStatus = viewModel.uiState.ssoConnectionStatus
                // Cashback is available but either SSO is not connected or the user has no C24 points yet
                if (isCashbackAvailable &&
                    (ssoConnectionStatus != SsoConnectionStatus.Connected || !cashBackData.isC24PointsUser)
                ) {
                    logInfo(viewModel, "AccountOverviewViewModel: onCashbackClicked cashback activation")
                    var isFeatureEnabled = false
                    // Same two-step check as the branch above, with the same rule: a true from
                    // either check stops navigation.
                    for (feature in listOf(FeatureEnum.Cashback, FeatureEnum.SSO)) {
                        if (isFeatureEnabled) continue
                        isFeatureEnabled = isFeatureEnabled(
                            GlobalContext.get().get<AppConfigRepository>(),
                            viewModel.navigationDelegate,
                            feature,
                            true
                        )
                    }
                    if (!isFeatureEnabled) {
                        viewModel.navigationDelegate.navigateToCashBackActivation(false)
                    }
                } else if (isCashbackAvailable &&
                    ssoConnectionStatus == SsoConnectionStatus.Connected &&
                    cashBackData.isC24PointsUser
                ) {
                    // Since the first test failed, this branch covers every remaining case where
                    // cashback is available.
                    logInfo(viewModel, "AccountOverviewViewModel: onCashbackClicked cashback active")
                    // The overview opens only when this check returns false.
                    if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                            viewModel.navigationDelegate,
                            FeatureEnum.Cashback,
                            true,
                            false,
                            false,
                            false
                        )
                    ) {
                        viewModel.navigationDelegate.navigateToCashbackOverview()
                    }
                } else {
                    // Reached only when cashback is not available, because the two conditions
                    // above cover every case where it is.
                    logToCrashReporting(viewModel, "AccountOverviewViewModel: onCashbackClicked else case", CrashReportLevel.INFO)
                }
            }
        }
    }
}
