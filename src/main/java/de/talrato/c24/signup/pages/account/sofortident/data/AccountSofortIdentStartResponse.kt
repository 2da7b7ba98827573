/*
 * Gson-parsed reply to a start request, carrying the transaction id, external id and entry URL the
 * caller needs to continue identification.
 */
package de.talrato.c24.signup.pages.account.sofortident.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class AccountSofortIdentStartResponse(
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
    /**
     * Prints the provider as is but only lengths for the URL and both ids, and leaves out the
     * company id entirely.
     */
    override fun getSafeLog(): String =
        
            "AccountSofortIdentStartResponse(" +
                "entryUrl (length)='${entryUrl.length}',\n" +
                "transactionId (length)='${transactionId.length}',\n" +
                "externalId (length)='${externalId.length}',\n" +
                "provider='$provider')"
}
