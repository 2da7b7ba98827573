/*
 * Carries the server's answer to a daily limit verification. It holds whether the change
 * succeeded, the change uuid, and an optional block state with its end time.
 * SubmitVerificationAction reads these fields to choose between logout, temporary block, success
 * and an error message.
 */
package de.talrato.c24.payment.credittransferlimit.verification.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IndividualDailyLimitVerificationResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("change_limits_uuid")
    private val changeLimitsUuid: String,
    @SerializedName("block_state")
    val blockState: BlockState?,
    @SerializedName("blocked_until")
    val blockedUntil: Long?
) : Parcelable, SafeLoggable {
    // Leaves out the change uuid and the block timestamp
    override fun getSafeLog() = "IndividualDailyLimitVerificationResponse(result=$result, " +
        "blockState=${blockState?.name})"

}
