/*
 * Packages a title and value pair as a composable lambda that draws one AmountItem, passing value
 * in as its amount and forwarding the highlighted flag.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class InfoRowWrapper(
    val title: String,
    val value: String,
    val modifier: Modifier,
    val highlighted: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        AmountItem(
            title = title,
            amount = value,
            modifier = modifier,
            highlighted = highlighted,
        )
    }
}
