/*
 * Holds a promo management fee's expire date from JSON; the log string shows the date, or null, in
 * quotes.
 */
package de.talrato.c24.base.data.signup

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PromoManagementFee(
    @SerializedName("expire_date")
    val expireDate: String?
) : SafeLoggable {
    override fun getSafeLog(): String {
        return "PromoManagementFee(" +
            "expire_date='$expireDate'" +
            ")"
    }
}
