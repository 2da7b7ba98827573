/*
 * Rebuilds a ContactListResponse from a parcel in the order its writeToParcel wrote it: settings,
 * then a contact count, then that many contact items.
 */
package de.talrato.c24.payment.contact.data

import android.os.Parcel
import android.os.Parcelable

class ContactListResponseCreator : Parcelable.Creator<ContactListResponse> {
    override fun createFromParcel(source: Parcel): ContactListResponse {
        // Settings sit first in the parcel, so reading them later would misalign every following
        // read.
        val settingsResponse = ContactSettingResponse.CREATOR.createFromParcel(source)
        // reading number of contacts
        val contactListLength = source.readInt()
        // construct into a proper list
        val list = ArrayList<ContactItemResponse>(contactListLength)
        // A count of zero yields an empty list.
        repeat(contactListLength) {
            val item = ContactItemResponse.CREATOR.createFromParcel(source)
            list.add(item)
        }

        return ContactListResponse(
            settings = settingsResponse,
            contacts = list
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<ContactListResponse>(size)
}
