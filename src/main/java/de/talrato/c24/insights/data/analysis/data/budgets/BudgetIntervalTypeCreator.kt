/*
 * Rebuilds a BudgetIntervalType from a Parcel by reading the constant's name as a string and
 * looking it up with valueOf.
 */
package de.talrato.c24.insights.data.analysis.data.budgets

import android.os.Parcel
import android.os.Parcelable

class BudgetIntervalTypeCreator : Parcelable.Creator<BudgetIntervalType> {
    /**
     * A null string fails the !! check, and an unknown name makes valueOf throw.
     */
    override fun createFromParcel(source: Parcel): BudgetIntervalType =
            BudgetIntervalType.valueOf(source.readString()!!)

    override fun newArray(size: Int): Array<BudgetIntervalType?> = arrayOfNulls(size)
}
