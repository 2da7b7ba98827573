/*
 * Pairs a device unlock UUID with a new PIN under the keys "device_unlock_uuid" and "new_pin"; as
 * a plain class it keeps identity-based equality.
 */
package de.talrato.c24.security.data.devicelock.requests

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PostUnlockDeviceLockSetPinRequest(
    @SerializedName("device_unlock_uuid")
    private val deviceUnlockUuid: String,
    @SerializedName("new_pin")
    private val newPin: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
