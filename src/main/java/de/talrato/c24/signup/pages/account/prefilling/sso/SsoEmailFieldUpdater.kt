/*
 * Shows the email row only for a non-blank value. The text is set even when the row is hidden, so
 * null or blank input clears the old email.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import android.view.View
import de.talrato.c24.commonui.databinding.ItemTitleValueBinding
import de.talrato.c24.signup.databinding.DataConfirmationBinding

class SsoEmailFieldUpdater(private val binding: DataConfirmationBinding) : Function1<String?, Unit> {
    override fun invoke(email: String?) {
        binding.email.visibility = if (email.isNullOrBlank()) View.GONE else View.VISIBLE
        ItemTitleValueBinding.bind(binding.email).value.text = email.orEmpty()
    }
}
