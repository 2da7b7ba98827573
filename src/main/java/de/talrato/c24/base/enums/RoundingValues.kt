package de.talrato.c24.base.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Amount a rounding up rule of the older savings rule API rounds each card payment up to: the
 * next full euro, five or ten euros. [value] is that amount.
 */
enum class RoundingValues(val value: Int) : Parcelable {
    One(1),
    Five(5),
    Ten(10);

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoundingValues> = object : Parcelable.Creator<RoundingValues> {
            override fun createFromParcel(parcel: Parcel): RoundingValues = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<RoundingValues?> = arrayOfNulls(size)
        }
    }
}
