/*
 * Adapts AccountDoneActions to a () -> Unit callback; each invocation calls onBackClicked once.
 */
package de.talrato.c24.signup.pages.account.done.screens

import de.talrato.c24.signup.pages.account.done.viewmodel.AccountDoneActions

class OnBackClickedAction(private val viewModel: AccountDoneActions) : () -> Unit {
    override fun invoke() {
        this.viewModel.onBackClicked()
    }
}
