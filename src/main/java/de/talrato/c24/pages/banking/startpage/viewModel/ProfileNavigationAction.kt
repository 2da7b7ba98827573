package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

/**
 * StartPage - Profile Navigation - Action Class
 *
 * Class is called when the user clicks the "Profile Page" button.
 *
 * This action tracks the click and redirects the user to the profile.
 */
internal class ProfileNavigationAction(private val viewModel: StartPageViewModel) {
    operator fun invoke() {
        // The click is tracked before navigating, so it is recorded even if navigation throws.
        viewModel.tracker.trackMatomoEvent("homeTab", "click", "profileOverview")

        viewModel.navigationDelegate.navigateToProfile(false)
    }
}
