/*
 * Wraps the list of consent records found under the JSON key consents, as a Parcelable that can be
 * passed between Android components.
 */
package de.talrato.c24.base.data.legalcommunication

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LegalCommunicationConsents(
    @SerializedName("consents") val consents: List<LegalCommunicationConsentResponse>
) : Parcelable, SafeLoggable {
    /**
     * Each entry adds its own safe log, joined with joinToString's default comma-and-space
     * separator, so an empty list gives an empty consents field.
     */
    override fun getSafeLog(): String =
        "LegalCommunicationConsentsResponse(consents=${consents.joinToString { it.safeLog }})"
}
