/*
 * Models the server's answer to a profile picture upload: Gson fills it from the JSON keys named
 * below, and Parcelize lets it travel between Android components.
 */
package de.talrato.c24.base.data.profilepicture

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * A response entity indicating the result of a profile picture upload.
 */
@Parcelize
data class ProfilePictureResponse(
    @SerializedName("url")
    val url: String,

    @SerializedName("shared")
    val shared: Boolean,

    @SerializedName("status")
    val status: String,

    @SerializedName("statusReason")
    val statusReason: String,
) : SafeLoggable, Parcelable {
    /**
     * Leaves url out of the log text and prints only shared, status and statusReason.
     */
    override fun getSafeLog(): String =
        "ProfilePictureResponse(" +
            "shared='$shared',\n" +
            "status='$status',\n" +
            "statusReason='$statusReason')"
}
