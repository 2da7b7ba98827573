/*
 * Adapts the listener into a no-argument click handler; each invocation calls its onLogoutClicked.
 */
package de.talrato.c24.pages.profile.main

import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainMenuListener

class CameraPickCallback(
    private val viewModel: ProfileMainMenuListener,
) : () -> Unit {
    override fun invoke() {
        viewModel.onLogoutClicked()
    }
}
