/*
 * Gson-mapped response carrying the selected investment and its identifier, with a log form that
 * names types but shows no values.
 */
package de.talrato.c24.investmentoffering.pages.creationsso.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PostCompleteOfferCreationResponse(
    @SerializedName("selectedInvestment")
    val selectedInvestment: CompletedOfferSelectedInvestment,

    @SerializedName("investmentIdentifier")
    val investmentIdentifier: String,

    ) : SafeLoggable {
    override fun getSafeLog(): String {
        // Yields for example PostCompleteOfferCreationResponse(selectedInvestment =
        // CompletedOfferSelectedInvestment); the identifier is left out.
        return "${this::class.java.simpleName}(selectedInvestment = ${selectedInvestment::class.java.simpleName})"
    }
}
