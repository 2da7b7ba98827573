package de.talrato.c24.insights.data.analysis.data.budgets

import android.os.Parcel
import android.os.Parcelable

/**
 * The period a budget applies to. It is written to a parcel by name.
 */
enum class BudgetIntervalType : Parcelable {
    Monthly;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BudgetIntervalType> = BudgetIntervalTypeCreator()
    }
}
