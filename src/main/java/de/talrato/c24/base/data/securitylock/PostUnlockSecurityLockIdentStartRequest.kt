package de.talrato.c24.base.data.securitylock

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A request to start the ident.
 */
@Parcelize
data class PostUnlockSecurityLockIdentStartRequest(
    /**
     * Unique Identifier for this security lock.
     */
    @SerializedName("securitylock_unlock_uuid") val securityLockUnlockUuid: String,
    /**
     * The provider that should be used.
     */
    @SerializedName("provider") val provider: String? = "idnow",
    /**
     * The video ident consent flag.
     */
    @SerializedName("video_ident_consent") val videoIdentConsent: Boolean
) : Parcelable
