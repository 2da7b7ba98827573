/*
 * Request body carrying the credentials for connecting to an SSO account, serialised under "login"
 * and "password".
 */
package de.talrato.c24.sso.data.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConnectToSsoAccountRequest(
    @SerializedName("login")
    private val login: String,
    @SerializedName("password")
    private val password: String
) : Parcelable, SafeLoggable {
    /**
     * Logs only the class name, so neither credential reaches the log.
     */
    override fun getSafeLog() = "ConnectToSsoAccountRequest()"
}
