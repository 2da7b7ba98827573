/*
 * Holds the server's reply to a password change as a parcelable data class that Gson fills from
 * the JSON keys in its annotations. It can also produce a text of itself for logs.
 */
package de.talrato.c24.security.data.passwordchange.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PasswordChangeResponse(
    @SerializedName("result") val result: Boolean,
    @SerializedName("block_state") val blockState: BlockState?,
    @SerializedName("blocked_until") val blockedUntil: Long?,
    @SerializedName("tiersecurepassword_change_uuid") val passwordChangeUuid: String,
) : Parcelable,
    SafeLoggable {
    /**
     * Builds three lines from result, blockState and blockedUntil only. passwordChangeUuid is left
     * out, unlike the generated toString, which prints every field.
     */
    override fun getSafeLog(): String {
        return buildString {
            append("PasswordChangeResponse(result=$result,")
            appendLine()
            append("blockState=$blockState,")
            appendLine()
            append("blockedUntil=$blockedUntil)")
        }
    }
}
