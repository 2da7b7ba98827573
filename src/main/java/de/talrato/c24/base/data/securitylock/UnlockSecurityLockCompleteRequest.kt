package de.talrato.c24.base.data.securitylock

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A request to complete the ident.
 */
@Parcelize
data class UnlockSecurityLockCompleteRequest(
    /**
     * Unique Identifier for this security lock.
     */
    @SerializedName("securitylock_unlock_uuid") val securityLockUnlockUuid: String,
    /**
     * The transaction identifier of the ident.
     */
    @SerializedName("transaction_id") val transactionId: String
) : Parcelable
