package de.talrato.c24.payment.cardsettings.delegates

/**
 * Checks whether an item is a Google Pay state item
 */
class GooglePayStatePredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean = item is AddToGooglePayData
}
