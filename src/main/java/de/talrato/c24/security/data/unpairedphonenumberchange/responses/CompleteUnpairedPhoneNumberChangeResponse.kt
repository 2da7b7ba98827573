/*
 * Carries the server's answer to completing an unpaired phone number change. It holds a result
 * flag, the change uuid and an optional block state with its end time. It may also hold access and
 * refresh tokens, each with its expiry both as a number and as a Date, and the phone number. Gson
 * fills it from JSON, and @Parcelize lets it pass between Android components.
 */
package de.talrato.c24.security.data.unpairedphonenumberchange.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Gson may leave any nullable field null when the JSON lacks it.
 */
@Parcelize
data class CompleteUnpairedPhoneNumberChangeResponse(
    @SerializedName(value = "result")
    val result: Boolean,
    @SerializedName(value = "phonenumber_change_unpaired_uuid")
    val unpairedPhoneNumberChangeUuid: String,
    @SerializedName(value = "block_state")
    val blockState: BlockState?,
    @SerializedName(value = "blocked_until")
    val blockedUntil: Long?,
    @SerializedName(value = "token_type")
    val tokenType: String? = null,
    @SerializedName(value = "access_token")
    val accessToken: String? = null,
    @SerializedName(value = "access_token_expires_at")
    val accessTokenExpiresAt: Long? = null,
    @SerializedName(value = "access_token_expires_at_date")
    val accessTokenExpiresAtDate: Date? = null,
    @SerializedName(value = "refresh_token")
    val refreshToken: String? = null,
    @SerializedName(value = "refresh_token_expires_at")
    val refreshTokenExpiresAt: Long? = null,
    @SerializedName(value = "refresh_token_expires_at_date")
    val refreshTokenExpiresAtDate: Date? = null,
    @SerializedName(value = "phonenumber")
    val phoneNumber: String? = null
) : Parcelable, SafeLoggable {
    /**
     * Lists only the result flag, the block data and the four expiry values. The uuid, token type,
     * both tokens and the phone number stay out. A null block state prints as null.
     */
    override fun getSafeLog(): String =
        "result = $result \n" +
                "blockState = ${blockState?.name} \n" +
                "blockedUntil = $blockedUntil \n" +
                "accessTokenExpiresAt = $accessTokenExpiresAt \n" +
                "accessTokenExpiresAtDate = $accessTokenExpiresAtDate \n" +
                "refreshTokenExpiresAt = $refreshTokenExpiresAt \n" +
                "refreshTokenExpiresAtDate = $refreshTokenExpiresAtDate \n"
}
