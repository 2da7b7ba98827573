/*
 * Composable wrapper that shows a ConfirmationDialog built from the held dialog data, passing it
 * the stored dismiss and confirm callbacks.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

import androidx.compose.runtime.Composable
import coil.compose.ConfirmationDialog
import de.talrato.c24.base.data.DialogData

class BaseDataSplitEditContent(
    private val data: DialogData,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        ConfirmationDialog(data, onDismiss, onConfirm)
    }
}
