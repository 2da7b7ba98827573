package de.talrato.c24.multibanking.pages.account.security.screen

import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecurityAccountDetailScreenCallback

/**
 * Dismisses the dialog through the screen callback
 *
 * @param callback The screen callback to receive the dismiss dialog event
 */
class DismissDialogClickAction(private val callback: SecurityAccountDetailScreenCallback) :
    () -> Unit {
    /**
     * Same forwarding as the plain dismiss action: every invocation calls dismissDialog on the
     * screen callback.
     */
    override fun invoke() = callback.dismissDialog()
}
