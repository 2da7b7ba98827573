package de.talrato.c24.payment.moneytransfer.overview.viewmodel

import androidx.compose.ui.unit.A

/**
 * Exits the money transfer flow from inside a job started by launchSingleJob.
 */
public class LaunchExitFlowAction(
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
