/*
 * Describes one filter chip, with its padding given as dimension resources that default to d1 and
 * d0.
 */
package de.talrato.c24.insights.delegates

import androidx.annotation.DimenRes
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem

data class FilterChipDelegateData(
    val id: String,
    val label: String,
    val isSelected: Boolean = false,
    @DimenRes val paddingStart: Int = R.dimen.d1,
    @DimenRes val paddingEnd: Int = R.dimen.d0
) : DiffItem {
    /**
     * Identity is the id alone. The cast throws if other is null or of another type.
     */
    override fun isItemTheSame(other: Any?): Boolean {
        return (other as FilterChipDelegateData).id == id
    }
}
