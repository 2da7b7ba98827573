/*
 * Carries the token that authorizes a profile picture upload, filled by Gson from the JSON keys
 * below and Parcelable for passing between Android components.
 */
package de.talrato.c24.base.data.profilepicture

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * The token with which a profile picture can be uploaded.
 */
@Parcelize
data class ProfilePictureUploadToken(
    @SerializedName("token")
    val token: String,

    @SerializedName("users_id")
    val userId: String,

    @SerializedName("document_type")
    val documentType: String,

    @SerializedName("expiry_date")
    val expiryDate: Date,
) : SafeLoggable, Parcelable {
    /**
     * Logs only documentType and expiryDate, so token and userId stay out of the log text.
     */
    override fun getSafeLog(): String =
        "ProfilePictureUploadToken(" +
            "documentType='$documentType', " +
            "expiryDate='$expiryDate')"
}
