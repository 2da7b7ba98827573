package de.talrato.c24.pages.profile.settings.appinformation.main.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator

/**
 * Action that defines the behavior when clicking on the "Anonymous usage data" setting
 */
class AnonymousUsageDataClickAction(
    val viewModel: AppInformationViewModel,
    val navigator: AppNavigator
) {
    fun run() {
        // The click is tracked before navigating, under the same category that every action on
        // this screen uses.
        viewModel.tracker.trackMatomoEvent("profileSettingsAboutC24", "click", "showAnonymousUsageData")
        navigator.navigateToAnonymousData()
    }
}
