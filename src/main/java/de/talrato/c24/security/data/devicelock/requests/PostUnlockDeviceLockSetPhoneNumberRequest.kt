/*
 * Wraps a single phone number under the JSON key "phonenumber", the same JSON shape Gson produces
 * for the status request.
 */
package de.talrato.c24.security.data.devicelock.requests

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostUnlockDeviceLockSetPhoneNumberRequest(
    @SerializedName("phonenumber")
    private val phoneNumber: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
