/*
 * Reloads recurring transactions through the view model, forwarding the forceRefresh flag given at
 * construction.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

public class RefreshRecurringCoroutine(
  private val viewModel: AnalysisDashboardViewModel,
  private val forceRefresh: Boolean,
) {
  public suspend operator fun invoke() {
    viewModel.fetchRecurringTransactions(forceRefresh)
  }
}
