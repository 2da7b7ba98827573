/*
 * Header data whose diff identity ignores every field, so any two instances count as the same
 * item.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import de.talrato.c24.base.adapter.DiffItem

data class StartPageOnboardingHeaderData(
    val progress: Int,
    val maxCount: Int,
    val titleText: String,
) : DiffItem {
    override fun isItemTheSame(other: Any): Boolean = other is StartPageOnboardingHeaderData && true
}
