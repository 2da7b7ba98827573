package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.pinInput.PinInput as PinInputField

/**
 * The PIN field under the names the activation confirmation passes: a masked PIN while
 * [isPinMasked], read-only (not enabled) while [isPinReadOnly]; [onTextChanged] gets every input.
 */
@Composable
internal fun PinInput(
    pin: String,
    isPinMasked: Boolean,
    isError: Boolean,
    isCompact: Boolean,
    onTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    isPinReadOnly: Boolean = false,
) {
    PinInputField(
        pin = pin,
        isEnabled = !isPinReadOnly,
        isSecure = isPinMasked,
        isLoading = false,
        onPinChanged = onTextChanged,
        modifier = modifier,
        isError = isError,
        isCompact = isCompact,
    )
}
