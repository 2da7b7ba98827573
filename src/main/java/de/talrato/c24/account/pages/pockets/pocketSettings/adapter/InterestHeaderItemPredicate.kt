package de.talrato.c24.account.pages.pockets.pocketSettings.adapter

/**
 * Item predicate of the interest header delegate: accepts only [InterestHeaderData] rows.
 */
internal class InterestHeaderItemPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is InterestHeaderData
    }
}
