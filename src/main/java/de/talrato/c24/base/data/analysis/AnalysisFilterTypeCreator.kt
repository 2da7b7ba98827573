/*
 * Parcelable creator that rebuilds an AnalysisFilterType from its constant name, stored as a
 * string.
 */
package de.talrato.c24.base.data.analysis

import android.os.Parcel
import android.os.Parcelable

class AnalysisFilterTypeCreator : Parcelable.Creator<AnalysisFilterType> {

    /**
     * Throws if the string is null or not a constant name.
     */
    override fun createFromParcel(parcel: Parcel) = AnalysisFilterType.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<AnalysisFilterType?> = arrayOfNulls(size)
}
