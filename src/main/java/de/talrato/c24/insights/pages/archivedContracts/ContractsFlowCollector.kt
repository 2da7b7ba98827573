/*
 * Collects emitted contract lists and submits each one to the fragment's adapter, like
 * ContractListObserver but as a FlowCollector.
 */
package de.talrato.c24.insights.pages.archivedContracts

import de.talrato.c24.base.adapter.DiffItem

import kotlinx.coroutines.flow.FlowCollector

internal class ContractsFlowCollector(private val fragment: ArchivedContractsFragment):
    FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        @Suppress("UNCHECKED_CAST")
        (fragment.adapter).submitList(value as List<DiffItem>)
    }
}
