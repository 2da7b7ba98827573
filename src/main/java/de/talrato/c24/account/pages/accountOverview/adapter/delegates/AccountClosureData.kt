/*
 * Holds the text shown in an account closure row.
 */
package de.talrato.c24.account.pages.accountOverview.adapter.delegates

import de.talrato.c24.base.adapter.DiffItem

data class AccountClosureData (
    val text: String
) : DiffItem {
    /**
     * Identity is the text alone, and other must be AccountClosureData or the cast throws.
     */
    override fun isItemTheSame(other: Any): Boolean{
        return (other as AccountClosureData).text == text
    }
}
