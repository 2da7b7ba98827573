/*
 * Applies an edited dashboard order. A non-empty pending order that differs from the stored one is
 * published to selectedPromotionState and saved in a coroutine launched in the given scope,
 * without waiting for the save. Discreet mode is then cleared and an event is emitted.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.talrato.c24.insights.data.analysis.settings.DashboardFeatureType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class DashboardOrderUpdateCoroutine(private val viewModel: AnalysisDashboardViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val storedOrder: List<DashboardFeatureType>? = viewModel.getOrInitDashboardOrderUseCase.getDashboardOrder()
    // A null stored order never equals the list, so it counts as changed.
    if (storedOrder != viewModel.pendingItems) {
      if (viewModel.pendingItems.isNotEmpty()) {
        val items = viewModel.pendingItems
        viewModel.selectedPromotionState.value = items
        scope.launch {
          DashboardOrderSaveCoroutine(viewModel).invoke()
        }
      }
    }
    viewModel.discreetModeState.value = false
    viewModel.eventChannel.emit(Unit)
  }
}
