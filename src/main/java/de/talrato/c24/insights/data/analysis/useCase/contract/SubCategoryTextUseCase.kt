package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.insights.data.analysis.AnalysisDataSource

/**
 * Pairs the analysis data source with text resources; holds no logic itself.
 */
public class SubCategoryTextUseCase(
    public val subCategoryDetailsRepository: AnalysisDataSource,
    public val textProvider: PluralStringResources,
)
