/*
 * Takes the current amount text and tells the details view model whether to enable the amount
 * hint. The choice rests on whether MoneyAmountParser finds an amount in the text.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.talrato.c24.base.util.moneyTransfer.MoneyAmountParser
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel

class AmountChangeObserver(
    private val fragment: TransactionTemplateBaseFragment<*>
) : Function1<Any?, Unit> {

    override fun invoke(msg: Any?) {
        val currentAmountText = msg as String
        // The cast throws unless the fragment's view model is a
        // TransactionTemplateDetailsViewModel.
        val vm = fragment.viewModel as TransactionTemplateDetailsViewModel
        vm.setAmountHintEnabled(MoneyAmountParser.hasAmount(currentAmountText))
    }
}
