package de.talrato.c24.account.data.sharedAccounts

import android.os.Parcel
import android.os.Parcelable

/**
 * State of an invitation to a shared account; parcelled by its name.
 */
enum class InvitationStatus : Parcelable {
    Open,
    Accepted,
    Declined,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvitationStatus> = InvitationStatusCreator()
    }
}
