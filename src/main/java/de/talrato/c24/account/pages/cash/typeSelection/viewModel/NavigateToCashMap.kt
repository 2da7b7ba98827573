/*
 * Handles a tap on the Barzahlen cash map card. It reads the page's cash type and logs a click
 * event named for deposit or for withdrawal. It then opens the cash map for that type with the
 * default account state, unless the matching feature check stops it.
 */
package de.talrato.c24.account.pages.cash.typeSelection.viewModel

import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import org.koin.core.context.GlobalContext

class NavigateToCashMap(
    private val viewModel: CashTypeSelectionPagerViewModel
) {

    suspend operator fun invoke() {
        // Without cash information the tap is ignored before any tracking happens.
        val cashType = viewModel.cashTypeInformation?.type ?: return
        // Resolved from the global Koin container on every tap.
        val appConfig: AppConfigRepository = GlobalContext.get().get<AppConfigRepository>()
        val bankAccountRepository = viewModel.bankAccountRepository
        val navigationDelegate = viewModel.navigationDelegate
        when (cashType) {
            CashType.PayIn -> {
                trackMatomoEvent(
                    viewModel.tracker,
                    "depositCash",
                    "click",
                    "depositCashBarzahlenBox"
                )
                // Deposits are checked against DepositCashBarzahlen, and the map opens only when
                // the check returns false.
                if (!appConfig.isFeatureEnabledForNavigation(
                        navigationDelegate,
                        FeatureEnum.DepositCashBarzahlen,
                        true,
                        false,
                        false,
                        false
                    )
                ) {
                    // Reads cashTypeInformation again, so the map opens only if the field is still
                    // set at this point.
                    viewModel.cashTypeInformation?.let {
                        navigationDelegate.navigateToCashMap(
                            it.type,
                            bankAccountRepository.getDefaultAccountState()
                        )
                    }
                }
            }

            CashType.PayOut -> {
                trackMatomoEvent(
                    viewModel.tracker,
                    "withdrawCash",
                    "click",
                    "withdrawCashBarzahlenBox"
                )
                // Withdrawals use the WithDrawCashBarzahlen flag, with the same rule that a false
                // result leads to navigation.
                if (!appConfig.isFeatureEnabledForNavigation(
                        navigationDelegate,
                        FeatureEnum.WithDrawCashBarzahlen,
                        true,
                        false,
                        false,
                        false
                    )
                ) {
                    viewModel.cashTypeInformation?.let {
                        navigationDelegate.navigateToCashMap(
                            it.type,
                            bankAccountRepository.getDefaultAccountState()
                        )
                    }
                }
            }
        }
    }
}
