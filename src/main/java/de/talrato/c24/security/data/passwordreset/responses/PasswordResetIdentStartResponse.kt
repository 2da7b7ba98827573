/*
 * Carries the outcome of starting identity verification in a password reset, including company,
 * transaction and external ids, read from JSON through the SerializedName keys and Parcelable for
 * passing between components.
 */
package de.talrato.c24.security.data.passwordreset.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PasswordResetIdentStartResponse(
    @SerializedName("result") val result: Boolean,
    @SerializedName("tiersecurepassword_reset_uuid") val tierSecurePasswordResetUuid: String,
    @SerializedName("company_id") val companyId: String,
    @SerializedName("transaction_id") val transactionId: String,
    @SerializedName("block_state") val blockState: BlockState?,
    @SerializedName("blocked_until") val blockedUntil: Long?,
    @SerializedName("external_id") val externalId: String,
) : Parcelable, SafeLoggable {

    /**
     * Only result, companyId, blockState and blockedUntil go into the log text;
     * tierSecurePasswordResetUuid, transactionId and externalId are omitted, unlike the generated
     * toString, which lists every property.
     */
    override fun getSafeLog(): String {
        return "PasswordResetIdentStartResponse(" +
            "result=$result," +
            "\ncompanyId='$companyId'," +
            "\nblockState=$blockState," +
            "\nblockedUntil=$blockedUntil" +
            ")"
    }
}
