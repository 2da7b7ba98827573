/*
 * Listens to text edits and, once each edit is applied, asks the fragment's view model to validate
 * the email pair. The two earlier callbacks do nothing.
 */
package de.talrato.c24.pages.profile.settings.editemail

import android.text.Editable
import android.text.TextWatcher

import de.talrato.c24.commonUiCompose.components.buttons.getTextOrEmpty
import de.talrato.c24.databinding.EmailConfirmBinding

internal class ConfirmEmailTextWatcher(
    private val fragment: EditEmailFragment,
    private val binding: EmailConfirmBinding
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Passes the edited text as email and the confirm layout's current text as confirmEmail.
     */
    override fun afterTextChanged(editable: Editable?) {
        fragment.viewModel.validateEmails(
            email = editable.toString(),
            confirmEmail = binding.confirmEmailLayout.getTextOrEmpty()
        )
    }
}
