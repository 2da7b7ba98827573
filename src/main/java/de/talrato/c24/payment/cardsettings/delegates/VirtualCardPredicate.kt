package de.talrato.c24.payment.cardsettings.delegates

/**
 * Checks whether an item is a virtual card amount item
 */
val virtualCardPredicate = { item: Any, _: List<Any>, _: Int ->
    item is VirtualCardAmountInfoData
}
