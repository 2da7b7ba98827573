/*
 * Sends a phone number together with a password, the password under the JSON key
 * "tiersecurepassword", and can also be written to a Parcel.
 */
package de.talrato.c24.security.data.devicelock.requests

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostUnlockDeviceLockSetPasswordRequest(
    @SerializedName("phonenumber")
    private val phoneNumber: String,
    @SerializedName("tiersecurepassword")
    private val password: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
