/*
 * Handles a tap on the open source licenses entry: it logs a click event, then opens the licenses
 * screen.
 */
package de.talrato.c24.pages.profile.settings.appinformation.main.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator

class OpenSourceLicensesClickAction(
    val viewModel: AppInformationViewModel,
    val navigator: AppNavigator
) {
    fun run() {
        // Only the event name differs from the sibling actions.
        viewModel.tracker.trackMatomoEvent("profileSettingsAboutC24", "click", "showOpenSourceLicenses")
        navigator.navigateToAppInformationOssLicenses()
    }
}
