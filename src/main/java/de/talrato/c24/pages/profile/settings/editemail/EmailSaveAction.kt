/*
 * Zero-argument action that reads both email fields and forwards them to the view model's
 * onCancelEditing.
 */
package de.talrato.c24.pages.profile.settings.editemail

import de.talrato.c24.commonUiCompose.components.buttons.getTextOrEmpty
import de.talrato.c24.databinding.EmailConfirmBinding

internal class EmailSaveAction(
    private val fragment: EditEmailFragment,
    private val binding: EmailConfirmBinding
) : () -> Unit {
    override fun invoke() {
        // The view model is read from the fragment on each call.
        val viewModel = fragment.viewModel
        viewModel.onCancelEditing(
            email = binding.emailLayout.getTextOrEmpty(),
            confirmEmail = binding.confirmEmailLayout.getTextOrEmpty()
        )
    }
}
