/*
 * Immutable sheet state that starts hidden and not loading, with option 1 selected.
 */
package de.talrato.c24.account.pages.accountOverview.data

data class EditRelationshipSheetUiState(
    val isSheetVisible: Boolean = false,
    val selectedOption: Int = 1,
    val isLoading: Boolean = false,
)
