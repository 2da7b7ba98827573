/*
 * Bundles an AnalysisFilterRepository and an AnalysisFilterStore as public properties for callers
 * to reach, with no logic of its own.
 */
package de.talrato.c24.insights.data.analysis.useCase.cashflow

import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.insights.data.analysis.AnalysisFilterRepository

class CashFlowQueryUseCase(
    val analysisRepository: AnalysisFilterRepository,
    val analysisFilterRepository: AnalysisFilterStore,
)
