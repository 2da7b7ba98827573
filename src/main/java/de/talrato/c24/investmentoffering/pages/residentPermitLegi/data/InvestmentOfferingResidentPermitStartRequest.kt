/*
 * Request body for the start call; Gson serializes the offer id and the video ident consent flag
 * as "offer_id" and "video_ident_consent".
 */
package de.talrato.c24.investmentoffering.pages.residentPermitLegi.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestmentOfferingResidentPermitStartRequest(
    @SerializedName("offer_id")
    private val offerId: String,
    @SerializedName("video_ident_consent")
    private val videoIdentConsent: Boolean
) : Parcelable
