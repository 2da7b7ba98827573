package de.talrato.c24.base.data.securityLock

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * A response about the started ident.
 */
@Parcelize
data class UnlockSecurityLockIdentStartResponse(
    /**
     * Is true, if everything is okay.
     */
    @SerializedName("result") val result: Boolean,
    /**
     * Unique Identifier for this security lock.
     */
    @SerializedName("securitylock_unlock_uuid") val securityLockUnlockUuid: String,
    /**
     * The company identifier for IDNOW.
     */
    @SerializedName("company_id") val companyId: String,
    /**
     * The transaction identifier given from IDNOW.
     */
    @SerializedName("transaction_id") val transactionId: String,
    /**
     * The external identifier that should be used for the IDNOW SDK.
     */
    @SerializedName("external_id") val externalId: String,
    /**
     * The reason why is request is blocked.
     */
    @SerializedName("block_state") val blockState: BlockState?,
    /**
     * The time the block will end.
     */
    @SerializedName("blocked_until") val blockedUntil: Long?
) : Parcelable, SafeLoggable {

    // region getter

    // Leaves out the unlock, transaction and external identifiers so that the result can be logged
    override fun getSafeLog(): String =
        "UnlockSecurityLockIdentStartResponse(" +
            "result=$result,\n" +
            "companyId='$companyId',\n" +
            "blockState=$blockState,\n" +
            "blockedUntil=$blockedUntil" +
            ")"

    // endregion
}
