/*
 * Holds optional profile, consent, employment and initial card fields as a Parcelable request body
 * for Gson, with each JSON key set by its @SerializedName annotation. Every constructor parameter
 * defaults to null, so a caller can build the request naming only the fields it fills. There are
 * two text forms. toString writes every field with its full value. getSafeLog turns most personal
 * text fields into a not-blank flag and the zip code and tax map into their sizes. In getSafeLog,
 * a null or blank string gives false and a null zip code or map gives -1, so "10115" logs as 5 and
 * an empty tax map as 0. Fields it does not reduce, such as streetNumber, country and nationality,
 * keep their values as they are.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.AccountEmployment
import de.talrato.c24.base.data.AccountGender
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatchUserMeRequest(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("gender")
    val gender: AccountGender? = null,
    @SerializedName("street")
    val street: String? = null,
    @SerializedName("street_number")
    val streetNumber: String? = null,
    @SerializedName("zip_code")
    val zipCode: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("additional_information")
    val additionalInformation: String? = null,
    @SerializedName("nationality")
    val nationality: String? = null,
    @SerializedName("date_of_birth")
    val dateOfBirth: String? = null,
    @SerializedName("place_of_birth")
    val placeOfBirth: String? = null,
    @SerializedName("tier_secure_password")
    val tierSecurePassword: String? = null,
    @SerializedName("scoring_confirm")
    val scoringConfirm: Boolean? = null,
    @SerializedName("privacy_policy_confirm")
    val privacyPolicyConfirm: Boolean? = null,
    @SerializedName("terms_of_use_confirm")
    val termsOfUseConfirm: Boolean? = null,
    @SerializedName("tax_information")
    val taxInformation: Map<String, String>? = null,
    @SerializedName("employment")
    val employment: AccountEmployment? = null,
    @SerializedName("employment_branch_id")
    val employmentBranchId: Int? = null,
    @SerializedName("employment_craftsman")
    val employmentCraftsman: Boolean? = null,
    @SerializedName("initial_account_plan")
    val accountPlan: Int? = null,
    @SerializedName("initial_card_name")
    val initialCardName: String? = null,
    @SerializedName("initial_card_design")
    val initialCardDesign: Int? = null,
) : Parcelable, SafeLoggable {

    // Replaces the data class's generated toString with a hand-written list of all 24 fields in
    // declaration order, comma-separated on one line. getSafeLog below uses the same order but
    // puts each entry on its own line. A field added to the constructor must be added to both
    // strings by hand, because neither is generated.
    @Suppress("detekt.CognitiveComplexMethod", "CyclomaticComplexMethod")
    override fun toString() = "PatchUserMeRequest(" +
        "email=$email, " +
        "firstName=$firstName, " +
        "lastName=$lastName, " +
        "gender=$gender, " +
        "street=$street, " +
        "streetNumber=$streetNumber, " +
        "zipCode=$zipCode, " +
        "city=$city, " +
        "country=$country, " +
        "additionalInformation=$additionalInformation, " +
        "nationality=$nationality, " +
        "dateOfBirth=$dateOfBirth, " +
        "placeOfBirth=$placeOfBirth, " +
        "tierSecurePassword=$tierSecurePassword, " +
        "scoringConfirm=$scoringConfirm, " +
        "privacyPolicyConfirm=$privacyPolicyConfirm, " +
        "termsOfUseConfirm=$termsOfUseConfirm, " +
        "taxInformation=$taxInformation, " +
        "employment=$employment, " +
        "employmentBranchId=$employmentBranchId, " +
        "employmentCraftsman=$employmentCraftsman, " +
        "accountPlan=$accountPlan, " +
        "initialCardName=$initialCardName, " +
        "initialCardDesign=$initialCardDesign" +
        ")"

    // Personal data is only logged as presence flags or sizes
    override fun getSafeLog() = "PatchUserMeRequest(" +
        "email=${!email.isNullOrBlank()},\n" +
        "firstName=${!firstName.isNullOrBlank()},\n" +
        "lastName=${!lastName.isNullOrBlank()},\n" +
        "gender=$gender,\n" +
        "street=${!street.isNullOrBlank()},\n" +
        "streetNumber=$streetNumber,\n" +
        "zipCode=${zipCode?.length ?: -1},\n" +
        "city=${!city.isNullOrBlank()},\n" +
        "country=$country,\n" +
        "additionalInformation=${!additionalInformation.isNullOrBlank()},\n" +
        "nationality=$nationality,\n" +
        "dateOfBirth=${!dateOfBirth.isNullOrBlank()},\n" +
        "placeOfBirth=${!placeOfBirth.isNullOrBlank()},\n" +
        "tierSecurePassword=${!tierSecurePassword.isNullOrBlank()},\n" +
        "scoringConfirm=$scoringConfirm,\n" +
        "privacyPolicyConfirm=$privacyPolicyConfirm,\n" +
        "termsOfUseConfirm=$termsOfUseConfirm,\n" +
        "taxInformation=${taxInformation?.size ?: -1},\n" +
        "employment=$employment,\n" +
        "employmentBranchId=$employmentBranchId,\n" +
        "employmentCraftsman=$employmentCraftsman,\n" +
        "accountPlan=$accountPlan,\n" +
        "initialCardName=${!initialCardName.isNullOrBlank()},\n" +
        "initialCardDesign=$initialCardDesign" +
        ")"
}
