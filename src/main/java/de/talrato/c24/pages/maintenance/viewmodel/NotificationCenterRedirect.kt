/*
 * Chooses between the notification center and the tips overview for the maintenance view model.
 * Whether NotificationCenter is visible in AppConfigRepository decides which branch runs. Each
 * branch navigates only when isFeatureEnabledForNavigation returns false for its own feature;
 * otherwise the call does nothing.
 */
package de.talrato.c24.pages.maintenance.viewmodel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class NotificationCenterRedirect(
    private val viewModel: MaintenanceViewModel
) {
    fun redirect() {
        val notificationCenterFeature = FeatureEnum.NotificationCenter
        // Visibility is read through the view model's Koin component access, while the navigation
        // checks below resolve the repository from GlobalContext.
        val isNotificationVisible = viewModel.get<AppConfigRepository>().isFeatureVisible(notificationCenterFeature)
        if (!isNotificationVisible) {
            if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                    viewModel.navigationDelegate,
                    notificationCenterFeature,
                    true,
                    false,
                    false,
                    false
                )
            ) {
                viewModel.navigationDelegate.navigateToNotificationCenter()
            }
        } else {
            // While the notification center is visible, the tips overview becomes the target, and
            // only if TipsTab itself is not visible.
            val tipsTabFeature = FeatureEnum.TipsTab
            val isTipsTabVisible = viewModel.get<AppConfigRepository>().isFeatureVisible(tipsTabFeature)
            if (!isTipsTabVisible) {
                if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                        viewModel.navigationDelegate,
                        tipsTabFeature,
                        true,
                        false,
                        false,
                        false
                    )
                ) {
                    viewModel.navigationDelegate.navigateToHintsOverview()
                }
            }
        }
    }
}
