/*
 * Handles a tap on the home tab entry by checking feature visibility in a fixed order: the
 * notification center first, then the tips overview. For whichever feature is chosen, the click is
 * tracked before the blocking check, so a blocked feature still produces a tracking event. When
 * isFeatureVisible returns true for both features, nothing is tracked and no navigation happens.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

/**
 * Tracks the home tab click and navigates to the notification center or,
 * depending on the feature configuration, to the tips overview.
 */
internal class HomeTabNavigationAction(
    private val viewModel: StartPageViewModel,
) {
    operator fun invoke() {
        // apply makes the enum constant this, so the visibility and blocking calls below receive
        // NotificationCenter.
        FeatureEnum.NotificationCenter.apply {
            // The visibility check resolves the repository through the view model's Koin get,
            // while the blocking check resolves it through GlobalContext.
            if (!viewModel.get<AppConfigRepository>().isFeatureVisible(this)) {
                trackMatomoEvent(viewModel.tracker, "homeTab", "click", "notificationCenter")
                if (!GlobalContext.get().get<AppConfigRepository>()
                        .isFeatureBlocked(viewModel.navigationDelegate, this, true, false, false, false)
                ) {
                    viewModel.navigationDelegate.navigateToNotificationCenter()
                }
            } else {
                // This is only reached when isFeatureVisible returned true for NotificationCenter.
                // The inner apply rebinds this to TipsTab for both calls below.
                FeatureEnum.TipsTab.apply {
                    if (!viewModel.get<AppConfigRepository>().isFeatureVisible(this)) {
                        trackMatomoEvent(viewModel.tracker, "homeTab", "click", "tippsOverview")
                        if (!GlobalContext.get().get<AppConfigRepository>()
                                .isFeatureBlocked(viewModel.navigationDelegate, this, true, false, false, false)
                        ) {
                            viewModel.navigationDelegate.navigateToHintsOverview()
                        }
                    }
                }
            }
        }
    }
}
