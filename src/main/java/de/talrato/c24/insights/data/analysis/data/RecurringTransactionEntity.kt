/*
 * Summarizes one recurring transaction type with its count, total amount and draft count, all kept
 * as the strings the JSON carries, so callers must parse them before any arithmetic.
 */
package de.talrato.c24.insights.data.analysis.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.Entity
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecurringTransactionEntity(
    @SerializedName("contractCategory")
    val type: RecurringTransactionType,
    @SerializedName("count")
    val count: String,
    @SerializedName("totalAmount")
    val totalAmount: String,
    @SerializedName("draftCount")
    val draftCount: String,
) : Entity(), SafeLoggable {
    /**
     * The total amount is not logged, and the label reads AnalysisRecurringTransactions rather
     * than the class name.
     */
    override fun getSafeLog(): String =
        "AnalysisRecurringTransactions(contractCategory=$type, count=$count, draftCount=$draftCount)"
}
