/*
 * Rebuilds an AccountSelfEmployment constant by reading a name string from the parcel and
 * resolving it with valueOf.
 */
package de.talrato.c24.base.data

import android.os.Parcel
import android.os.Parcelable

public class AccountSelfEmploymentCreator : Parcelable.Creator<AccountSelfEmployment> {
    override fun createFromParcel(parcel: Parcel): AccountSelfEmployment =
        AccountSelfEmployment.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<AccountSelfEmployment?> = arrayOfNulls(size)
}
