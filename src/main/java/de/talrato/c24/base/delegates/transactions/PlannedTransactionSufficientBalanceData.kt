/*
 * Alert item carrying the balance alert text. Two alerts count as the same item only when their
 * texts are equal.
 */
package de.talrato.c24.base.delegates.transactions

import de.talrato.c24.base.adapter.DiffItem

data class PlannedTransactionSufficientBalanceData(
    val sufficientAlertText: String,
) : DiffItem {

  override fun isItemTheSame(otherItem: Any): Boolean = otherItem is PlannedTransactionSufficientBalanceData &&
      sufficientAlertText == otherItem.sufficientAlertText
}
