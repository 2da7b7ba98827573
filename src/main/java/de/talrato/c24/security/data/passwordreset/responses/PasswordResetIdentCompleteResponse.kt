/*
 * Holds the outcome of completing an identity check in a password reset, read from JSON through
 * the SerializedName keys and passed between Android components as a Parcelable. The ident status
 * and the block fields are nullable, so callers must handle their absence.
 */
package de.talrato.c24.security.data.passwordreset.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PasswordResetIdentCompleteResponse(
    @SerializedName("result") val result: Boolean,
    @SerializedName("tiersecurepassword_reset_uuid") val tierSecurePasswordResetUuid: String,
    @SerializedName("ident_status") val identStatus: IdentStatusEnum?,
    @SerializedName("block_state") val blockState: BlockState?,
    @SerializedName("blocked_until") val blockedUntil: Long?,
) : Parcelable, SafeLoggable {

    /**
     * Built by hand instead of using the data-class toString, which would include
     * tierSecurePasswordResetUuid; the UUID is left out and each later field starts on a new line.
     */
    override fun getSafeLog(): String {
        return "PasswordResetIdentCompleteResponse(" +
            "result=$result," +
            "\nidentStatus=$identStatus," +
            "\nblockState=$blockState," +
            "\nblockedUntil=$blockedUntil" +
            ")"
    }
}
