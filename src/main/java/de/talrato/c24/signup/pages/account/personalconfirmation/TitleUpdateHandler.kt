/*
 * Sets the header title and explanation from errorState. When a lead is found it shows the
 * take-over title with the data's own descriptionText; otherwise it shows the default confirmation
 * texts.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation

import de.c24.bankapp.R
import de.talrato.c24.signup.databinding.DataConfirmationBinding
import de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel.ConfirmationScreenData

internal class TitleUpdateHandler(
    private val binding: DataConfirmationBinding,
) : Function1<ConfirmationScreenData, Unit> {
    override fun invoke(data: ConfirmationScreenData) {
        // EditButtonVisibilityHandler also writes these views, so the later emission decides what
        // is shown.
        if (data.leadFound) {
            binding.securityTitleAndExplanation.titleView.setText(R.string.account_confirmation_lead_title_take_over)
            binding.securityTitleAndExplanation.explanationView.setText(
                data.descriptionText)
        } else {
            binding.securityTitleAndExplanation.titleView.setText(R.string.account_confirmation_title)
            binding.securityTitleAndExplanation.explanationView.setText(R.string.account_confirmation_explanation)
        }
    }
}
