package de.talrato.c24.security.data.devicelock.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.DeviceLockReason
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * API response with the device lock state
 *
 * @param blockedState                  device lock block state
 * @param deviceLockReason              reason of the device lock
 */
@Parcelize
data class DeviceLockStatusResponse(
    @SerializedName("block_state")
    val blockedState: BlockState?,

    @SerializedName("device_lock_reason")
    val deviceLockReason: DeviceLockReason?,
) : Parcelable, SafeLoggable {
    /**
     * Log text meant to be safe to write out. Only deviceLockReason is written; blockedState is
     * left out of the output.
     */
    override fun getSafeLog(): String {
        val sb = StringBuilder()

        sb.append("DeviceLockStatusResponse(\n")
        // A null reason appears as the text "null".
        sb.append("deviceLockReason=$deviceLockReason")
        sb.append(")")

        return sb.toString()
    }
}
