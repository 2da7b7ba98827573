/*
 * Request body listing consent UUIDs that Gson writes under consent_uuids. It is also parcelable.
 */
package de.talrato.c24.platform.legalcommunication.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LegalCommunicationAcceptRequest(
    @SerializedName("consent_uuids")
    val consents: List<String?>,
) : Parcelable, SafeLoggable {

    /**
     * Null entries show up as the text null in the log string, and an empty list logs as
     * consents=().
     */
    override fun getSafeLog(): String =
        "LegalCommunicationAcceptRequest(consents=${consents.joinToString(",")})"
}
