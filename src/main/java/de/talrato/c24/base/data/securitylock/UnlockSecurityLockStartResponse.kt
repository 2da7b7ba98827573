package de.talrato.c24.base.data.securitylock

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * A response about the started unlock of the security lock.
 */
@Parcelize
data class UnlockSecurityLockStartResponse(
    /**
     * Is true, if everything is okay.
     */
    @SerializedName("result") val result: Boolean,
    /**
     * Unique Identifier for this security lock.
     */
    @SerializedName("securitylock_unlock_uuid") val securityLockUnlockUuid: String,
    /**
     * The reason why is request is blocked.
     */
    @SerializedName("block_state") val blockState: BlockState?,
    /**
     * The time the block will end.
     */
    @SerializedName("blocked_until") val blockedUntil: Long?
) : Parcelable, SafeLoggable {

    // region getter

    // Leaves out the unlock identifier so that the result can be logged
    override fun getSafeLog(): String =
        "UnlockSecurityLockStartResponse(" +
            "result=$result,\n" +
            "blockState=$blockState,\n" +
            "blockedUntil=$blockedUntil" +
            ")"

    // endregion
}
