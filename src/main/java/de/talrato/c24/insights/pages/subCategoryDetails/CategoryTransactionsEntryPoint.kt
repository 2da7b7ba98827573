package de.talrato.c24.insights.pages.subCategoryDetails

import android.os.Parcel
import android.os.Parcelable

/**
 * The screen a category's transaction list was opened from. It is written to a parcel by name.
 */
enum class CategoryTransactionsEntryPoint : Parcelable {
    PieChartCategory,
    BudgetCategory;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryTransactionsEntryPoint> = CategoryTransactionsEntryPointCreator()
    }
}
