/*
 * Wraps the listener as a no-argument function; every invocation calls its onSecurityClicked
 * method.
 */
package de.talrato.c24.pages.profile.main

import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainMenuListener

class GalleryPickCallback(
    private val viewModel: ProfileMainMenuListener,
) : () -> Unit {
    override fun invoke() {
        viewModel.onSecurityClicked()
    }
}
