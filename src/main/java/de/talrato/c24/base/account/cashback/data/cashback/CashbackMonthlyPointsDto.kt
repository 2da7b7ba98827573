/*
 * Holds one month's cashback points as read from JSON through the Gson field names, and travels
 * between Android components as a Parcelable. Logging goes through getSafeLog, while toEntity
 * copies each field unchanged into the Room entity used for storage.
 */
package de.talrato.c24.base.account.cashback.data.cashback

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class CashbackMonthlyPointsDto(

    @SerializedName("id")
    val id: String,

    @SerializedName("points")
    val points: Int?,

    @SerializedName("date")
    val date: Date,

    @SerializedName("max_points_limit_reached")
    val maxPointsLimitReached: Boolean?,

    @SerializedName("actual_transferable_points")
    private val actualTransferablePoints: Int?,

    @SerializedName("is_preliminary")
    val isPreliminary: Boolean?,

) : Parcelable, SafeLoggable {

    // Log representation without the id
    override fun getSafeLog(): String {
        return "CashbackMonthlyPointsDto(" +
            "points=$points, " +
            "date=${date?.toString()}, " +
            "maxPointsLimitReached=$maxPointsLimitReached, " +
            "actualTransferablePoints=$actualTransferablePoints," +
            "isPreliminary=$isPreliminary" +
            ")"
    }

    /**
     * The transferable points field is private, so this mapping is the only way shown here to read
     * that value from outside the class.
     */
    fun toEntity(): CashbackMonthlyPointsEntity {
        return CashbackMonthlyPointsEntity(
            id = id,
            points = points,
            date = date,
            maxPointsLimitReached = maxPointsLimitReached,
            actualTransferablePoints = actualTransferablePoints,
            isPreliminary = isPreliminary,
        )
    }
}
