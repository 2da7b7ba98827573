/*
 * Function object the composer calls to draw ChargebackAmountInput.AmountInput, using the value
 * and callbacks it captured.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class AmountFieldComposable(
    private val value: Double?,
    private val onClick: () -> Unit,
    private val onValueChange: (Double) -> Unit,
    private val changedFlags: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(
        composer: Composer?,
        int: Int
    ) {
        ChargebackAmountInput.AmountInput(
            value = value,
            onClick = onClick,
            onValueChange = onValueChange,
            composer,
            updateChangedFlags(changedFlags or 0b0001)
        )
    }
}
