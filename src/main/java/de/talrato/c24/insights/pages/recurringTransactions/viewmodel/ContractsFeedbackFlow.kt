/*
 * Starts the contracts feedback flow by resetting the recurring-type filter, recording a click
 * event and checking a feature flag. It navigates to contract recognition feedback only when that
 * check returns false.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

internal suspend fun RecurringTransactionsViewModel.contractsFeedbackFlow() {
    val viewModel = this
    viewModel.clearRecurringTypeFilter()
    viewModel.tracker.trackMatomoEvent(
        "analysisRecurring",
        "click",
        "openContractsFeedback",
    )
    // The repository is fetched from the global Koin container on each call, and the boolean
    // arguments are passed as they stand.
    val centralFeedbackEnabled = GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
        viewModel.navigationDelegate,
        FeatureEnum.ContractsFeedback,
        true,
        false,
        false,
        false,
    )
    // When the check returns true, this function navigates nowhere itself.
    if (!centralFeedbackEnabled) {
        viewModel.navigationDelegate.navigateToContractRecognitionFeedback(null)
    }
}
