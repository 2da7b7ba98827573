/*
 * Represents a load-more list entry for an optional partner id, with a mutable corner type that
 * starts as None.
 */
package de.talrato.c24.insights.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class LoadMoreTransactionsData(
    val analysisPartnerId: String?,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {

    override fun isItemTheSame(other: Any): Boolean {
        // Null ids match each other, and the cast throws for any other type.
        return analysisPartnerId == (other as LoadMoreTransactionsData).analysisPartnerId
    }
}
