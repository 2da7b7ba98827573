/*
 * Forwards each invocation to the handler's onDismissDialog, giving composables a no-argument
 * click callback.
 */
package de.talrato.c24.pages.profile.main

import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainNavigationHandler

class CloseAction(
    private val viewModel: ProfileMainNavigationHandler,
) : () -> Unit {
    override fun invoke() {
        viewModel.onDismissDialog()
    }
}
