/*
 * Rebuilds a BudgetDto from a Parcel by reading its fields one after another in a fixed order.
 * Whatever wrote the parcel must have used the same order and types, or every later field is
 * misread.
 */
package de.talrato.c24.insights.data.analysis.data.budgets

import android.os.Parcel
import android.os.Parcelable

class BudgetDtoCreator : Parcelable.Creator<BudgetDto> {
    override fun createFromParcel(source: Parcel): BudgetDto = BudgetDto(
        id = source.readString(),
        name = source.readString(),
        mainCategoryId = source.readString(),
        amount = source.readString(),
        subCategories = source.createStringArrayList(),
        excludedCategories = source.createStringArrayList(),
        status = source.readString(),
        iconId = source.readString(),
        interval = source.run {
            // An int flag comes before the interval: 0 means there is no interval and nothing more
            // is read for it, and any other value means the interval follows, read through
            // BudgetIntervalType.CREATOR.
            if (readInt() == 0) null
            else BudgetIntervalType.CREATOR.createFromParcel(this)
        },
        intervalActiveUntil = source.readString(),
        source.createStringArrayList(),
        source.createStringArrayList()
    )

    override fun newArray(size: Int): Array<BudgetDto?> = arrayOfNulls(size)
}
