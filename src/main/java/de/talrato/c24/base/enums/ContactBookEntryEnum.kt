package de.talrato.c24.base.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Why the contact book was opened: to send money to a contact or to request money from one.
 */
enum class ContactBookEntryEnum : Parcelable {
    ContactMoneySend,
    ContactMoneyReceive;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactBookEntryEnum> = ContactBookEntryEnumCreator()
    }
}
