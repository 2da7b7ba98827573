/*
 * Callable that tells the screen callback, through onOneClickPayoutPromotionTileDismissed, that
 * the one-click payout promotion tile was dismissed, once per invocation.
 */
package de.talrato.c24.multibanking.pages.account.finhub.screen

import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.FinhubAccountDetailScreenCallback

internal class OneClickPayoutPromotionTileDismissAction(
    private val receiver: FinhubAccountDetailScreenCallback,
) : () -> Unit {
    override fun invoke() {
        receiver.onOneClickPayoutPromotionTileDismissed()
    }
}
