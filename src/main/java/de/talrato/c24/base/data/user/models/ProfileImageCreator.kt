/*
 * Reads a ProfileImage from a Parcel as two nullable strings, the storage id first and then the
 * url.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcel
import android.os.Parcelable

class ProfileImageCreator : Parcelable.Creator<ProfileImage> {
    override fun createFromParcel(parcel: Parcel) = ProfileImage(
        storageId = parcel.readString(),
        url = parcel.readString()
    )

    override fun newArray(size: Int) = arrayOfNulls<ProfileImage?>(size)
}
