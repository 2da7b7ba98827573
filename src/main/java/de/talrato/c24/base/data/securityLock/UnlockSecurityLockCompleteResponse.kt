package de.talrato.c24.base.data.securityLock

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * A response about a completed call.
 */
@Parcelize
data class UnlockSecurityLockCompleteResponse(
    /**
     * Is true, if everything is okay.
     */
    @SerializedName("result") val result: Boolean,
    /**
     * The resulting status for the security lock ident attempt.
     */
    @SerializedName("ident_status") val identStatus: IdentStatusEnum?,
    /**
     * Unique Identifier for this security lock.
     */
    @SerializedName("securitylock_unlock_uuid") val securityLockUnlockUuid: String
) : Parcelable, SafeLoggable {

    // region getter

    // Leaves out the unlock identifier so that the result can be logged
    override fun getSafeLog(): String =
        "UnlockSecurityLockCompleteResponse(" +
            "result=$result, " +
            "identStatus=$identStatus" +
            ")"

    // endregion
}
