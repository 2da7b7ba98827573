/*
 * Response body with optional promotion info, read by Gson from the promotion_info key.
 */
package de.talrato.c24.base.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.banking.PromotionInfo
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class GetBankingPromotionInfoResponse(
    @SerializedName("promotion_info") val promotionInfo: PromotionInfo?
) : SafeLoggable {
    /**
     * Uses the promotion info's own safe log, so a missing value prints as null.
     */
    override fun getSafeLog(): String =
        "GetBankingPromotionInfoResponse(promotionInfo = ${promotionInfo?.safeLog})"
}
