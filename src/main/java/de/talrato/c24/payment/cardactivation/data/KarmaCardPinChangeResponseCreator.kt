/*
 * Rebuilds a KarmaCardPinChangeResponse from a Parcel by reading an int as a boolean (any nonzero
 * value is true) and then a nullable string, and allocates null-filled arrays.
 */
package de.talrato.c24.payment.cardactivation.data

import android.os.Parcel
import android.os.Parcelable

class KarmaCardPinChangeResponseCreator : Parcelable.Creator<KarmaCardPinChangeResponse?> {
    override fun createFromParcel(parcel: Parcel): KarmaCardPinChangeResponse {
        return KarmaCardPinChangeResponse(parcel.readInt() != 0, parcel.readString())
    }

    override fun newArray(size: Int): Array<KarmaCardPinChangeResponse?> {
        return arrayOfNulls(size)
    }
}
