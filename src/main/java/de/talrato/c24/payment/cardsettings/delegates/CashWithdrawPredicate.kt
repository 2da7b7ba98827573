package de.talrato.c24.payment.cardsettings.delegates

/**
 * Checks whether an item is a cash withdraw item
 */
val cashWithdrawPredicate = { item: Any, _: List<Any>, _: Int ->
    item is CashWithdrawData
}
