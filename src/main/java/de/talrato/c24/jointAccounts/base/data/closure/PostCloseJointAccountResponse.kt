/*
 * Holds the server's answer to a joint-account closure request, read from JSON through Gson field
 * names and made Parcelable. getSafeLog prints only the result, errors and block state, keeping
 * the closure uuid and the blocked-until value out of logs.
 */
package de.talrato.c24.jointAccounts.base.data.closure

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostCloseJointAccountResponse(
    @SerializedName("account_closure_uuid")
    val accountClosureUuid: String,
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("errors")
    val errors: List<String>? = null,
    @SerializedName("block_state")
    val blockState: BlockState? = null,
    @SerializedName("blocked_until")
    val blockedUntil: Long? = null,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        "PostCloseJointAccountResponse(result=$result,errors=${errors?.joinToString()}, blockState=$blockState)"
}
