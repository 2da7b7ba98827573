/*
 * Rebuilds a Paymentology code-validation request from a Parcel by reading the card ID, then the
 * card code, as strings; a null for either throws.
 */
package de.talrato.c24.payment.cardactivation.data

import android.os.Parcel
import android.os.Parcelable

internal class PaymentologyRequestCreator : Parcelable.Creator<CardActivationCodeValidationRequest.Paymentology> {
    override fun createFromParcel(parcel: Parcel) =
        CardActivationCodeValidationRequest.Paymentology(cardId = parcel.readString()!!, cardCode = parcel.readString()!!)

    override fun newArray(size: Int): Array<CardActivationCodeValidationRequest.Paymentology?> = arrayOfNulls(size)
}
