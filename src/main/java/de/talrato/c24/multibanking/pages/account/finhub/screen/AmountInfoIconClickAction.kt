/*
 * Callable that passes a tap on the amount-info icon to the screen callback's
 * onClickAmountInfoIcon, with no arguments.
 */
package de.talrato.c24.multibanking.pages.account.finhub.screen

import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.FinhubAccountDetailScreenCallback

internal class AmountInfoIconClickAction(
    private val receiver: FinhubAccountDetailScreenCallback,
) : () -> Unit {
    override fun invoke() {
        receiver.onClickAmountInfoIcon()
    }
}
