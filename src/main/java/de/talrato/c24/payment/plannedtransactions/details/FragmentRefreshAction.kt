/*
 * A no-argument callback that asks the fragment to confirm discarding unsaved changes.
 */
package de.talrato.c24.payment.plannedtransactions.details

class FragmentRefreshAction(
    private val fragment: PlannedTransactionDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.confirmDiscardChanges()
    }
}
