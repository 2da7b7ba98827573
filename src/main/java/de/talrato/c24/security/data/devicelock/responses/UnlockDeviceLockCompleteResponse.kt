package de.talrato.c24.security.data.devicelock.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * API response for calling unlock device complete
 *
 * @param result                        determines if the device unlock succeeded
 * @param deviceUnlockUuid              unique id of the device unlock
 * @param blockState                    device lock block state
 * @param blockedUntil                  time until the device stays blocked
 * @param tokenType                     type of the returned tokens
 * @param accessToken                   access token
 * @param accessTokenExpiresAt          expiration of the access token
 * @param accessTokenExpiresAtDate      expiration of the access token as date
 * @param refreshToken                  refresh token
 * @param refreshTokenExpiresAt         expiration of the refresh token
 * @param refreshTokenExpiresAtDate     expiration of the refresh token as date
 */
@Parcelize
data class UnlockDeviceLockCompleteResponse(
    @SerializedName("result")
    val result: Boolean,

    @SerializedName("device_unlock_uuid")
    val deviceUnlockUuid: String,

    @SerializedName("block_state")
    val blockState: BlockState?,

    @SerializedName("blocked_until")
    val blockedUntil: Long?,

    @SerializedName("token_type")
    val tokenType: String,

    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("access_token_expires_at")
    val accessTokenExpiresAt: Long? = null,

    @SerializedName("access_token_expires_at_date")
    val accessTokenExpiresAtDate: Date? = null,

    @SerializedName("refresh_token")
    val refreshToken: String,

    @SerializedName("refresh_token_expires_at")
    val refreshTokenExpiresAt: Long? = null,

    @SerializedName("refresh_token_expires_at_date")
    val refreshTokenExpiresAtDate: Date? = null,
) : Parcelable, SafeLoggable {
    /**
     * Safe log form of the unlock result. Neither token value is written. deviceUnlockUuid,
     * blockState and blockedUntil are left out too.
     */
    override fun getSafeLog(): String = buildString {
        append("UnlockDeviceLockCompleteResponse(result = ").append(result)
        append(" \n")
        // The access token is always shown as a fixed mask, so its content never reaches the log.
        append("accessToken='").append("***").append("',\n")
        append("tokenType='").append(tokenType).append("',\n")
        // The length alone helps spot an empty or cut-off token without revealing it, for example
        // 0 for an empty string.
        append("accessTokenLength='").append(accessToken.length).append("',\n")
        // Expiry fields default to null and are then written as the text "null".
        append("accessTokenExpiresAt=").append(accessTokenExpiresAt).append(",\n")
        append("accessTokenExpiresAtDate = ").append(accessTokenExpiresAtDate)
        append(" \n")
        append("refreshTokenExpiresAt = ").append(refreshTokenExpiresAt)
        append(" \n")
        append("refreshTokenExpiresAtDate = ").append(refreshTokenExpiresAtDate)
        append(" \n")
    }
}
