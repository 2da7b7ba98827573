/*
 * Holds the login response read from JSON and serves it as a LoginSessionStore, so token and
 * session data are read only through the overridden getters. It is a Parcelable and gives a masked
 * log text.
 */
package de.talrato.c24.base.data.login

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * Response body of the login endpoint.
 */
@Parcelize
data class PostLoginResponse(
    @SerializedName("token_type") private val tokenType: String,
    @SerializedName("access_token") private val accessToken: String,
    @SerializedName("access_token_expires_at") private val accessTokenExpiresAt: Long?,
    @SerializedName("refresh_token_expires_at") private val refreshTokenExpiresAt: Long?,
    @SerializedName("refresh_token") private val refreshToken: String,

    @SerializedName("authentication_type") private val authenticationType: String? = null,
    @SerializedName("detail") @get:JvmName("detailValue") val detail: String? = null,
    @SerializedName("result") @get:JvmName("resultValue") val result: Boolean? = null,
    @SerializedName("user_id") private val userId: Long? = null,
    @SerializedName("device_id") private val deviceId: String? = null,
    @SerializedName("phone_number") private val phoneNumber: String? = null,
) : LoginSessionStore, Parcelable, SafeLoggable {

    override fun getRefreshToken(): String = refreshToken

    /**
     * Token expiry here means the refresh token's expiry, not the access token's.
     */
    override fun getTokenExpiry(): Long? = refreshTokenExpiresAt

    override fun getTokenType(): String = tokenType

    override fun getAccessTokenExpiresAt(): Long? = accessTokenExpiresAt

    override fun getAccessToken(): String = accessToken

    /**
     * The access token is masked as '***'. The refresh token, user id, device id and phone number
     * are left out.
     */
    override fun getSafeLog(): String =
        "PostLoginResponse(tokenType='$tokenType',\n" +
            "accessToken='***',\n" +
            "accessTokenExpiresAt=$accessTokenExpiresAt,\n" +
            "result=$result)"

    override fun getAuthenticationType(): String? = authenticationType

    override fun getUserId(): Long? = userId

    override fun getDeviceId(): String? = deviceId

    override fun getPhoneNumber(): String? = phoneNumber

    fun getResult() = result

    fun getDetail() = detail
}
