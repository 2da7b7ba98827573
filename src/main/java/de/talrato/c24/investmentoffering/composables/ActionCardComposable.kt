/*
 * Wraps SummaryRow arguments in an object usable wherever a composable lambda is expected;
 * invoking it forwards all six values positionally.
 */
package de.talrato.c24.investmentoffering.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ActionCardComposable(
    val text: String, val subtitle: String,
    val modifier: Modifier,
    val enabled: Boolean,
    val selected: Boolean,
    val onClick: (() -> Unit)?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SummaryRow(text, subtitle, modifier, enabled, selected, onClick)
    }
}
