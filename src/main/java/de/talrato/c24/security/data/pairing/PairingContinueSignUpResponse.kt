/*
 * Holds the server's reply to continuing a sign-up pairing: a result flag, an optional set of
 * access and refresh tokens with their expiry times, the block state, the pairing uuid and a
 * continue-sign-up flag. Gson fills the fields from the JSON keys given in SerializedName.
 * Parcelize lets the object pass between Android components. getSafeLog gives a string that can be
 * written to logs.
 */
package de.talrato.c24.security.data.pairing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * The token fields default to null, so Kotlin code that builds this object may leave them out;
 * blockState and blockedUntil are nullable but must still be passed.
 */
@Parcelize
data class PairingContinueSignUpResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("token_type")
    val tokenType: String? = null,
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("access_token_expires_at")
    val accessTokenExpiresAt: Long? = null,
    @SerializedName("refresh_token_expires_at")
    val refreshTokenExpiresAt: Long? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null,
    @SerializedName("authentication_type")
    val authenticationType: String? = null,
    @SerializedName("block_state")
    val blockState: BlockState?,
    @SerializedName("blocked_until")
    val blockedUntil: Long?,
    @SerializedName("pairing_uuid")
    val pairingUuid: String,
    @SerializedName("continue_signup")
    val continueSignUp: Boolean,
) : Parcelable, SafeLoggable {
    // Logs only the access token's length, never the tokens themselves.
    override fun getSafeLog(): String {
        // Also leaves out refreshTokenExpiresAt and pairingUuid, and puts each field on its own
        // line.
        return "PairingContinueSignUpResponse(" +
                "result=$result,\n" +
                "tokenType=$tokenType,\n" +
                "accessTokenLength=${accessToken?.length},\n" +
                "accessTokenExpiresAt=$accessTokenExpiresAt,\n" +
                "authenticationType=$authenticationType,\n" +
                "blockState=$blockState,\n" +
                "blockedUntil=$blockedUntil,\n" +
                "continueSignUp=$continueSignUp" +
                ")"
    }
}
