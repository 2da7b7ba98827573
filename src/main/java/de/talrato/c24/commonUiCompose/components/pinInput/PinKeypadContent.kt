/*
 * Lays out a numeric PIN keypad in four rows: digits 1 to 9 in three rows of three, then a bottom
 * row with the biometric button, 0 and, only while enabled, the backspace button. Every button
 * gets the same enabled flag, colors and ripple configuration. A digit press hands its label
 * string to onDigitClick, while fingerprint, delete and clear presses go to their own callbacks.
 * The file-level suppression lets the deprecated RippleTheme type serve as a parameter.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.components.buttons.BackspaceButton
import de.talrato.c24.commonUiCompose.components.buttons.BiometricButton
import de.talrato.c24.commonUiCompose.components.buttons.NumericPinButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.utils.ComposeItem

/**
 * Holds no state of its own. Whatever PIN has been entered is known only to the caller, through
 * onDigitClick and the delete and clear callbacks.
 */
@Composable
private fun PinKeypadContent(
    modifier: Modifier,
    enabled: Boolean,
    pinInputColors: ComposeItem,
    rippleConfiguration: RippleTheme,
    onDigitClick: (String) -> Unit,
    showFingerprint: Boolean,
    onFingerprintClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onClearClick: () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        // Rows are indexed 0 to 3. Every row except the last gets bottom padding, so rowIndex 3
        // gets 0.dp and no gap is left below the keypad.
        repeat(4) { rowIndex ->
            Row(
                modifier = Modifier.padding(bottom = if (rowIndex != 3) AppTheme.dimensions.spacing else 0.dp)
            ) {
                // The branches cover exactly the indices that repeat(4) produces, so there is no
                // else branch. Changing the row count needs a matching branch here, or the extra
                // row is composed empty.
                when (rowIndex) {
                    0 -> {
                        // Each digit row pads its buttons the same way. The first button pads its
                        // end by largeSpacing, the second its end by spacing, and the third its
                        // start by spacing. The gap between columns one and two is therefore one
                        // largeSpacing, and the gap between columns two and three is two spacings.
                        NumericPinButton(
                            text = "1",
                            enabled = enabled,
                            pinInputColors = pinInputColors,
                            rippleConfiguration = rippleConfiguration,
                            onDigitClick = onDigitClick,
                            modifier = Modifier.padding(end = AppTheme.dimensions.largeSpacing)
                        )
                        NumericPinButton(
                            text = "2",
                            enabled = enabled,
                            pinInputColors = pinInputColors,
                            rippleConfiguration = rippleConfiguration,
                            onDigitClick = onDigitClick,
                            modifier = Modifier.padding(end = AppTheme.dimensions.spacing)
                        )
                        NumericPinButton(
                            text = "3",
                            enabled = enabled,
                            pinInputColors = pinInputColors,
                            rippleConfiguration = rippleConfiguration,
                            onDigitClick = onDigitClick,
                            modifier = Modifier.padding(start = AppTheme.dimensions.spacing)
                        )
                    }
                    // Repeats row 0's padding with digits 4 to 6, so each column gets the same
                    // horizontal gaps as in the row above.
                    1 -> {
                        NumericPinButton(
                            text = "4",
                            enabled = enabled,
                            pinInputColors = pinInputColors,
                            rippleConfiguration = rippleConfiguration,
                            onDigitClick = onDigitClick,
                            modifier = Modifier.padding(end = AppTheme.dimensions.largeSpacing)
                        )
                        NumericPinButton(
                            text = "5",
                            enabled = enabled,
                            pinInputColors = pinInputColors,
                            rippleConfiguration = rippleConfiguration,
                            onDigitClick = onDigitClick,
                            modifier = Modifier.padding(end = AppTheme.dimensions.spacing)
                        )
                        NumericPinButton(
                            text = "6",
                            enabled = enabled,
                            pinInputColors = pinInputColors,
                            rippleConfiguration = rippleConfiguration,
                            onDigitClick = onDigitClick,
                            modifier = Modifier.padding(start = AppTheme.dimensions.spacing)
                        )
                    }
                    // Same padding pattern again, for digits 7 to 9.
                    2 -> {
                        NumericPinButton(
                            text = "7",
                            enabled = enabled,
                            pinInputColors = pinInputColors,
                            rippleConfiguration = rippleConfiguration,
                            onDigitClick = onDigitClick,
                            modifier = Modifier.padding(end = AppTheme.dimensions.largeSpacing)
                        )
                        NumericPinButton(
                            text = "8",
                            enabled = enabled,
                            pinInputColors = pinInputColors,
                            rippleConfiguration = rippleConfiguration,
                            onDigitClick = onDigitClick,
                            modifier = Modifier.padding(end = AppTheme.dimensions.spacing)
                        )
                        NumericPinButton(
                            text = "9",
                            enabled = enabled,
                            pinInputColors = pinInputColors,
                            rippleConfiguration = rippleConfiguration,
                            onDigitClick = onDigitClick,
                            modifier = Modifier.padding(start = AppTheme.dimensions.spacing)
                        )
                    }
                    // In the bottom row, the biometric and backspace buttons take the places that
                    // the left and right digits hold in the rows above.
                    3 -> {
                        // This button is composed whatever showFingerprint is; the flag is only
                        // passed through, so whether a fingerprint appears is left to
                        // BiometricButton. It gets no padding modifier, and neither does the 0 on
                        // the side facing it, so no gap is added between the two here.
                        BiometricButton(
                            enabled = enabled,
                            showFingerprint = showFingerprint,
                            rippleConfiguration = rippleConfiguration,
                            pinInputColors = pinInputColors,
                            onFingerprintClick = onFingerprintClick
                        )
                        // The 0 pads its end by largeSpacing, while the 8 above it pads its end by
                        // spacing. The gap before backspace therefore differs from the middle gap
                        // in the digit rows.
                        NumericPinButton(
                            text = "0",
                            enabled = enabled,
                            pinInputColors = pinInputColors,
                            rippleConfiguration = rippleConfiguration,
                            onDigitClick = onDigitClick,
                            modifier = Modifier.padding(end = AppTheme.dimensions.largeSpacing)
                        )
                        // When the keypad is disabled, backspace is not composed at all and the
                        // bottom row holds only two items. Inside this branch, the enabled
                        // argument passed to BackspaceButton is therefore always true.
                        if (enabled) {
                            BackspaceButton(
                                enabled = enabled,
                                pinInputColors = pinInputColors,
                                rippleConfiguration = rippleConfiguration,
                                onDeleteClick = onDeleteClick,
                                onClearClick = onClearClick
                            )
                        }
                    }
                }
            }
        }
    }
}
