/*
 * Models the Gson-parsed reply that completes a pairing: the result flag, pairing id, sign-up and
 * block state, the access and refresh tokens with their expiry times, and phone details. It is
 * Parcelable so it can travel between Android components, and it implements SafeLoggable through
 * getSafeLog.
 */
package de.talrato.c24.security.data.pairing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * Defaults apply only when built from Kotlin; Gson can leave absent keys null even in non-null
 * fields such as pairingUuid.
 */
@Parcelize
data class PairingCompleteResponse(
    @SerializedName("result")
    val result: Boolean,

    @SerializedName("pairing_uuid")
    val pairingUuid: String,

    @SerializedName("continue_signup")
    val continueSignUp: Boolean,

    @SerializedName("block_state")
    val blockState: BlockState? = null,

    @SerializedName("blocked_until")
    val blockedUntil: Long? = null,

    @SerializedName("token_type")
    val tokenType: String?,

    @SerializedName("access_token")
    val accessToken: String?,

    @SerializedName("refresh_token")
    val refreshToken: String?,

    @SerializedName("access_token_expires_at")
    val accessTokenExpiresAt: Long? = null,

    @SerializedName("refresh_token_expires_at")
    val refreshTokenExpiresAt: Long? = null,

    @SerializedName("phonenumber")
    val phoneNumber: String,

    @SerializedName("authentication_type")
    val authenticationType: String? = null,

    @SerializedName("old_phone_number")
    val oldPhoneNumber: Boolean

) : Parcelable,
    SafeLoggable {
    /**
     * Leaves out pairingUuid, phoneNumber, both token values and refreshTokenExpiresAt. The access
     * token appears only as its length, so a 40-character token logs as accessTokenLength='40' and
     * a null token as 'null'.
     */
    override fun getSafeLog(): String =
        "PairingCompleteResponse(result=$result," +
                "\ncontinueSignUp=$continueSignUp," +
                "\nblockState=$blockState," +
                "\nblockedUntil=$blockedUntil," +
                "\ntokenType='$tokenType'," +
                "\naccessTokenLength='${accessToken?.length}'," +
                "\naccessTokenExpiresAt=$accessTokenExpiresAt," +
                "\nauthenticationType=$authenticationType," +
                "\noldPhoneNumber=$oldPhoneNumber)"
}
