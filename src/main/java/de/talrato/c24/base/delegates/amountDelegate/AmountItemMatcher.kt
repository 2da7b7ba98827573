package de.talrato.c24.base.delegates.amountDelegate

// Decides whether the amount delegate handles the item at a position.
internal class AmountItemMatcher : (Any?, List<Any>, Int) -> Boolean {
    /**
     * Only the item's type decides; list and position are ignored, and null never matches.
     */
    override operator fun invoke(item: Any?, list: List<Any>, position: Int) = item is IconAmountData
}
