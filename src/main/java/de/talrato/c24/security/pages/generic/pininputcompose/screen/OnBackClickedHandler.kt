/*
 * Forwards each invocation to onBackClicked on the given PinInputActions, usable as a no-argument
 * callback.
 */
package de.talrato.c24.security.pages.generic.pininputcompose.screen

import de.talrato.c24.security.pages.generic.pininputcompose.PinInputActions

class OnBackClickedHandler(
    private val viewModel: PinInputActions,
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackClicked()
    }
}
