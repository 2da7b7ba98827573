/*
 * One-click hint row: image URL, message and link text.
 */
package de.talrato.c24.account.pages.interestCenter.main.adapter

import de.talrato.c24.base.adapter.DiffItem

data class InterestCenterOneClickData(
    val imageUrl: String,
    val message: String,
    val linkText: String,
) : DiffItem {
    /**
     * Any two hints count as the same row; a non-hint argument makes the cast throw.
     */
    override fun isItemTheSame(other: Any): Boolean {
        other as InterestCenterOneClickData
        return true
    }
}
