/*
 * Rebuilds an OverdraftEntity from a Parcel by reading its fields in a fixed order: two strings, a
 * nested OverdraftProduct through its parcelize creator, two enum names, further strings, an int
 * flag and nullable strings. Whatever writes the parcel must use this exact order.
 */
package de.talrato.c24.base.database.overdraftSettings

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class OverdraftEntityCreator : Parcelable.Creator<OverdraftEntity> {
    /**
     * A null read behind !! throws NullPointerException, and valueOf throws on an unknown enum
     * name.
     */
    override fun createFromParcel(parcel: Parcel) = OverdraftEntity(
        id = parcel.readString()!!,
        accountNumber = parcel.readString()!!,
        product = parcelableCreator<OverdraftProduct>().createFromParcel(parcel),
        productState = OverdraftProductState.valueOf(parcel.readString()!!),
        state = OverdraftState.valueOf(parcel.readString()!!),
        contractualLimit = parcel.readString()!!,
        customLimit = parcel.readString()!!,
        contractualInterestRate = parcel.readString()!!,
        productOfferExpireDate = parcel.readString(),
        pausable = parcel.readInt() != 0,
        availableOverdraftBalance = parcel.readString(),
        accruedInterest = parcel.readString()
    )

    override fun newArray(size: Int): Array<OverdraftEntity?> = arrayOfNulls(size)
}
