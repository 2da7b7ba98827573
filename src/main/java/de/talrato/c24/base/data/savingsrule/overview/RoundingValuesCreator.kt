/*
 * Rebuilds a RoundingValuesV2 from a Parcel by passing the read string to valueOf; a null string
 * fails the !! check.
 */
package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcel
import android.os.Parcelable

class RoundingValuesCreator : Parcelable.Creator<RoundingValuesV2> {
    override fun createFromParcel(parcel: Parcel): RoundingValuesV2 =
        RoundingValuesV2.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<RoundingValuesV2?> = arrayOfNulls(size)
}
