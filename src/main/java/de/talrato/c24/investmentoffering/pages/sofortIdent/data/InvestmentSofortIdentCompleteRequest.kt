/*
 * Request body sent when an identification finishes. It carries the status and transaction id
 * under snake_case JSON keys, and its value equality covers both fields.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable

class InvestmentSofortIdentCompleteRequest(
    @SerializedName("status")
    private val status: IdentStatusEnum,
    @SerializedName("transaction_id")
    private val transactionId: String
) : SafeLoggable {

    // Only the length of the transaction id is logged
    override fun getSafeLog(): String =
        "InvestmentSofortIdentCompleteRequest(status=$status, transactionId='${transactionId.length}')"

    /**
     * Unlike getSafeLog, this prints the transaction id in full.
     */
    override fun toString(): String {
        return "InvestmentSofortIdentCompleteRequest(status=$status, transactionId=$transactionId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvestmentSofortIdentCompleteRequest) return false

        if (status != other.status) return false
        if (transactionId != other.transactionId) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both fields with the usual multiplier 31, matching equals, which compares
        // exactly status and transactionId.
        var result = status.hashCode()
        result = 31 * result + transactionId.hashCode()
        return result
    }
}
