package de.talrato.c24.base.delegates.advantageItem

// Decides whether the advantage delegate handles the item at a position.
internal class AdvantageItemMatcher : (Any?, List<Any>, Int) -> Boolean {
    /**
     * Only the item's type decides; list and position are ignored, and null never matches.
     */
    override operator fun invoke(item: Any?, list: List<Any>, position: Int) = item is AdvantageItemData
}
