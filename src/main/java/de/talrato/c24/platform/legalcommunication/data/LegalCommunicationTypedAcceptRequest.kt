/*
 * Request body carrying a single accepted flag that Gson serializes under accepted. It is also
 * parcelable.
 */
package de.talrato.c24.platform.legalcommunication.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LegalCommunicationTypedAcceptRequest(
    @SerializedName("accepted")
    val accepted: Boolean,
) : Parcelable, SafeLoggable {

    /**
     * The log line contains only the boolean, so nothing else from the request is logged.
     */
    override fun getSafeLog(): String =
        "LegalCommunicationTypedAcceptRequest(accepted=$accepted)"
}
