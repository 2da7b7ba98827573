/*
 * Shows or clears the email field's error text.
 */
package de.talrato.c24.pages.profile.settings.editemail

import de.talrato.c24.databinding.EmailConfirmBinding

internal class EmailErrorHandler(private val binding: EmailConfirmBinding) : (String?) -> Unit {
    override fun invoke(emailError: String?) {
        // Null or empty text switches the error display off, and any other text turns it on.
        binding.emailLayout.isErrorEnabled = !emailError.isNullOrEmpty()
        binding.emailLayout.error = emailError
    }
}
