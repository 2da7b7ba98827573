/*
 * Gson response that carries an estimated annual usage as a whole number, nullable when none is
 * sent.
 */
package de.talrato.c24.insights.data.contracts.responses

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class ContractKwhEstimationResponse(
    @SerializedName("annualUsageKwh")
    val annualUsageKwh: Int? = null,
) : SafeLoggable {
    /**
     * A missing estimate logs as null.
     */
    override fun getSafeLog(): String {
        return "ContractKwhEstimationResponse(annualUsageKwh='$annualUsageKwh')"
    }
}
