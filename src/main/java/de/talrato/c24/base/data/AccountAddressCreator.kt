/*
 * Reads an AccountAddress back from a parcel: five non-null strings in order, then an int flag for
 * the optional country.
 */
package de.talrato.c24.base.data

import android.os.Parcel
import android.os.Parcelable

class AccountAddressCreator : Parcelable.Creator<AccountAddress> {

    /**
     * Flag zero gives a null country; otherwise the country is read next.
     */
    override fun createFromParcel(parcel: Parcel) =
        AccountAddress(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else AccountCountry.CREATOR.createFromParcel(
                parcel,
            ),
        )

    override fun newArray(size: Int): Array<AccountAddress?> {
        return arrayOfNulls(size)
    }
}
