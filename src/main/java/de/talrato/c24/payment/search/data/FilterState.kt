/*
 * Keeps filter state for a transaction list. A date preset and a transaction direction are each
 * held twice, as a selected and an applied value. Alongside them sit a custom date range, display
 * texts, several flags and a nested pair of exclusion flags. hasActiveFilters looks only at the
 * applied values, the custom range and the exclusion flags. writeToParcel flattens every field in
 * a fixed order that FilterStateCreator reads back field by field, so any added, removed or
 * reordered field must change both sides together.
 */
package de.talrato.c24.payment.search.data

import android.os.Parcel
import android.os.Parcelable

class FilterState(
    var moreFiltersExpanded: Boolean = false,
    var selectedDateFilter: DatePreset? = null,
    var appliedDateFilter: DatePreset? = null,
    var selectedTransactionTypeFilter: TransactionDirection? = null,
    var appliedTransactionTypeFilter: TransactionDirection? = null,
    val customTimeRangeData: CustomTimeRangeData = CustomTimeRangeData(),
    var selectedDateText: String? = null,
    var selectedTransactionTypeText: String? = null,
    var selectedFilterApplied: Boolean = false,
    var localFilterChanged: Boolean = false,
    var wasAnyFilterChangedByUser: Boolean = false,
    var localFilterInitial: Boolean = false,
    val localFilterState: LocalFilterState = LocalFilterState()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = FilterStateCreator()
    }

    // A custom time range only counts as active when at least one of its dates is set
    fun hasActiveFilters(): Boolean {
        // Selected values are ignored here. An applied CustomTimeRange with both dates null, no
        // direction and both exclusions off gives false. The same with only endDate set gives
        // true. Any other applied preset, any applied direction, or either exclusion flag alone
        // also gives true.
        return (appliedDateFilter == DatePreset.CustomTimeRange && (customTimeRangeData.startDate != null || customTimeRangeData.endDate != null)) ||
                (appliedDateFilter != null && appliedDateFilter != DatePreset.CustomTimeRange) ||
                appliedTransactionTypeFilter != null || localFilterState.excludeSameOwner || localFilterState.excludeSavingRules
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all thirteen properties; the nested range and local state use their own value
     * equality, so separately built instances with the same contents are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterState) return false

        if (moreFiltersExpanded != other.moreFiltersExpanded) return false
        if (selectedDateFilter != other.selectedDateFilter) return false
        if (appliedDateFilter != other.appliedDateFilter) return false
        if (selectedTransactionTypeFilter != other.selectedTransactionTypeFilter) return false
        if (appliedTransactionTypeFilter != other.appliedTransactionTypeFilter) return false
        if (customTimeRangeData != other.customTimeRangeData) return false
        if (selectedDateText != other.selectedDateText) return false
        if (selectedTransactionTypeText != other.selectedTransactionTypeText) return false
        if (selectedFilterApplied != other.selectedFilterApplied) return false
        if (localFilterChanged != other.localFilterChanged) return false
        if (wasAnyFilterChangedByUser != other.wasAnyFilterChangedByUser) return false
        if (localFilterInitial != other.localFilterInitial) return false
        if (localFilterState != other.localFilterState) return false

        return true
    }

    /**
     * Folds the same thirteen properties with the 31 multiplier, null counting as 0, consistent
     * with equals; most are vars, so keep an instance unchanged while it sits in a hashed
     * collection.
     */
    override fun hashCode(): Int {
        var result = moreFiltersExpanded.hashCode()
        result = 31 * result + (selectedDateFilter?.hashCode() ?: 0)
        result = 31 * result + (appliedDateFilter?.hashCode() ?: 0)
        result = 31 * result + (selectedTransactionTypeFilter?.hashCode() ?: 0)
        result = 31 * result + (appliedTransactionTypeFilter?.hashCode() ?: 0)
        result = 31 * result + customTimeRangeData.hashCode()
        result = 31 * result + (selectedDateText?.hashCode() ?: 0)
        result = 31 * result + (selectedTransactionTypeText?.hashCode() ?: 0)
        result = 31 * result + selectedFilterApplied.hashCode()
        result = 31 * result + localFilterChanged.hashCode()
        result = 31 * result + wasAnyFilterChangedByUser.hashCode()
        result = 31 * result + localFilterInitial.hashCode()
        result = 31 * result + localFilterState.hashCode()
        return result
    }

    override fun toString(): String {
        return "FilterState(moreFiltersExpanded=$moreFiltersExpanded, selectedDateFilter=$selectedDateFilter, appliedDateFilter=$appliedDateFilter, selectedTransactionTypeFilter=$selectedTransactionTypeFilter, appliedTransactionTypeFilter=$appliedTransactionTypeFilter, customTimeRangeData=$customTimeRangeData, selectedDateText=$selectedDateText, selectedTransactionTypeText=$selectedTransactionTypeText, selectedFilterApplied=$selectedFilterApplied, localFilterChanged=$localFilterChanged, wasAnyFilterChangedByUser=$wasAnyFilterChangedByUser, localFilterInitial=$localFilterInitial, localFilterState=$localFilterState)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans travel as 1 or 0; the creator turns any non-zero int back into true.
        dest.writeInt(if (moreFiltersExpanded) 1 else 0)

        // Each nullable enum is written as a presence int, then its constant name only when
        // present. A null value writes just 0, and a set one writes 1 and its name. The reader
        // resolves the name with valueOf.
        if (selectedDateFilter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The property is a var, so the null check above cannot smart-cast it and the non-null
            // assertion is needed.
            dest.writeString(selectedDateFilter!!.name)
        }

        if (appliedDateFilter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(appliedDateFilter!!.name)
        }

        if (selectedTransactionTypeFilter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(selectedTransactionTypeFilter!!.name)
        }

        if (appliedTransactionTypeFilter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(appliedTransactionTypeFilter!!.name)
        }

        // Nested objects are written inline at this position, so their own field order becomes
        // part of this parcel layout too.
        customTimeRangeData.writeToParcel(dest, flags)

        dest.writeString(selectedDateText)
        dest.writeString(selectedTransactionTypeText)
        dest.writeInt(if (selectedFilterApplied) 1 else 0)
        dest.writeInt(if (localFilterChanged) 1 else 0)
        dest.writeInt(if (wasAnyFilterChangedByUser) 1 else 0)
        dest.writeInt(if (localFilterInitial) 1 else 0)
        localFilterState.writeToParcel(dest, flags)
    }
}
