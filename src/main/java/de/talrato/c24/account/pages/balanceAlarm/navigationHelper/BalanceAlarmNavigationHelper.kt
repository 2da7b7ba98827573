/*
 * Picks which balance alarm screen to open, based on the entry point and on whether alarms already
 * exist, and asks AppNavigator to open it. The app config check runs first and can end the call
 * before any alarm checker is queried. The when branches are tried in order, so a More entry with
 * an existing alarm never reaches the info screen branch.
 */
package de.talrato.c24.account.pages.balanceAlarm.navigationHelper

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.BalanceAlarmEntryPoint
import de.talrato.c24.base.usecases.balanceAlarm.AnyAlarmChecker
import de.talrato.c24.base.usecases.balanceAlarm.BalanceAlarmChecker
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class BalanceAlarmNavigationHelper(
    private val navigationDelegate: AppNavigator,
    private val hasUserBalanceAlarmUseCase: AnyAlarmChecker,
    private val hasAccountBalanceAlarmUseCase: BalanceAlarmChecker,
) : KoinComponent {
    suspend fun navigate(
        entryPoint: BalanceAlarmEntryPoint,
        accountNumber: String?,
    ) {
        // The config repository is looked up from the global Koin context on each call rather than
        // injected through the constructor.
        val appConfigRepo = GlobalContext.get().get<AppConfigRepository>()
        if (appConfigRepo.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.AccountAlarm,
                true,
                false,
                false,
                false,
            )
        ) {
            // When the AccountAlarm check returns true, no screen is opened here and no alarm
            // lookup runs.
            return
        }

        when {
            // Showing the alarm account selection screen
            (entryPoint == BalanceAlarmEntryPoint.More && hasUserBalanceAlarmUseCase.hasAnyAlarm()) -> {
                navigationDelegate.navigateToBalanceAlarmAccountSelection(
                    entryPoint = entryPoint,
                    goBackToDashboard = true,
                )
            }
            // Showing the info screen for the more and global search entry points
            (entryPoint == BalanceAlarmEntryPoint.More || entryPoint == BalanceAlarmEntryPoint.GlobalSearch) -> {
                // Reached from More only when hasAnyAlarm returned false, and from GlobalSearch
                // always; accountNumber is passed on even if null.
                navigationDelegate.navigateToBalanceAlarmInfo(
                    entryPoint = entryPoint,
                    accountNumber = accountNumber,
                    backToDashboard = true,
                )
            }
            // Showing the alarm amount input for the specific account
            (entryPoint == BalanceAlarmEntryPoint.AccountSettings
                    && accountNumber != null
                    && hasAccountBalanceAlarmUseCase.hasAlarm(accountNumber)) -> {
                // The null check comes before hasAlarm, so the checker is only called with a real
                // account number.
                navigationDelegate.navigateToBalanceAlarmAmountInput(
                    accountNumber = accountNumber
                )
            }

            else -> {
                // An AccountSettings entry with an account that has no alarm gets the info screen
                // without returning to the dashboard; any other combination, such as
                // AccountSettings with a null account, is only logged.
                if (entryPoint == BalanceAlarmEntryPoint.AccountSettings && accountNumber != null) {
                    navigationDelegate.navigateToBalanceAlarmInfo(
                        entryPoint = entryPoint,
                        accountNumber = accountNumber,
                        backToDashboard = false,
                    )
                } else {
                    logInfo("BalanceAlarmNavigationHelper entryPoint else casewith $entryPoint and accountNumber was null ${accountNumber == null}")
                }
            }
        }
    }

    /**
     * Resolves this component's Koin lookups against the global context.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
