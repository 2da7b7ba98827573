/*
 * Holds one account's personal data, consent flags, plan, card and sign-up state as a flat record
 * that Gson maps to and from JSON under the keys named in each annotation. Android can also pass
 * it between components as a Parcelable. Every property is nullable and defaults to null, so a
 * partial object can be built, or parsed from a JSON body that lacks keys. A missing key stays
 * null rather than getting a default.
 */
package de.talrato.c24.base.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.accountPlan.AccountPlan
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so each nested type used
 * here must itself be parcelable. Because all parameters have defaults, Kotlin also emits a
 * no-argument constructor. The nullable Booleans carry three states: null means unset or absent
 * from the JSON, which differs from false. For example, privacyPolicyConfirm = false records an
 * explicit refusal, while null means the value was never sent. Use copy() to change a single
 * field.
 */
@Parcelize
data class AccountItem(
    @SerializedName("address") val address: AccountAddress? = null,
    @SerializedName("dateOfBirth") val dateOfBirth: String? = null,
    @SerializedName("termsOfUseConfirm") val termsOfUseConfirm: Boolean? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("gender") val gender: AccountGender? = null,
    @SerializedName("nationality") val nationality: AccountCountry? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("placeOfBirth") val placeOfBirth: String? = null,
    @SerializedName("scoringConfirm") val scoringConfirm: Boolean? = null,
    @SerializedName("interestConfirm") val interestConfirm: Boolean? = null,
    @SerializedName("personalDataConfirm") val personalDataConfirm: Boolean? = null,
    @SerializedName("biometricDataConfirm") val biometricDataConfirm: Boolean? = null,
    @SerializedName("privacyPolicyConfirm") val privacyPolicyConfirm: Boolean? = null,
    @SerializedName("taxInformation") val taxInformation: AccountTaxInformation? = null,
    @SerializedName("accountPlan") val accountPlan: AccountPlan? = null,
    @SerializedName("hasFingerprint") val hasFingerprint: Boolean? = null,
    @SerializedName("employment") val employment: AccountEmployment? = null,
    @SerializedName("accountPlanType") val accountPlanType: Int? = null,
    @SerializedName("initialCardName") val initialCardName: String? = null,
    @SerializedName("initialCardDesign") val initialCardDesign: CardColorEnum? = null,
    @SerializedName("employmentBranchId") val employmentBranchId: Int? = null,
    @SerializedName("isCraftsman") val isCraftsman: Boolean? = null,
    // The uuid of a started data change (PatchUserResponse.userDataChangeUuid), for the PIN check.
    @SerializedName("userDataChangeUuid") val userDataChangeUuid: String? = null,
    // Set on the account item an unpaired account reset posts before the logout.
    @SerializedName("temporary") val temporary: Boolean? = null,
    // Set by sign-up once the PIN is set (the shortened and the full sign-up flow).
    @SerializedName("hasPin") val hasPin: Boolean? = null,
    @SerializedName("isPaired") val isPaired: Boolean? = null,
    // Set by a sent lead (SignUpRepoImpl.submitLead) from the server's answer.
    @SerializedName("accountId") val accountId: String? = null,
    @SerializedName("leadId") val leadId: String? = null,
    @SerializedName("profileId") val profileId: String? = null,
    @SerializedName("salutation") val salutation: String? = null,
    @SerializedName("servingEnabled") val servingEnabled: Boolean? = null,
) : Parcelable
