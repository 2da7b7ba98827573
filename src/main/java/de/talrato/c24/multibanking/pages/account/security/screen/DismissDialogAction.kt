package de.talrato.c24.multibanking.pages.account.security.screen

import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecurityAccountDetailScreenCallback

/**
 * Creates a new dismiss dialog action
 *
 * @param callback The callback to receive the action
 */
class DismissDialogAction(private val callback: SecurityAccountDetailScreenCallback) : () -> Unit {
    /**
     * Each invocation forwards to dismissDialog on the callback; this object holds no state of its
     * own.
     */
    override fun invoke() = callback.dismissDialog()
}
