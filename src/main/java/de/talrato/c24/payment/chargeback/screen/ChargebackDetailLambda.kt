/*
 * Captures a screen state, one chargeback item and a selection callback, and on invocation renders
 * them as RadioOptions in a no-argument composable slot.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.payment.chargeback.data.ChargebackData

internal class ChargebackDetailLambda(
    private val state: ChargebackScreenUiState,
    private val item: ChargebackData,
    private val onSelect: (ChargebackData) -> Unit,
    private val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RadioOptions(state, item, onSelect)
    }
}
