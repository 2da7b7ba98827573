/*
 * Handles a tap on the Reisebank deposit card for PayIn pages. It tracks the click, builds
 * CashDepositData from the synced account and opens the cash deposit screen unless the feature
 * check stops it.
 */
package de.talrato.c24.account.pages.cash.typeSelection.viewModel

import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.data.cashdeposit.CashDepositData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import org.koin.core.context.GlobalContext

class NavigateToCashDeposit (
    private val viewModel: CashTypeSelectionPagerViewModel
){
    suspend operator fun invoke() {
        // PayOut pages and pages without cash information do nothing here.
        if (viewModel.cashTypeInformation?.type == CashType.PayIn) {
            trackMatomoEvent(
                viewModel.tracker,
                "depositCash",
                "click",
                "depositCashReisebankBox"
            )
            val cashDepositData = viewModel.bankAccountRepository.syncAccounts()?.let { account ->

                val accountHolderName = account.accountHolderName ?: return
                val accountNumber = account.iban
                val userPlan = account.plan

                CashDepositData(accountHolderName, accountNumber, userPlan)
            }

            cashDepositData?.let { depositData ->
                val navigationDelegate = viewModel.navigationDelegate
                // The config repository comes from the global Koin container, not from the view
                // model.
                val appConfig: AppConfigRepository = GlobalContext.get().get<AppConfigRepository>()
                // Navigation happens only when isFeatureEnabledForNavigation returns false.
                if (!appConfig.isFeatureEnabledForNavigation(
                        navigationDelegate,
                        FeatureEnum.DepositCashReisebank,
                        true,
                        false,
                        false,
                        false
                    )
                ) {
                    navigationDelegate.navigateToCashDeposit(
                        depositData,
                        viewModel.bankAccountRepository.getDefaultAccountState()
                    )
                }
            }
        }
    }
}
