/*
 * Restores a FinancialDataCategory with its child categories and optional group, recursing through
 * this creator for children and using CategoryGroupCreator for the group.
 */
package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.GraphicUrl

object FinancialDataCategoryCreator : Parcelable.Creator<FinancialDataCategory> {
    /**
     * The group check tests != 0 instead of == 0 but means the same thing: 0 is null. isSpending
     * reads a presence flag and then a value, where any nonzero int is true.
     */
    override fun createFromParcel(parcel: Parcel) = FinancialDataCategory(
        id = if (parcel.readInt() == 0) null else parcel.readInt(),
        parentId = if (parcel.readInt() == 0) null else parcel.readInt(),
        name = parcel.readString(),
        icon = parcel.readString(),
        isSpending = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        children = with(parcel) {
            // Children are stored as a flag, a count and that many full categories, and each of
            // those may carry its own children.
            if (readInt() == 0) null else mutableListOf<FinancialDataCategory>().apply {
                repeat(parcel.readInt()) {
                    add(FinancialDataCategoryCreator.createFromParcel(parcel))
                }
            }
        },
        iconUrl = parcel.readParcelable<GraphicUrl>(FinancialDataCategory::class.java.classLoader),
        group = if (parcel.readInt() != 0) CategoryGroupCreator.createFromParcel(parcel) else null
    )

    override fun newArray(size: Int): Array<FinancialDataCategory?> = arrayOfNulls(size)
}
