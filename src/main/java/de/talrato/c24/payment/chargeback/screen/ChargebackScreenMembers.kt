package de.talrato.c24.payment.chargeback.screen

import androidx.compose.foundation.layout.height
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonUiCompose.components.inputs.TextInputField as InputTextField

// Members that the chargeback screen composables call under these names.

/** The action of the dialog's confirming button. */
internal val DialogData.onConfirm: (() -> Unit)? get() = positiveCtaCallback

/** The action of the dialog's dismissing button. */
internal val DialogData.onDismiss: (() -> Unit)? get() = negativeCtaCallback

/** The label of the dialog's confirming button. */
internal val DialogData.positiveButtonText: String? get() = positiveButton

/** The label of the dialog's dismissing button; null when the dialog has none. */
internal val DialogData.negativeButtonText: String? get() = negativeButton

/**
 * Alert with [title], [message] and two buttons: [onConfirm] for the confirming one, [onDismiss] for the dismissing
 * one and for dismissing the dialog outside its buttons.
 */
@Composable
internal fun ConfirmationDialog(
    title: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    message: CharSequence,
    positiveButtonText: String,
    negativeButtonText: String,
) {
    de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen.ConfirmationDialog(
        title = title,
        message = message.toString(),
        confirmLabel = positiveButtonText,
        dismissLabel = negativeButtonText,
        onConfirm = onConfirm,
        onDismiss = onDismiss,
    )
}

/**
 * Bottom sheet that shows [content] while [isVisible]; dismissing the sheet calls [onDismiss].
 */
@Composable
internal fun BottomSheetContainer(onDismiss: () -> Unit, isVisible: Boolean, content: @Composable () -> Unit) {
    if (isVisible) {
        ModalBottomSheet(onDismissRequest = onDismiss) {
            content()
        }
    }
}

/**
 * Labelled free-text field [height] tall whose edits reach [onValueChange] as text values; [errorMessage] shows under
 * it while [isError].
 */
@Composable
internal fun TextInputField(
    onValueChange: (TextFieldValue) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    height: Dp,
    errorMessage: String?,
    isError: Boolean,
) {
    InputTextField(
        label = label,
        onValueChange = { text -> onValueChange(TextFieldValue(text)) },
        modifier = modifier.height(height),
        errorMessage = if (isError) errorMessage else null,
    )
}
