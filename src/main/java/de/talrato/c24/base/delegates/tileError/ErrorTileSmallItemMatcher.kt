package de.talrato.c24.base.delegates.tileError

internal class ErrorTileSmallItemMatcher : (Any, List<Any>, Int) -> Boolean {
    /**
     * Accepts only small error tile data, whatever the list or position.
     */
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean =
        item is ErrorTileSmallDelegateData
}
