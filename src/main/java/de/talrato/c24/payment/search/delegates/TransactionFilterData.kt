package de.talrato.c24.payment.search.delegates

import de.talrato.c24.base.adapter.DiffItem

data class TransactionFilterData(
    val dateFilterSet: Boolean = false,
    val typeFilterSet: Boolean = false,
    val sameOwnerFilterSet: Boolean = false,
    val savingFilterSet: Boolean = false,
    val dateText: String? = null,
    val typeText: String? = null
) : DiffItem {

    /**
     * Counts as the same item as long as either the date or the type
     * filter flag is unchanged.
     */
    override fun isItemTheSame(other: Any?): Boolean {
        // The cast throws ClassCastException if other is not a TransactionFilterData, so this must
        // only be compared against the same type.
        return this.dateFilterSet == (other as TransactionFilterData).dateFilterSet ||
                this.typeFilterSet == (other as TransactionFilterData).typeFilterSet
    }
}
