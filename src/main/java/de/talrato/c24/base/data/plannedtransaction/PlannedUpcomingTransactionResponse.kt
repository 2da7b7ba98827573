/*
 * Holds the upcoming direct debits and standing orders that one server response returns together,
 * mapped by Gson and passable as a Parcelable. getSafeLog delegates to each item's own getSafeLog,
 * so every item hides whatever its own type hides.
 */
package de.talrato.c24.base.data.plannedtransaction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionDto
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlannedUpcomingTransactionResponse(
    @SerializedName("direct_debits")
    val directDebits: List<DirectDebitTransactionDto>,
    @SerializedName("standing_orders")
    val standingOrders: List<PlannedTransactionDto>,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String {
        val stringBuilder = StringBuilder()
        // joinToString separates items with ", ". An empty list leaves its segment blank, e.g.
        // directDebits=, standingOrders=).
        stringBuilder
            .append("ScheduledTransactionResponse(")
            .append("directDebits=")
            .append(directDebits.joinToString { it.getSafeLog() })
            .append(", ")
            .append("standingOrders=")
            .append(standingOrders.joinToString { it.getSafeLog() })
            .append(')')

        return stringBuilder.toString()
    }
}
