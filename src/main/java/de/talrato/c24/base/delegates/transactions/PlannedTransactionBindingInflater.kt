/*
 * Inflates the planned transaction row binding with the given inflater. Passing false uses the
 * parent only for layout parameters and leaves attaching the row to the RecyclerView.
 */
package de.talrato.c24.base.delegates.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.PlannedTransactionDelegateBinding

internal object PlannedTransactionBindingInflater :
    Function2<LayoutInflater, ViewGroup, PlannedTransactionDelegateBinding> {
  override fun invoke(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
  ): PlannedTransactionDelegateBinding =
      PlannedTransactionDelegateBinding.inflate(layoutInflater, parent, false)
}
