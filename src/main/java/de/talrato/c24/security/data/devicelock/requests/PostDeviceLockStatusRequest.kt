/*
 * Holds one phone number that Gson writes under the JSON key "phonenumber".
 */
package de.talrato.c24.security.data.devicelock.requests

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostDeviceLockStatusRequest(
    @SerializedName("phonenumber")
    private val phoneNumber: String
) : Parcelable {
    /**
     * Returns 0 because the parcel holds only a string and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
