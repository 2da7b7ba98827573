/*
 * Rebuilds a GetCardPinPublicKeyResponse from one parcel string; a null parcel or a null string
 * throws a NullPointerException.
 */
package de.talrato.c24.base.data.banking.card

import android.os.Parcel
import android.os.Parcelable

object GetCardPinPublicKeyResponseCreator : Parcelable.Creator<GetCardPinPublicKeyResponse> {
    override fun createFromParcel(source: Parcel?) = GetCardPinPublicKeyResponse(source!!.readString()!!)
    override fun newArray(size: Int) = kotlin.arrayOfNulls<GetCardPinPublicKeyResponse>(size)
}
