package de.talrato.c24.multibanking.pages.account.security.screen

import de.talrato.c24.base.data.accountDetail.AccountDetailAction
import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecurityAccountDetailScreenCallback

/**
 * Provides a reference to a callback indicating that the user
 * clicked on the update info icon.
 *
 * @param callback the screen callback.
 */
class UpdateInfoIconReference(private val callback: SecurityAccountDetailScreenCallback) :
    (AccountDetailAction) -> Unit {
    /**
     * Passes the action type through unchanged, so the callback knows which quick action's info
     * icon was tapped.
     */
    override fun invoke(actionType: AccountDetailAction) {
        callback.onUpdateInfoIconClicked(actionType)
    }
}
