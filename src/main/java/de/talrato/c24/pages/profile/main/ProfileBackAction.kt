/*
 * Forwards each invocation to the handler's onRetryClicked, giving UI code a no-argument click
 * callback.
 */
package de.talrato.c24.pages.profile.main

import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainNavigationHandler

class ProfileBackAction(
    private val viewModel: ProfileMainNavigationHandler,
) : () -> Unit {
    override fun invoke() {
        viewModel.onRetryClicked()
    }
}
