/*
 * Gson-mapped error body of an SCA request, carrying a title, block state, block expiry and nested
 * errors. Each field maps by its JSON key and may be absent, hence null.
 */
package de.talrato.c24.sca.pages.base.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.sca.data.StrongCustomerAuthenticationErrors

data class SCAErrorResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("block_state") val blockState: BlockState?,
    @SerializedName("blocked_until") val blockedUntil: Long?,
    @SerializedName("errors") val errors: StrongCustomerAuthenticationErrors?,
) : SafeLoggable {
    /**
     * Builds a loggable text from the plain fields and delegates the nested errors to their own
     * getSafeLog. A missing errors object prints as null.
     */
    override fun getSafeLog() = "SCAErrorResponse(title: $title," +
        "blockState $blockState," +
        "blockedUntil: $blockedUntil," +
        "errors: ${errors?.getSafeLog()})"
}
