/*
 * Error body from phone verification, with an optional SMS block time and state and a lead token
 * mismatch flag.
 */
package de.talrato.c24.signup.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * leadTokenMismatch is read from either spelling of its JSON key, and every field is nullable.
 */
class VerifyPhoneNumberResponseError(
    @SerializedName("message") private val message: String?,
    @SerializedName("result") val result: Boolean?,
    @SerializedName("sms_blocked_until") val blockedUntil: Long? = null,
    @SerializedName("sms_block_state") val blockState: BlockState? = null,
    @SerializedName(value = "lead_token_missmatch", alternate = ["lead_token_mismatch"])
    val leadTokenMismatch: Boolean?
) : SafeLoggable {

    /**
     * Unlike the request classes, this log prints every field, including the message.
     */
    override fun getSafeLog(): String =
        "VerifyPhoneNumberResponseError\nmessage: $message\nresult: $result\nblockedUntil: $blockedUntil" +
            "\nblockState: $blockState\nleadTokenMismatch: $leadTokenMismatch"
}
