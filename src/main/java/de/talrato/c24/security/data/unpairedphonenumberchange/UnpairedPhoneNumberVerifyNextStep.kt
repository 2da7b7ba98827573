package de.talrato.c24.security.data.unpairedphonenumberchange

import com.google.gson.annotations.SerializedName

/**
 * Where the unpaired phone number change goes after the new number is verified: the account
 * reset or the card code input.
 */
enum class UnpairedPhoneNumberVerifyNextStep {
    @SerializedName("USER_RESET")
    USER_RESET,

    @SerializedName("CARD_CODE")
    CARD_CODE,
}
