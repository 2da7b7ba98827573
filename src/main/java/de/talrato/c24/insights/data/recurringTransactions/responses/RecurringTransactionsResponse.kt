/*
 * Models one recurring-transaction category item from the service, as parsed by Gson, and can be
 * passed between Android components as a Parcelable. toEntity copies the category and the three
 * string counters unchanged into a storable entity. getSafeLog builds the text used when this item
 * is logged.
 */
package de.talrato.c24.insights.data.recurringTransactions.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.insights.data.analysis.data.RecurringTransactionEntity
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType
import kotlinx.parcelize.Parcelize

/**
 *  This data class represents the typed response for the recurring transactions API
 */

@Parcelize
data class RecurringTransactionsResponse(
    @SerializedName("contractCategory")
    val contractCategory: RecurringTransactionType,

    @SerializedName("count")
    val count: String,

    @SerializedName("totalAmount")
    val totalAmount: String,

    @SerializedName("draftCount")
    val draftCount: String,

    ) : Parcelable, SafeLoggable {

    /**
     * Transform to RecurringTransactionEntity so that it can be stored
     */
    fun toEntity() =
        RecurringTransactionEntity(
            type = contractCategory,
            count = count,
            totalAmount = totalAmount,
            draftCount = draftCount
        )

    /**
     * The log text leaves out totalAmount, so only the category, count and draft count appear.
     */
    override fun getSafeLog() =
        "RecurringTransaction(contractCategory=$contractCategory, count=$count, draftCount=$draftCount)"
}
