/*
 * Restores an AccountState from the enum constant name written to the parcel.
 */
package de.talrato.c24.base.data.account

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcels [AccountState].
 */
class AccountStateCreator : Parcelable.Creator<AccountState> {
    override fun createFromParcel(parcel: Parcel): AccountState {
        // Throws when the name is missing or matches no constant.
        return AccountState.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<AccountState?> {
        return arrayOfNulls(size)
    }
}
