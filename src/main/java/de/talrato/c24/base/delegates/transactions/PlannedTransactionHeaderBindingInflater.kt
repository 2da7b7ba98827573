/*
 * Inflates the planned transaction header binding with the given inflater and parent. The row is
 * not attached, since the RecyclerView attaches rows itself.
 */
package de.talrato.c24.base.delegates.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.PlannedTransactionHeaderBinding

internal object PlannedTransactionHeaderBindingInflater :
    Function2<LayoutInflater, ViewGroup, PlannedTransactionHeaderBinding> {
  override fun invoke(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
  ): PlannedTransactionHeaderBinding =
      PlannedTransactionHeaderBinding.inflate(layoutInflater, parent, false)
}
