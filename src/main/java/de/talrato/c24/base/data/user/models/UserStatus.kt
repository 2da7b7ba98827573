/*
 * Models the user's account status from JSON, where Gson maps colon-separated keys such as
 * user:overall onto fields. Every field is nullable and defaults to null, so a missing key gives
 * null rather than false. Several flags are private and are only visible through getSafeLog. The
 * overall state feeds isInCreation, which tests it against a fixed list of creation stages, so a
 * null state yields false.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from all constructor properties, private ones included, and
 * writes and reads them in declaration order.
 */
@Parcelize
data class UserStatus(
    @SerializedName("isset:accountplan")
    private val hasAccountPlan: Boolean? = null,
    @SerializedName("user:overall")
    val userStatusState: UserStatusState? = null,
    @SerializedName("user:devicelock")
    private val hasDeviceLock: Boolean? = null,
    @SerializedName("confirm:scoring")
    val hasScoringConfirm: Boolean? = null,
    @SerializedName("confirm:privacy_policy")
    private val hasPrivacyPolicy: Boolean? = null,
    @SerializedName("confirm:terms_of_use")
    private val hasTermsOfConditions: Boolean? = null,
    @SerializedName("isset:tiersecurepassword")
    private val hasSecurityPassword: Boolean? = null,
    @SerializedName("user:legitimation")
    private val hasLegitimation: Boolean? = null,
    @SerializedName("user:legitimation_external_status")
    val legitimationExternalStatus: String? = null,
    @SerializedName("user:resident_permit_ident")
    val residentPermitIdent: ResidentPermitIdent? = null,
    @SerializedName("user:resident_permit_status")
    val residentPermitStatus: ResidentPermitStatus? = null
) : Parcelable, SafeLoggable {
    /**
     * Each field's raw value is printed on its own line, with null printed as the text null.
     * Unlike the promo model, no value is shortened or reduced to a length.
     */
    override fun getSafeLog(): String =
        "hasAccountPlan: $hasAccountPlan" +
            "\nuserStatusState: $userStatusState" +
            "\nhasDeviceLock: $hasDeviceLock" +
            "\nhasScoringConfirm: $hasScoringConfirm" +
            "\nhasPrivacyPolicy: $hasPrivacyPolicy" +
            "\nhasTermsOfConditions: $hasTermsOfConditions" +
            "\nhasSecurityPassword: $hasSecurityPassword" +
            "\nhasLegitimation: $hasLegitimation" +
            "\nlegitimationExternalStatus: $legitimationExternalStatus" +
            "\nresidentPermitIdent: $residentPermitIdent" +
            "\nresidentPermitStatus: $residentPermitStatus"

    /**
     * User is currently in Account Creation and hasn't completed this stage yet.
     */
    fun isInCreation(): Boolean = userStatusState in listOf(
        UserStatusState.InCreationLegitimation,
        UserStatusState.InCreationAccount,
        UserStatusState.InCreationAccountPlan,
        UserStatusState.InCreationSecurity,
        UserStatusState.InCreationInternalCheck,
        UserStatusState.InCreationPersonalData,
        UserStatusState.InCreationResidentPermit,
        UserStatusState.FirstState,
    )
}
