package de.talrato.c24.base.data.account

import android.os.Parcel
import android.os.Parcelable

/**
 * Why an account is locked; ResidentPermitExpired means the resident permit on file has expired.
 */
enum class AccountLockReason : Parcelable {
    ResidentPermitExpired;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountLockReason> = AccountLockReasonCreator()
    }
}
