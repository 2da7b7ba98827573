/*
 * Holds the customer's external accounts, their total and available balances as strings, and the
 * banking provider status, as a Gson-mapped parcelable response.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.account.BankAccountDto
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * This response contains all data regarding the
 * external bank accounts.
 */
@Parcelize
public data class GetExternalAccountsResponse(
    @SerializedName("customer_external_accounts_total_balance")
    public val customerExternalAccountsTotalBalance: String,
    @SerializedName("customer_external_accounts_available_balance")
    public val customerExternalAccountsAvailableBalance: String,
    @SerializedName("accounts")
    public val accounts: List<BankAccountDto> = emptyList(),
    @SerializedName("finApiStatus")
    public val finApiStatus: BankingProviderStatus
) : Parcelable, SafeLoggable {

    /**
     * Builds the log text from each account's safeLog, joined with commas, plus the provider
     * status's safeLog. Both balances are left out. An empty account list leaves nothing after
     * "accounts=".
     */
    override fun getSafeLog(): String =
        "GetExternalAccountsResponse(" +
                "accounts=${accounts.joinToString { it.safeLog }}, " +
                "finApiStatus=${finApiStatus.safeLog})"
}
