/*
 * Forwards every argument unchanged to PinKeypad by position, so the order of this signature must
 * match PinKeypad's. The delete and clear callbacks share a type, so swapping them in either
 * signature would still compile. Deprecation errors are suppressed for the RippleTheme parameter.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.PinKeypad

@Composable
private fun PinKeypadRenderer(
    enabled: Boolean,
    showFingerprint: Boolean,
    onDigitClick: (String) -> Unit,
    onFingerprintClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onClearClick: () -> Unit,
    modifier: Modifier,
    rippleConfiguration: RippleTheme
) {
    PinKeypad(enabled, showFingerprint, onDigitClick, onFingerprintClick, onDeleteClick, onClearClick, modifier, rippleConfiguration)
}
