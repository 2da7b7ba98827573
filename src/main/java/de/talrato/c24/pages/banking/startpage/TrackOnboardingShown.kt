/*
 * Submit-list completion callback that sends a Matomo event when the onboarding section is shown
 * on the home tab.
 */
package de.talrato.c24.pages.banking.startpage

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.pages.banking.startpage.viewModel.StartPageViewModel

class TrackOnboardingShown(
    private val viewModel: StartPageViewModel,
    private val list: List<DiffItem>,
) : () -> Unit {
    override fun invoke() {
        // Empty lists are not tracked. Setting hasLoadedAccounts afterwards stops later
        // submissions from sending the event again.
        if (list.isNotEmpty() && !viewModel.hasLoadedAccounts) {
            viewModel.tracker.trackMatomoEvent(
                "homeTab",
                "shown",
                "onboardingSection",
            )
            viewModel.hasLoadedAccounts = true
        }
    }
}
