/*
 * Writes the given string into the value view of the email row, using an empty string when it is
 * null.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation

import de.talrato.c24.commonui.databinding.ItemTitleValueBinding
import de.talrato.c24.signup.databinding.DataConfirmationBinding

class SetTitleText(
    private val binding: DataConfirmationBinding
) : (String?) -> Unit {
    override fun invoke(confirmScreenTitle: String?) {
        val emailBinding = ItemTitleValueBinding.bind(binding.email)
        emailBinding.value.setText(confirmScreenTitle.orEmpty())
    }
}
