/*
 * Holds the title, message and button text of an info bottom sheet.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

data class MultiBankingDisabledInfoBottomSheetData(
    val title: String,
    val message: String,
    val positiveButton: String
)
