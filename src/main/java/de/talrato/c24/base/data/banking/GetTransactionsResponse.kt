/*
 * Wraps one page of transactions together with its pagination data as a Gson-mapped parcelable
 * response. Neither field has a default value.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.data.transaction.TransactionDto
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * Get transactions response
 */
@Parcelize
public data class GetTransactionsResponse(
    @SerializedName("pagination")
    val pagination: Pagination,
    @SerializedName("transactions")
    val transactions: List<TransactionDto>
) : Parcelable, SafeLoggable {

    /**
     * Builds the log text only from the pagination's safeLog and each transaction's safeLog,
     * joined with commas.
     */
    override fun getSafeLog(): String =
        "GetTransactionsResponse(" +
            "pagination=${pagination.safeLog}, " +
            "transactions=${transactions.joinToString { it.safeLog }})"
}
