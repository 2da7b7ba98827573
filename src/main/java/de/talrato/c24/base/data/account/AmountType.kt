/*
 * Sign of an amount, parcelled by constant name and read back through AmountTypeCreator.
 */
package de.talrato.c24.base.data.account

import android.os.Parcel
import android.os.Parcelable

/**
 * Sign an amount is shown with.
 */
enum class AmountType : Parcelable {
    Positive,
    Negative;

    /**
     * Writes only the name, so the creator must read exactly one string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmountType> = AmountTypeCreator()
    }
}
