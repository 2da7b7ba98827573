/*
 * Renders PinKeypad disabled, with the fingerprint flag on and a do-nothing object for each of its
 * four callbacks.
 */
package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.buttons.PinKeypad

@Composable
private fun PinKeypadPreviewDisabled() {
    PinKeypad(
        enabled = false,
        showFingerprint = true,
        onDigitClick = NoOpStringCallbackSecond,
        onFingerprintClick = NoOpActionFourth,
        onDeleteClick = NoOpActionFifth,
        onClearClick = NoOpActionSixth
    )
}
