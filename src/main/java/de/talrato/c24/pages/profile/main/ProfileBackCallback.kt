/*
 * Wraps the listener as a no-argument function; each invocation calls its onSsoAccountClicked.
 */
package de.talrato.c24.pages.profile.main

import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainMenuListener

class ProfileBackCallback(
    private val viewModel: ProfileMainMenuListener,
) : () -> Unit {
    override fun invoke() {
        viewModel.onSsoAccountClicked()
    }
}
