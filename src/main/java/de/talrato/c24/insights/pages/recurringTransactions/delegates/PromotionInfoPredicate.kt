/*
 * Matches items of type PromotionInfoTileDelegateData, ignoring list and position.
 */
package de.talrato.c24.insights.pages.recurringTransactions.delegates

val PromotionInfoPredicate: (item: Any?, items: List<Any>, position: Int) -> Boolean =
    { item, _, _ -> item is PromotionInfoTileDelegateData }
