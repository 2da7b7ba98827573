package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.screen

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.showAlertDialog
import de.talrato.c24.commonUiCompose.components.appalertdialog.AlertConfirmButton
import de.talrato.c24.commonUiCompose.components.appalertdialog.AlertDismissButton
import de.talrato.c24.commonUiCompose.components.appalertdialog.AlertTextContent
import de.talrato.c24.commonUiCompose.components.appalertdialog.MoreInfoDialogContent

/**
 * The plain alert of this dialog data: the positive button runs [positiveCtaCallback], the negative
 * button (if any) and a tap outside (if cancelable) run [onCancelCallback].
 */
@Composable
fun DialogData.ScreenGetDialog(
    onCancelCallback: () -> Unit,
    positiveCtaCallback: () -> Unit,
) {
    showAlertDialog(this, onConfirm = positiveCtaCallback, onDismiss = onCancelCallback)
}

/**
 * The alert of this dialog data with a "more information" link under the message, which runs
 * [moreInfoCallback]; the buttons work as in [ScreenGetDialog].
 */
@Composable
fun DialogData.ScreenGetMoreInfoDialog(
    onCancelCallback: () -> Unit,
    moreInfoCallback: () -> Unit,
    positiveCtaCallback: () -> Unit,
) {
    val negative = negativeButton
    AlertDialog(
        onDismissRequest = { if (cancelable) onCancelCallback() },
        confirmButton = { AlertConfirmButton(positiveCtaCallback, positiveButton)() },
        dismissButton = negative?.let { { AlertDismissButton(onCancelCallback, it)() } },
        title = title?.let { { AlertTextContent(it)() } },
        text = { MoreInfoDialogContent(message.toString(), moreInfoCallback)() },
    )
}
