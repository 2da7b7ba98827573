package de.talrato.c24.security.data.devicelock.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * API response for calling unlock ident complete
 *
 * @param result                complete action finished correctly
 * @param identStatus           ident result status
 * @param deviceUnlockUuid      unique id of the device unlock
 * @param blockState            device lock block state
 * @param blockedUntil          time until the device stays blocked
 */
@Parcelize
data class UnlockDeviceLockIdentCompleteResponse(
    @SerializedName("result")
    val result: Boolean,

    @SerializedName("ident_status")
    val identStatus: IdentStatusEnum?,

    @SerializedName("device_unlock_uuid")
    val deviceUnlockUuid: String,

    @SerializedName("block_state")
    val blockState: BlockState?,

    @SerializedName("blocked_until")
    val blockedUntil: Long?,
) : Parcelable, SafeLoggable {
    /**
     * Safe log form of the ident result. deviceUnlockUuid is left out; result, identStatus,
     * blockState and blockedUntil are written.
     */
    override fun getSafeLog(): String {
        val sb = StringBuilder()

        sb.append("UnlockDeviceLockIdentCompleteResponse(result=").append(result)
        sb.append(", identStatus=").append(identStatus)
        sb.append(", blockState=").append(blockState)
        // Null blockState or blockedUntil appear as "null", for example "blockedUntil=null)".
        sb.append(", blockedUntil=").append(blockedUntil).append(')')
        return sb.toString()
    }
}
