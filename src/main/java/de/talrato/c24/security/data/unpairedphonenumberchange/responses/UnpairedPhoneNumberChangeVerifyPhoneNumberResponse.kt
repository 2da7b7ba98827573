/*
 * Carries the server's reply to the phone number check of an unpaired phone number change, read
 * from JSON by Gson through the serialized names. Unlike the card code reply, it has no error
 * message field and carries a non-null next step of type UnpairedPhoneNumberVerifyNextStep.
 */
package de.talrato.c24.security.data.unpairedphonenumberchange.responses

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.security.data.unpairedphonenumberchange.UnpairedPhoneNumberVerifyNextStep

/**
 * nextStep is declared non-null, while blockState and blockedUntil may be null when the reply
 * omits them.
 */
data class UnpairedPhoneNumberChangeVerifyPhoneNumberResponse(
    @SerializedName("phonenumber_change_unpaired_uuid")
    val phonenumberChangeUnpairedUuid: String,
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("next_step")
    val nextStep: UnpairedPhoneNumberVerifyNextStep,
    @SerializedName("block_state")
    val blockState: BlockState?,
    @SerializedName("blocked_until")
    val blockedUntil: Long?,
) : SafeLoggable {
    /**
     * Lists all five fields on one line and ends with nextStep, so the log shows which step the
     * server chose.
     */
    override fun getSafeLog(): String =
        "UnpairedPhoneNumberChangeVerifyPhoneNumberResponse(phonenumberChangeUnpairedUuid = $phonenumberChangeUnpairedUuid" +
            ",result = $result" +
            ",blockState = $blockState" +
            ",blockedUntil = $blockedUntil" +
            ",nextStep = $nextStep" +
            ")"
}
