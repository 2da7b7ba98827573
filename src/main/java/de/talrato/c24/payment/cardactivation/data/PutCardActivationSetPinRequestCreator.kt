/*
 * Reads four strings from a Parcel, in the order they were written, to rebuild a
 * PutCardActivationSetPinRequest; the constructor arguments are positional, so reordering the
 * reads would swap fields between them.
 */
package de.talrato.c24.payment.cardactivation.data

import android.os.Parcel
import android.os.Parcelable

class PutCardActivationSetPinRequestCreator :
    Parcelable.Creator<PutCardActivationSetPinRequest?> {
    override fun createFromParcel(parcel: Parcel): PutCardActivationSetPinRequest? {
        return PutCardActivationSetPinRequest(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<PutCardActivationSetPinRequest?> {
        return arrayOfNulls(size)
    }
}
