/*
 * Request body that tells whether the consent for one offer was accepted.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PostConsentBody(
    @SerializedName("offerId")
    val offerId: String,
    @SerializedName("accepted")
    val accepted: Boolean
) : SafeLoggable {
    /**
     * Logs only the accepted flag and leaves offerId out.
     */
    override fun getSafeLog(): String =
        "PostConsentBody(" +
                "accepted=$accepted" +
                ")"
}
