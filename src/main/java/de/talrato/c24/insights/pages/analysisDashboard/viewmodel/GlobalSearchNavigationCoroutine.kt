/*
 * Opens global search through the navigation delegate only when the app config repository, taken
 * from the Koin global context, returns false for the GlobalSearch feature condition. Otherwise
 * nothing happens.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

public class GlobalSearchNavigationCoroutine(private val viewModel: AnalysisDashboardViewModel) {
  public suspend operator fun invoke() {
    val appConfigRepository = GlobalContext.get().get<AppConfigRepository>()
    if (!appConfigRepository.getFeatureCondition(viewModel.navigationDelegate, FeatureEnum.GlobalSearch, true, false, false, false)) {
      viewModel.navigationDelegate.navigateToGlobalSearch()
    }
  }
}
