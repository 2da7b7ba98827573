/*
 * Gson wrapper for a single unifiedId string, used as the element type of the list in
 * ContractLinkResponse.
 */
package de.talrato.c24.insights.data.contracts.responses

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class ContractLinkUnifiedId(
    @SerializedName("unifiedId")
    val unifiedId: String,
) : SafeLoggable {
    override fun getSafeLog(): String {
        return "ContractLinkUnifiedId(unifiedId='$unifiedId')"
    }
}
