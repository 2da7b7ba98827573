package de.talrato.c24.payment.moneytransfer.overview.viewmodel

import androidx.compose.ui.unit.A

/**
 * Leaves the money transfer flow from a launchSingleJob callback, like LaunchExitFlowAction.
 */
public class LaunchExitJobAction(
    private val viewModelCopy: MoneyTransferOverviewViewModel
) : Function0<Unit> {
    override fun invoke() {
        with(viewModelCopy) {
            A.K(viewModelCopy).launchSingleJob(
                callback = {
                    paymentNavigationDelegate.exitMoneyTransferFlow()
                }
            )
        }
    }
}
