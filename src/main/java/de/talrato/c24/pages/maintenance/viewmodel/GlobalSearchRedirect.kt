/*
 * Opens global search from the maintenance view model, but only when the app config's navigation
 * check for the GlobalSearch feature returns false. The repository is taken from the global Koin
 * container on each call.
 */
package de.talrato.c24.pages.maintenance.viewmodel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

class GlobalSearchRedirect(
    private val viewModel: MaintenanceViewModel
) {
    fun redirect() {
        val globalSearchFeature = FeatureEnum.GlobalSearch
        // A true result ends the call without any navigation.
        if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                viewModel.navigationDelegate,
                globalSearchFeature,
                true,
                false,
                false,
                false
            )
        ) {
            viewModel.navigationDelegate.navigateToGlobalSearch()
        }
    }
}
