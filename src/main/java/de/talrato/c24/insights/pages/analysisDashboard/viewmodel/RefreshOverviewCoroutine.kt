/*
 * Reloads the budgets state through the view model, passing forceRefresh through unchanged.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

public class RefreshOverviewCoroutine(
  private val viewModel: AnalysisDashboardViewModel,
  private val forceRefresh: Boolean,
) {
  public suspend operator fun invoke() {
    viewModel.fetchBudgetsState(forceRefresh)
  }
}
