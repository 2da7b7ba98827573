/*
 * Reports whether the owner's cash flow DAO holds an analysis row for the filter's time span type
 * and internal and external account ids.
 */
package de.talrato.c24.insights.data.analysis

import de.talrato.c24.insights.data.analysis.data.filter.AnalysisFilter

internal class HasCachedDataJob(
    private val owner: AnalysisRepositoryImpl,
    private val filter: AnalysisFilter,
) {
    suspend operator fun invoke(): Boolean {
        val entry = owner.userCashFlowDao.getCashFlowAnalysis(
            filter.timeSpan.type,
            filter.internalAccountIds,
            filter.externalAccountIds
        )
        return entry != null
    }
}
