/*
 * Claims PlannedTransactionSufficientBalanceData items by type alone; the list and position
 * arguments go unused.
 */
package de.talrato.c24.base.delegates.transactions

internal class PlannedTransactionSufficientBalancePredicate :
    Function3<Any, List<Any>, Int, Boolean> {
  override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
    return item is PlannedTransactionSufficientBalanceData
  }
}
