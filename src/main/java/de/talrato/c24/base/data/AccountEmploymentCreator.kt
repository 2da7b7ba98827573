/*
 * Restores an AccountEmployment constant from its name stored as a parcel string; an unknown name
 * makes valueOf throw.
 */
package de.talrato.c24.base.data

import android.os.Parcel
import android.os.Parcelable

class AccountEmploymentCreator : Parcelable.Creator<AccountEmployment> {

    override fun createFromParcel(parcel: Parcel) =
        AccountEmployment.valueOf(
            parcel.readString()!!,
        )

    override fun newArray(size: Int): Array<AccountEmployment?> {
        return arrayOfNulls(size)
    }
}
