package de.talrato.c24.pages.profile.security.viewmodel

import androidx.compose.ui.unit.A
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

internal class ResetConnectionAction(private val viewModel: ProfileSecurityViewModel) : (() -> Unit) {
    override fun invoke() {
        // The dialog is cleared before tracking and launching, so it is gone while the job runs.
        // ResetLoadingAction runs only on success.
        viewModel.clearScreenDialog()
        trackMatomoEvent(
            tracker = viewModel.tracker,
            category = "profileSecurity",
            event = "click",
            action = "resetConnection",
        )
        viewModel.launchSingleJob(scope = A.K(viewModel), onSuccess = ResetLoadingAction(viewModel))
    }
}
