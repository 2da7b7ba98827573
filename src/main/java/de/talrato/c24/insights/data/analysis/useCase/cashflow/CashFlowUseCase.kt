/*
 * Carries the analysis repository and filter store that CashFlowAnalysisLambda reads to build its
 * filter and observe analyses.
 */
package de.talrato.c24.insights.data.analysis.useCase.cashflow

import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.insights.data.analysis.AnalysisFilterRepository

class CashFlowUseCase(
    val analysisRepository: AnalysisFilterRepository,
    val analysisFilterRepository: AnalysisFilterStore,
)
