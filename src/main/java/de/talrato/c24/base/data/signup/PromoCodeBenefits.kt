/*
 * Groups promo benefits by tier; the JSON key giro fills the field named smart.
 */
package de.talrato.c24.base.data.signup

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoCodeBenefits(
    @SerializedName("max")
    val max: PromoCodeBenefit?,

    @SerializedName("plus")
    val plus: PromoCodeBenefit?,

    @SerializedName("giro")
    val smart: PromoCodeBenefit?
) : Parcelable, SafeLoggable {
    /**
     * Each tier adds its own safe log, and a missing tier prints null.
     */
    override fun getSafeLog(): String =
        "PromoCodeBenefits(max=${max?.safeLog},\n" +
            "plus=${plus?.safeLog},\n" +
            "smart=${smart?.safeLog})"
}
