/*
 * Wraps the view model's launchVerification call as a callback taking no arguments.
 */
package de.talrato.c24.payment.moneytransfer.overview.viewmodel

public class ShowLoadingAction(
    private val viewModelCopy: MoneyTransferOverviewViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModelCopy.launchVerification()
    }
}
