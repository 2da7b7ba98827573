/*
 * Rebuilds a Petafuel code-validation request from a Parcel, reading the card ID as a long, unlike
 * Paymentology's string, and then the card code.
 */
package de.talrato.c24.payment.cardactivation.data

import android.os.Parcel
import android.os.Parcelable

internal class PetafuelRequestCreator : Parcelable.Creator<CardActivationCodeValidationRequest.Petafuel> {
    override fun createFromParcel(parcel: Parcel) =
        CardActivationCodeValidationRequest.Petafuel(cardId = parcel.readLong(), cardCode = parcel.readString()!!)

    override fun newArray(size: Int): Array<CardActivationCodeValidationRequest.Petafuel?> = arrayOfNulls(size)
}
