/*
 * Applies the basic-account flag from salutationState: true swaps in the basic-account title and
 * explanation and hides the edit buttons, and false shows them again.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation

import de.c24.bankapp.R
import de.talrato.c24.signup.databinding.DataConfirmationBinding

internal class EditButtonVisibilityHandler(private val binding: DataConfirmationBinding) : Function1<Boolean, Unit> {
    override fun invoke(isBasic: Boolean) {
        // false leaves the header texts untouched, so whatever TitleUpdateHandler last wrote
        // stays.
        if (isBasic) {
            binding.securityTitleAndExplanation.titleView.setText(R.string.account_confirmation_basic_lead_title)
            binding.securityTitleAndExplanation.explanationView.setText(R.string.account_confirmation_lead_explanation_basic_konto)
        }
        // The employment row is not in this set, so its edit button keeps the state initUI gave
        // it.
        binding.name.setEditButtonVisibility(!isBasic)
        binding.email.setEditButtonVisibility(!isBasic)
        binding.address.setEditButtonVisibility(!isBasic)
        binding.birthdayInfo.setEditButtonVisibility(!isBasic)
        binding.taxInfo.setEditButtonVisibility(!isBasic)
    }
}
