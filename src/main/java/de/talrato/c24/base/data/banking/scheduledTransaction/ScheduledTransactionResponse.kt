/*
 * Pairs the direct debits and standing orders from one response, and can be parcelled and logged.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionDto
import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduledTransactionResponse(
    @SerializedName("direct_debits")
    val directDebits: List<DirectDebitTransactionDto>,
    @SerializedName("standing_orders")
    val standingOrders: List<ScheduledTransactionDto>,
) : Parcelable, SafeLoggable {
    /**
     * Joins each item's safeLog with commas, so the result reveals only what the items' own safe
     * logs reveal.
     */
    override fun getSafeLog(): String =
        "ScheduledTransactionResponse(directDebits=${directDebits.joinToString { it.safeLog }}, standingOrders=${standingOrders.joinToString { it.safeLog }})"
}
