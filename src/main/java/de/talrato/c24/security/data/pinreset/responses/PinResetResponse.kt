/*
 * Gson-parsed reply to a pin reset request, made Parcelable so it can be passed between Android
 * components. It carries a success flag, an optional block state with a nullable blockedUntil, and
 * the pin reset UUID.
 */
package de.talrato.c24.security.data.pinreset.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PinResetResponse(
    @SerializedName("result")
    private val result: Boolean,
    @SerializedName("block_state")
    private val blockState: BlockState?,
    @SerializedName("blocked_until")
    private val blockedUntil: Long?,
    @SerializedName("pin_reset_uuid")
    private val pinResetUuid: String,
) : Parcelable,
    SafeLoggable {

    /**
     * Leaves the UUID out; a null block state or blockedUntil prints as "null".
     */
    override fun getSafeLog(): String =
        "PinResetResponse(result=$result,\nblockState=$blockState,\nblockedUntil=$blockedUntil)"
}
