package de.talrato.c24.insights.data.analysis.useCase.filter

import de.talrato.c24.insights.data.analysis.AnalysisFilterRepository
import javax.inject.Inject

/**
 * Adds no logic; callers use the injected AnalysisFilterRepository directly.
 */
class FilterAnalysisUseCase @Inject constructor(val analysisRepository: AnalysisFilterRepository) {
    /** The analysisRepository under the name the view models read it by. */
    val repository: AnalysisFilterRepository get() = analysisRepository
}
