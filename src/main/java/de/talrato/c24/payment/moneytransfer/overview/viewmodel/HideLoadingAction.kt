/*
 * Wraps the view model's launchVerification call as a callback taking no arguments, for callers
 * expecting Function0.
 */
package de.talrato.c24.payment.moneytransfer.overview.viewmodel

public class HideLoadingAction(
    private val viewModelCopy: MoneyTransferOverviewViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModelCopy.launchVerification()
    }
}
