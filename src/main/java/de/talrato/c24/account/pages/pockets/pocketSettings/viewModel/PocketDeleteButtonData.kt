/*
 * Says whether the pocket delete button is shown and gives its label text.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.viewModel

data class PocketDeleteButtonData(
    val isVisible: Boolean,
    val buttonText: String,
)
