/*
 * Opens budget creation from the detail screen after a feature check through the
 * AppConfigRepository taken from Koin's global container. The command class wraps the private
 * extension so a caller can run it with a CoroutineScope, which it ignores. The selection is
 * cleared and navigation happens only when the check returns false.
 */
package de.talrato.c24.insights.pages.budgets.detail.viewmodel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.CoroutineScope

private suspend fun BudgetDetailViewModel.navigateToBudgetCreation() {
    val isFeatureEnabled =
        GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
            navigationDelegate,
            FeatureEnum.AnalysisBudgetsEdit,
            true,
            false,
            false,
            false
        )
    if (!isFeatureEnabled) {
        // A true result leaves both untouched; on false the selection is cleared before
        // navigating, and a null budget passes null as the creation data.
        categoryNames.value = emptyList()
        insightsNavigationDelegate.navigateToBudgetCreation(budget?.toBudgetData())
    }
}

/** Opens the budget creation for the shown budget, when the feature allows it. */
class NavigateToBudgetCreation(
    private val viewModel: BudgetDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.navigateToBudgetCreation()
}
