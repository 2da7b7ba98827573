/*
 * Text watcher whose only working callback re-validates the email pair after an edit. The before
 * and during callbacks are no-ops.
 */
package de.talrato.c24.pages.profile.settings.editemail

import android.text.Editable
import android.text.TextWatcher

import de.talrato.c24.commonUiCompose.components.buttons.getTextOrEmpty
import de.talrato.c24.databinding.EmailConfirmBinding

internal class EmailTextWatcher(
    private val fragment: EditEmailFragment,
    private val binding: EmailConfirmBinding
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * The email layout's current text goes in as email and the edited text as confirmEmail, so
     * both values are checked together on every change.
     */
    override fun afterTextChanged(editable: Editable?) {
        fragment.viewModel.validateEmails(
            email = binding.emailLayout.getTextOrEmpty(),
            confirmEmail = editable.toString()
        )
    }
}
