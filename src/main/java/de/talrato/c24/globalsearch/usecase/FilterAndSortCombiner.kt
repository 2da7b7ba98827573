package de.talrato.c24.globalsearch.usecase

import de.talrato.c24.base.globalsearch.data.SearchState
import kotlinx.coroutines.flow.FlowCollector

// emits the active groups in comparator order
@Suppress("FunctionName")
internal fun FilterAndSortCombiner(): suspend (FlowCollector<List<SearchState>>, Array<SearchState>) -> Unit =
    { collector, results ->
        collector.emit(
            results
                .filter { it.isActive }
                .sortedWith(UpdatedAtComparator())
                .toList()
        )
    }
