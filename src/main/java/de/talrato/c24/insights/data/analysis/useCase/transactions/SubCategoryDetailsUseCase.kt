/*
 * Holds an AnalysisDataSource privately; this class exposes no members using it.
 */
package de.talrato.c24.insights.data.analysis.useCase.transactions

import de.talrato.c24.insights.data.analysis.AnalysisDataSource

class SubCategoryDetailsUseCase(
    private val subCategoryDetailsRepository: AnalysisDataSource,
)
