/*
 * Chooses a navigation target from two feature visibility checks in the app config. If the
 * notification center is not visible, it tracks a click and navigates there only when the
 * navigation check returns false. If the notification center is visible, it checks the tips tab
 * the same way and may open the hints overview instead. When both features are visible, nothing
 * happens.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

/**
 * Navigates to the notification center or, depending on the app config, to the hints overview.
 */
internal class OpenFeatureAction(private val viewModel: AnalysisDashboardViewModel) {

    suspend operator fun invoke() {
        // Resolved through the view model's Koin access, while the navigation checks below resolve
        // the same type from the global Koin context.
        val appConfigRepository = viewModel.get<AppConfigRepository>()
        val isFF = appConfigRepository.isFeatureVisible(FeatureEnum.NotificationCenter)

        if (!isFF) {
            trackMatomoEvent(viewModel.tracker, "analysisTab", "click", "notificationCenter")

            val appConfigRepo = GlobalContext.get().get<AppConfigRepository>()
            // Navigation happens only when this check returns false.
            if (!appConfigRepo.isFeatureEnabledForNavigation(
                    appNavigator = viewModel.navigationDelegate,
                    feature = FeatureEnum.NotificationCenter,
                    true,
                    false,
                    false,
                    false,
                )
            ) {
                viewModel.navigationDelegate.navigateToNotificationCenter()
            }
        } else {
            val appConfigRepository = viewModel.get<AppConfigRepository>()
            val isFF2 = appConfigRepository.isFeatureVisible(FeatureEnum.TipsTab)

            // Reached only when the notification center is visible; no click event is tracked on
            // this path.
            if (!isFF2) {

                val appConfigRepo = GlobalContext.get().get<AppConfigRepository>()
                if (!appConfigRepo.isFeatureEnabledForNavigation(
                        appNavigator = viewModel.navigationDelegate,
                        feature = FeatureEnum.TipsTab,
                        true,
                        false,
                        false,
                        false,
                    )
                ) {
                    viewModel.navigationDelegate.navigateToHintsOverview()
                }
            }
        }

    }
}
