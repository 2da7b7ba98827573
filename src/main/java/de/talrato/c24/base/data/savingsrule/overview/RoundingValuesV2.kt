package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcel
import android.os.Parcelable

/**
 * Amount a rounding up savings rule rounds each card payment up to: the next full euro, five or
 * ten euros. [value] is that amount.
 */
enum class RoundingValuesV2(val value: Int) : Parcelable {
    One(1),
    Five(5),
    Ten(10);

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoundingValuesV2> = RoundingValuesV2Creator()
    }
}
