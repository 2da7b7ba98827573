/*
 * Response of the start call, holding the company, transaction and external ids.
 */
package de.talrato.c24.investmentoffering.pages.residentPermitLegi.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class InvestmentOfferingResidentPermitStartResponse(
    @SerializedName("company_id")
    val companyId: String,
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("external_id")
    val externalId: String
) : SafeLoggable {

    /**
     * The company id is logged in full, but the transaction and external ids are logged only as
     * lengths; for example, a 12-character id logs as 12.
     */
    override fun getSafeLog(): String =
        "InvestmentOfferingResidentPermitStartResponse(companyId='$companyId',\n" +
            "transactionId (length)='${transactionId.length}',\nexternalId (length)='${externalId.length}')"
}
