/*
 * Confirm action for the back-press dialog. It pops to the previous back-stack entry, or runs
 * NavigateBackAction on the consent view model when that pop cannot happen.
 */
package de.talrato.c24.account.pages.cashback.activation.consent

import de.talrato.c24.account.pages.cashback.activation.consent.viewmodel.NavigateBackAction

internal class PopBackAction(
    private val fragment: CashbackConsentFragment
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse(
            alternativeNavigation = NavigateBackAction(
                viewModel = viewModel
            )
        )
    }
}
