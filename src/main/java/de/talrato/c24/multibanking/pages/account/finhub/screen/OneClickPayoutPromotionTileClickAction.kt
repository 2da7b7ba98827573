/*
 * Callable that passes a tap on the one-click payout promotion tile to the screen callback's
 * onOneCLickPayoutPromotionTileClicked, with no arguments.
 */
package de.talrato.c24.multibanking.pages.account.finhub.screen

import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.FinhubAccountDetailScreenCallback

internal class OneClickPayoutPromotionTileClickAction(
    private val receiver: FinhubAccountDetailScreenCallback,
) : () -> Unit {
    override fun invoke() {
        receiver.onOneCLickPayoutPromotionTileClicked()
    }
}
