/*
 * Gson model of the legal block that comes with a created offer: the texts around the consent
 * checkbox and the documents to list. It is parcelable, so it can be passed between screens.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.data

import de.talrato.c24.base.util.retrofit.SafeLoggable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class CreateOfferLegalDocument(
    @SerializedName("docs")
    val docs: List<CreateOfferLegalDocumentDoc>,
    @SerializedName("checkboxText")
    val checkboxText: String,
    @SerializedName("headerText")
    val headerText: String,
    @SerializedName("footerText")
    val footerText: String
) : Parcelable, SafeLoggable {
    /**
     * Built by hand, with each document logged through its own getSafeLog and the results joined
     * with commas.
     */
    override fun getSafeLog(): String =
        "CreateOfferLegalDocument(" +
                "docs=${docs.joinToString { it.getSafeLog() }}, " +
                "checkboxText=$checkboxText, " +
                "headerText=$headerText, " +
                "footerText=$footerText" +
                ")"
}
