/*
 * Matches adapter items that are ContractsEmptyData, ignoring the list and the position.
 */
package de.talrato.c24.insights.delegates

class ContractsEmptyItemMatcher : (Any?, List<Any?>, Int) -> Boolean by { item, _, _ ->
  item is ContractsEmptyData
}
