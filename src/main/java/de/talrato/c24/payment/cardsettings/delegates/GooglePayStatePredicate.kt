package de.talrato.c24.payment.cardsettings.delegates

/**
 * Checks whether an item is a Google Pay state item
 */
val googlePayStatePredicate = { item: Any, _: List<Any>, _: Int ->
    item is AddToGooglePayData
}
