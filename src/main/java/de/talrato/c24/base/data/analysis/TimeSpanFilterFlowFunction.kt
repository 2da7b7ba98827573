/*
 * Supplies a flow collector with the time span for one filter type, computed through the
 * repository from an optional new value.
 */
package de.talrato.c24.base.data.analysis

import de.talrato.c24.base.util.timespan.TimeSpan
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll

private class TimeSpanFilterFlowFunction(
    private val repository: AnalysisFilterRepositoryImpl,
    private val filterType: AnalysisFilterType
) {
    suspend operator fun invoke(
        collector: FlowCollector<TimeSpan>,
        updateValue: TimeSpan?
    ) {
        // Without a value the filter type's default time span is used.
        collector.emitAll(
            MutableStateFlow(
                if (updateValue == null) repository.defaultTimeSpan(filterType)
                else repository.adjustTimeSpan(filterType, updateValue)
            )
        )
    }
}
