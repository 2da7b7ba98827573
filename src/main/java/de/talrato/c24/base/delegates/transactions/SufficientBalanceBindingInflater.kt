/*
 * Inflates the balance alert row binding with the supplied inflater. The parent supplies layout
 * parameters, but the row is not attached, because the RecyclerView attaches rows itself.
 */
package de.talrato.c24.base.delegates.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.PlannedTransactionSufficientBalanceBinding

internal object SufficientBalanceBindingInflater :
    Function2<LayoutInflater, ViewGroup, PlannedTransactionSufficientBalanceBinding> {
  override fun invoke(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
  ): PlannedTransactionSufficientBalanceBinding =
      PlannedTransactionSufficientBalanceBinding.inflate(layoutInflater, parent, false)
}
