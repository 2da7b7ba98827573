/*
 * Wraps a page of contract transactions, which Gson reads from mapped_transactions, together with
 * optional paging data that may be null.
 */
package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.insights.data.contracts.data.ContractTransactionDto
import kotlinx.parcelize.Parcelize

@Parcelize
class ContractV2TransactionsResponse(
    @SerializedName("mapped_transactions") val transactions: List<ContractTransactionDto>,
    @SerializedName("paging") val paging: FinancialDataPaging?
) : Parcelable, SafeLoggable {

    /**
     * The string is built from each transaction's own safe log and the paging's safe log, so an
     * empty list logs as empty quotes and null paging logs as null.
     */
    override fun getSafeLog(): String {
        return "ContractV2TransactionResponse(" +
            "transactions='${transactions.joinToString(transform = { it.getSafeLog() })}'), " +
            "paging: ${paging?.getSafeLog()}" +
            ")"
    }
}
