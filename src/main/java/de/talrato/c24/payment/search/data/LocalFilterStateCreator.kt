/*
 * Reads the two flags in the order LocalFilterState writes them, treating any non-zero int as
 * true, and consumes exactly two ints from the parcel.
 */
package de.talrato.c24.payment.search.data

import android.os.Parcel
import android.os.Parcelable

class LocalFilterStateCreator: Parcelable.Creator<LocalFilterState> {
    override fun createFromParcel(parcel: Parcel): LocalFilterState {
        return LocalFilterState(
            excludeSameOwner = parcel.readInt() != 0,
            excludeSavingRules = parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<LocalFilterState?> {
        return arrayOfNulls(size)
    }
}
