/*
 * Holds one cashback record of credits and cancellations. Gson parses it from snake_case JSON
 * keys, and the generated Parcelable code carries it between Android components. It builds a log
 * string from its own fields and the log text of its nested transactions.
 */
package de.talrato.c24.base.data.cashback

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class CashbackCreditsAndCancellationsDto(
    @SerializedName("id") val id: Int,
    @SerializedName("points") val points: Int?,
    @SerializedName("date") val date: Date?,
    @SerializedName("collected") val collected: List<CashbackPointsTransactionDto>,
    @SerializedName("returned") val returned: List<CashbackPointsTransactionDto>,
    @SerializedName("negative_points_previous_month") val negativePointsPreviousMonth: Int?
) : Parcelable, SafeLoggable {
    /**
     * Leaves out id. Each collected and returned entry adds its own safe log text, joined by the
     * default comma separator, so an empty list prints nothing after its equals sign.
     */
    override fun getSafeLog(): String =
        
            "CashbackCreditsAndCancellationsDto(" +
                "points=$points, " +
                "date=$date, " +
                "collected=${collected.joinToString { it.safeLog }}, " +
                "returned=${returned.joinToString { it.safeLog }}, " +
                "negativePointsPreviousMonth=$negativePointsPreviousMonth" +
            ")"
}
