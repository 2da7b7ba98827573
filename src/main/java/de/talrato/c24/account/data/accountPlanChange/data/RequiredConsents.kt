/*
 * Consent data needed for a plan change, read by Gson, with every field nullable and mutable, and
 * Parcelable so it can go into a Bundle.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequiredConsents(
    @SerializedName("consent_uuid") var consentUuid: String? = null,
    @SerializedName("consent_version") var consentVersion: String? = null,
    @SerializedName("consent_name") var consentName: String? = null,
    @SerializedName("document_list") var documentList: List<DocumentConsent>? = null
) : Parcelable, SafeLoggable {

    override fun getSafeLog(): String {
        // Each document is logged through its own safeLog and joined with ", "; a null list is
        // logged as documentList=null.
        return "RequiredConsents(" +
            "consentUuid=$consentUuid, " +
            "consentVersion=$consentVersion, " +
            "consentName=$consentName, " +
            "documentList=${documentList?.joinToString { it.safeLog }})"
    }
}
