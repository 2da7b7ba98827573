/*
 * Exclude toggle row state: excluded flag, loading flag and corner type.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class TransactionActionExcludeData(
    val isExcluded: Boolean,
    val isLoading: Boolean,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {

    /**
     * Every exclude item counts as the same item as any other; an argument of a different type
     * throws on the cast.
     */
    override fun isItemTheSame(other: Any): Boolean {
        other as TransactionActionExcludeData
        return true
    }
}
