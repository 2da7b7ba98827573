/*
 * Holds one cash-type row's HTML title, icon and color resource ID for diff-based list updates.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

internal data class CashTypeListData(
    val title: String,
    val iconCode: FontAwesomeIcon,
    val titleColor: Int
) : DiffItem {
    /**
     * Row identity is the title alone; other must be a CashTypeListData or the cast throws
     * ClassCastException.
     */
    override fun isItemTheSame(other: Any): Boolean = title == (other as CashTypeListData).title
}
