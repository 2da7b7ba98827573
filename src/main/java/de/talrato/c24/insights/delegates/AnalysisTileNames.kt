package de.talrato.c24.insights.delegates

/** The category header tile's item under the name its click and bind parts use. */
typealias AnalysisTileData = AnalysisCategoryHeaderTileDelegateData

/** The sub-category tile's item under the name the distribution detail list uses. */
typealias AnalysisSubCategoryTileData = AnalysisSubCategoryTileDelegateData
