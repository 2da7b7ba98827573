/*
 * On each amount change, sets the view model's close event to whether the field's parsed value is
 * above zero.
 */
package de.talrato.c24.payment.moneytransfer.transferamount

import de.talrato.c24.commonUiCompose.components.inputs.amount.AmountEditTextViewWrapperView

class OnAmountChangedHandler(
    private val fragment: MoneyTransferAmountFragment,
    private val view: AmountEditTextViewWrapperView,
) : (String) -> Unit {

    override fun invoke(amount: String) {
        // The passed string is not read; an empty field gives 0.0, so false.
        val currentAmount = view.currentValue.value ?: 0.0
        fragment.viewModel.mutableCloseEvent.setValue(currentAmount > 0)
    }
}
