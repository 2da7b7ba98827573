/*
 * Pairs a pairing UUID with a password that Gson writes under the "tiersecurepassword" key. Like
 * PostPairingComplete, it returns a fixed string from getSafeLog.
 */
package de.talrato.c24.security.data.pairing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostPairingTierPasswordRequest(
    @SerializedName("pairing_uuid")
    private val pairingUuid: String,
    @SerializedName("tiersecurepassword")
    private val tierSecurePassword: String
) : Parcelable, SafeLoggable {
    // Only the class name is logged, never the field values
    override fun getSafeLog(): String =
        "PostPairingTierPasswordRequest"
}
