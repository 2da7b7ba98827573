/*
 * Tracks a help-and-contact click, then shows the contact bottom sheet with a null argument; the
 * tracking call comes first.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

internal class OpenHelpAndContact(private val viewModel: AnalysisDashboardViewModel) {

    suspend operator fun invoke() {
        trackMatomoEvent(viewModel.tracker, "helpAndContact","click", "helpAndContact")
        viewModel.helpCenterNavigationHelper.showContactBottomSheet(null)
    }

}
