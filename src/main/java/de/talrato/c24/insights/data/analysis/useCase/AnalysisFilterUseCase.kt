package de.talrato.c24.insights.data.analysis.useCase

import de.talrato.c24.base.data.analysis.AnalysisFilterStore

/**
 * Only exposes the AnalysisFilterStore as a public property.
 */
class AnalysisFilterUseCase(
    val analysisFilterRepository: AnalysisFilterStore
) {
    /** The filter store under the name the budget creation screen reads it by. */
    val repository: AnalysisFilterStore get() = analysisFilterRepository
}
