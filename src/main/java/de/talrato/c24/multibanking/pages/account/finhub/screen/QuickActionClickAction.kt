package de.talrato.c24.multibanking.pages.account.finhub.screen

import de.talrato.c24.base.data.accountDetail.AccountDetailQuickActionType
import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.FinhubAccountDetailScreenCallback

/**
 * Passes the clicked quick action type unchanged to the screen callback.
 */
internal class QuickActionClickAction(
    private val receiver: FinhubAccountDetailScreenCallback,
) : (AccountDetailQuickActionType) -> Unit {
    override fun invoke(action: AccountDetailQuickActionType) = receiver.onQuickActionClicked(action)
}
