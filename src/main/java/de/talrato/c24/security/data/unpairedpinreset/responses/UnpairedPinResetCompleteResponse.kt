/*
 * Holds the server reply that completes a PIN reset without a paired device: a result flag,
 * optional token data, block state and errors, tied to a pin reset UUID. Gson fills the fields
 * from the snake_case JSON keys given in SerializedName, and Parcelize lets the object travel in
 * Android bundles. getSafeLog builds a log string that nests the errors object's own safe log.
 */
package de.talrato.c24.security.data.unpairedpinreset.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.security.data.unpairedpinreset.errors.UnpairedPinResetErrors
import kotlinx.parcelize.Parcelize

/**
 * getSafeLog leaves out the refresh token, its expiry and pinResetUuid entirely, so a new field
 * stays out of logs until it is added to that string.
 */
@Parcelize
data class UnpairedPinResetCompleteResponse(
	@SerializedName("result") val result: Boolean,
	@SerializedName("token_type") val tokenType: String? = null,
	@SerializedName("access_token") val accessToken: String? = null,
	@SerializedName("access_token_expires_at") val accessTokenExpiresAt: Long? = null,
	@SerializedName("refresh_token_expires_at") val refreshTokenExpiresAt: Long? = null,
	@SerializedName("refresh_token") val refreshToken: String? = null,
	@SerializedName("authentication_type") val authenticationType: String? = null,
	@SerializedName("block_state") val blockState: BlockState?,
	@SerializedName("blocked_until") val blockedUntil: Long?,
	@SerializedName("pin_reset_uuid") val pinResetUuid: String,
	@SerializedName("errors") val errors: UnpairedPinResetErrors?
) : Parcelable, SafeLoggable {
	// Only the length of the access token is logged, never its value
	override fun getSafeLog() = "UnpairedPinResetCompleteResponse(" +
		"result=$result" +
		",\n" +
		"tokenType=$tokenType" +
		",\n" +
		"accessToken=${accessToken?.length}" +
		",\n" +
		"accessTokenExpiresAt=$accessTokenExpiresAt" +
		",\n" +
		"authenticationType=$authenticationType" +
		",\n" +
		"blockState=$blockState" +
		",\n" +
		"errors=${errors?.getSafeLog()}" +
		",\n" +
		"blockedUntil=$blockedUntil" +
		")"
}
