/*
 * Rebuilds a ContactItemResponse from a parcel in the order its writeToParcel wrote it: phone
 * number, name and IBAN, then a 0/1 flag telling whether image data follows.
 */
package de.talrato.c24.payment.contact.data

import android.os.Parcel
import android.os.Parcelable

class ContactItemResponseCreator : Parcelable.Creator<ContactItemResponse> {
    override fun createFromParcel(source: Parcel) = ContactItemResponse(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        if (source.readInt() == 0) null else ContactImage.CREATOR.createFromParcel(source)
    )

    override fun newArray(size: Int) = arrayOfNulls<ContactItemResponse>(size)
}
