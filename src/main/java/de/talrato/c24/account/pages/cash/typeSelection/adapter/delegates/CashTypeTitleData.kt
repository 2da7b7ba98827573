/*
 * Two title items count as the same when their texts match, whatever the color; other must be a
 * CashTypeTitleData.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import de.talrato.c24.base.adapter.DiffItem

data class CashTypeTitleData(val text: String, val color: Int) : DiffItem {
    override fun isItemTheSame(other: Any?) = text == (other as CashTypeTitleData).text
}
