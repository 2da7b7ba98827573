/*
 * Wraps AccountDoneActions as a () -> Unit callback that forwards each call to onContactClicked.
 */
package de.talrato.c24.signup.pages.account.done.screens

import de.talrato.c24.signup.pages.account.done.viewmodel.AccountDoneActions

class OnActionIconClickedFunction(private val receiver: AccountDoneActions) : () -> Unit {
    override fun invoke() {
        receiver.onContactClicked()
    }
}
