package de.talrato.c24.security.data.devicelock.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * API response after calling unlock ident start
 *
 * @param result                start action finished correctly
 * @param deviceUnlockUuid      unique id of the device unlock
 * @param companyId             ident company id
 * @param transactionId         ident transaction id
 * @param externalId            ident external id
 * @param provider              ident provider
 * @param blockState            device lock block state
 * @param blockedUntil          time until the device stays blocked
 */
@Parcelize
data class UnlockDeviceLockIdentStartResponse(
    @SerializedName("result")
    val result: Boolean,

    @SerializedName("device_unlock_uuid")
    val deviceUnlockUuid: String,

    @SerializedName("company_id")
    val companyId: String,

    @SerializedName("transaction_id")
    val transactionId: String,

    @SerializedName("external_id")
    val externalId: String,

    @SerializedName("provider")
    val provider: IdentStartProvidersEnum,

    @SerializedName("block_state")
    val blockState: BlockState?,

    @SerializedName("blocked_until")
    val blockedUntil: Long?,
) : Parcelable, SafeLoggable {
    /**
     * Safe log form of the ident start. deviceUnlockUuid, transactionId, externalId and provider
     * are never written; only result, companyId, blockState and blockedUntil are.
     */
    override fun getSafeLog(): String {
        val sb = StringBuilder()

        sb.append("UnlockDeviceLockIdentStartResponse(result=").append(result)
        // The closing quote for companyId comes at the start of the next append, so the two lines
        // must stay together.
        sb.append(", companyId='").append(companyId)
        sb.append("', blockState=").append(blockState)
        // A null blockedUntil appears as "null".
        sb.append(", blockedUntil=").append(blockedUntil).append(')')
        return sb.toString()
    }
}
