/*
 * Turns an invocation into a call to exitMoneyTransferFlow on the navigation delegate, run as the
 * block of launchSingleJob on the view model's coroutine scope.
 */
package de.talrato.c24.payment.moneytransfer.overview.viewmodel

import androidx.lifecycle.viewModelScope

public class LaunchExitFlowAction(
    private val viewModelCopy: MoneyTransferOverviewViewModel
) : Function0<Unit> {
    override fun invoke() {
        with(viewModelCopy) {
            viewModelCopy.viewModelScope.launchSingleJob(
                block = {
                    paymentNavigationDelegate.exitMoneyTransferFlow()
                }
            )
        }
    }
}
