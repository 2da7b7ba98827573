/*
 * Carries the server's reply to a PIN change, read by Gson from snake_case JSON keys, and
 * Parcelable for passing between Android components.
 */
package de.talrato.c24.security.data.pinchange.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PinChangeResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("block_state")
    val blockState: BlockState?,
    @SerializedName("blocked_until")
    val blockedUntil: Long?,
    @SerializedName("pin_change_uuid")
    val pinChangeUuid: String,
) : Parcelable, SafeLoggable {
    /**
     * Builds the log text from result and the block fields only, leaving out pinChangeUuid.
     */
    override fun getSafeLog(): String =
        """
        PinChangeResponse(result=$result,
        blockState=$blockState,
        blockedUntil=$blockedUntil)
        """.trimIndent()
}
