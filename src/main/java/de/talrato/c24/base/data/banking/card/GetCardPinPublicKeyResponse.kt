/*
 * Carries a public key string returned for card PIN handling.
 */
package de.talrato.c24.base.data.banking.card

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetCardPinPublicKeyResponse(
    @SerializedName("public_key")
    val publicKey: String
) : Parcelable, SafeLoggable {
    /**
     * Logs only the first four characters of the key; take(4) keeps the whole string if it is
     * shorter.
     */
    override fun getSafeLog(): String =
        "GetCardPinPublicKeyResponse(" +
            "publicKey[0..4]=${publicKey.take(4)}" +
            ")"
}
