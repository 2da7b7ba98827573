package de.talrato.c24.insights.data.analysis.useCase.transactions

import de.talrato.c24.insights.data.analysis.AnalysisDataSource

/**
 * Receives the analysis data source at construction and keeps it private.
 */
class SubCategoryDetailsLookupUseCase(
    private val subCategoryDetailsRepository: AnalysisDataSource,
) {
    /** The subCategoryDetailsRepository under the name the view models read it by. */
    val repository: AnalysisDataSource get() = subCategoryDetailsRepository
}
