/*
 * Claims a list item for this delegate only when it is AccountSelectionData.
 */
package de.talrato.c24.payment.cardsettings.accountselection.delegates

val AccountSelectionItemMatcher = { item: Any, _: List<Any>, _: Int -> item is AccountSelectionData }
