/*
 * Holds the overdraft usage row: a formatted amount and its title, blurred when
 * discreetModeEnabled is set.
 */
package de.talrato.c24.account.pages.overdraftSettings.adapter.delegates

import de.talrato.c24.base.adapter.DiffItem

data class OverdraftUsageData(
    val amount: String,
    val title: String,
    val discreetModeEnabled: Boolean = false,
) : DiffItem {
    /**
     * Rows match by title only.
     */
    override fun isItemTheSame(newItem: Any): Boolean {
        return (newItem as OverdraftUsageData).title == this.title
    }
}
