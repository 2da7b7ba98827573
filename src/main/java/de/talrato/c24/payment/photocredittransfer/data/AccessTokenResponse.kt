/*
 * Holds a token reply parsed from JSON by the Gson key names and makes it Parcelable, with the
 * creator object reading it back.
 */
package de.talrato.c24.payment.photocredittransfer.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class AccessTokenResponse(
    @SerializedName("access_token") @get:JvmName("accessTokenValue") val accessToken: String,
    @SerializedName("token_type") private val tokenType: String,
    @SerializedName("expires_at") val expiresAt: Int
) : Parcelable, SafeLoggable {

    /**
     * The JvmName on the property getter frees this JVM name for an explicit accessor and avoids a
     * signature clash.
     */
    fun getAccessToken() = accessToken

    // Leaves the access token out of the log output
    override fun getSafeLog() =
        "AccessTokenResponse(tokenType=$tokenType, expiresAt=$expiresAt)"

    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel: token, type, expiry.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(accessToken)
        writeString(tokenType)
        writeInt(expiresAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessTokenResponse> = AccessTokenResponseCreator()
    }
}
