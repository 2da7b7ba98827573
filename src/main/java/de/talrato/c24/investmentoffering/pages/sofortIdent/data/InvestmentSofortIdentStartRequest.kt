/*
 * Request body for starting an identification, serialized by Gson under snake_case keys. As a data
 * class, its equality and hash cover all four fields.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * videoIdentConsent defaults to false, so callers must opt in explicitly; the repository passes
 * true.
 */
data class InvestmentSofortIdentStartRequest(
    @SerializedName("provider")
    private val provider: IdentStartProvidersEnum,
    @SerializedName("iban")
    private val iban: String,
    @SerializedName("offer_id")
    private val offerId: String,
    @SerializedName("video_ident_consent")
    private val videoIdentConsent: Boolean = false
) : SafeLoggable {

    // Only the first two characters and the length of the IBAN are logged
    override fun getSafeLog(): String =
        "InvestmentSofortIdentStartRequest(" +
            "provider=$provider, " +
            "iban='starts with '${iban.subSequence(0, 2)}' length is ${iban.length}', " +
            "videoIdentConsent=$videoIdentConsent)"
}
