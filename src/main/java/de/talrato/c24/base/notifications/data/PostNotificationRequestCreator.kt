/*
 * Rebuilds a PostNotificationRequest from a Parcel by reading targetPage, then startPageId, both
 * nullable. The order must match the order they were written.
 */
package de.talrato.c24.base.notifications.data

import android.os.Parcel
import android.os.Parcelable

class PostNotificationRequestCreator : Parcelable.Creator<PostNotificationRequest> {
    override fun createFromParcel(parcel: Parcel): PostNotificationRequest {
        return PostNotificationRequest(
            targetPage = parcel.readString(),
            startPageId = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<PostNotificationRequest?> {
        return arrayOfNulls(size)
    }
}
