/*
 * Restores an AmountType from the enum constant name written to the parcel.
 */
package de.talrato.c24.base.data.account

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcels [AmountType].
 */
class AmountTypeCreator : Parcelable.Creator<AmountType> {
    override fun createFromParcel(parcel: Parcel): AmountType {
        // Throws when the name is missing or matches no constant.
        return AmountType.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<AmountType?> {
        return arrayOfNulls(size)
    }
}
