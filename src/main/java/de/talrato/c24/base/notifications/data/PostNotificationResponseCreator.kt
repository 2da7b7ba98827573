/*
 * Rebuilds a PostNotificationResponse from a Parcel, reading fields in the order the named
 * arguments appear. That order must match the order of writing.
 */
package de.talrato.c24.base.notifications.data

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.notifications.data.enums.NotificationPriority
import de.talrato.c24.base.notifications.data.enums.NotificationVisibility

class PostNotificationResponseCreator : Parcelable.Creator<PostNotificationResponse> {
    override fun createFromParcel(parcel: Parcel): PostNotificationResponse {
        // A null uuid, title, body, visibility or priority fails at its !!, and an unknown enum
        // name makes valueOf throw. Each optional object is preceded by an int flag where 0 means
        // null. For processed, the ints 1,0 give false, 1,1 give true, and 0 alone gives null.
        return PostNotificationResponse(
            uuid = parcel.readString()!!,
            title = parcel.readString()!!,
            body = parcel.readString()!!,
            targetPage = parcel.readString(),
            channelId = parcel.readString(),
            visibility = NotificationVisibility.valueOf(parcel.readString()!!),
            priority = NotificationPriority.valueOf(parcel.readString()!!),
            sent = parcel.readString(),
            createdAt = parcel.readString(),
            updatedAt = parcel.readString(),
            startPageNotification = if (parcel.readInt() == 0) null else StartPageNotification.CREATOR.createFromParcel(parcel),
            processed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<PostNotificationResponse?> {
        return arrayOfNulls(size)
    }
}
