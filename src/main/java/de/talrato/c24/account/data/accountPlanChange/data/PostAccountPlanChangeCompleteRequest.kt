/*
 * Request body that completes an account plan change: Gson maps each field to its snake_case key,
 * and Parcelable lets it go into a Bundle. The upgrade uuid, card design and name on card are
 * required, while the address and consent fields default to null. getSafeLog builds a log string
 * that leaves out the uuid, the address and the name itself.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostAccountPlanChangeCompleteRequest(
    @SerializedName("account_upgrade_v2_uuid") val accountUpgradeUuid: String,
    @SerializedName("card_design") val cardDesign: Int,
    @SerializedName("name_on_card") val nameOnCard: String,
    @SerializedName("street") val street: String? = null,
    @SerializedName("street_number") val streetNumber: String? = null,
    @SerializedName("additional_information") val additionalInformation: String? = null,
    @SerializedName("zip_code") val zipCode: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("consent_version") val consentVersion: String? = null,
    @SerializedName("consent_name") val consentName: String? = null,
    @SerializedName("country") val country: String? = null,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String {
        // Only the card design, the consent fields and the name's length are logged, so an
        // 8-character name shows as nameOnCardLength=8.
        return "PostAccountPlanChangeCompleteRequest(cardDesign=$cardDesign, consentVersion=$consentVersion, " +
                "consentName=$consentName, nameOnCardLength=${nameOnCard.length})"
    }
}
