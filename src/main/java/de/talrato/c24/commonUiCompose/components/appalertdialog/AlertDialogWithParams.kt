/*
 * Stores the arguments of showAlertDialog and passes them on again when the object is invoked from
 * composable code.
 */
package de.talrato.c24.commonUiCompose.components.appalertdialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.showAlertDialog

class AlertDialogWithParams(
    val title: String,
    val onConfirm: () -> Unit,
    val onDismiss: (() -> Unit)?,
    val message: String,
    val modifier: Modifier,
    val confirmText: String,
    val dismissText: String?
) {
    @Composable
    operator fun invoke() {
        // onDismiss and dismissText may be null, and they are forwarded as null because no default
        // is supplied here.
        showAlertDialog(
            title = title,
            onConfirm = onConfirm,
            onDismiss = onDismiss,
            message = message,
            modifier = modifier,
            confirmText = confirmText,
            dismissText = dismissText
        )
    }
}
