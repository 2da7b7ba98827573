/*
 * Pushes each emitted contract list into the fragment's adapter.
 */
package de.talrato.c24.insights.pages.archivedContracts

import de.talrato.c24.base.adapter.DiffItem

internal class ContractListObserver(private val fragment: ArchivedContractsFragment) :(List<Any>) -> Unit {
    override fun invoke(contracts: List<Any>) {
        // The cast is unchecked, so non-DiffItem elements fail only when the adapter uses them.
        @Suppress("UNCHECKED_CAST")
        (fragment.adapter).submitList(contracts as List<DiffItem>)
    }
}
