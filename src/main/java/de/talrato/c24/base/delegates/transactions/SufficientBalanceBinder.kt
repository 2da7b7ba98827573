/*
 * On each bind, copies the current alert item's text into the balance text view. The payload list
 * is ignored, so every bind is a full update.
 */
package de.talrato.c24.base.delegates.transactions

import de.talrato.c24.base.databinding.PlannedTransactionSufficientBalanceBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class SufficientBalanceBinder(private val delegateBuilder: AdapterDelegateViewBindingViewHolder<PlannedTransactionSufficientBalanceData, PlannedTransactionSufficientBalanceBinding>) :
    Function1<List<Any>, Unit> {

  override fun invoke(
    items: List<Any>,
  ) = with(delegateBuilder) {
    binding.sufficientAccountBalanceText.text = item.sufficientAlertText
  }
}
