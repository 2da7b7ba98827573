/*
 * Request body that Gson writes with the keys phonenumber and since; since is optional and
 * defaults to null.
 */
package de.talrato.c24.base.notifications.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostNotificationRequest(
    @SerializedName("phonenumber")
    private val phoneNumber: String,
    @SerializedName("since")
    private val since: String? = null
) : Parcelable
