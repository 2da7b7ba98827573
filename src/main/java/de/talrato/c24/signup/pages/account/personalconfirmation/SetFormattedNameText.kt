/*
 * Fills the birthday info row with the passed string and the view model's current phoneState
 * value, joined by a comma.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation

import de.talrato.c24.commonui.databinding.ItemTitleValueBinding
import de.talrato.c24.signup.databinding.DataConfirmationBinding
import de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel.PersonalConfirmationViewModel

class SetFormattedNameText(
    private val binding: DataConfirmationBinding,
    private val viewModel: PersonalConfirmationViewModel
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        val birthdayInfoBinding = ItemTitleValueBinding.bind(binding.birthdayInfo)
        // For input "A" and phone state "B" the text is "A, B". A null on either side is printed
        // as the word null.
        birthdayInfoBinding.value.setText(
            String.format("%s, %s", it, viewModel.phoneState.value)
        )
    }
}
