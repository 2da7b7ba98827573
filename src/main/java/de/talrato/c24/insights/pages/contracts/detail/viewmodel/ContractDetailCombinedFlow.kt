package de.talrato.c24.insights.pages.contracts.detail.viewmodel

import de.talrato.c24.base.adapter.DiffItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

/**
 * Combines the upstream flows and maps the combined values through the view model.
 */
class ContractDetailCombinedFlow(
    val flows: Array<out Flow<*>>,
    val mapper: ContractDetailsViewModel,
) : Flow<List<DiffItem>> {

    override suspend fun collect(collector: FlowCollector<List<DiffItem>>) {
        // Each collect combines the same flows array anew. The view model is passed to
        // StateCombineTransform for mapping.
        val transform = StateCombineTransform(mapper)
        combineTransform<Any?, List<DiffItem>>(*flows) { values -> transform(this, values) }
            .collect(collector)
    }
}
