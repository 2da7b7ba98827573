/*
 * Callback that ignores its argument and fills the employment info row from the view model's
 * current taxInformationState value.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation

import de.talrato.c24.commonui.databinding.ItemTitleValueBinding
import de.talrato.c24.signup.databinding.DataConfirmationBinding
import de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel.PersonalConfirmationViewModel

class SetSecondLineText(private val binding: DataConfirmationBinding, private val viewModel: PersonalConfirmationViewModel) : (String?) -> Unit {
    override fun invoke(it: String?) {
        val employmentInfoBinding =
            ItemTitleValueBinding.bind(binding.employmentInfo)
        // The value is read when the callback runs, not when it is created.
        employmentInfoBinding.value.setText(viewModel.taxInformationState.value)
    }
}
