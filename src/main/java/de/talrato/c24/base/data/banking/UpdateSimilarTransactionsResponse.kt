/*
 * Response holding a Pagination, which Gson reads from "paging", and a list of TransactionDto read
 * from "mapped_transactions". Its safe log combines the pagination's safe log with each
 * transaction's safe log, joined by commas.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.data.transaction.TransactionDto
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
class UpdateSimilarTransactionsResponse(
    @SerializedName("paging")
    private val pagination: Pagination,
    @SerializedName("mapped_transactions")
    val transactions: List<TransactionDto>,
) : Parcelable, SafeLoggable {

  override fun getSafeLog(): String =
    
      ("UpdateSimilarTransactionsResponse(" +
          "pagination=${pagination.safeLog}, " +
          "transactions=${transactions.joinToString(transform = TransactionSafeLogFunction)}" +
          ")")
}
