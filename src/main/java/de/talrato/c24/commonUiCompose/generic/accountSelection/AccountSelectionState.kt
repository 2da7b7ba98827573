/*
 * Defaults show a back button with an empty account list.
 */
package de.talrato.c24.commonUiCompose.generic.accountSelection

data class AccountSelectionState(
    val hasBackButton: Boolean = true,
    val accounts: List<SelectionAccount> = emptyList(),
)
