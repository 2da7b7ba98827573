/*
 * Rebuilds an AccountChangeServiceStatus from the provider constant name read from a Parcel; a
 * null string throws at the non-null assertion, and a name with no matching constant makes valueOf
 * throw.
 */
package de.talrato.c24.kws.data.network

import android.os.Parcel
import android.os.Parcelable

class AccountChangeServiceStatusCreator : Parcelable.Creator<AccountChangeServiceStatus> {
    override fun createFromParcel(source: Parcel): AccountChangeServiceStatus =
        AccountChangeServiceStatus(AccountChangeServiceProvider.valueOf(source.readString()!!))

    override fun newArray(size: Int): Array<AccountChangeServiceStatus?> = arrayOfNulls(size)
}
