/*
 * Forwards each invocation to the handler's onShowError, giving UI code a no-argument click
 * callback.
 */
package de.talrato.c24.pages.profile.main

import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainNavigationHandler

class ProfileRefreshAction(
    private val viewModel: ProfileMainNavigationHandler,
) : () -> Unit {
    override fun invoke() {
        viewModel.onShowError()
    }
}
