/*
 * Pairs dialog content with an optional positive-button callback, which defaults to null.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.viewModel

import de.talrato.c24.base.data.DialogData

data class PocketHasAuthHoldsDialogData(
    val dialogData: DialogData,
    val positiveButtonCallback: (() -> Unit)? = null,
)
