/*
 * Rebuilds a FilterState from a parcel by reading values in exactly the order
 * FilterState.writeToParcel writes them; Kotlin evaluates the named arguments top to bottom, so
 * their order here is what keeps the reads aligned.
 */
package de.talrato.c24.payment.search.data

import android.os.Parcel
import android.os.Parcelable

class FilterStateCreator: Parcelable.Creator<FilterState> {
    override fun createFromParcel(source: Parcel): FilterState {
        return FilterState(
            moreFiltersExpanded = source.readInt() != 0,
            selectedDateFilter = if (source.readInt() != 0) DatePreset.valueOf(source.readString()!!) else null,
            appliedDateFilter = if (source.readInt() != 0) DatePreset.valueOf(source.readString()!!) else null,
            selectedTransactionTypeFilter = if (source.readInt() != 0) TransactionDirection.valueOf(source.readString()!!) else null,
            appliedTransactionTypeFilter = if (source.readInt() != 0) TransactionDirection.valueOf(source.readString()!!) else null,
            customTimeRangeData = CustomTimeRangeData.CREATOR.createFromParcel(source),
            selectedDateText = source.readString(),
            selectedTransactionTypeText = source.readString(),
            selectedFilterApplied = source.readInt() != 0,
            localFilterChanged = source.readInt() != 0,
            wasAnyFilterChangedByUser = source.readInt() != 0,
            localFilterInitial = source.readInt() != 0,
            localFilterState = LocalFilterState.CREATOR.createFromParcel(source)
        )
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<FilterState?> {
        return arrayOfNulls(size)
    }
}
