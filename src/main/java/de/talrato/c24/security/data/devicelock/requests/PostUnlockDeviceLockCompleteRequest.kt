/*
 * Pairs a device unlock UUID with a pairing public key, which Gson writes under the snake_case
 * keys set in the annotations; Parcelize generates the parcel code.
 */
package de.talrato.c24.security.data.devicelock.requests

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PostUnlockDeviceLockCompleteRequest(
    @SerializedName("device_unlock_uuid")
    private val deviceUnlockUuid: String,
    @SerializedName("pairing_public_key")
    private val publicKey: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
