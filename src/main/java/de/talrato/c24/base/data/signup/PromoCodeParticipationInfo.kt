/*
 * Carries a promo code's onboarding header and optional bullet points, mapped from JSON by Gson
 * and passed between Android components as a Parcelable.
 */
package de.talrato.c24.base.data.signup

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoCodeParticipationInfo(
    @SerializedName("header")
    val header: String,

    @SerializedName("bulletpoints")
    val bulletPoints: List<String>?
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String {
        // A null bullet list is logged as null.
        return "PromoCodeParticipationInfo(" +
            "header=" + "'$header'," +
            "\nbulletPoints=" + "${bulletPoints?.joinToString(", ")}" +
            ")"
    }
}
