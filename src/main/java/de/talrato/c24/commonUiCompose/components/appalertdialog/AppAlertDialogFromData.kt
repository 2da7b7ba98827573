package de.talrato.c24.commonUiCompose.components.appalertdialog

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonUiCompose.base.replayComposable

/**
 * The alert dialog of [data]: its positive button runs [onConfirm], its negative button (if any) [onCancel], and a
 * tap outside (if the dialog is cancelable) [onDismiss].
 */
@Composable
fun AppAlertDialogFromData(
    data: DialogData,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val negative = data.negativeButton
    AlertDialog(
        onDismissRequest = { if (data.cancelable) onDismiss() },
        confirmButton = { AlertConfirmButton(onConfirm, data.positiveButton)() },
        modifier = modifier,
        dismissButton = negative?.let { { AlertDismissButton(onCancel, it)() } },
        title = data.title?.let { { AlertTextContent(it)() } },
        text = { AlertTextContent(data.message.toString())() },
    )
}

/** Explicit-composer form of [AppAlertDialogFromData], as its restart lambda calls it again. */
@JvmName("replayAppAlertDialogFromData")
fun AppAlertDialogFromData(
    data: DialogData,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = replayComposable(composer!!, changed) { AppAlertDialogFromData(data, onConfirm, onCancel, onDismiss, modifier) }
