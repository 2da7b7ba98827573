/*
 * Wraps one page of cashback point transactions with its Pagination data. It also carries the
 * total_points_unpaginated value, which is kept as a string rather than a number.
 */
package de.talrato.c24.base.data.cashback

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetCashbackPointsTransactionsResponse(
    @SerializedName("pagination") val pagination: Pagination,
    @SerializedName("transactions") val transactions: List<CashbackPointsTransactionDto>,
    @SerializedName("total_points_unpaginated") val totalPointsUnpaginated: String
) : Parcelable, SafeLoggable {
    /**
     * Nests the pagination's and each transaction's own log text, and wraps the total in single
     * quotes.
     */
    override fun getSafeLog(): String =
        
            "GetCashbackPointsTransactionsResponse(" +
                "pagination=${pagination.safeLog}, " +
                "transactions=${transactions.joinToString { it.safeLog }}, " +
                "totalPointsUnpaginated='$totalPointsUnpaginated'" +
            ")"
}
