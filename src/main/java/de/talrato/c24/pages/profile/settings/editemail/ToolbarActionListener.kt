/*
 * Toolbar callbacks for the edit-email screen. Back and close share one path that hands both field
 * values to onCancelEditing and then hides the keyboard, while search and info do nothing.
 */
package de.talrato.c24.pages.profile.settings.editemail

import de.talrato.c24.commonUiCompose.components.buttons.getTextOrEmpty
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.databinding.EmailConfirmBinding

internal class ToolbarActionListener(
    private val fragment: EditEmailFragment,
    private val binding: EmailConfirmBinding
) : C24ToolbarView.ToolbarListener {
    /**
     * Back is routed through close so that both exits behave identically.
     */
    override fun onBackClicked() {
        onCloseClicked()
    }

    override fun onCloseClicked() {
        val viewModel = fragment.viewModel
        viewModel.onCancelEditing(
            email = binding.emailLayout.getTextOrEmpty(),
            confirmEmail = binding.confirmEmailLayout.getTextOrEmpty()
        )
        fragment.closeKeyboard()
    }

    override fun onSearchClicked() {}

    override fun onInfoCLicked() {}
}
