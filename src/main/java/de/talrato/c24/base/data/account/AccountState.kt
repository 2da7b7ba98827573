package de.talrato.c24.base.data.account

import android.os.Parcel
import android.os.Parcelable

/**
 * Lock state of an account; an account without a lock has no state (null). A soft lock still
 * allows some actions, a hard lock none. Parcelled by name.
 */
enum class AccountState : Parcelable {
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
