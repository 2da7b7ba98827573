/*
 * Rebuilds a CardActivationGetPinRequest from a Parcel by reading three strings in order:
 * activation UUID, card ID, then public key. The writer must use the same order, and a null string
 * throws.
 */
package de.talrato.c24.payment.cardactivation.data

import android.os.Parcel
import android.os.Parcelable

internal class CardActivationGetPinRequestCreator : Parcelable.Creator<CardActivationGetPinRequest> {
    override fun createFromParcel(parcel: Parcel): CardActivationGetPinRequest {
        return CardActivationGetPinRequest(
            cardActivationUuid = parcel.readString()!!,
            cardId = parcel.readString()!!,
            publicKey = parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<CardActivationGetPinRequest?> = arrayOfNulls(size)
}
