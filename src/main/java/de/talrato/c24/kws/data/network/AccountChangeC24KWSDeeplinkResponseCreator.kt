/*
 * Rebuilds an AccountChangeC24KWSDeeplinkResponse from a Parcel by reading three strings in turn,
 * so the read order has to match the order in which they were written.
 */
package de.talrato.c24.kws.data.network

import android.os.Parcel
import android.os.Parcelable

class AccountChangeC24KWSDeeplinkResponseCreator :
    Parcelable.Creator<AccountChangeC24KWSDeeplinkResponse> {
    override fun createFromParcel(source: Parcel): AccountChangeC24KWSDeeplinkResponse =
        AccountChangeC24KWSDeeplinkResponse(source.readString(), source.readString(), source.readString())

    override fun newArray(size: Int): Array<AccountChangeC24KWSDeeplinkResponse?> =
        arrayOfNulls(size)
}
