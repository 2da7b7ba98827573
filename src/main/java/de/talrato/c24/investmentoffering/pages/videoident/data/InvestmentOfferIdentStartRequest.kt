/*
 * Request body for starting video identification on an investment offer, written by Gson under
 * snake_case keys. Its safe log string shows the offer id and the consent flag but not the
 * provider.
 */
package de.talrato.c24.investmentoffering.pages.videoident.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class InvestmentOfferIdentStartRequest(
    @SerializedName("provider")
    val provider: IdentStartProvidersEnum,
    @SerializedName("offer_id")
    val offerId: String,
    @SerializedName("video_ident_consent")
    val videoIdentConsent: Boolean,
) : SafeLoggable {
    /**
     * Builds the log text by hand instead of using the data class toString, so provider is left
     * out of logged output.
     */
    override fun getSafeLog(): String {
        return "InvestmentOfferIdentStartRequest(offerId='$offerId', videoIdentConsent=$videoIdentConsent)"
    }
}
