/*
 * Turns taps from the recurring-transactions list into view-model work. Most callbacks record a
 * tracking event under "analysisRecurring"/"click", some first clear the recurring type filter,
 * and then the matching view-model action starts in viewModelScope. The listener keeps no state of
 * its own. Each call reads fragment.viewModel at the moment of the tap, so nothing is read from
 * the fragment when the listener is built.
 */
package de.talrato.c24.insights.pages.recurringTransactions

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logWrappedMessage
import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionType
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.insights.delegates.InsightsType
import de.talrato.c24.insights.pages.recurringTransactions.adapter.RecurringTransactionsAdapterDelegates
import kotlinx.coroutines.launch
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.compareDslBottomSheetNavigation
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.loadPlaceholderTile
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.handleSourceSelection
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.NavigateToArchivedContractsAction
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.NavigateToInvestmentTransactionsAction

class RecurringTransactionsActionListener(private val fragment: RecurringTransactionsFragment) :
    RecurringTransactionsAdapterDelegates {

    /**
     * Maps the promotion type to its tracking action. Any type outside the five listed ones is
     * logged through the view model and tracked as "ctaCheckInsurance", so an unexpected type
     * still produces an event.
     */
    override fun onPromotionClicked(type: FeaturePromotionType) {
        val eventActionString = when (type) {
            FeaturePromotionType.INSURANCE -> "ctaCheckInsurance"
            FeaturePromotionType.CREDIT -> "ctaCheckLoan"
            FeaturePromotionType.POWER -> "ctaCheckEnergy"
            FeaturePromotionType.MONEY -> "ctaCheckInvestment"
            FeaturePromotionType.TELECOMMUNICATION -> "ctaCheckTelecommunication"
            else -> {
                fragment.viewModel.logWrappedMessage(
                    "RecurringTransactionsViewModel: Received a wrong type: $type for tracking"
                )
                "ctaCheckInsurance"
            }
        }

        // TELECOMMUNICATION is the only type that clears the filter and opens the comparison
        // bottom sheet. Every other type, including the fallback case, is tracked with the mapped
        // action and passed on to loadPlaceholderTile. Example: CREDIT tracks "ctaCheckLoan" and
        // then calls loadPlaceholderTile(CREDIT).
        when (type) {
            FeaturePromotionType.TELECOMMUNICATION -> {
                fragment.viewModel.clearRecurringTypeFilter()
                fragment.viewModel.tracker.trackMatomoEvent(
                    "analysisRecurring",
                    "click",
                    "ctaCheckTelecommunication"
                )
                with(fragment.viewModel) {
                    viewModelScope.launchSingleJob { compareDslBottomSheetNavigation() }
                }
            }

            else -> {
                fragment.viewModel.tracker.trackMatomoEvent(
                    "analysisRecurring",
                    "click",
                    eventActionString
                )
                with(fragment.viewModel) {
                    viewModelScope.launchSingleJob { loadPlaceholderTile(type) }
                }
            }
        }
    }

    /**
     * Only InsightsType.Money is handled: it clears the filter, tracks "ctaCheckInvestment" and
     * runs the investment-transactions navigation action. Any other type throws
     * NoWhenBranchMatchedException.
     */
    override fun onInsightsTypeClicked(type: InsightsType) {
        when (type) {
            InsightsType.Money -> {
                fragment.viewModel.clearRecurringTypeFilter()
                fragment.viewModel.tracker.trackMatomoEvent(
                    "analysisRecurring",
                    "click",
                    "ctaCheckInvestment"
                )
                with(fragment.viewModel) {
                    viewModelScope.launchSingleJob(block = NavigateToInvestmentTransactionsAction(this))
                }
            }

            else ->
                throw NoWhenBranchMatchedException()
        }
    }

    override fun onContractClicked(contractId: String) {
        fragment.viewModel.onContractClicked(contractId)
    }

    /**
     * Clears the filter before tracking and navigating, which is the same order used for Money and
     * TELECOMMUNICATION.
     */
    override fun onArchivedContractsClicked() {
        fragment.viewModel.clearRecurringTypeFilter()
        fragment.viewModel.tracker.trackMatomoEvent(
            "analysisRecurring",
            "click",
            "archivedContracts"
        )
        with(fragment.viewModel) {
            viewModelScope.launchSingleJob(block = NavigateToArchivedContractsAction(this))
        }
    }

    /**
     * Unlike the other handlers, this one uses a plain launch rather than launchSingleJob. It
     * passes false together with the chosen source.
     */
    override fun onSourceSelected(type: DashboardPageSource) {
        fragment.viewModel.viewModelScope.launch {
            fragment.viewModel.handleSourceSelection(false, selectedSourceType = type)
        }
    }
}
