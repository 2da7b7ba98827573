package de.talrato.c24.payment.moneytransfer.overview.viewmodel

import androidx.compose.ui.unit.A

/**
 * Same as LaunchPrimaryJobAction: ReturnToNoteContinuation with null, through launchSingleJob.
 */
public class LaunchSecondaryJobAction(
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
