package de.talrato.c24.base.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Asks whether to cancel the flow: [confirmText] runs [onConfirm] (leave the flow), while
 * [dismissText] and a tap outside run [onDismiss] (stay).
 */
@Composable
fun CancelConfirmationDialog(
    title: String,
    message: String,
    confirmText: String,
    dismissText: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppAlertDialog(
        message = message,
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        confirmButtonText = confirmText,
        modifier = modifier,
        title = title,
        dismissButtonText = dismissText,
    )
}
