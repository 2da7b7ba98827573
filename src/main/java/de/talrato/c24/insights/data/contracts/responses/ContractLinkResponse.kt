/*
 * Gson response that lists unified contract ids, each wrapped as a ContractLinkUnifiedId.
 */
package de.talrato.c24.insights.data.contracts.responses

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class ContractLinkResponse(
    @SerializedName("unifiedContracts")
    val unifiedContracts: List<ContractLinkUnifiedId>,
) : SafeLoggable {
    /**
     * The log text joins each entry's own getSafeLog output with commas.
     */
    override fun getSafeLog(): String {
        return "ContractLinkResponse(unifiedContracts='${unifiedContracts?.joinToString { it.getSafeLog() }}')"
    }
}
