package de.talrato.c24.payment.contact.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [ContactSettingResponse] back from a parcel: access, then visibility, each stored as an
 * int where any value but 0 means true.
 */
class ContactSettingResponseCreator : Parcelable.Creator<ContactSettingResponse> {
    override fun createFromParcel(parcel: Parcel): ContactSettingResponse {
        return ContactSettingResponse(
            access = parcel.readInt() != 0,
            visibility = parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<ContactSettingResponse?> {
        return arrayOfNulls(size)
    }
}
