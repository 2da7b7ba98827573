/*
 * Holds a JSON response that Gson maps through the SerializedName keys: personal and address data
 * for prefilling, mostly paired with validity flags. Through SafeLoggable, getSafeLog renders only
 * the ten validity flags, leaving out every value, including the two extra fields that have no
 * flag.
 */
package de.talrato.c24.base.data.ssoprefilling

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.AccountGender
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * Every property is nullable, so a key missing from the JSON leaves it null, and each flag can be
 * true, false or null.
 */
data class SsoPrefillingDataResponse(
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("first_name_valid") val firstNameValid: Boolean?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("last_name_valid") val lastNameValid: Boolean?,
    @SerializedName("email") val email: String?,
    @SerializedName("email_valid") val emailValid: Boolean?,
    @SerializedName("date_of_birth") val dateOfBirth: String?,
    @SerializedName("date_of_birth_valid") val dateOfBirthValid: Boolean?,
    @SerializedName("gender") val gender: AccountGender?,
    @SerializedName("gender_valid") val genderValid: Boolean?,
    @SerializedName("street") val street: String?,
    @SerializedName("street_valid") val streetValid: Boolean?,
    @SerializedName("street_number") val streetNumber: String?,
    @SerializedName("street_number_valid") val streetNumberValid: Boolean?,
    @SerializedName("street_number_extra") val streetNumberExtra: String?,
    @SerializedName("zip_code") val zipCode: String?,
    @SerializedName("zip_code_valid") val zipCodeValid: Boolean?,
    @SerializedName("city") val city: String?,
    @SerializedName("city_valid") val cityValid: Boolean?,
    @SerializedName("country") val country: String?,
    @SerializedName("country_valid") val countryValid: Boolean?,
    @SerializedName("address_extra") val addressExtra: String?,
) : SafeLoggable {
    // Only the validity flags, no personal data
    override fun getSafeLog(): String =
        buildString {
            append("SsoPrefillingDataResponse(")
            // Each flag is interpolated as it is, so firstNameValid false and lastNameValid null
            // give "firstNameValid=false, lastNameValid=null, ".
            append("firstNameValid=$firstNameValid, ")
            append("lastNameValid=$lastNameValid, ")
            append("emailValid=$emailValid, ")
            append("dateOfBirthValid=$dateOfBirthValid, ")
            append("genderValid=$genderValid, ")
            append("streetValid=$streetValid, ")
            append("streetNumberValid=$streetNumberValid, ")
            append("zipCodeValid=$zipCodeValid, ")
            append("cityValid=$cityValid, ")
            // The last flag has no trailing separator, so the text ends as, for example,
            // "countryValid=true)".
            append("countryValid=$countryValid")
            append(')')
        }
}
