/*
 * Matches adapter items that are AnalysisCategoryHeaderTileDelegateData, ignoring the list and the
 * position.
 */
package de.talrato.c24.insights.delegates

class CategoryHeaderTileMatcher : (Any?, List<Any?>, Int) -> Boolean by { item, _, _ ->
  item is AnalysisCategoryHeaderTileDelegateData
}
