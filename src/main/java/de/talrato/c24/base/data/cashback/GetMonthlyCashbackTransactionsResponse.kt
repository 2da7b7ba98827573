/*
 * Gson response for one month of cashback transactions, also Parcelable through @Parcelize.
 * toEntity copies the summary fields into a CashbackCreditsAndCancellationsEntity, and getSafeLog
 * builds a log line from selected fields.
 */
package de.talrato.c24.base.data.cashback

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.data.transaction.TransactionDto
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class GetMonthlyCashbackTransactionsResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("points")
    val points: Int?,
    @SerializedName("date")
    val date: Date?,
    @SerializedName("max_points_limit_reached")
    val maxPointsLimitReached: Boolean?,
    @SerializedName("actual_transferable_points")
    val actualTransferablePoints: Int?,
    @SerializedName("negative_points_previous_month")
    val negativePointsPreviousMonth: Int?,
    @SerializedName("is_preliminary")
    val isPreliminary: Boolean?,
    @SerializedName("pagination")
    val pagination: Pagination?,
    @SerializedName("transactions")
    val transactions: List<TransactionDto>? = emptyList(),
) : Parcelable, SafeLoggable {
    /**
     * Pagination and transactions are not carried over, so only the monthly summary fields reach
     * the entity.
     */
    fun toEntity(): CashbackCreditsAndCancellationsEntity = CashbackCreditsAndCancellationsEntity(
        id = id,
        points = points,
        date = date,
        maxPointsLimitReached = maxPointsLimitReached,
        actualTransferablePoints = actualTransferablePoints,
        negativePointsPreviousMonth = negativePointsPreviousMonth,
        isPreliminary = isPreliminary
    )

    /**
     * The id and the transaction contents are left out, and transactions appear only as a count.
     * For example, a list of 3 logs as "count 3" and a null list as "count null". Pagination is
     * delegated to its own getSafeLog, or printed as null when absent.
     */
    override fun getSafeLog(): String {
        return "GetNewCashbackCreditsAndCancellationResponse(" +
                "points=$points, " +
                "date=$date, " +
                "maxPointsLimitReached=$maxPointsLimitReached, " +
                "isPreliminary=$isPreliminary, " +
                "negativePointsPreviousMonth=$negativePointsPreviousMonth, " +
                "actualTransferablePoints=$actualTransferablePoints) " +
                "pagination=${pagination?.getSafeLog()}, " +
                " transactions= count ${transactions?.size} "
    }
}
