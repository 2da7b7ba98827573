package de.talrato.c24.base.delegates.tileError

internal class ErrorTileBigItemMatcher : (Any, List<Any>, Int) -> Boolean {
    /**
     * Accepts only big error tile data, whatever the list or position.
     */
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean =
        item is ErrorTileBigDelegateData
}
