/*
 * Request body that sets a PIN for a phone number, using the set-pin token returned by phone
 * verification.
 */
package de.talrato.c24.signup.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SetPinRequest(
    @SerializedName("phonenumber") private val phoneNumber: String,
    @SerializedName("set_pin_token") private val pinToken: String,
    @SerializedName("pin") private val pin: String,
    @SerializedName("pairing_public_key") private val pairingPublicKey: String? = null
) : SafeLoggable {
    /**
     * The log string leaves out the PIN, token and key.
     */
    override fun getSafeLog() = "SetPinRequest "
}
