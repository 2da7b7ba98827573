/*
 * Carries the result of an unlock request. Gson maps it from JSON through the SerializedName keys,
 * and Parcelize makes it a Parcelable that can be passed between Android components.
 */
package de.talrato.c24.security.data.devicelock.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnlockDeviceLockResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("device_unlock_uuid")
    val deviceUnlockUuid: String,
    @SerializedName("block_state")
    val blockState: BlockState?,
    @SerializedName("blocked_until")
    val blockedUntil: Long?
) : Parcelable, SafeLoggable {
    /**
     * Puts all four fields into the log line.
     */
    override fun getSafeLog(): String =
        "UnlockDeviceLockResponse(result = $result, deviceUnlockUuid='$deviceUnlockUuid', blockState $blockState, blockedUntil: $blockedUntil)"
}
