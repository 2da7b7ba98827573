package de.talrato.c24.base.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Tabs of the cashback screen: the overview and the partners.
 */
enum class CashbackTabFragmentTypes : Parcelable {
    Overview,
    Partner;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashbackTabFragmentTypes> = CashbackTabFragmentTypesCreator()
    }
}
