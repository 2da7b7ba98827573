/*
 * Rebuilds an entry point from its constant name: readString()!! throws when the string is null,
 * and valueOf throws for a name that matches no constant.
 */
package de.talrato.c24.insights.pages.subCategoryDetails

import android.os.Parcel
import android.os.Parcelable

class CategoryTransactionsEntryPointCreator : Parcelable.Creator<CategoryTransactionsEntryPoint> {
    override fun createFromParcel(source: Parcel): CategoryTransactionsEntryPoint {
        return CategoryTransactionsEntryPoint.valueOf(source.readString()!!)
    }

    override fun newArray(size: Int): Array<CategoryTransactionsEntryPoint?> {
        return arrayOfNulls(size)
    }
}
