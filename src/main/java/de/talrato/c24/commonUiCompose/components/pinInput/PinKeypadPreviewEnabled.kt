/*
 * Renders PinKeypad enabled, with the fingerprint flag on and do-nothing objects for all four
 * callbacks, so presses have no effect.
 */
package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.buttons.PinKeypad

@Composable
private fun PinKeypadPreviewEnabled() {
    PinKeypad(
        enabled = true,
        showFingerprint = true,
        onDigitClick = NoOpStringCallback,
        onFingerprintClick = NoOpActionFirst,
        onDeleteClick = NoOpActionSecond,
        onClearClick = NoOpActionThird
    )
}
