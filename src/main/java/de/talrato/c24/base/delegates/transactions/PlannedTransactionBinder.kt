/*
 * Binds one planned transaction item into its row whenever the adapter delegate rebinds. The
 * delegate holder supplies the current item, binding and context, and the payload list passed in
 * is ignored. The row gets the counterpart name, an amount shown as negative, a transition name,
 * the icon colour, the next execution date, the sender subtitle and its rounded corners.
 */
package de.talrato.c24.base.delegates.transactions

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatPlannedDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatShortMonth
import de.talrato.c24.base.databinding.PlannedTransactionDelegateBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class PlannedTransactionBinder(
    private val delegateBuilder: AdapterDelegateViewBindingViewHolder<PlannedTransactionData2, PlannedTransactionDelegateBinding>,
) : Function1<List<Any>, Unit> {

  override fun invoke(
    items: List<Any>,
  ) = with(delegateBuilder) {
    binding.transactionView.updateCounterpartName(
        item.transaction.recipient,
        item.transaction.amount
    )
    binding.transactionView.discreetModeEnabled = item.discreetModeEnabled
    // A non-negative amount is negated through Double, so "12.5" becomes "-12.5". An amount that
    // is already negative is kept as it is, and a null amount stays null.
    binding.transactionView.amount =
        item.transaction.amount?.let { amount ->
          if (amount.toDouble() < 0) {
            amount
          } else {
            val amountInDouble = amount.toDouble()
            "${-amountInDouble}"
          }
        }
    // Each row gets a transition name derived from its transaction id, so id 42 gives
    // "transactionView42".
    binding.transactionView.transitionName = "transactionView${item.transaction.id}"
    binding.transactionView.iconColor = R.color.primaryBlue
    // When nextExecution is null, both date texts keep whatever they held from an earlier bind.
    item.transaction.nextExecution?.apply {
      val pattern = formatShortMonth().toString()
      val dayOfMonth = formatPlannedDate().toString()
      binding.transactionView.binding.transactionDate.text = dayOfMonth
      binding.transactionView.binding.transactionMonth.text = pattern
    }
    item.transaction.accountName?.let { accountName ->
      binding.transactionView.subTitleText =
          context.getString(
              R.string.transaction_sender,
              accountName
          )
    }
    // The tag holds the current transaction and is overwritten on every rebind.
    binding.transactionView.tag = item.transaction
    binding.transactionView.setRoundedCorners(item.cornerType)
  }
}
