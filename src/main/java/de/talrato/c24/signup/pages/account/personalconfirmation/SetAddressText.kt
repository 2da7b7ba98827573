/*
 * Shows the address row only when the given address has non-blank text. It writes the address, or
 * an empty string for null, into the row's value view.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation

import android.view.View
import de.talrato.c24.commonui.databinding.ItemTitleValueBinding
import de.talrato.c24.signup.databinding.DataConfirmationBinding

class SetAddressText(
    private val binding: DataConfirmationBinding
) : (String?) -> Unit {
    override fun invoke(address: String?) {
        // A blank address such as spaces hides the row, but its text is still set below.
        binding.address.visibility = if (!address.isNullOrBlank()) View.VISIBLE else View.GONE
        val addressBinding = ItemTitleValueBinding.bind(binding.address)
        addressBinding.value.setText(address.orEmpty())
    }
}
