/*
 * Parcelable result of a user patch call that Gson maps from JSON, holding a success flag, an
 * optional block state with its end time, a change id and optional error text; getSafeLog gives a
 * text form for logging.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * Gson fills userDataChangeUuid from either user_data_change_uuid or email_change_uuid, and
 * getSafeLog leaves that id out.
 */
@Parcelize
data class PatchUserResponse(
    @SerializedName("result") val result: Boolean,
    @SerializedName("block_state") val blockState: BlockState?,
    @SerializedName("blocked_until") val blockedUntil: Long?,
    @SerializedName(value = "user_data_change_uuid", alternate = ["email_change_uuid"])
    val userDataChangeUuid: String,
    @SerializedName("message") val errorMessage: String? = null,
    @SerializedName("errors") val errors: List<String>? = null
) : Parcelable, SafeLoggable {

    // The entries of errors are not written to the log
    override fun getSafeLog(): String =
        "PatchUserResponse(" +
            "result=$result,\n" +
            "blockState=$blockState,\n" +
            "blockedUntil=$blockedUntil,\n" +
            "errorMessage=$errorMessage,\n" +
            "errors=${errors?.forEach { }})"
}
