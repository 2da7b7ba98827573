/*
 * Error body from SSO calls, with a title, instance, an optional type and optional nested
 * SsoResponseErrors.
 */
package de.talrato.c24.sso.data.network

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.sso.data.SsoResponseErrors

class SsoErrorResponse(
    @SerializedName("title")
    private val title: String,
    @SerializedName("instance")
    private val instance: String,
    @SerializedName("type")
    private val type: String?,
    @SerializedName("errors")
    val errors: SsoResponseErrors?
) : SafeLoggable {
    /**
     * Logs every field; the nested errors use their own safe log, or print "null" when absent.
     */
    override fun getSafeLog() =
        "SsoErrorResponse(title='$title', instance='$instance', type=$type, errors=${errors?.getSafeLog()})"
}
