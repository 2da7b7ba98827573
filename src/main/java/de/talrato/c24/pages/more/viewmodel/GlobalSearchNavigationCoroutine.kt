package de.talrato.c24.pages.more.viewmodel

import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

/**
 * Opens the global search unless the app config check for the feature applies.
 */
private suspend fun MoreTabViewModel.globalSearchNavigationCoroutine() {
  // Navigation happens only when the check returns false; when it returns true, nothing more is
  // done here.
  if (!GlobalContext.get().get<AppConfigRepository>()
      .isFeatureEnabledForNavigation(navigationDelegate, FeatureEnum.GlobalSearch, true, false, false, false)
  ) {
    navigationDelegate.navigateToGlobalSearch()
  }
}

/**
 * The global search navigation as the job the more tab fragment starts through launchSingleJob.
 */
class GlobalSearchNavigationCoroutine(private val viewModel: MoreTabViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.globalSearchNavigationCoroutine()
}
