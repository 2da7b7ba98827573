/*
 * Matches adapter items that are AnalysisSubCategoryTileDelegateData, ignoring list and position.
 */
package de.talrato.c24.insights.delegates

class AnalysisTileMatcher : (Any, List<Any>, Int) -> Boolean by ({ item, _, _ -> item is AnalysisSubCategoryTileDelegateData })
