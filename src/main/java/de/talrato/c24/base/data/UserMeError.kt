/*
 * Holds optional per-field error messages from an error body parsed by Gson. Since every parameter
 * has a default, any key missing from the JSON stays null.
 */
package de.talrato.c24.base.data

import com.google.gson.annotations.SerializedName

data class UserMeError(
    @SerializedName("email") val emailError: String? = null,
    @SerializedName("zip_code") val zipCodeError: String? = null,
    @SerializedName("INVALID_TAX_COUNTRY") val taxCountryError: String? = null,
    @SerializedName("SANITIZEVALIDATE") val validationError: String? = null
) {
    companion object {
        val supportedCountryCodes = listOf("US", "NG")
    }
}
