/*
 * Collects contract lists, keeps only the archived entries when filterActive is set, groups the
 * rest by main category and emits the resulting map to the downstream collector.
 */
package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.insights.data.contracts.data.ContractCategory
import de.talrato.c24.insights.data.contracts.data.ContractEntity
import kotlinx.coroutines.flow.FlowCollector

public class ContractGroupingFlow(
    public val upstream: FlowCollector<Map<ContractCategory, List<ContractEntity>>>,
    public val filterActive: Boolean
) : FlowCollector<List<ContractEntity>> {
    public override suspend fun emit(value: List<ContractEntity>) {
        val filtered = if (filterActive) {
            value.filter { it.isArchived }
        } else {
            value
        }
        // groupBy keeps categories in order of first appearance and contracts in their list order;
        // an empty list emits an empty map.
        val groupBy = filtered.groupBy {
            ContractCategory(
                name = it.mainCategory,
                logo = null
            )
        }
        upstream.emit(groupBy)
    }
}
