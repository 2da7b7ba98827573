/*
 * Wraps one AccountData as a selectable account row in the selection list.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.composables

import de.talrato.c24.investmentoffering.data.AccountData

internal data class AccountSelectionItem(val accountData: AccountData) : AccountSelectionListItem()
