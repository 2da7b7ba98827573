/*
 * Shows the address row only for a non-blank value. The text is set even when the row is hidden,
 * so a null or blank address clears the old one.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import android.view.View
import de.talrato.c24.commonui.databinding.ItemTitleValueBinding
import de.talrato.c24.signup.databinding.DataConfirmationBinding

class SsoAddressFieldUpdater(private val binding: DataConfirmationBinding) : Function1<String?, Unit> {
    override fun invoke(address: String?) {
        binding.address.visibility = if (address.isNullOrBlank()) View.GONE else View.VISIBLE
        ItemTitleValueBinding.bind(binding.address).value.text = address.orEmpty()
    }
}
