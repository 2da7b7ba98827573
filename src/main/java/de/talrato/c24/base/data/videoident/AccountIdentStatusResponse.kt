/*
 * Holds the identification status that Gson reads from the "ident_status" field of a JSON
 * response.
 */
package de.talrato.c24.base.data.videoident

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class AccountIdentStatusResponse(
    @SerializedName("ident_status")
    val identStatus: IdentStatusEnum
) : SafeLoggable {
    /**
     * The log text is built from the status field alone.
     */
    override fun getSafeLog(): String = "AccountIdentStatusResponse(identStatus=$identStatus)"
}
