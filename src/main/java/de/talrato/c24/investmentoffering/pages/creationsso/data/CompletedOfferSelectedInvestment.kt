/*
 * Gson-mapped pair of bank name and product for a selected investment.
 */
package de.talrato.c24.investmentoffering.pages.creationsso.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class CompletedOfferSelectedInvestment(
    @SerializedName("bankName")
    val bankName: String,
    @SerializedName("product")
    var product: String,
) : SafeLoggable {
    /**
     * Logs only the class name, so neither field value appears in logs.
     */
    override fun getSafeLog(): String {
        return this::class.java.simpleName
    }
}
