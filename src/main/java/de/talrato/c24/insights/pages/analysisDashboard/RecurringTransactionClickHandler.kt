/*
 * Tracks a tap on a recurring-transaction category under that category's own event name, then
 * opens the recurring transactions screen for it.
 */
package de.talrato.c24.insights.pages.analysisDashboard

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType

class RecurringTransactionClickHandler(private val fragment: AnalysisDashboardFragment) : (RecurringTransactionType) -> Unit {

    override fun invoke(recurringTransactionType: RecurringTransactionType) {

        fragment.viewModel.apply {
            // The when has no else branch, so every RecurringTransactionType needs an event name
            // here for the code to compile.
            val matomoEvent = when (recurringTransactionType) {
                RecurringTransactionType.Money -> "analysisRecurringInvestment"
                RecurringTransactionType.Electricity -> "analysisRecurringEnergy"
                RecurringTransactionType.Insurance -> "analysisRecurringInsurance"
                RecurringTransactionType.Credit -> "analysisRecurringLoan"
                RecurringTransactionType.Dsl -> "analysisRecurringTelecommunication"
            }
            tracker.trackMatomoEvent("analysisDashboard", "click", matomoEvent)

            // The amount passed on is the total of the first Money entry, whichever category was
            // tapped, or null when there is no such entry.
            val totalAmount = recurringViewState.recurringTransactions.find { it.type == RecurringTransactionType.Money }?.totalAmount

            insightsNavigation.navigateToRecurringTransactions(recurringTransactionType, totalAmount)
        }
    }
}
