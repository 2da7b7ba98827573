/*
 * Claims any SectionHeaderData item by type, ignoring the list and the position.
 */
package de.talrato.c24.base.delegates.transactions

internal class SectionHeaderDataPredicate :
    Function3<Any, List<Any>, Int, Boolean> {
  override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
    return item is SectionHeaderData
  }
}
