/*
 * Request body that wraps pocket custom details under the "custom_details" key and logs them only
 * through the details' own safe log.
 */
package de.talrato.c24.account.data.pockets.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.pockets.data.PocketCustomDetails
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PatchCustomDetailsRequest(
    @SerializedName("custom_details")
    private val customDetails: PocketCustomDetails,
) : SafeLoggable {
    override fun getSafeLog(): String = "PatchCustomDetailsRequest(customDetails=${customDetails.getSafeLog()})"
}
