/*
 * Response for a single pocket: the pocket itself, optional pagination, and its transaction and
 * scheduled-transaction lists. It is Parcelable through the Parcelize plugin, which generates the
 * parcel code, and it exposes a short log form.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionDto
import de.talrato.c24.base.data.transaction.TransactionDto
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * The two lists default to empty only when the constructor is called without them. Their types
 * stay nullable, so readers must still handle null.
 */
@Parcelize
data class GetPocketResponse(
    @SerializedName("pocket")
    val pocket: PocketDto,
    @SerializedName("pagination")
    val pagination: Pagination?,
    @SerializedName("transactions")
    val transactions: List<@JvmSuppressWildcards TransactionDto>? = emptyList(),
    @SerializedName("scheduled_transactions")
    val scheduledTransactions: List<@JvmSuppressWildcards ScheduledTransactionDto>? = emptyList(),
) : Parcelable, SafeLoggable {
    /**
     * Logs the pocket and pagination through their own safe logs, but for the lists only their
     * sizes. A null list prints as "count null".
     */
    override fun getSafeLog() = "GetPocketResponse(pocket=${pocket.getSafeLog()}, " +
        "pagination=${pagination?.getSafeLog()}, " +
        "transactions= count ${transactions?.size}, " +
        "scheduledTransactions= count ${scheduledTransactions?.size})"
}
