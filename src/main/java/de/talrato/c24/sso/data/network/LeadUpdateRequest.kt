/*
 * Request body that sends a lead token under the key "token".
 */
package de.talrato.c24.sso.data.network

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class LeadUpdateRequest(
    @SerializedName("token")
    private val leadToken: String
) : SafeLoggable {
    /**
     * Only the class name is logged, so the token never appears.
     */
    override fun getSafeLog() = "LeadUpdateRequest()"
}
