/*
 * Pairs an optional partner name with a percentage text and an icon graphic, all read by Gson from
 * JSON.
 */
package de.talrato.c24.base.data.cashback

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class CashbackPartnerIcon(
    @SerializedName("name") val name: String?,
    @SerializedName("percentage") val percentage: String,
    @SerializedName("icon") val partnerIcon: GraphicUrl
) : SafeLoggable {

    /**
     * trimMargin strips everything up to and including each pipe, so each field lands on its own
     * line.
     */
    override fun getSafeLog(): String =
        """CashbackPartnerIcon(
            |name=$name,
            |percentage='$percentage',
            |partnerIcon=$partnerIcon
            |)
    """.trimMargin()
}
