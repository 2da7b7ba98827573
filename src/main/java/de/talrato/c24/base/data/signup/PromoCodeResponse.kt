/*
 * Describes a promo code as read from JSON: its validity, voucher, campaign, document and image
 * metadata, nested onboarding, conditions and benefit objects, and a date range. It is Parcelable
 * so it can be passed between Android components. Its safe log hides the voucher and id, and it
 * hands the nested conditions and benefits to their own getSafeLog.
 */
package de.talrato.c24.base.data.signup

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoCodeResponse(
    @SerializedName("valid")
    val valid: Boolean,

    @SerializedName("voucher")
    val voucher: String,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("campaignname")
    val campaignName: String?,

    @SerializedName("promoplan")
    val promoPlan: String?,

    @SerializedName("providertype")
    val providerType: String?,

    @SerializedName("conditionsdocumenttype")
    val conditionsDocumentType: String?,

    @SerializedName("conditionsdocumentversion")
    val conditionsDocumentVersion: String?,

    @SerializedName("onboardingimagetype")
    val onboardingImageType: String?,

    @SerializedName("onboardinginformation")
    val onboardingInfo: PromoCodeParticipationInfo?,

    @SerializedName("onboardingimageversion")
    val onboardingImageVersion: String?,

    @SerializedName("shortdescription")
    val shortDescription: String?,

    @SerializedName("gratificationbartext")
    val promoCodeBarText: String?,

    @SerializedName("conditions")
    val conditions: PromoCodeConditions?,

    @SerializedName("promobenefits")
    val benefits: PromoCodeBenefits?,

    @SerializedName("datefrom")
    val dateFrom: String?,

    @SerializedName("dateto")
    val dateTo: String?
) : Parcelable, SafeLoggable {
    /**
     * The voucher appears only as its length, so a voucher of "ABCD1234" logs as 8. The id appears
     * only as true or false for whether it is present.
     */
    override fun getSafeLog(): String {
        return buildString {
            append("PromoCodeResponse(")
            append("valid=$valid,")
            append("\nvoucher (length)='${voucher.length}',")
            append("\nid=${id != null},")
            append("\ncampaignName=${campaignName},")
            append("\npromoPlan=${promoPlan},")
            append("\nproviderType=${providerType},")
            append("\nconditionsDocumentType=${conditionsDocumentType},")
            append("\nconditionsDocumentVersion=${conditionsDocumentVersion},")
            append("\nonboardingImageType=${onboardingImageType},")
            // This uses the data class toString of the participation info, so its header and
            // bullet points appear as they are.
            append("\nonboardingInfo=${onboardingInfo},")
            append("\nonboardingImageVersion=${onboardingImageVersion},")
            append("\nshortDescription=${shortDescription},")
            append("\npromoCodeBarText=${promoCodeBarText},")
            // Each nested safe log is wrapped in brackets, and a null object logs as [null].
            append("\nconditions=[${conditions?.getSafeLog()}],")
            append("\nbenefits=[${benefits?.getSafeLog()}],")
            append("\ndateFrom=${dateFrom},")
            append("\ndateTo=${dateTo}")
            append(")")
        }
    }
}
