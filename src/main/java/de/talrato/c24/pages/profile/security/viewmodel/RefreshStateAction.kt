/*
 * Callback whose only effect is clearing the view model's current screen dialog.
 */
package de.talrato.c24.pages.profile.security.viewmodel

internal class RefreshStateAction(private val viewModel: ProfileSecurityViewModel) : (() -> Unit) {
    override fun invoke() {
        viewModel.clearScreenDialog()
    }
}
