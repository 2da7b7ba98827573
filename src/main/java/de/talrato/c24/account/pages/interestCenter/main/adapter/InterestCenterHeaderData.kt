/*
 * Holds the header row's values; the amounts are preformatted strings, and null means that figure
 * is hidden.
 */
package de.talrato.c24.account.pages.interestCenter.main.adapter

import de.talrato.c24.base.adapter.DiffItem

data class InterestCenterHeaderData(
    val showSkeleton: Boolean,
    val interestTotal: String? = null,
    val interestReceived: String? = null,
    val interestPreliminary: String? = null,
    val currentYear: String,
    val blurEnabled: Boolean,
) : DiffItem {
    /**
     * Any two headers count as the same row, so a change rebinds in place; a non-header argument
     * makes the cast throw.
     */
    override fun isItemTheSame(other: Any): Boolean {
        other as InterestCenterHeaderData
        return true
    }
}
