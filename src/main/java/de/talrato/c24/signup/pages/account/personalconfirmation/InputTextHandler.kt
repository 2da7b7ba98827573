/*
 * Writes the observed name into the name row's value text; a null value leaves that text empty.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation

import de.talrato.c24.commonui.databinding.ItemTitleValueBinding
import de.talrato.c24.signup.databinding.DataConfirmationBinding

internal class InputTextHandler(private val binding: DataConfirmationBinding) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        ItemTitleValueBinding.bind(binding.name).value.text = it
    }
}
