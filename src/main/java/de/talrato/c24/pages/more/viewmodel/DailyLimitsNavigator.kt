/*
 * Opens the individual daily limits screen, but only when the app configuration's navigation check
 * for DailyLimits returns false.
 */
package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

class DailyLimitsNavigator(private val viewModel: MoreTabViewModel) {
    fun navigate(scope: CoroutineScope?) {
        // The repository is fetched from the global Koin container on every call and is handed the
        // same delegate used below.
        if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                viewModel.navigationDelegate,
                FeatureEnum.DailyLimits,
                true,
                false,
                false,
                false
            )
        ) {
            viewModel.navigationDelegate.navigateToIndividualDailyLimits(false)
        }
    }
}
