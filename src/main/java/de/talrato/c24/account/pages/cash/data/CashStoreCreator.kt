/*
 * Rebuilds a CashStore from a Parcel by reading primitive fields in a fixed sequence. The sequence
 * must match how the store was written, because a single misread shifts every later field. Opening
 * hours come as a count followed by that many OpeningHoursPerDay entries read from the same
 * parcel.
 */
package de.talrato.c24.account.pages.cash.data

import android.os.Parcel
import android.os.Parcelable

class CashStoreCreator : Parcelable.Creator<CashStore> {
    override fun createFromParcel(parcel: Parcel): CashStore {
        val id = parcel.readInt()
        val latitude = parcel.readDouble()
        val longitude = parcel.readDouble()
        val name = parcel.readString()
        val address = parcel.readString()
        val postalCode = parcel.readInt()
        val city = parcel.readString()
        val distance = parcel.readString()
        val openString = parcel.readInt()
        val openingHours = MutableList(openString) {
            OpeningHoursPerDay.CREATOR.createFromParcel(parcel)
        }
        val cashPolicy = parcel.readString()
        // A nullable Boolean takes two ints. A 0 flag means null. Otherwise the next int gives the
        // value, so 1,0 gives false and 1,1 gives true.
        val receiptOptions = when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt() != 0
        }
        // The value read here is passed as type, and the int read into type below is passed as
        // inactive.
        val notificationType = parcel.readInt()
        val priority = parcel.readString()
        val partner = parcel.readString()
        val type = parcel.readInt()

        return CashStore(
            id = id,
            latitude = latitude,
            longitude = longitude,
            name = name,
            address = address,
            postalCode = postalCode,
            city = city,
            distance = distance,
            openingHours = openingHours,
            cashPolicy = cashPolicy,
            receiptOptions = receiptOptions,
            type = notificationType,
            priority = priority,
            partner = partner,
            inactive = type
        )
    }

    override fun newArray(size: Int): Array<CashStore?> = arrayOfNulls(size)
}
