/*
 * Handles each edit of the amount field by setting the view model's loading flag from the field's
 * current numeric value, not from the typed string.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount

import de.talrato.c24.commonUiCompose.components.inputs.amount.AmountEditTextViewWrapperView

class AmountChangeListener(private val fragment: PocketMoneyTransferAmountFragment, private val amountView: AmountEditTextViewWrapperView) : (String) -> Unit {

    override fun invoke(it: String) {
        val viewModel = fragment.viewModel
        // A null current value counts as 0.0, so an empty field sets false and 12.5 sets true.
        viewModel.loading.value = (amountView.currentValue.value ?: 0.0) > 0.0
    }
}
