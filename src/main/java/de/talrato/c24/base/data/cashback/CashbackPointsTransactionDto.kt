/*
 * Describes one cashback points transaction, parsed by Gson and made parcelable through Parcelize.
 * Only transactionId is non-null. counterpartLogoUrls defaults to null only in Kotlin constructor
 * calls that leave it out.
 */
package de.talrato.c24.base.data.cashback

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class CashbackPointsTransactionDto(
    @SerializedName("transaction_id") val transactionId: String,
    @SerializedName("amount") val amount: String?,
    @SerializedName("points") val points: Int?,
    @SerializedName("counterpart_name") val counterpartName: String?,
    @SerializedName("counterpart_logo_urls") val counterpartLogoUrls: GraphicUrl? = null,
    @SerializedName("date") val date: Date?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("status") val status: CashbackPointsTransactionStatus?
) : Parcelable, SafeLoggable {
    /**
     * Prints only amount, points, categoryId and status. The transactionId, counterpartName, logo
     * URLs and date never appear in the log text.
     */
    override fun getSafeLog(): String =
        
            "CashbackPointsTransactionDto(" +
                "amount=$amount, " +
                "points=$points, " +
                "categoryId=$categoryId, " +
                "status=$status" +
            ")"
}
