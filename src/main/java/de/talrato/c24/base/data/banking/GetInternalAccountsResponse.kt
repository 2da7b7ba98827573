/*
 * Holds the customer's own accounts and pockets with four balance totals given as strings, plus a
 * seizure flag, as a Gson-mapped parcelable response. Both lists default to empty and the flag
 * defaults to false.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.account.BankAccountDto
import de.talrato.c24.base.pockets.data.PocketDto
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * seizureExists is private, so other code cannot read it directly. It still goes into the parcel,
 * equals and the safe log text.
 */
@Parcelize
public data class GetInternalAccountsResponse(

    @SerializedName("customer_available_balance")
    public val customerAvailableBalance: String,

    @SerializedName("customer_total_balance")
    public val customerTotalBalance: String,

    @SerializedName("customer_pockets_total_balance")
    public val customerPocketsTotalBalance: String,

    @SerializedName("customer_shared_total_balance")
    public val customerSharedTotalBalance: String,

    @SerializedName("accounts")
    public val accounts: List<BankAccountDto> = emptyList(),

    @SerializedName("pockets")
    public val pockets: List<PocketDto> = emptyList(),

    /**
     * True if a seizure exists, false otherwise.
     */
    @SerializedName("seizure_exists")
    private val seizureExists: Boolean = false
) : Parcelable, SafeLoggable {

    /**
     * Joins every account's and pocket's safeLog with commas and appends the seizure flag, leaving
     * all four balances out of the log.
     */
    override fun getSafeLog(): String =
        "GetMultibankingResponse(" +
            "accounts=${accounts.joinToString { it.safeLog }}, " +
            "pockets=${pockets.joinToString { it.safeLog }}, " +
            "seizureExists=$seizureExists)"
}
