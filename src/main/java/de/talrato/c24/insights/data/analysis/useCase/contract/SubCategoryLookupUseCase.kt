/*
 * Holds an AnalysisDataSource as a public property, with no further behavior.
 */
package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.insights.data.analysis.AnalysisDataSource

public class SubCategoryLookupUseCase(public val subCategoryDetailsRepository: AnalysisDataSource)
