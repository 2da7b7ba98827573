/*
 * Parcelable profile image status and reason that Gson maps from JSON.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileImage(
    @SerializedName("status") val status: String,
    @SerializedName("reason") private val reason: String
) : Parcelable, SafeLoggable {

    /**
     * Both fields, including the private reason, appear in the log text.
     */
    override fun getSafeLog(): String =
        "ProfileImage(" +
            "status=$status, " +
            "reason=$reason)"
}
