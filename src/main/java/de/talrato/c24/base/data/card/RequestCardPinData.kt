package de.talrato.c24.base.data.card

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * Gson reads these private fields; no Kotlin code does.
 */
@Suppress("UnusedPrivateMember")
data class RequestCardPinData(
    @SerializedName("cardId") private val cardId: String,
    @SerializedName("pin") private val appPin: String? = null,
    @SerializedName("biometric_token") private val token: String? = null,
    @SerializedName("public_key") private val publicKey: String,
) : SafeLoggable {
    /**
     * Only cardId, via take, reaches the log; PIN, token and key never do.
     */
    override fun getSafeLog() = "RequestCardPinData(cardId = ${cardId.toString().take(3)})"
}
