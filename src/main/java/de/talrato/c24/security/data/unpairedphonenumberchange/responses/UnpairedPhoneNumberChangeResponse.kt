/*
 * Holds the server's reply to starting an unpaired phone number change, read from JSON by Gson
 * through the serialized names. It is parcelable, so it can be passed between Android components
 * in a Bundle or Intent.
 */
package de.talrato.c24.security.data.unpairedphonenumberchange.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.CardMessageEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnpairedPhoneNumberChangeResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("message")
    val errorType: CardMessageEnum? = null,
    @SerializedName("block_state")
    val blockState: BlockState?,
    @SerializedName("blocked_until")
    val blockedUntil: Long?,
    @SerializedName("phonenumber_change_unpaired_uuid")
    val unpairedPhoneNumberChangeUuid: String
) : Parcelable, SafeLoggable {
    /**
     * The log text puts result, the error message, block state and blocked-until on separate lines
     * and leaves out the change uuid.
     */
    override fun getSafeLog(): String =
        "result = $result\nmessage=$errorType, \nblockState = $blockState\nblockedUntil = $blockedUntil"
}
