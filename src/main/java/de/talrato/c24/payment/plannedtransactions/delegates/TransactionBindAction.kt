/*
 * Fills a planned-transaction row from the bound TransactionItemData each time the adapter binds
 * it. It sets the counterpart name, discreet mode, the amount with its sign forced, the transition
 * name, icon colour, next execution day and month, subtitle, tag and corners. It reads the item
 * and binding through the delegate scope it was built with, so one instance serves every rebind of
 * that holder. Payloads are ignored.
 */
package de.talrato.c24.payment.plannedtransactions.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDay
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatShortMonth
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseEnglishDate
import de.talrato.c24.base.databinding.PlannedTransactionDelegateBinding

class TransactionBindAction(
    private val delegateScope: AdapterDelegateViewBindingViewHolder<
        TransactionItemData,
        PlannedTransactionDelegateBinding
        >
) : Function1<List<Any>, Unit> {
    override fun invoke(payloads: List<Any>) {
        with(delegateScope.binding) {
            val selectedTransaction = delegateScope.item
            transactionView.updateCounterpartName(
                selectedTransaction.transaction.recipient,
                selectedTransaction.transaction.amount
            )
            transactionView.discreetModeEnabled =
                selectedTransaction.discreetModeEnabled
            // Planned amounts are always shown as negative values
            transactionView.amount = selectedTransaction.transaction.amount.let {
                val amount = it.toDouble()
                if (amount < 0) it else "${-amount}"
            }
            // The id makes the transition name unique per transaction, so a shared-element
            // transition can find this exact view.
            transactionView.transitionName =
                "transactionView${delegateScope.item.transaction.id}"
            transactionView.iconColor = R.color.primaryBlue
            // Expects a yyyy-MM-dd string. When the date is null, the date view is cleared.
            val startDate = delegateScope.item.transaction.nextExecutionDate
            if (startDate != null) {
                val date = startDate.parseEnglishDate("yyyy-MM-dd")
                val month = date.formatShortMonth().toString()
                val day = date.formatDay().toString()
                transactionView.setPlanedTransferDate(day, month)
            } else {
                transactionView.setPlanedTransferDate("", "")
            }
            transactionView.subTitleText = delegateScope.item.subtitle
            transactionView.tag = selectedTransaction.transaction
            transactionView.setRoundedCorners(delegateScope.item.cornerType)
        }
    }
}
