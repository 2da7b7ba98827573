package de.talrato.c24.base.data.account

import android.os.Parcel
import android.os.Parcelable

/**
 * State of an account: active, or locked (a soft lock still allows some actions, a hard lock
 * none). The main account always has one (the account DAO reads it as non-null); another account
 * may have none. Parcelled by name.
 */
enum class AccountState : Parcelable {
    ACTIVE,
    SOFTLOCK,
    HARDLOCK;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountState> = AccountStateCreator()
    }
}
