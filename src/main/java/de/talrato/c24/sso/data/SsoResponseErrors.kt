/*
 * Holds the general and sso_delete error messages of an SSO response, mapped by Gson and
 * parcelable through @Parcelize; getSafeLog prints both values as they are.
 */
package de.talrato.c24.sso.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
public class SsoResponseErrors(
    @SerializedName("general")
    val general: String?,
    @SerializedName("sso_delete")
    val ssoDelete: String?
) : Parcelable, SafeLoggable {

    override fun getSafeLog(): String =
        "SsoResponseErrors(general=$general, ssoDelete=$ssoDelete)"
}
