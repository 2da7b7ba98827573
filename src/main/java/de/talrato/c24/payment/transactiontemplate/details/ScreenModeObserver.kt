/*
 * Switches the form between two layouts on a Boolean. True hides the IBAN, amount, purpose and
 * save views and leaves the suggestion card as it is. False shows those views and hides the card.
 */
package de.talrato.c24.payment.transactiontemplate.details

import androidx.core.view.isVisible
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.databinding.TransactionTemplateBinding
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel2

class ScreenModeObserver(
    private val binding: TransactionTemplateBinding,
    private val viewModel: TransactionTemplateDetailsViewModel2,
) : Function1<Boolean, Unit> {
    override fun invoke(selected: Boolean) {
        with(binding) {
            if (!selected) {
                autoSuggestCardView.isVisible = selected
            }
            ibanInputLayout.isVisible = !selected
            amount.isVisible = !selected
            purposeInputLayout.isVisible = !selected
            saveButton.isVisible = !selected
            // Posts a new ConsumableValue on every call. It is true only when selected is false
            // and isNewTemplate is exactly false, so a null isNewTemplate gives false.
            viewModel.successState.value =
                ConsumableValue(selected.not() && viewModel.isNewTemplate.value == false)
        }
    }
}
