/*
 * Gson maps the JSON key infoText to a nullable string.
 */
package de.talrato.c24.loan.data.response

import com.google.gson.annotations.SerializedName

data class CancelInsuranceInformationResponse(
    @SerializedName("infoText")
    val infoText: String?
)
