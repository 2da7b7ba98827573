/*
 * Shows a Material 3 alert dialog with a title, a message and yes and not-now buttons, all wired
 * to the caller's two callbacks; it holds no state, so the caller decides when it is shown.
 */
package de.talrato.c24.startpage.pages.quickActionSelection.screen

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R

/** Asks before the quick actions are reset: [onConfirm] resets, [onDismiss] keeps the order. */
@Composable
internal fun ConfirmationDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Tapping outside or pressing back runs the same onDismiss as the not-now button.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.quick_action_selection_reset_title)) },
        text = { Text(stringResource(R.string.quick_action_selection_reset_message)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.yes)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.not_now)) } },
    )
}
