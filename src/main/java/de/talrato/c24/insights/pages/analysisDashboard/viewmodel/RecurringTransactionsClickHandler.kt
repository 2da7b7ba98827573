/*
 * Opens the recurring transactions screen only when the feature check for
 * AnalysisDashboardRecurringTx returns false. Unlike the other click handlers, it sends no
 * tracking event and is not a suspend (CoroutineScope) -> Unit. KontoManagerRequestChecker calls
 * it directly.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType
import org.koin.core.context.GlobalContext

class RecurringTransactionsClickHandler(private val viewModel: AnalysisDashboardViewModel) {
    suspend operator fun invoke() {
        if (!GlobalContext.get().get<AppConfigRepository>()
                .isFeatureEnabledForNavigation(
                    viewModel.navigationDelegate,
                    FeatureEnum.AnalysisDashboardRecurringTx,
                    true,
                    false,
                    false,
                    false
                )
        ) {
            // Takes the total of the first entry of type Money, or null when there is none. For
            // example, an entry of another type followed by Money entries of 120 and 30 gives 120.
            val moneyAmount = viewModel.recurringViewState.recurringTransactions
                .firstOrNull { it.type == RecurringTransactionType.Money }?.totalAmount
            // The first argument is always null here; only the money amount is passed on.
            viewModel.insightsNavigation.navigateToRecurringTransactions(
                null,
                moneyAmount
            )
        }
    }
}
