/*
 * Function object the composer calls to draw ChargebackScreens.StickyButton from the captured
 * enabled, readOnly, text and onClick values.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class TextFieldComposable(
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val text: String,
    private val onClick: () -> Unit,
    private val changedFlags1: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(
        composer: Composer?,
        int: Int
    ) {
        ChargebackScreens.StickyButton(
            enabled = enabled,
            readOnly = readOnly,
            text = text,
            onClick = onClick,
            composer,
            updateChangedFlags(changedFlags1 or 0b0001)
        )
    }
}
