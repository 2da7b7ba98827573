/*
 * Holds the server's reply when identity checking starts for an unpaired phone number change: the
 * change uuid plus company, transaction and external ids.
 */
package de.talrato.c24.security.data.unpairedphonenumberchange.responses

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class UnpairedPhoneNumberChangeIdentStartResponse(
    @SerializedName(value = "phonenumber_change_unpaired_uuid")
    private val phonenumberChangeUnpairedUuid: String,
    @SerializedName(value = "company_id")
    val companyId: String,
    @SerializedName(value = "transaction_id")
    val transactionId: String,
    @SerializedName(value = "external_id")
    val externalId: String
) : SafeLoggable {
    /**
     * Prints companyId in full but only the lengths of transactionId and externalId. The private
     * uuid is left out entirely.
     */
    override fun getSafeLog(): String =
        "UnpairedPhoneNumberChangeIdentStartResponse(" +
                "companyId='$companyId'," +
                "transactionId (length)='${transactionId.length}'," +
                "externalId (length)='${externalId.length}')"
}
