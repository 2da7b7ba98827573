/*
 * Wraps the owner's return to the overview, passing a null argument, as a callable object.
 */
package de.talrato.c24.payment.plannedtransactions.viewmodel

class NavigateBackAction internal constructor(private val owner: PlannedTransactionDataViewModel) : () -> Unit {
    override fun invoke() {
        owner.navigationDelegate.navigateBackToOverview(null)
    }
}
