/*
 * Callback for a confirmed connection reset. It clears the dialog, records a resetConnection click
 * event, and then launches ResetLoadingAction as a single job in the view model scope.
 */
package de.talrato.c24.pages.profile.security.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

internal class ResetConnectionAction(private val viewModel: ProfileSecurityViewModel) : (() -> Unit) {
    override fun invoke() {
        viewModel.clearScreenDialog()
        trackMatomoEvent(
            tracker = viewModel.tracker,
            category = "profileSecurity",
            action = "click",
            name = "resetConnection",
        )
        // The tracking event is recorded before the job starts, whatever the job's outcome.
        viewModel.launchSingleJob(scope = viewModel.viewModelScope, block = ResetLoadingAction(viewModel))
    }
}
