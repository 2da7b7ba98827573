/*
 * Response body holding a single accepted flag that Gson reads from accepted. It is also
 * parcelable.
 */
package de.talrato.c24.platform.legalcommunication.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LegalCommunicationTypedAcceptResponse(
    @SerializedName("accepted")
    val accepted: Boolean,
) : Parcelable, SafeLoggable {

    /**
     * The log line contains only the boolean, so nothing else from the response is logged.
     */
    override fun getSafeLog(): String =
        "LegalCommunicationTypedAcceptResponse(accepted=$accepted)"
}
