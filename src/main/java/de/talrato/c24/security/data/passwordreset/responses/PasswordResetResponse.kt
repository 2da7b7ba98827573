/*
 * Holds a password reset reply, namely a success flag, the reset UUID and an optional block state
 * with blockedUntil, read from JSON and Parcelable for passing between components.
 */
package de.talrato.c24.security.data.passwordreset.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PasswordResetResponse(
    @SerializedName("result") val result: Boolean,
    @SerializedName("tiersecurepassword_reset_uuid") val tierSecurePasswordResetUuid: String,
    @SerializedName("block_state") val blockState: BlockState?,
    @SerializedName("blocked_until") val blockedUntil: Long?,
) : Parcelable, SafeLoggable {

    /**
     * The log text leaves out tierSecurePasswordResetUuid and shows only the result and block
     * fields.
     */
    override fun getSafeLog(): String {
        return "PasswordResetResponse(" +
            "result=$result," +
            "\nblockState=$blockState," +
            "\nblockedUntil=$blockedUntil" +
            ")"
    }
}
