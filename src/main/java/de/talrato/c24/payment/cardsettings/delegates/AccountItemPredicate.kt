package de.talrato.c24.payment.cardsettings.delegates

/**
 * Checks whether an item is a card settings switch item
 */
val accountItemPredicate = { item: Any, _: List<Any>, _: Int ->
    item is CardSettingsSwitchItem
}
