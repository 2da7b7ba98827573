/*
 * Holds the optional icon code, the HTML body text and the button label for a pending downgrade
 * row.
 */
package de.talrato.c24.account.pages.accountOverview.adapter.delegates

import de.talrato.c24.base.adapter.DiffItem

data class PendingDowngradeData (
    val iconCode: String? = null,
    val content: String,
    val buttonText: String
) : DiffItem {
    /**
     * Rows count as the same item when their content matches, whatever the icon code or button
     * text, and other must be PendingDowngradeData or the cast throws.
     */
    override fun isItemTheSame(other: Any): Boolean{
        return (other as PendingDowngradeData).content == content
    }
}
