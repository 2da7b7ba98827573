/*
 * Writes the view model's dateAndPlaceOfBirthState value, followed by the passed string, into the
 * birthday info row, joined by a comma.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation

import de.talrato.c24.commonui.databinding.ItemTitleValueBinding
import de.talrato.c24.signup.databinding.DataConfirmationBinding
import de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel.PersonalConfirmationViewModel

class SetFormattedOptionalText(
    private val binding: DataConfirmationBinding,
    private val viewModel: PersonalConfirmationViewModel
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // A null argument leaves the row's existing text unchanged rather than clearing it.
        if (it != null) {
            val birthdayInfoBinding = ItemTitleValueBinding.bind(binding.birthdayInfo)
            // With state "X" and argument "Y" the row reads "X, Y".
            birthdayInfoBinding.value.setText(
                String.format("%s, %s", viewModel.dateAndPlaceOfBirthState.value, it)
            )
        }
    }
}
