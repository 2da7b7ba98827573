/*
 * Request body for completing pairing: Gson writes the pairing UUID, SMS code and public key under
 * the JSON names shown. completePairingContinuation builds it with the key taken from the stored
 * private key.
 */
package de.talrato.c24.security.data.pairing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostPairingComplete(
    @SerializedName("pairing_uuid")
    private val pairingUuid: String,
    @SerializedName("sms_verification_code")
    private val verificationCode: String,
    @SerializedName("pairing_public_key")
    private val publicKey: String
) : Parcelable, SafeLoggable {
    // Only the class name is logged, never the field values
    override fun getSafeLog(): String =
        "PostPairingComplete"
}
