/*
 * Builds an AnalysisFilter from the given time span and the two id lists that the filter store
 * holds for one filter type, then relays the repository's analysis stream for that filter into the
 * caller's collector.
 */
package de.talrato.c24.insights.data.analysis.useCase.cashflow

import de.talrato.c24.base.data.analysis.AnalysisFilterType
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CashFlowAnalysisLambda(
    private val useCase: CashFlowUseCase,
    private val filterType: AnalysisFilterType
) {
    // Forwards the analyses for the given time span and the stored filter of this type into the collector.
    public suspend operator fun invoke(collector: FlowCollector<Any?>, timeSpan: TimeSpan) {
        val analysisFilter = AnalysisFilter(
            timeSpan = timeSpan,
            internalAccountIds = useCase.analysisFilterRepository.getTopCompanies(filterType),
            externalAccountIds = useCase.analysisFilterRepository.getBudgets(filterType)
        )
        // emitAll suspends until the observed flow completes, so invoke returns only after that.
        collector.emitAll(useCase.analysisRepository.observeAnalyses(analysisFilter))
    }
}
