/*
 * Callable that passes a tap on the pending-state badge to the screen callback's
 * onPendingStateLabelClicked. AccountHeaderItemContent supplies it as onBadgeClicked.
 */
package de.talrato.c24.multibanking.pages.account.finhub.screen

import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.FinhubAccountDetailScreenCallback

internal class PendingStateLabelClickAction(
    private val receiver: FinhubAccountDetailScreenCallback,
) : () -> Unit {
    override fun invoke() = receiver.onPendingStateLabelClicked()
}
