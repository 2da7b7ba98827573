/*
 * Turns a list of email suggestions into one adapter using the iconized dropdown row layout. It
 * sets that same instance on both the email field and the confirmation field.
 */
package de.talrato.c24.signup.pages.account.email

import de.c24.bankapp.R
import de.talrato.c24.signup.databinding.EmailConfirmationBinding
import de.talrato.c24.signup.pages.account.email.adapter.EmailSuggestionAdapter

internal class DropdownAdapterBinder(
    private val fragment: AccountEmailFragment,
    private val binding: EmailConfirmationBinding
) : Function1<List<String>, Unit> {
    override fun invoke(items: List<String>) {
        // requireContext throws when the fragment is not attached, so this must run while it has a
        // context.
        val context = fragment.requireContext()
        val emailAdapter = EmailSuggestionAdapter(
            context,
            R.layout.c24_iconized_simple_spinner_dropdown_item,
            items
        )
        binding.emailInput.setAdapter<EmailSuggestionAdapter>(emailAdapter)
        binding.emailConfirmInput.setAdapter<EmailSuggestionAdapter>(emailAdapter)
        return
    }
}
