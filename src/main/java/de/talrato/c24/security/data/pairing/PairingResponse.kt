/*
 * Carries the server's answer to a pairing attempt: a result flag, the block state and
 * blocked-until time, an optional message enum, a device lock reason, the pairing uuid, whether
 * sign-up must continue, and the total failure count. Gson parses it, it travels as a Parcelable,
 * and getSafeLog renders it for logs.
 */
package de.talrato.c24.security.data.pairing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.CardMessageEnum
import de.talrato.c24.base.data.DeviceLockReason
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PairingResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("block_state")
    val blockState: BlockState?,
    @SerializedName("blocked_until")
    val blockedUntil: Long?,
    @SerializedName("message")
    val errorType: CardMessageEnum? = null,
    @SerializedName("pairing_uuid")
    val pairingUuid: String,
    @SerializedName("continue_signup")
    val continueSignUp: Boolean,
    @SerializedName("device_lock_reason")
    val deviceLockReason: DeviceLockReason? = null,
    @SerializedName("overall_fails_count")
    val overallFailsCount: Int,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String {
        // The JSON key "message" fills errorType, so the log labels it message again; pairingUuid
        // is the only field left out.
        return "PairingResponse(" +
                "result=$result,\n" +
                "message=$errorType, \n" +
                "blockState=$blockState,\n" +
                "blockedUntil=$blockedUntil,\n" +
                "deviceLockReason=$deviceLockReason,\n" +
                "continueSignUp=$continueSignUp,\n" +
                "overallFailsCount=$overallFailsCount" + ")"
    }
}
