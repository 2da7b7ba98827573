/*
 * Exposes an AnalysisDataSource as a public property and adds no logic.
 */
package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.insights.data.analysis.AnalysisDataSource

public class SubCategoryDetailsUseCase(public val subCategoryDetailsRepository: AnalysisDataSource)
