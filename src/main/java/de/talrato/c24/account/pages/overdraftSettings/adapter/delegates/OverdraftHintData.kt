/*
 * Holds the data for one hint card row in the overdraft settings list, and buttonText defaults to
 * a shared string resource.
 */
package de.talrato.c24.account.pages.overdraftSettings.adapter.delegates

import de.c24.bankapp.R
import de.talrato.c24.account.pages.overdraftSettings.enums.OverdraftHintType
import de.talrato.c24.base.adapter.DiffItem

data class OverdraftHintData(
    val isLoading: Boolean,
    val hintType: OverdraftHintType,
    val title: String,
    val subTitle: String,
    val icon: Int,
    val buttonText: Int = R.string.lets_go,
) : DiffItem {
    /**
     * Rows match by hintType alone, so each type counts as one row.
     */
    override fun isItemTheSame(newItem: Any): Boolean {
        return (newItem as OverdraftHintData).hintType == this.hintType
    }
}
