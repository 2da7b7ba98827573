/*
 * Parcelable request body holding a phone number, an email, or both; either may be left null.
 */
package de.talrato.c24.sso.data.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SsoUserStatusRequest(
        @SerializedName("phone_number")
        private val phoneNumber: String? = null,
        @SerializedName("email")
        private val email: String? = null
) : Parcelable, SafeLoggable {
    /**
     * Logs no field, so neither identifier reaches the log.
     */
    override fun getSafeLog() = "SsoUserStatusRequest()"
}
