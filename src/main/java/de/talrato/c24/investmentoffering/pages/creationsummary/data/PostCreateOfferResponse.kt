/*
 * Response to creating an offer. It holds the offer id, an optional KYC state, the chosen
 * investment, optional information texts and the legal block. The class is parcelable, so the
 * whole response can be handed between screens.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.investmentoffering.pages.investmentofferingkycquestions.data.KYCState
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PostCreateOfferResponse(
    @SerializedName("offerId")
    val offerId: String,
    @SerializedName("kycState")
    val kycState: KYCState? = null,
    @SerializedName("selectedInvestment")
    val selectedInvestment: CreateOfferSelectedInvestment,
    @SerializedName("informationTitle")
    val informationTitle: String?,
    @SerializedName("informationSubtitle")
    val informationSubtitle: String?,
    @SerializedName("legalDocument")
    val legalDocument: CreateOfferLegalDocument,
) : Parcelable, SafeLoggable {
    /**
     * Nests the safe logs of the investment and the legal block, and leaves offerId out.
     */
    override fun getSafeLog(): String =
        "PostCreateOfferResponse(" +
                "selectedInvestment=${selectedInvestment.getSafeLog()}, " +
                "informationTitle=$informationTitle, " +
                "informationSubtitle=$informationSubtitle, " +
                "legalDocument=${legalDocument.getSafeLog()}, " +
                "kycState=$kycState" +
                ")"
}
