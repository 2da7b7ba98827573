package de.talrato.c24.base.data.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.DeviceLockReason
import kotlinx.parcelize.Parcelize

/**
 * The block_state, blocked_until, account_change_state and device_lock_reason fields are nullable.
 * continue_signup is a plain Boolean.
 */
@Parcelize
data class PostUserLockResponse(
    @SerializedName("block_state") val blockedState: BlockState?,
    @SerializedName("blocked_until") val blockedUntil: Long?,
    @SerializedName("continue_signup") val continueSignUp: Boolean,
    @SerializedName("account_change_state") val accountChangeState: Boolean?,
    @SerializedName("device_lock_reason") val deviceLockReason: DeviceLockReason? = null,
) : Parcelable {

    /** The block state under its shorter name (block_state). */
    val blockState: BlockState? get() = blockedState

    /** A paired device whose sign-up is still to be continued (continue_signup). */
    val isPairedAccount: Boolean get() = continueSignUp
}
