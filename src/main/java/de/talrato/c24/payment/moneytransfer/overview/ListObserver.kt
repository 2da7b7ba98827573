/*
 * Passes each emitted list to the fragment's adapter and expects every emission to be non-null.
 */
package de.talrato.c24.payment.moneytransfer.overview

import de.talrato.c24.base.adapter.DiffItem as BaseNode

class ListObserver(private val fragment: MoneyTransferOverviewFragment) : (List<BaseNode>?) -> Unit {
  override fun invoke(list: List<BaseNode>?) {
    fragment.adapter.submitList(list!!)
  }
}
