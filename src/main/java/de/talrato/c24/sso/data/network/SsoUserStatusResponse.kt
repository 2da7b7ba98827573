/*
 * Parcelable response with one flag, read from "account_exists", saying whether an SSO account
 * exists.
 */
package de.talrato.c24.sso.data.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SsoUserStatusResponse(
    @SerializedName("account_exists")
    val accountExists: Boolean
) : Parcelable, SafeLoggable {
    /**
     * The flag is the only field, so it is logged in full.
     */
    override fun getSafeLog() =
            "SsoUserStatusResponse(accountExists='$accountExists')"
}
