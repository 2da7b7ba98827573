package de.talrato.c24.insights.pages.archivedContracts

import kotlinx.coroutines.flow.FlowCollector

internal class ContractsFlowCollector(private val fragment: ArchivedContractsFragment):
    FlowCollector<List<Any>> {
    /**
     * Each emitted list replaces the adapter's current contents.
     */
    override suspend fun emit(value: List<Any>) {
        (fragment.adapter).submitList(value)
    }
}
