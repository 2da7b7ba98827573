/*
 * Starts a ReturnToAmountContinuation, built from the view model and a null second argument, as
 * the launchSingleJob block in the view model's scope.
 */
package de.talrato.c24.payment.moneytransfer.overview.viewmodel

import androidx.lifecycle.viewModelScope

public class LaunchSubmitSecondaryAction(
    private val viewModelCopy: MoneyTransferOverviewViewModel
) : Function0<Unit> {
    override fun invoke() {
        with(viewModelCopy) {
            viewModelCopy.viewModelScope.launchSingleJob(
                block = ReturnToAmountContinuation(viewModelCopy, null)
            )
        }
    }
}
