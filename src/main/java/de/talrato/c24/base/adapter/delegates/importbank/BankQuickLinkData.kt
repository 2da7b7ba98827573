/*
 * A quick link list item wrapping a BankSearchKey and its corner style.
 */
package de.talrato.c24.base.adapter.delegates.importbank

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.multibanking.base.data.importbank.BankSearchKey

data class BankQuickLinkData(
    val bankSearchKey: BankSearchKey,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
    /**
     * Items match by bankGroupId. An argument that is not a BankQuickLinkData makes the cast
     * throw.
     */
    override fun isItemTheSame(item: Any): Boolean =
        bankSearchKey.bankGroupId == (item as BankQuickLinkData).bankSearchKey.bankGroupId
}
