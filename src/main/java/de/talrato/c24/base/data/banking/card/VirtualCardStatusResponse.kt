package de.talrato.c24.base.data.banking.card

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * The data class for the virtual card status response.
 */
data class VirtualCardStatusResponse(
    @SerializedName("can_be_ordered")
    val canBeOrdered: Boolean,

    @SerializedName("fee")
    val fee: String?
): SafeLoggable {
    /**
     * Both fields are logged verbatim; a missing fee prints as "fee=null".
     */
    override fun getSafeLog() = "VirtualCardStatus(canBeOrdered=$canBeOrdered, fee=$fee)"
}
