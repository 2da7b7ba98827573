/*
 * Single-argument callable that hands the tapped AccountDetailAction unchanged to the screen
 * callback's onQuickActionClicked. QuickActionsItemContent supplies it to
 * FinhubAccountQuickActions as the click handler.
 */
package de.talrato.c24.multibanking.pages.account.finhub.screen

import de.talrato.c24.base.data.accountDetail.AccountDetailAction
import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.FinhubAccountDetailScreenCallback

internal class QuickActionClickAction(
    private val receiver: FinhubAccountDetailScreenCallback,
) : (AccountDetailAction) -> Unit {
    override fun invoke(action: AccountDetailAction) = receiver.onQuickActionClicked(action)
}
