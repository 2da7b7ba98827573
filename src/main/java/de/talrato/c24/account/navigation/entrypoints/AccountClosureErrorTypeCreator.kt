/*
 * Rebuilds AccountClosureErrorType values by reading a name string and resolving it with valueOf;
 * a null string throws NullPointerException.
 */
package de.talrato.c24.account.navigation.entrypoints

import android.os.Parcel
import android.os.Parcelable

class AccountClosureErrorTypeCreator : Parcelable.Creator<AccountClosureErrorType> {
    override fun createFromParcel(parcel: Parcel): AccountClosureErrorType =
        AccountClosureErrorType.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<AccountClosureErrorType?> =
        arrayOfNulls(size)
}
