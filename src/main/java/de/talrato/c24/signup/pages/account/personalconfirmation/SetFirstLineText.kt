/*
 * Callback that ignores its argument and fills the tax info row from the view model's
 * taxNumberState.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation

import de.talrato.c24.commonui.databinding.ItemTitleValueBinding
import de.talrato.c24.signup.databinding.DataConfirmationBinding
import de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel.PersonalConfirmationViewModel

class SetFirstLineText(private val binding: DataConfirmationBinding, private val viewModel: PersonalConfirmationViewModel) : (String?) -> Unit {
    override fun invoke(it: String?) {
        val taxInformationBinding =
            ItemTitleValueBinding.bind(binding.taxInfo)
        // The text is read from the state at call time, so it reflects whatever value
        // taxNumberState holds then, not the argument passed in.
        taxInformationBinding.value.setText(viewModel.taxNumberState.value)
    }
}
