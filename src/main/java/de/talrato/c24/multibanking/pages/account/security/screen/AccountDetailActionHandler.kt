package de.talrato.c24.multibanking.pages.account.security.screen

import de.talrato.c24.base.data.accountDetail.AccountDetailAction
import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecurityAccountDetailScreenCallback

/**
 * Provides a callback to handle account detail actions.
 *
 * @param callback the screen callback
 */
class AccountDetailActionHandler(private val callback: SecurityAccountDetailScreenCallback) :
    (AccountDetailAction) -> Unit {
    /**
     * Forwards the clicked quick action type unchanged to onActionClicked, with no filtering here.
     */
    override fun invoke(it: AccountDetailAction) = callback.onActionClicked(it)
}
