/*
 * Groups an AnalysisFilterRepository and an AnalysisFilterStore as public properties on a
 * KoinComponent and adds no logic of its own.
 */
package de.talrato.c24.insights.data.analysis.useCase.cashflow

import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.insights.data.analysis.AnalysisFilterRepository
import org.koin.core.component.KoinComponent

class CashFlowKoinUseCase(
    val analysisRepository: AnalysisFilterRepository,
    val analysisFilterRepository: AnalysisFilterStore,
) : KoinComponent
