/*
 * Each time it is invoked as a function, builds a new PlannedTransactionEditOverviewAdapter wired
 * to the fragment's overviewAdapterListener.
 */
package de.talrato.c24.payment.plannedtransactions.details

class AdapterFactory(
    private val fragment: PlannedTransactionDetailsFragment
) : () -> PlannedTransactionEditOverviewAdapter {
    override fun invoke(): PlannedTransactionEditOverviewAdapter =
        PlannedTransactionEditOverviewAdapter(fragment.overviewAdapterListener)
}
