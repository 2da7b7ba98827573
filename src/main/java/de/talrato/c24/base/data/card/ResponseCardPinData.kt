/*
 * Models the response to a PIN request: a result flag, the request id, the fail count and a nested
 * ResponseCardPin. Its getters are JVM-renamed in the same way as in ResponseCardPin.
 */
package de.talrato.c24.base.data.card

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class ResponseCardPinData(
    @SerializedName("result") @get:JvmName("resultValue") val result: Boolean,
    @SerializedName("card_pin_request_uuid") private val cardPinRequestUuid: String,
    @SerializedName("overall_fails_count") private val overallFailsCount: String,
    @SerializedName("card_pin") @get:JvmName("cardPinValue") val cardPin: ResponseCardPin
) : SafeLoggable {
    fun getCardPin() = cardPin
    fun getResult() = result
    /**
     * Only the result and the fail count reach the log. The request id and the nested PIN, iv and
     * key are left out.
     */
    override fun getSafeLog() = "ResponseCardPinData(result=$result, overallFailsCount=$overallFailsCount)"
}
