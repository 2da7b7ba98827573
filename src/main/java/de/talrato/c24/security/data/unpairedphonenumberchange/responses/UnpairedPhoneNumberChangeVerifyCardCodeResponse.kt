/*
 * Carries the server's reply to the card code check of an unpaired phone number change, mapped
 * from JSON by Gson through the serialized names. Beside the result flag it holds the change uuid
 * and an optional block state, blocked-until value and error message, and getSafeLog renders all
 * of them for logging.
 */
package de.talrato.c24.security.data.unpairedphonenumberchange.responses

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.CardMessageEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * The JSON key "message" fills errorType, and the block fields are nullable, so a reply may leave
 * them out.
 */
data class UnpairedPhoneNumberChangeVerifyCardCodeResponse(
    @SerializedName("phonenumber_change_unpaired_uuid")
    val phonenumberChangeUnpairedUuid: String,
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("block_state")
    val blockState: BlockState?,
    @SerializedName("blocked_until")
    val blockedUntil: Long?,
    @SerializedName("message")
    val errorType: CardMessageEnum? = null,
) : SafeLoggable {
    /**
     * Builds one line of the form Name(field = value,...) that names every field, the uuid
     * included.
     */
    override fun getSafeLog(): String =
        "UnpairedPhoneNumberChangeVerifyCardCodeResponse(phonenumberChangeUnpairedUuid = $phonenumberChangeUnpairedUuid" +
            ",result = $result" +
            ",blockState = $blockState" +
            ",blockedUntil = $blockedUntil" +
            ",errorType = $errorType" +
            ")"
}
