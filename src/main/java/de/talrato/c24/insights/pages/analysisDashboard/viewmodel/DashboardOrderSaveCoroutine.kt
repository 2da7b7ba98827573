/*
 * Writes the dashboard's pending feature order to remote app storage under the dashboard-order
 * key, using the repository held by the order use case.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.talrato.c24.insights.data.analysis.settings.DashboardFeatureType
import de.talrato.c24.insights.data.remoteappstorage.data.RemoteAppStorageType

public class DashboardOrderSaveCoroutine(private val viewModel: AnalysisDashboardViewModel) {
  /**
   * Reads pendingItems when it runs, not when the class is built.
   */
  public suspend operator fun invoke() {
    val setDashboardOrderUseCase = viewModel.setDashboardOrderUseCase
    // The order is stored remotely as the list of feature names
    setDashboardOrderUseCase.repository.saveApps(
      RemoteAppStorageType.DASHBOARD_ORDER,
      viewModel.pendingItems.map(DashboardFeatureType::name),
    )
  }
}
