/*
 * Records a Matomo click event for closing the downgrade-cancel alert, reading the tracker and
 * screen from the view model on each call and changing no UI state.
 */
package de.talrato.c24.account.pages.accountOverview

import de.talrato.c24.account.pages.accountOverview.viewmodel.AccountOverviewViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class CloseDowngradeAlertAction (private val viewModel: AccountOverviewViewModel) : () -> Unit {
    override fun invoke() {
        trackMatomoEvent(
            viewModel.tracker,
            viewModel.trackingScreen,
            "click",
            "closeAlertDowngradeCancel"
        )
    }
}
