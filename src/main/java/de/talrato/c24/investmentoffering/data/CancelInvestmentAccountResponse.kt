/*
 * Models the JSON reply to cancelling an investment account, mapped by Gson through the
 * SerializedName keys, and supplies its own log text through SafeLoggable.
 */
package de.talrato.c24.investmentoffering.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.DeviceLockReason
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class CancelInvestmentAccountResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("block_state")
    val blockState: BlockState?,
    @SerializedName("blocked_until")
    val blockedUntil: Long?,
    @SerializedName("device_lock_reason")
    val deviceLockReason: DeviceLockReason? = null,
    @SerializedName("detail")
    val detail: String,
    @SerializedName("uuid")
    val uuid: String,
) : SafeLoggable {
    /**
     * Writes out each field by hand, so any field added to the constructor must also be added here
     * or it will be left out of the log.
     */
    override fun getSafeLog(): String =
        "CancelInvestmentAccountResponse(" +
            "result=$result," +
            "blockState=$blockState," +
            "blockedUntil=$blockedUntil," +
            "deviceLockReason=$deviceLockReason," +
            "detail=$detail," +
            "uuid=$uuid)"
}
