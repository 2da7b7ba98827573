/*
 * Holds the ordered rows, both titles and accounts, shown by the selection sheet.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.composables

data class AccountSelectionSheetList(val items: List<AccountSelectionListItem>)
