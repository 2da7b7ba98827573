/*
 * Rebuilds an AccountCountry from two parcel strings, read in written order; a null string throws.
 */
package de.talrato.c24.base.data

import android.os.Parcel
import android.os.Parcelable

class AccountCountryCreator : Parcelable.Creator<AccountCountry> {

    override fun createFromParcel(parcel: Parcel) = AccountCountry(
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun newArray(size: Int): Array<AccountCountry?> {
        return arrayOfNulls(size)
    }
}
