/*
 * Heading row in the account list that carries only its display text.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.composables

internal data class AccountSelectionTitleItem(val title: String) : AccountSelectionListItem()
