/*
 * Goes back one screen by calling popBackStackTo with its default arguments.
 */
package de.talrato.c24.account.pages.closure.negativebalance.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo

internal class ClosureNavigateUpAction(
    private val viewModel: NegativeBalanceViewModel
) {
    operator fun invoke() = with(viewModel) {
        navigationDelegate.popBackStackTo()
    }
}
