/*
 * Rebuilds a ContactImage from a parcel by reading the single, possibly null, string that
 * ContactImage.writeToParcel writes.
 */
package de.talrato.c24.payment.contact.data

import android.os.Parcel
import android.os.Parcelable

class ContactImageCreator : Parcelable.Creator<ContactImage> {
    override fun createFromParcel(source: Parcel) = ContactImage(
        source.readString()
    )

    override fun newArray(size: Int) = arrayOfNulls<ContactImage>(size)
}
