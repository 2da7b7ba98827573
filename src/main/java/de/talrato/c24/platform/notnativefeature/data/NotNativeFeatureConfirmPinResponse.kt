/*
 * Response to a PIN confirmation, read by Gson. result is required, while blockState and
 * blockedUntil are nullable and stay null when they are absent.
 */
package de.talrato.c24.platform.notnativefeature.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class NotNativeFeatureConfirmPinResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("block_state")
    val blockState: BlockState?,
    @SerializedName("blocked_until")
    val blockedUntil: Long?,
) : SafeLoggable {

    /**
     * The log text uses only these three fields, with a line break before blockState and before
     * blockedUntil.
     */
    override fun getSafeLog(): String =
        "NotNativeFeatureConfirmPinResponse(result=$result,\nblockState=$blockState,\nblockedUntil=$blockedUntil)"
}
