/*
 * Gson response that maps the JSON partners array onto companies, each entry a ContractPartnerDto.
 */
package de.talrato.c24.insights.data.contracts.responses

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class ContractCompaniesResponse(
    @SerializedName("partners")
    val companies: List<ContractPartnerDto>? = null,
) : SafeLoggable {
    /**
     * Each partner is logged through its own getSafeLog and joined with commas, and a null list
     * prints null.
     */
    override fun getSafeLog(): String {
        return "ContractCompaniesResponse(categories='${companies?.joinToString { it.getSafeLog() }}')"
    }
}
