/*
 * Composable wrapper showing SalarySplitDeleteDialog with the stored dismiss and confirm
 * callbacks; although named for editing, it shows the delete dialog.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

import androidx.compose.runtime.Composable
import coil.compose.SalarySplitDeleteDialog

class SplitEditDialogContent(
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        SalarySplitDeleteDialog(onDismiss, onConfirm)
    }
}
