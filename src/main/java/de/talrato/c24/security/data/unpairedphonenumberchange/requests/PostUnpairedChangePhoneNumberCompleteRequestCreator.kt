/*
 * Rebuilds a PostUnpairedChangePhoneNumberCompleteRequest from a Parcel and allocates arrays of
 * it, as Android's Parcelable machinery needs from a creator.
 */
package de.talrato.c24.security.data.unpairedphonenumberchange.requests

import android.os.Parcel
import android.os.Parcelable

// Reads the three string fields in the order they were written.
internal class PostUnpairedChangePhoneNumberCompleteRequestCreator : Parcelable.Creator<PostUnpairedChangePhoneNumberCompleteRequest> {
    /**
     * The !! makes a null string in the parcel throw instead of building a request.
     */
    override fun createFromParcel(parcel: Parcel) = PostUnpairedChangePhoneNumberCompleteRequest(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun newArray(size: Int): Array<PostUnpairedChangePhoneNumberCompleteRequest?> = arrayOfNulls(size)
}
