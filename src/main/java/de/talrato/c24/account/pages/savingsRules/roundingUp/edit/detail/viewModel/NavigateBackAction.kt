/*
 * Dialog callback that leaves the screen by popping the navigation back stack.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.viewModel

import de.talrato.c24.base.navigation.popBackStackTo

class NavigateBackAction(private val viewModel: RoundingUpRuleEditDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.popBackStackTo()
    }
}
