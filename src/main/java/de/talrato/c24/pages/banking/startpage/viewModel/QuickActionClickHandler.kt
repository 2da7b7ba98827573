/*
 * Maps a tapped quick action type to its behaviour on the start page. Cashback, Cash, SendMoney
 * and Cards each start a new coroutine in the view model scope and return at once. Every other
 * type runs inline in the caller's coroutine. Most inline branches track the click, ask the global
 * app configuration repository whether the feature is blocked, and act only when it is not.
 * ContactTransfer and Contracts skip that check.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.enums.PlannedTransactionEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.trackHomeTabClick
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType.*
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Handles clicks on a quick action button.
 */
internal class QuickActionClickHandler(
    private val actionType: QuickActionType,
    private val viewModel: StartPageViewModel,
) {
    suspend operator fun invoke() {
        when (actionType) {
            // launch ties these four actions to the view model scope instead of the caller, so
            // they keep running if the calling coroutine is cancelled. The launched scope is
            // passed on as this.
            Cashback -> viewModel.viewModelScope.launch {
                CashbackButtonCoroutine(viewModel).invoke(this)
            }

            Cash -> viewModel.viewModelScope.launch {
                CashBottomSheetAction(viewModel).invoke()
            }

            SendMoney -> viewModel.viewModelScope.launch {
                SendMoneyButtonCoroutine(viewModel).invoke(this)
            }

            Cards -> viewModel.viewModelScope.launch {
                CardsButtonCoroutine(viewModel).invoke(this)
            }

            OnlineBanking -> {
                // In each gated branch, tracking comes before the blocking check, so clicks on
                // blocked features are still counted.
                trackHomeTabClick(viewModel, "buttonOnlineBanking")
                val featureEnum = FeatureEnum.OnlineBanking
                if (!GlobalContext.get().get<AppConfigRepository>()
                        .isFeatureBlocked(viewModel.navigationDelegate, featureEnum, true, false, false, false)
                ) {
                    // The finally block resets isLoading even when the login check throws or is
                    // cancelled, so the loading flag cannot stay true.
                    try {
                        viewModel.isLoading.value = true
                        viewModel.onlineBankingNavigationHandler.c24WebLoginCheck()
                    } finally {
                        viewModel.isLoading.value = false
                    }
                }
            }

            ContactTransfer -> {
                trackHomeTabClick(viewModel, "buttonContactTransfer")
                // This branch does not navigate directly. It emits Unit on overviewEvents, and
                // whatever collects that flow reacts to it.
                viewModel.overviewEvents.emit(Unit)
            }

            InterestCenter -> {
                trackHomeTabClick(viewModel, "buttonInterestCenter")
                val featureEnum = FeatureEnum.InterestCenter
                if (!GlobalContext.get().get<AppConfigRepository>()
                        .isFeatureBlocked(viewModel.navigationDelegate, featureEnum, true, false, false, false)
                ) {
                    viewModel.navigationDelegate.navigateToInterestCenter()
                }
            }

            SavingsRules -> {
                trackHomeTabClick(viewModel, "buttonSavingsRules")
                val featureEnum = FeatureEnum.SavingsRule2
                if (!GlobalContext.get().get<AppConfigRepository>()
                        .isFeatureBlocked(viewModel.navigationDelegate, featureEnum, true, false, false, false)
                ) {
                    viewModel.navigationDelegate.navigateToSavingsRulesOverview()
                }
            }

            Contracts -> {
                trackHomeTabClick(viewModel, "buttonContracts")
                // There is no feature check here. Recurring transactions are loaded with a null
                // argument right after tracking.
                viewModel.recurringTransactionsNavigationUseCase.loadRecurringTransactions(null)
            }

            TransferTemplate -> {
                trackHomeTabClick(viewModel, "buttonTransferTemplates")
                val featureEnum = FeatureEnum.TransactionTemplate
                if (!GlobalContext.get().get<AppConfigRepository>()
                        .isFeatureBlocked(viewModel.navigationDelegate, featureEnum, true, false, false, false)
                ) {
                    viewModel.navigationDelegate.navigateToTransactionTemplate(false)
                }
            }

            ScheduledTransactions -> {
                trackHomeTabClick(viewModel, "buttonScheduledTransactions")
                val featureEnum = FeatureEnum.ScheduledTransactions
                if (!GlobalContext.get().get<AppConfigRepository>()
                        .isFeatureBlocked(viewModel.navigationDelegate, featureEnum, true, false, false, false)
                ) {
                    // Opens planned transactions for the repository's default account state, using
                    // the STANDING_ORDER type.
                    NavigationUtils2.navigateToPlannedTransactions(
                        viewModel.navigationDelegate,
                        viewModel.bankAccountRepository.getDefaultAccountState(),
                        PlannedTransactionEnum.STANDING_ORDER,
                        true,
                    )
                }
            }

            Budgets -> {
                trackHomeTabClick(viewModel, "buttonBudgets")
                val featureEnum = FeatureEnum.AnalysisBudgets
                if (!GlobalContext.get().get<AppConfigRepository>()
                        .isFeatureBlocked(viewModel.navigationDelegate, featureEnum, true, false, false, false)
                ) {
                    viewModel.navigationDelegate.navigateToBudgetOverview()
                }
            }
        }
    }
}
