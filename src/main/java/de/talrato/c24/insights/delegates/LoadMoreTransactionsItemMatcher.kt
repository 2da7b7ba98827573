/*
 * Matches adapter items that are LoadMoreTransactionsData, ignoring the list and the position.
 */
package de.talrato.c24.insights.delegates

class LoadMoreTransactionsItemMatcher : (Any?, List<Any?>, Int) -> Boolean by { item, _, _ ->
  item is LoadMoreTransactionsData
}
