/*
 * Wraps a plain info string as a DiffItem row, and rows match on equal text.
 */
package de.talrato.c24.account.pages.closure.consequences.adapter

import de.talrato.c24.base.adapter.DiffItem

data class ClosureInfoTextData(val infoText: String) : DiffItem {
    override fun isItemTheSame(other: Any) = infoText == (other as ClosureInfoTextData).infoText
}
