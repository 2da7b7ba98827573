/*
 * Wraps an ordered list of account selection entries as a single value.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.data

data class PocketCreationAccountSelectionList(
    val accounts: List<PocketCreationAccountSelectionData>
)
