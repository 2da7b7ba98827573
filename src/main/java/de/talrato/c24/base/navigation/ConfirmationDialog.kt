package de.talrato.c24.base.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A one-button alert: [message] with [confirmText], which runs [onConfirm]; a tap outside runs
 * [onDismiss]. The form of [AppAlertDialog] without a title or a dismiss button.
 */
@Composable
fun confirmationDialog(
    message: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    confirmText: String,
    modifier: Modifier = Modifier,
) = AppAlertDialog(
    message = message,
    onDismiss = onDismiss,
    onConfirm = onConfirm,
    confirmButtonText = confirmText,
    modifier = modifier,
)
