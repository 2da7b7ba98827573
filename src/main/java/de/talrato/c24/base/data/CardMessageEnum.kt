package de.talrato.c24.base.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Error type the server gives when a card code is rejected; LockedByUser means the card was locked
 * by its owner.
 */
enum class CardMessageEnum : Parcelable {
    LockedByUser;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardMessageEnum> = CardMessageEnumCreator()
    }
}
