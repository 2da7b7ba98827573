/*
 * Gson-parsed reply to starting an automatic ident for a pin reset. It exposes companyId,
 * transactionId and externalId and keeps the UUID private.
 */
package de.talrato.c24.security.data.pinreset.responses

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PinResetStartAutoIdentResponse(
    @SerializedName("pin_reset_uuid")
    private val pinResetUuid: String,
    @SerializedName("company_id")
    val companyId: String,
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("external_id")
    val externalId: String,
) : SafeLoggable {

    /**
     * Logs the UUID and companyId as text but only the lengths of transactionId and externalId, so
     * a 12-character transaction ID shows as '12'.
     */
    override fun getSafeLog(): String {
        return "IdentStartResponse(pinResetUuid=$pinResetUuid" +
            "companyId='$companyId'," +
            "transactionId (length)='${transactionId.length}'," +
            "externalId (length)='${externalId.length}'" +
            ")"
    }
}
