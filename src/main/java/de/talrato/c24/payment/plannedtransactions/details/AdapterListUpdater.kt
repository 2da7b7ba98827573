/*
 * Used as a plain function, it hands each new list of DiffItem rows to the fragment's adapter
 * through submitList.
 */
package de.talrato.c24.payment.plannedtransactions.details

import de.talrato.c24.base.adapter.DiffItem

class AdapterListUpdater(
    private val fragment: PlannedTransactionDetailsFragment
) : (List<DiffItem>) -> Unit {
    override fun invoke(items: List<DiffItem>) {
        fragment.adapter.submitList(items)
    }
}
