/*
 * Carries the server reply to a step of an unpaired PIN reset: result, block state, an error
 * message, errors, the pin reset UUID and the next step. Gson maps the JSON keys named in
 * SerializedName, and Parcelize makes it passable between Android components.
 */
package de.talrato.c24.security.data.unpairedpinreset.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.CardMessageEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.security.data.unpairedpinreset.UnpairedPinResetNextStep
import de.talrato.c24.security.data.unpairedpinreset.errors.UnpairedPinResetErrors
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnpairedPinResetResponse(
	@SerializedName("result") val result: Boolean,
	@SerializedName("block_state") val blockState: BlockState?,
	@SerializedName("message") val errorType: CardMessageEnum? = null,
	@SerializedName("blocked_until") val blockedUntil: Long?,
	@SerializedName("pin_reset_uuid") val pinResetUuid: String,
	@SerializedName("errors") val errors: UnpairedPinResetErrors?,
	@SerializedName("next_step") val nextStep: UnpairedPinResetNextStep
) : Parcelable, SafeLoggable {
	/**
	 * Logs every field except pinResetUuid; errorType is printed under its JSON key name, message.
	 */
	override fun getSafeLog() = "UnpairedPinResetResponse(" +
		"result=$result" +
		",\n" +
		"message=$errorType" +
		", \n" +
		"blockState=$blockState" +
		",\n" +
		"blockedUntil=$blockedUntil" +
		",\n" +
		"errors=${errors?.getSafeLog()}" +
		",\n" +
		"nextStep=$nextStep" +
		")"
}
