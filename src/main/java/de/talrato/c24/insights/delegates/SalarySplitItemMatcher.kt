/*
 * Matches adapter items that are CashFlowSelectorTileDelegateData, ignoring list and position.
 */
package de.talrato.c24.insights.delegates

class SalarySplitItemMatcher : (Any, List<Any>, Int) -> Boolean by ({ item, _, _ -> item is CashFlowSelectorTileDelegateData })
