package de.talrato.c24.payment.moneytransfer.overview.viewmodel

import androidx.compose.ui.unit.A

/**
 * Runs ReturnToNoteContinuation, with null as its second argument, through launchSingleJob.
 */
public class LaunchPrimaryJobAction(
    private val viewModelCopy: MoneyTransferOverviewViewModel
) : Function0<Unit> {
    override fun invoke() {
        with(viewModelCopy) {
            A.K(viewModelCopy).launchSingleJob(
                callback = ReturnToNoteContinuation(viewModelCopy, null)
            )
        }
    }
}
