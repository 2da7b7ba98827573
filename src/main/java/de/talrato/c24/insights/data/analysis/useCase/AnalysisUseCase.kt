/*
 * Holds an AnalysisFilterRepository publicly and adds no behaviour of its own.
 */
package de.talrato.c24.insights.data.analysis.useCase

import de.talrato.c24.insights.data.analysis.AnalysisFilterRepository

class AnalysisUseCase(
    val analysisRepository: AnalysisFilterRepository
)
