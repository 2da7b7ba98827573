package de.talrato.c24.base.navigation.entrypoints

import android.os.Parcel
import android.os.Parcelable

/**
 * State of the connection between the bank account and the single sign-on (SSO) account:
 * connected, not connected, the account manager must be unlocked first, an error (or an IDnow
 * error during the ident), or not known yet.
 */
enum class SsoConnectionStatus : Parcelable {
    Connected,
    NotConnected,
    UnlockKontoManager,
    IdNowError,
    Error,
    Unknown;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SsoConnectionStatus> = SsoConnectionStatusCreator()
    }
}
