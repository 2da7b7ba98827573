/*
 * Gson model of a successful start. transactionId, externalId and entryUrl are exposed to callers,
 * while companyId and provider stay private. Equality and hash cover all five fields, so two
 * responses match only when every value is equal.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

class InvestmentSofortIdentStartResponse(
    @SerializedName("company_id")
    private val companyId: String,
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("provider")
    private val provider: String,
    @SerializedName("external_id")
    val externalId: String,
    @SerializedName("entry_url")
    val entryUrl: String
) : SafeLoggable {
    // Only the lengths of the identifying values are logged
    override fun getSafeLog(): String =
        "InvestmentSofortIdentStartResponse(entryUrl (length)='${this.entryUrl.length}',\n" +
            "transactionId (length)='${this.transactionId.length}',\n" +
            "externalId (length)='${this.externalId.length}',\n" +
            "provider='${this.provider}')"

    /**
     * Folds the fields in declaration order with multiplier 31. For two fields a and b the result
     * is 31*a.hashCode()+b.hashCode(); here the same step runs over five fields, and Int overflow
     * wraps silently.
     */
    override fun hashCode(): Int {
        var result = companyId.hashCode()
        result = 31 * result + transactionId.hashCode()
        result = 31 * result + provider.hashCode()
        result = 31 * result + externalId.hashCode()
        result = 31 * result + entryUrl.hashCode()
        return result
    }

    /**
     * Prints every value in full, unlike getSafeLog, which keeps only lengths.
     */
    override fun toString(): String {
        return "InvestmentSofortIdentStartResponse(" +
            "companyId=$companyId, " +
            "transactionId=$transactionId, " +
            "provider=$provider, " +
            "externalId=$externalId, " +
            "entryUrl=$entryUrl)"
    }

    /**
     * Compares the same five fields that hashCode folds, so equal objects always have equal
     * hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvestmentSofortIdentStartResponse) return false

        if (companyId != other.companyId) return false
        if (transactionId != other.transactionId) return false
        if (provider != other.provider) return false
        if (externalId != other.externalId) return false
        if (entryUrl != other.entryUrl) return false

        return true
    }
}
