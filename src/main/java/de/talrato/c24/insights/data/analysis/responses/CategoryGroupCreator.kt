package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcel
import android.os.Parcelable

object CategoryGroupCreator : Parcelable.Creator<CategoryGroup> {
    /**
     * Reads id, name, then order; this must match the order the fields were written.
     */
    override fun createFromParcel(parcel: Parcel) = CategoryGroup(
        id = parcel.readString()!!,
        name = parcel.readString()!!,
        order = parcel.readInt()
    )

    override fun newArray(size: Int): Array<CategoryGroup?> = arrayOfNulls(size)
}
