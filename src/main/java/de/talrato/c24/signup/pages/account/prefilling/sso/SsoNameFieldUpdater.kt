/*
 * Shows the name row only for a non-blank value. The text is set even when the row is hidden, so a
 * null or blank name clears the old one.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import android.view.View
import de.talrato.c24.commonui.databinding.ItemTitleValueBinding
import de.talrato.c24.signup.databinding.DataConfirmationBinding

class SsoNameFieldUpdater(private val binding: DataConfirmationBinding) : Function1<String?, Unit> {
    override fun invoke(name: String?) {
        binding.name.visibility = if (name.isNullOrBlank()) View.GONE else View.VISIBLE
        ItemTitleValueBinding.bind(binding.name).value.text = name.orEmpty()
    }
}
