/*
 * Request body that carries one promo code, sent under the "voucher" key.
 */
package de.talrato.c24.signup.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PromoCodeValidationRequest(
    @SerializedName("voucher") private val promoCode: String
) : SafeLoggable {
    /**
     * The log text leaves out the code itself.
     */
    override fun getSafeLog() = "PromoCodeValidationRequest "
}
