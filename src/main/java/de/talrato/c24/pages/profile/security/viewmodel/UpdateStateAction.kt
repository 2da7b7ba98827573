/*
 * Callback, used as the unpair dialog's cancel handler, that only clears the screen dialog.
 */
package de.talrato.c24.pages.profile.security.viewmodel

internal class UpdateStateAction(private val viewModel: ProfileSecurityViewModel) : (() -> Unit) {
    override fun invoke() = viewModel.clearScreenDialog()
}
