/*
 * Parcelable request body for creating a pocket of a given type, with custom details and an
 * optional contract UUID.
 */
package de.talrato.c24.account.data.pockets.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.pockets.data.PocketCustomDetails
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostPocketCreationRequest(
    @SerializedName("product_type")
    private val productType: PocketType,
    @SerializedName("custom_details")
    private val customDetails: PocketCustomDetails,
    @SerializedName("contract_uuid")
    private val contractUuid: String?,
) : Parcelable, SafeLoggable {
    /**
     * The contract UUID itself never appears in the log, only its length, for example 36 for a
     * standard hyphenated UUID, or "null" when absent.
     */
    override fun getSafeLog(): String {
        return "PostPocketCreationRequest(" +
                "productType=$productType, " +
                "customDetails=${customDetails.getSafeLog()}" +
                "contractUuidLength=${contractUuid?.length}" +
                ")"
    }
}
