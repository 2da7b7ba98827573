/*
 * Links a device unlock UUID to a transaction ID as a Gson body; being a data class, it gets
 * value-based equals, hashCode and copy.
 */
package de.talrato.c24.security.data.devicelock.requests

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostUnlockDeviceLockIdentCompleteRequest(
    @SerializedName("device_unlock_uuid")
    private val deviceUnlockUuid: String,
    @SerializedName("transaction_id")
    private val transactionId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
