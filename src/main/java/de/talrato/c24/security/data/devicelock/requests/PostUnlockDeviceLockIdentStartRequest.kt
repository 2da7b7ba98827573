/*
 * Builds a body with a device unlock UUID, a phone number and a video ident consent flag, which
 * Gson writes under the snake_case keys.
 */
package de.talrato.c24.security.data.devicelock.requests

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both string fields are nullable, so callers may pass null for either, while the consent flag
 * always needs a value.
 */
@Parcelize
data class PostUnlockDeviceLockIdentStartRequest(
    @SerializedName("device_unlock_uuid")
    private val deviceUnlockUuid: String?,
    @SerializedName("phonenumber")
    private val phoneNumber: String?,
    @SerializedName("video_ident_consent")
    private val videoIdentConsent: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
