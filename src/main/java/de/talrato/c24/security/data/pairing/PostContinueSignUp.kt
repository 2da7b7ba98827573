/*
 * Request body for continuing sign-up: it sends the pairing uuid together with a public key and
 * the SMS verification code, each under the JSON key named in its annotation.
 */
package de.talrato.c24.security.data.pairing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostContinueSignUp(
    @SerializedName("pairing_uuid")
    val pairingUuid: String,
    @SerializedName("pairing_public_key")
    val publicKey: String,
    @SerializedName("sms_verification_code")
    val verificationCode: String
) : Parcelable
