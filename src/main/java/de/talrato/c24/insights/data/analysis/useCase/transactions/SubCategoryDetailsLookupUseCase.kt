package de.talrato.c24.insights.data.analysis.useCase.transactions

import de.talrato.c24.insights.data.analysis.AnalysisDataSource

/**
 * Receives the analysis data source at construction and keeps it private.
 */
class SubCategoryDetailsLookupUseCase(
    private val subCategoryDetailsRepository: AnalysisDataSource,
)
