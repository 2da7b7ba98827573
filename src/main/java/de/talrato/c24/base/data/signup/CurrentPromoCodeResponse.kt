/*
 * Gson response with an optional promo management fee; its log text includes the fee's own safe
 * log, or null when the fee is absent.
 */
package de.talrato.c24.base.data.signup

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class CurrentPromoCodeResponse(
    @SerializedName("promo_management_fee")
    val promoManagementFee: PromoManagementFee?
) : SafeLoggable {
    override fun getSafeLog(): String =
        "CurrentPromoCodeResponse(promo_management_fee='${promoManagementFee?.safeLog}')"
}
