/*
 * Holds the month header's gross and net interest, its tax entries and the blur flag.
 */
package de.talrato.c24.account.pages.interestCenter.month.adapter

import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterTax
import de.talrato.c24.base.adapter.DiffItem

data class HeaderData(
    val interestReceivedGross: String,
    val interestReceivedNet: String,
    val taxes: List<InterestCenterTax>,
    val blurEnabled: Boolean,
) : DiffItem {
    /**
     * Any two headers count as the same item, so new header data is treated as an update of the
     * existing header row.
     */
    override fun isItemTheSame(other: Any?): Boolean {
        other as HeaderData
        return true
    }
}
