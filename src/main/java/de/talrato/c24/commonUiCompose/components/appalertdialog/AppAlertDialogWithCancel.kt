package de.talrato.c24.commonUiCompose.components.appalertdialog

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.base.replayComposable

/**
 * An alert dialog with [title] and [message]: [confirmButtonText] runs [onConfirm], [dismissButtonText] runs [onCancel],
 * and a tap outside runs [onDismiss] (base.navigation's AppAlertDialog with a cancel action of its own).
 */
@Composable
fun AppAlertDialog(
    title: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    message: String,
    modifier: Modifier,
    confirmButtonText: String,
    dismissButtonText: String,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { AlertConfirmButton(onConfirm, confirmButtonText)() },
        modifier = modifier,
        dismissButton = { AlertDismissButton(onCancel, dismissButtonText)() },
        title = { AlertTextContent(title)() },
        text = { AlertTextContent(message)() },
    )
}

/** Explicit-composer form of [AppAlertDialog], as its restart lambda calls it again. */
@JvmName("replayAppAlertDialog")
fun AppAlertDialog(
    title: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    message: String,
    modifier: Modifier,
    confirmButtonText: String,
    dismissButtonText: String,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = replayComposable(composer!!, changed) {
    AppAlertDialog(title, onDismiss, onConfirm, onCancel, message, modifier, confirmButtonText, dismissButtonText)
}
