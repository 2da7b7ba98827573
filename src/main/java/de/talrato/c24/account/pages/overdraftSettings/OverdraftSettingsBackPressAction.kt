/*
 * Back handler for the empty state: it pops to the previous back-stack entry and passes
 * NavigateBackOnCloseAction, built on the fragment's view model, as the fallback.
 */
package de.talrato.c24.account.pages.overdraftSettings

import de.talrato.c24.account.pages.overdraftSettings.viewmodel.NavigateBackOnCloseAction

class OverdraftSettingsBackPressAction(
    private val fragment: OverdraftSettingsTerminateFragment
) : () -> Unit {
    override fun invoke() {

        with(fragment.viewModel) {
            navigationDelegate.popBackStackToPreviousEntryOrElse(alternativeNavigation = NavigateBackOnCloseAction(this))
        }
    }
}
