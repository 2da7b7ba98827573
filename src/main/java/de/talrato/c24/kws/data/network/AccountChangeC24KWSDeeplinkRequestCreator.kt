/*
 * Rebuilds an AccountChangeC24KWSDeeplinkRequest from a Parcel by reading one string, which may be
 * null, and supplies null-filled arrays for typed parcel arrays.
 */
package de.talrato.c24.kws.data.network

import android.os.Parcel
import android.os.Parcelable

class AccountChangeC24KWSDeeplinkRequestCreator :
    Parcelable.Creator<AccountChangeC24KWSDeeplinkRequest> {
    override fun createFromParcel(source: Parcel): AccountChangeC24KWSDeeplinkRequest =
        AccountChangeC24KWSDeeplinkRequest(source.readString())

    override fun newArray(size: Int): Array<AccountChangeC24KWSDeeplinkRequest?> =
        arrayOfNulls(size)
}
