/*
 * Names one document the user must consent to by type, name and version, read by Gson and
 * parcelable, with all three values shown in its log.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentConsent(
    @SerializedName("type")
    val type: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("version")
    private val version: String
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        "DocumentConsent(type=$type, name=$name, version=$version )"
}
