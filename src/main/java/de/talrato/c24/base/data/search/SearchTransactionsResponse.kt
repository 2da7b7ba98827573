/*
 * Server reply that echoes the criteria and carries the pagination state and the matching
 * transactions. Its log text is built only from the safe log of each part.
 */
package de.talrato.c24.base.data.search

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.data.transaction.TransactionDto
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SearchTransactionsResponse(

    @SerializedName("criteria")
    val criteria: Criteria,

    @SerializedName("pagination")
    val pagination: Pagination,

    @SerializedName("transactions")
    val transactions: List<TransactionDto>,
) : SafeLoggable {
    override fun getSafeLog(): String =
        buildString {
            append("SearchTransactionsResponse(")
            append("criteria=")
            // In Kotlin, criteria.safeLog reads getSafeLog, so only the lengths and flags from
            // Criteria appear here.
            append(criteria.safeLog)
            append(", ")
            append("pagination=")
            append(pagination.safeLog)
            append(", ")
            append("transactions=")
            // joinToString separates the entries with a comma and a space, and an empty list
            // leaves nothing after transactions=.
            append(transactions.joinToString { it.safeLog })
            append(")")
        }
}
