package de.talrato.c24.account.data.sharedAccounts

import android.os.Parcel
import android.os.Parcelable

/**
 * Whether a participant is invited by phone number or by email address; parcelled by its name.
 */
enum class SharedAccountIdentifierType : Parcelable {
    Phone,
    Email,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SharedAccountIdentifierType> = SharedAccountIdentifierTypeCreator()
    }
}
