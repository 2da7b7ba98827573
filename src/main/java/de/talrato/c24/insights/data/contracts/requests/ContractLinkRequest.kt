/*
 * Gson request body that names a source and a target unified id, each serialized under its own
 * property name.
 */
package de.talrato.c24.insights.data.contracts.requests

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class ContractLinkRequest(
    @SerializedName("sourceUnifiedId")
    val sourceUnifiedId: String,
    @SerializedName("targetUnifiedId")
    val targetUnifiedId: String,
) : SafeLoggable {
    /**
     * Both ids go into the log text in full.
     */
    override fun getSafeLog(): String {
        return "ContractLinkRequest(sourceUnifiedId='$sourceUnifiedId', targetUnifiedId='$targetUnifiedId')"
    }
}
