/*
 * Re-runs ChargebackScreen on the composer p1 with the saved state flow, listener and modifier.
 * The saved default mask is passed through unchanged.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow

class ChargebackScreenLambda (
    private val stateFlow: StateFlow<DocumentContext>,
    private val viewModel: ChargebackScreenListener,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val default: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        ChargebackScreen(
            documentContext = stateFlow,
            listener = viewModel,
            modifier = modifier,
            p1,
            updateChangedFlags(changedFlags or 0b1),
            default,
        )
    }
}
