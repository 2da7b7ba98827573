/*
 * Restores an AccountLockReason from the enum constant name stored in a parcel.
 */
package de.talrato.c24.base.data.account

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcels [AccountLockReason].
 */
class AccountLockReasonCreator : Parcelable.Creator<AccountLockReason> {
    override fun createFromParcel(parcel: Parcel): AccountLockReason {
        // A null or unknown name throws instead of yielding a value.
        return AccountLockReason.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<AccountLockReason?> {
        return arrayOfNulls(size)
    }
}
