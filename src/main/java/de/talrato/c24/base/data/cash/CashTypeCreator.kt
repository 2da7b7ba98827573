package de.talrato.c24.base.data.cash

import android.os.Parcel
import android.os.Parcelable

// Restores a CashType from the constant name written to the parcel.
class CashTypeCreator : Parcelable.Creator<CashType> {

    /**
     * Throws if the parcel holds null or a name no constant matches.
     */
    override fun createFromParcel(parcel: Parcel): CashType = CashType.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<CashType?> = arrayOfNulls(size)
}
