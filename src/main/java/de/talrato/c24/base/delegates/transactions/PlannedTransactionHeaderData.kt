/*
 * Header item for planned transactions, holding the expand, animation and alert flags plus a
 * mutable corner type.
 */
package de.talrato.c24.base.delegates.transactions

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class PlannedTransactionHeaderData(
    val isExpanded: Boolean,
    var isAnimating: Boolean,
    val showSufficientAlert: Boolean,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {

  /**
   * Any two instances count as the same item, whatever their flags.
   */
  override fun isItemTheSame(otherItem: Any): Boolean = otherItem is PlannedTransactionHeaderData
}
