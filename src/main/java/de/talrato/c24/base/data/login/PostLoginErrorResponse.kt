/*
 * Holds the error body of a failed login, read from JSON via the Gson names, and can be passed
 * between Android components as a Parcelable. The blocking fields are public; the text fields can
 * only be reached through getSafeLog.
 */
package de.talrato.c24.base.data.login

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * Response body when login fails.
 */
@Parcelize
data class PostLoginErrorResponse(
    @SerializedName("title") private val title: String,
    @SerializedName("instance") private val instance: String,
    @SerializedName("type") private val type: String,
    @SerializedName("detail") private val detail: String,
    @SerializedName("block_state") val blockState: BlockState?,
    @SerializedName("blocked_until") val blockedUntil: Long,
) : Parcelable, SafeLoggable {

    /**
     * The log text has title, type, detail, block state and blocked-until, but leaves out
     * instance.
     */
    override fun getSafeLog(): String =
        "PostLoginErrorResponse(title=$title,\n" +
            "type='$type',\n" +
            "detail='$detail',\n" +
            "blockState=$blockState,\n" +
            "blockedUntil=$blockedUntil)"
}
