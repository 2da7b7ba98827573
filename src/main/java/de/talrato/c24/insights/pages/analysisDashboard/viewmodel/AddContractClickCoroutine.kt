/*
 * Records a Matomo click event for the add-contract call to action, then opens the add-contract
 * bottom sheet.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.CoroutineScope

public class AddContractClickCoroutine(private val viewModel: AnalysisDashboardViewModel) : suspend (CoroutineScope) -> Unit {

  /**
   * Lets the class be used as a launch block; the given scope is not used.
   */
  override suspend fun invoke(scope: CoroutineScope) = invoke()
  public suspend operator fun invoke() {
    viewModel.tracker.trackMatomoEvent("analysisDashboard", "click", "ctaAddContract")
    viewModel.insightsNavigation.navigateToAddContractBottomSheet(true)
  }
}
