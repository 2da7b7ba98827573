package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable.Creator for [RoundingValuesV2]: reads the constant's name; throws if it is null or names no
 * constant.
 */
class RoundingValuesV2Creator : Parcelable.Creator<RoundingValuesV2> {
    override fun createFromParcel(parcel: Parcel): RoundingValuesV2 = RoundingValuesV2.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<RoundingValuesV2?> = arrayOfNulls(size)
}
